/*
 * Sends user feedback (content, phone and an extra text, plus an optional attachment) to the
 * IFeedBack service and reports the outcome through FeedBackListener. feedBack builds a fresh
 * Callback per request. Its listener parses the response body into Result and branches on the
 * code. The method then picks the request variant by whether an attachment part was given. The
 * network call runs on the io scheduler, and listener methods are invoked on the Android main
 * thread.
 */
package com.garlebex.teacher.bamboo.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.IFeedBack;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class MineFeedBackPresenter extends BasePresenter<ActivityEvent> {

    private String TAG = "MineFeedBackPresenter";
    /**
     * Held only to construct each request's Callback; nothing else in this class reads it.
     */
    private Context mContext;

    /**
     * Outcome sink for feedBack: onSuccess receives the parsed Result, and onFail receives a
     * message string, either from the server or a fixed local one.
     */
    public interface FeedBackListener {

        void onSuccess(Result result);

        void onFail(String s);
    }

    public MineFeedBackPresenter(LifecycleProvider<ActivityEvent> lifecycleProvider, Context context) {
        super(lifecycleProvider);
        mContext = context;
    }

    public void feedBack(String content, String phone, String extra, MultipartBody.Part part, FeedBackListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                Log.e(TAG, s);
                Result result = JackSonUtil.toObject(s, Result.class);
                // A response that arrives but carries a code other than the base class's
                // RESULT_SUCCESS counts as a server-side rejection, so the server's own message is
                // forwarded instead of the generic one.
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        // A null part selects the three-argument request with no attachment; otherwise the part is
        // sent as a fourth argument. Apart from that, both chains are identical.
        if (part == null){
            // subscribeOn(io) keeps the request off the main thread, the base class's
            // until(DESTROY) transformer is applied, and observeOn(mainThread) makes the Callback
            // and listener run where the UI may be touched.
            Api.with(IFeedBack.class)
                    .feedBack(content, phone, extra)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(super.until(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every stream error collapses to one fixed failure text, and the
                            // throwable itself is neither logged nor passed on.
                            listener.onFail("提交失败");
                        }
                    });
        }else{
            Api.with(IFeedBack.class)
                    .feedBack(content, phone, extra, part)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(super.until(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            listener.onFail("提交失败");
                        }
                    });
        }
    }
}
