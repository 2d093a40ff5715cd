/*
 * Loads the classes a teacher can publish to and publishes a notice, both through the notice
 * service. Each method builds a Callback from the stored Context and parses the JSON reply with
 * JackSonUtil. It then sends the result to a NoticePublishListener when the code equals
 * RESULT_SUCCESS, or sends the message to onFail otherwise. Requests run on the io scheduler, are
 * observed on the main thread and pass through the base class's until for ActivityEvent.DESTROY.
 * Any stream error is reported as the module_no_network string resource rather than the
 * throwable's text.
 */
package com.garlebex.teacher.bamboo.ui.grade.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.NoticeClassResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.INotice;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GradeNoticePublishPresenter extends BasePresenter<ActivityEvent> {
    private String TAG = "GradeNoticePublishPresenter";

    /**
     * Used both to build each Callback and, on errors, to read the no-network string resource.
     */
    private Context mContext;

    public GradeNoticePublishPresenter(LifecycleProvider<ActivityEvent> provider, Context context) {
        super(provider);

        mContext = context;
    }

    /**
     * The reply is parsed as NoticeClassResult, which selects the NoticeClassResult overload of
     * onSuccess.
     */
    public void getAllClass(String teacherId, final NoticePublishListener listener) {
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);

                NoticeClassResult mResult = JackSonUtil.toObject(result, NoticeClassResult.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });
        Api.with(INotice.class)
           .getAllClass(teacherId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail(mContext.getString(R.string.module_no_network));
               }
           });
    }

    /**
     * Despite its name, this method sends publishNotice with title, info and classId in that
     * order. The reply is parsed as Result and so reaches the onSuccess(Result) overload.
     */
    public void getPublish(String title, String info, String classId, final NoticePublishListener listener) {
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
           .publishNotice(title, info, classId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail(mContext.getString(R.string.module_no_network));
               }
           });
    }

    /**
     * One listener serves both methods, so it implements both onSuccess overloads and the shared
     * onFail.
     */
    public interface NoticePublishListener {
        void onSuccess(NoticeClassResult result);

        void onSuccess(Result result);

        void onFail(String message);
    }
}
