/*
 * Fetches one page of a class's notices and returns the parsed NoticeResult to a Noticelistener.
 * The JSON reply is parsed with JackSonUtil and routed on whether its code equals RESULT_SUCCESS.
 * The request is subscribed on the io scheduler, observed on the main thread and passed through
 * the base class's until for ActivityEvent.DESTROY.
 */
package com.garlebex.teacher.bamboo.ui.grade.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.NoticeResult;
import com.garlebex.teacher.bamboo.api.service.INotice;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GradeNoticeManagerPresenter extends BasePresenter<ActivityEvent> {
    private String TAG = "GradeNoticeManagerPresenter";

    private Context mContext;

    public GradeNoticeManagerPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);

        mContext = context;
    }

    /**
     * code is never sent to the server. The callback captures it and echoes it to onSuccess as
     * requestCode. A caller that issues code 1 for page 1 and code 2 for page 2 therefore gets
     * each code back beside its own result. A stream error forwards only the throwable's message,
     * with nothing logged.
     */
    public void getNoticeList(String classId, int page, final int code, final Noticelistener listener) {
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {

                Log.e(TAG, result);

                NoticeResult mResult = JackSonUtil.toObject(result, NoticeResult.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult, code);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });
        Api.with(INotice.class)
           .getNoticeList(classId, page)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   listener.onFail(throwable.getMessage());
               }
           });
    }

    public interface Noticelistener {
        void onSuccess(NoticeResult result, int requestCode);

        void onFail(String message);
    }
}
