/*
 * Signs a user in with a phone number and an SMS code. On start it jumps straight to MainActivity
 * when a token is already stored; otherwise it wires the code, login and password-login buttons to
 * onClick. The code button checks the number, asks AccountLoginPresenter for a code and starts a
 * 60-second countdown that locks the button, while the login button checks both fields and asks
 * the presenter to log in. The presenter answers through the AccountInfoListener callbacks, where
 * a successful login stores the user and opens AccountPersonActivity or MainActivity depending on
 * the returned username.
 */
package com.garlebex.teacher.bamboo.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountLoginBinding;
import com.garlebex.teacher.bamboo.ui.account.presenter.AccountLoginPresenter;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountStudentVm;
import com.garlebex.teacher.bamboo.util.AesUtils;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.PhoneUtil;
import com.garlebex.teacher.bamboo.util.ToastUtil;

public class AccountSmsLoginActivity extends BaseActivity<ModuleActivityAccountLoginBinding> implements View.OnClickListener, AccountLoginPresenter.AccountInfoListener {

    private Context mContext;
    private ModuleActivityAccountLoginBinding mBindingView;
    private AccountLoginPresenter mPresenter;
    private String TAG="AccountSmsLoginActivity";

    @Override
    public void init() {
        mBindingView=getBinding();
        mContext=this;
        // The activity is passed as both context and listener, so presenter replies arrive in the
        // onSuccess and onFail overloads below.
        mPresenter=new AccountLoginPresenter(mContext,this);
        mBindingView.identifying.setOnClickListener(this);
        mBindingView.btLogin.setOnClickListener(this);
        mBindingView.passLogin.setOnClickListener(this);
        String token= AppUtils.getToken(mContext);
        // Any non-empty stored token counts as logged in, and finish removes this screen so Back
        // does not return to it.
        if (!token.equals("")){
            startActivity(new Intent(AccountSmsLoginActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_account_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downTimer is created with the instance, so it is never null here; cancelling stops ticks
        // from touching the views of a destroyed activity.
        downTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        String phone=mBindingView.etAccount.getText().toString();
        String code=mBindingView.etPassword.getText().toString();
        switch (v.getId()){
            case R.id.identifying:
                String loginName=mBindingView.etAccount.getText().toString();
                if (!PhoneUtil.isPhone(mContext,loginName))return;
                getCaptcha(loginName);
                // The countdown starts as soon as the request is sent, whatever the server
                // answers, so the button stays locked for 60 seconds even when onFail reports an
                // error.
                downTimer.start();
                break;
            case R.id.bt_login:
                if (!PhoneUtil.isPhone(mContext,phone))return;
                if (!PhoneUtil.verification(mContext,code))return;
                onRegisterLogin(phone,code);
                break;
            case R.id.pass_login:
                Intent intent=new Intent(this,AccountLoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void getCaptcha(String loginName){
        mPresenter.getCaptcha(loginName,"1",this);
    }

    private void onRegisterLogin(String phone,String code){
        mPresenter.onRegisterLogin(phone,code,this);
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext,result.getMessage());
    }

    @Override
    public void onSuccess(LoginInfoResult result) {
        ToastUtil.show(mContext,result.getMessage());
        AccountStudentVm vm=new AccountStudentVm(result.getInfo());
        String token = result.getInfo().getToken();
        try {
            // the decrypted token holds '|'-separated fields; the first one is stored with the user
            String decrypted = AesUtils.Decrypt(token, "AES_KEY_16_BYTES");
            // The brackets form a regex character class that matches a single '|', so every '|' is
            // a separator and s[0] is the text before the first one.
            String[] s = decrypted.split("[||]");
            AppUtils.setUser(mContext,result,s[0]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }

        if (result.getInfo().getUsername().equals("0")){
            Intent intent=new Intent(this,AccountPersonActivity.class);
            intent.putExtra("user",vm);
            startActivity(intent);
        }else {
            startActivity(new Intent(AccountSmsLoginActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onFail(String errorInfo) {
        ToastUtil.show(mContext,errorInfo);
    }

    /**
     * Counts down 60000 ms in 1000 ms steps; onTick shows the whole seconds left by integer
     * division, so 59600 ms displays as 59秒, and keeps the button disabled meanwhile.
     */
    private CountDownTimer downTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBindingView.identifying.setEnabled(false);
            mBindingView.identifying.setText(millisUntilFinished/1000+"秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and relabelled (重新发送, "resend")
            // so the user can ask for another code.
            mBindingView.identifying.setEnabled(true);
            mBindingView.identifying.setText("重新发送");
            downTimer.cancel();
        }
    };
}
