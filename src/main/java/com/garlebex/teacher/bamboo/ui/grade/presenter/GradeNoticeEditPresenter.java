/*
 * Saves edits to an existing notice and deletes a notice through the notice service, reporting
 * each outcome to an EditListener. Both methods follow one pattern: a Callback built from the
 * stored Context parses the JSON reply as Result and routes on whether its code equals
 * RESULT_SUCCESS. Work is subscribed on the io scheduler, observed on the main thread and passed
 * through the base class's until for ActivityEvent.DESTROY. Unlike most presenters here, the
 * constructor takes the lifecycle provider first and the Context second.
 */
package com.garlebex.teacher.bamboo.ui.grade.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.INotice;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GradeNoticeEditPresenter extends BasePresenter<ActivityEvent> {
    private String TAG = "GradeNoticeEditPresenter";

    private Context mContext;

    public GradeNoticeEditPresenter(LifecycleProvider<ActivityEvent> provider, Context context) {
        super(provider);

        mContext = context;
    }

    /**
     * noticeId, title and content are passed unchanged to saveNotice. On success the whole parsed
     * Result goes to the listener. A stream error reports a fixed Chinese message saying the edit
     * failed to publish.
     */
    public void saveNotice(String noticeId, String title, String content, final EditListener listener) {
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result mResult = JackSonUtil.toObject(result, Result.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });
        Api.with(INotice.class)
           .saveNotice(noticeId, title, content)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail("发布修改失败");
               }
           });
    }

    /**
     * Follows the same flow as saveNotice but sends only the notice id. A stream error reports a
     * fixed Chinese delete-failed message.
     */
    public void deleteNotice(String noticeId, final EditListener listener) {
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {

                Log.e(TAG, result);

                Result mResult = JackSonUtil.toObject(result, Result.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });

        Api.with(INotice.class)
           .deleteNotice(noticeId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail("删除失败");
               }
           });
    }

    /**
     * Both methods pass a Result on success, so the listener cannot tell a save from a delete
     * unless it tracks which call it made.
     */
    public interface EditListener {
        void onSuccess(Result result);

        void onFail(String message);
    }
}
