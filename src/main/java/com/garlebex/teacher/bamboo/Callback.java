/*
 * RxJava consumer that passes each value's string form to a listener, first treating a
 * login-expired response by clearing stored data, posting an exit event and opening the SMS login
 * screen.
 */
package com.garlebex.teacher.bamboo;

import android.content.Context;
import android.content.Intent;

import com.garlebex.teacher.bamboo.model.ExitApp;
import com.garlebex.teacher.bamboo.ui.account.view.AccountSmsLoginActivity;
import com.garlebex.teacher.bamboo.util.AppUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class Callback<T> implements Consumer<T> {
    private Context mContext;

    public void setContext(Context context) {
        this.mContext = context;
    }

    public Callback(Context context) {
        mContext = context;
    }

    public Callback() {
    }

    public interface MessageListener {
        void onSuccess(String msg);
    }

    MessageListener mListener;

    public void setListener(MessageListener listener) {
        this.mListener = listener;
    }

    @Override
    public void accept(T t) throws Exception {
        // 401 表示登录失效：清除数据并回到登录页
        if(t instanceof String && ((String) t).contains("\"code\":401")){
            AppUtils.clear(mContext);
            ExitApp event = new ExitApp();
            event.setExit(true);
            event.setAll(true);
            EventBus.getDefault().post(event);
            mContext.startActivity(new Intent(mContext, AccountSmsLoginActivity.class));
        }
        // Runs in both cases, so the listener also gets the 401 body; a listener must be set
        // before the first value arrives.
        mListener.onSuccess(t.toString());

    }
}
