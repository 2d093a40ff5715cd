/*
 * Collects a phone number and an SMS verification code to recover a password. Tapping the code
 * button validates the number, starts a 60-second countdown and asks AccountLoginPresenter for a
 * code with type "2". The presenter reports back through onSuccess(Result) or onFail, and both
 * show a toast. Tapping reset checks the number and the code, then passes them to
 * AccountResetPassActivity, which changes the password. init must run before any click, because
 * onClick and the timer use the binding and presenter that it creates.
 */
package com.garlebex.teacher.bamboo.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountForgetBinding;
import com.garlebex.teacher.bamboo.ui.account.presenter.AccountLoginPresenter;
import com.garlebex.teacher.bamboo.util.PhoneUtil;
import com.garlebex.teacher.bamboo.util.ToastUtil;

/**
 * 找回密码
 */
public class AccountForgetActivity extends BaseActivity<ModuleActivityAccountForgetBinding> implements View.OnClickListener, AccountLoginPresenter.AccountInfoListener {

    private Context mContext;
    private AccountLoginPresenter mPresenter;
    private ModuleActivityAccountForgetBinding mBinding;
    private String TAG = AccountForgetActivity.class.getSimpleName();

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mPresenter = new AccountLoginPresenter(this, this);
        mBinding.identifying.setOnClickListener(this);
        mBinding.btReset.setOnClickListener(this);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The number is read once before the switch, so both branches validate and use the same
        // text.
        String num = mBinding.etNum.getText().toString();
        switch (view.getId()) {
            case R.id.identifying:
                if (!PhoneUtil.isPhone(mContext, num)) return;
                if (!PhoneUtil.isPhone(mContext, num)) return;
                // The countdown starts before the request is sent, so the button locks at once. A
                // failed request does not stop the countdown; it still runs its full 60 seconds.
                downTimer.start();
                getCaptcha(num);
                break;
            case R.id.bt_reset://重置密码
                String pass = mBinding.etPassword.getText().toString();
                if (!PhoneUtil.isPhone(mContext, num)) return;
                if (!PhoneUtil.verification(mContext, pass)) return;
                // The code typed into etPassword is passed under the "yzm" extra. No "position"
                // extra is set, so the reset screen reads 0 and takes the reset path that uses the
                // phone number and code.
                Intent intent = new Intent(this, AccountResetPassActivity.class);
                intent.putExtra("num", num);
                intent.putExtra("yzm", pass);
                startActivity(intent);
                break;
        }
    }


    private void getCaptcha(String num) {
        // The presenter delivers its reply to onSuccess(Result) or onFail on this activity.
        mPresenter.getCaptcha(num, "2", this); //2是找回密码
    }


    /**
     * Sending a code returns no login information, so this callback has nothing to do here.
     */
    @Override
    public void onSuccess(LoginInfoResult loginInfoResult) {

    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext, result.getMessage());
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.show(mContext, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_account_forget;
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms. Each tick shows the whole seconds left, so 42500
     * ms left gives "42秒". The callbacks use mBinding only after start(), which onClick calls
     * after init has set the binding.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            mBinding.identifying.setEnabled(false);
            mBinding.identifying.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mBinding.identifying.setEnabled(true);
            mBinding.identifying.setText("重新发送");
            downTimer.cancel();
        }
    };

}
