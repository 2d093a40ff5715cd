/*
 * Ends a password change. It reads the phone number, SMS code and an optional position from the
 * intent and checks that the two new-password fields match. It then resets by phone and code with
 * resetPassword or, when position is 3, changes the logged-in user's password with modPassword and
 * AppUtils.getId. The presenter answers through onSuccess(Result), which shows a toast and closes
 * the screen, or through onFail.
 */
package com.garlebex.teacher.bamboo.ui.account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordResetBinding;
import com.garlebex.teacher.bamboo.ui.account.presenter.AccountLoginPresenter;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

/**
 * 密码重置
 */
public class AccountResetPassActivity extends BaseActivity<ModuleActivityAccountPasswordResetBinding>
        implements AccountLoginPresenter.AccountInfoListener {

    private ModuleActivityAccountPasswordResetBinding mBinding;
    private Context mContext;
    private String mMobile;
    private String mSms;
    /**
     * getInt gives 0 when the "position" extra is missing, as it is when AccountForgetActivity
     * opens this screen.
     */
    private int mPosition;
    private AccountLoginPresenter mPresenter;
    private String TAG = AccountResetPassActivity.class.getSimpleName();

    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        // Without extras, mMobile and mSms stay null and are passed on as they are.
        if (extras != null) {
            mMobile = extras.getString("num");
            mSms = extras.getString("yzm");
            mPosition = extras.getInt("position");
        }
        mPresenter = new AccountLoginPresenter(this, this);
        mBinding = getBinding();
        mContext = this;
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pass1 = getTextString(mBinding.etPass1);
                String pass2 = getTextString(mBinding.etPass2);
                // An empty first field is rejected before the comparison. Both fields are trimmed
                // first, so "abc " and "abc" count as equal.
                if (pass1.isEmpty()) {
                    ToastUtil.show(mContext, "两次输入的密码不一致");
                    return;
                } else if (!pass1.equals(pass2)) {
                    ToastUtil.show(mContext, "两次输入的密码不一致");
                    return;
                }
                resetPassWord(mMobile, mSms, pass1);

            }
        });


    }


    private String getTextString(TextView tx) {
        return tx.getText().toString().trim();
    }

    private void resetPassWord(String mobile, String sms, String pass) {
        // Position 3 ignores the phone number and code and sends only the stored user id and the
        // new password.
        if (mPosition != 3) {
            mPresenter.resetPassword(mobile, sms, pass, this);
        } else {
            mPresenter.modPassword(AppUtils.getId(mContext), pass, AccountResetPassActivity.this);
        }
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext, result.getMessage());
        finish();
    }

    @Override
    public void onSuccess(LoginInfoResult loginInfoResult) {
        ToastUtil.show(mContext, loginInfoResult.getMessage());
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.show(mContext, errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_account_password_reset;
    }


}
