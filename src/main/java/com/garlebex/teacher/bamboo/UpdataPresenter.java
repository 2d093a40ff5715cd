/*
 * Asks the server for the latest Android app version and reports the answer to an UpdataListener.
 * The request runs on an IO thread and the listener is called on the main thread. The subscription
 * ends when the owning activity reaches DESTROY, after which no callback fires. The JSON reply is
 * parsed into UpdataResult and routed by its code to onSuccess, the coded onFail or the plain
 * onFail.
 */
package com.garlebex.teacher.bamboo;

import android.annotation.SuppressLint;
import android.util.Log;

import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.UpdataResult;
import com.garlebex.teacher.bamboo.api.service.IAccount;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UpdataPresenter extends BasePresenter<ActivityEvent> {
    public UpdataPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

    private String TAG="UpdataPresenter";
    @SuppressLint("CheckResult")
    public void CheckUpdata(final UpdataListener listener){
        // The "android" argument selects the platform whose update info is fetched.
        Api.with(IAccount.class).checkUpdata("android")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e(TAG,s);
                        // The raw response is logged and then parsed with JackSonUtil into
                        // UpdataResult.
                        UpdataResult result= JackSonUtil.toObject(s,UpdataResult.class);
                        // RESULT_SUCCESS goes to onSuccess and code 401 goes to the two-argument
                        // onFail with that code. Every other code goes to the message-only onFail.
                        if (result.getCode()==RESULT_SUCCESS){
                            listener.onSuccess(result);
                        }else if (result.getCode()==401){
                            listener.onFail(401,result.getMessage());
                        }else {
                            listener.onFail(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors reach the listener only as the throwable's
                        // message, which may be null.
                        listener.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Callers implement both onFail overloads: one gets a result code with the message, the other
     * only a message.
     */
    public interface UpdataListener{
        void onSuccess(UpdataResult result);
        void onFail(int code,String massage);
        void onFail(String massage);
    }
}
