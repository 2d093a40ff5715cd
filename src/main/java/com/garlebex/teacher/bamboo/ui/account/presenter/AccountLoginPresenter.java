/*
 * Runs the account network calls: captcha request, password login, captcha login, password reset
 * and password change. Each goes through a service obtained from Api.with(IAccount.class). Every
 * method uses the same pipeline. The request runs on the IO scheduler and passes through the base
 * presenter's until(ActivityEvent.DESTROY) transformer. Results are delivered on the main thread,
 * the JSON body is parsed with JackSonUtil, and the parsed code is compared with RESULT_SUCCESS to
 * choose onSuccess or onFail on the caller's AccountInfoListener. Transport and parsing errors
 * reach onFail with the throwable's message.
 */
package com.garlebex.teacher.bamboo.ui.account.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.IAccount;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录相关；
 * 获取验证码
 */

public class AccountLoginPresenter extends BasePresenter<ActivityEvent> {

    private Context mContext;

    private final String TAG = "AccountLoginPresenter";

    /*账号响应信息登录*/
    public interface AccountInfoListener{
        void onSuccess(LoginInfoResult result);
        void onSuccess(Result result);
        void  onFail(String msg);
    }

    /**
     * The lifecycle provider goes to the base presenter, which supplies the until transformer that
     * every request below composes in.
     */
    public AccountLoginPresenter(Context mContext, LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
        this.mContext = mContext;
    }

    /**
     * @param phone 手机号码
     * @param type 1 短信登录, 2 找回密码
     * @param listener
     */
    public void getCaptcha(String phone ,String type, final AccountInfoListener listener){
       // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) comes after
       // the lifecycle transformer, so both consumers, and therefore the listener, run on the main
       // thread.
       Api.with(IAccount.class).getCaptcha(phone,type)
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .compose(super.<String>until(ActivityEvent.DESTROY))
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<String>() {
                   @Override
                   public void accept(String content) throws Exception {
                       Log.e(TAG,content);
                        // The body is parsed as a generic Result, and only its code and message
                        // are read. For example, a reply whose code equals RESULT_SUCCESS calls
                        // onSuccess(Result); any other code calls onFail with the server's
                        // message.
                        Result msg = JackSonUtil.toObject(content, Result.class);
                       /*msg.getCode() 为　int 状态码 */
                       if (msg.getCode() == RESULT_SUCCESS)
                            listener.onSuccess(msg);
                       else
                           listener.onFail(msg.getMessage());
                   }
               }, new Consumer<Throwable>() {
                   // Besides network failures, RxJava routes any exception thrown inside the
                   // success consumer here as well, such as a parse failure in JackSonUtil.
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       Log.e(TAG,throwable.toString());
                       listener.onFail(throwable.getMessage());
                   }
               });
    }

    /**
     * @param mobile 手机号码
     * @param pass 密码
     * @param listener 返回
     */
   public void login(String mobile ,String pass,final AccountInfoListener listener){
       // Same pipeline as getCaptcha, but the body is parsed as LoginInfoResult, so success goes
       // to the onSuccess(LoginInfoResult) overload.
       Api.with(IAccount.class).onLogin(mobile,pass)
               .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
               .compose(super.<String>until(ActivityEvent.DESTROY))
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<String>() {
                   @Override public void accept(String  content) throws Exception {
                       Log.e(TAG,content);
                       LoginInfoResult result = JackSonUtil.toObject(content, LoginInfoResult.class);
                   // Overload choice is static: result is declared LoginInfoResult, so the
                   // LoginInfoResult form of onSuccess is the one called.
                   if (result.getCode() == RESULT_SUCCESS)
                       listener.onSuccess(result);
                   else
                       listener.onFail(result.getMessage());
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       Log.e(TAG,throwable.toString());
                       listener.onFail(throwable.getMessage());
               }
       });
    }

    /**
     * 动态登录
     * @param mobile 手机号码
     * @param captcha  获取的短信验证码
     * @param listener  回调
     */
    public void onRegisterLogin(String mobile,String captcha, final AccountInfoListener listener){
        // Logs in with the mobile number and captcha in place of a password. The reply is parsed as
        // LoginInfoResult and handled exactly like login.
        Api.with(IAccount.class)
                .onRegisterLogin(mobile,captcha)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override public void accept(String  content) throws Exception {
                        Log.e(TAG,content);
                        LoginInfoResult  result = JackSonUtil.toObject(content,LoginInfoResult.class);
                        if (result.getCode() == RESULT_SUCCESS)
                            listener.onSuccess(result);
                        else
                            listener.onFail(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    // Unlike login, this error path calls onFail without logging first.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onFail(throwable.getMessage());
                    }
                });
    }

    /*重置密码*/
    public void resetPassword(String mobile,String captcha,String pass,final AccountInfoListener listener){
        // Sends the mobile number, the verification code and the new password together. The reply is a
        // plain Result, so success uses onSuccess(Result).
        Api.with(IAccount.class)
                .onResetPass(mobile,captcha,pass)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String  content) throws Exception {
                        Log.e(TAG,content);
                        Result result = JackSonUtil.toObject(content,Result.class);
                        if (result.getCode() == RESULT_SUCCESS)
                            listener.onSuccess(result);
                        else
                            listener.onFail(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onFail(throwable.getMessage());
                        Log.e(TAG,throwable.toString());
                    }
                });


    }

    /*修改密码*/
    public void modPassword(String id,String pass,final AccountInfoListener listener){
        // Sends the user id and the new password through onModtPass, with the same Result handling
        // as resetPassword.
        Api.with(IAccount.class)
                .onModtPass(id,pass)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String  content) throws Exception {
                        Log.e(TAG,content);
                        Result result = JackSonUtil.toObject(content,Result.class);
                        if (result.getCode() == RESULT_SUCCESS)
                            listener.onSuccess(result);
                        else
                            listener.onFail(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onFail(throwable.getMessage());
                        Log.e(TAG,throwable.toString());
                    }
                });
    }




}
