/*
 * Asks the IAccount service whether an app update exists and hands the parsed UpdataResult to an
 * UpdataListener. checkUpdata wraps the response handling in a Callback that splits on
 * RESULT_SUCCESS. It runs the request on the io scheduler, applies the base class's until(DESTROY)
 * transformer and delivers results on the main thread. Stream errors reach the listener's onFail
 * with the throwable's message.
 */
package com.garlebex.teacher.bamboo.ui.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.UpdataResult;
import com.garlebex.teacher.bamboo.api.service.IAccount;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineSettingPresenter extends BasePresenter<ActivityEvent> {

    private Context mContext;
    private static final String TAG = "MineSettingPresenter";

    /**
     * The provider arrives as a raw LifecycleProvider and is handed to the base constructor
     * unchanged. The other presenters here take LifecycleProvider<ActivityEvent>.
     */
    public MineSettingPresenter(Context context, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        mContext = context;
    }

    /**
     * onSuccess receives the parsed update info only when the code equals RESULT_SUCCESS. Every
     * other outcome arrives as a string in onFail.
     */
    public interface UpdataListener {
        void onSuccess(UpdataResult updataResult);

        void onFail(String s);
    }

    /**
     * The lint suppression covers the Disposable returned by subscribe, which is discarded.
     * Nothing in this class can cancel the request once it is started.
     */
    @SuppressLint("CheckResult")
    public void checkUpdata(UpdataListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                UpdataResult updataResult = JackSonUtil.toObject(s, UpdataResult.class);
                Log.e(TAG, s);
                if (updataResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(updataResult);
                } else {
                    listener.onFail(updataResult.getMessage());
                }
            }
        });
        Api.with(IAccount.class)
                .checkUpdata("android")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, throwable.toString());
                // getMessage may be null for some exceptions, so onFail can receive null from this
                // path.
                listener.onFail(throwable.getMessage());
            }
        });
    }
}
