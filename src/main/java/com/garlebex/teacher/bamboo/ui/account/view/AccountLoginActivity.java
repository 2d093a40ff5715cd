/*
 * Logs a teacher in with a phone number and a password. The login button checks both fields with
 * PhoneUtil and then calls presenter.login. The presenter answers in onSuccess(LoginInfoResult):
 * it decrypts the returned token, stores the user through AppUtils.setUser, and opens either
 * AccountPersonActivity, when the profile is not yet filled, or MainActivity. The checkbox
 * switches the password between hidden and visible, and the forget link opens
 * AccountForgetActivity.
 */
package com.garlebex.teacher.bamboo.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordLoginBinding;
import com.garlebex.teacher.bamboo.ui.account.presenter.AccountLoginPresenter;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountLoginVm;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountStudentVm;
import com.garlebex.teacher.bamboo.util.AesUtils;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.PhoneUtil;
import com.garlebex.teacher.bamboo.util.ToastUtil;

/**
 * 密码登陆
 */
public class AccountLoginActivity extends BaseActivity<ModuleActivityAccountPasswordLoginBinding>
        implements View.OnClickListener, AccountLoginPresenter.AccountInfoListener {

    private Context mContext;
    private AccountLoginVm mAccountLogin;
    private AccountLoginPresenter mPresenter;
    private ModuleActivityAccountPasswordLoginBinding mBinding;

    private String TAG = AccountLoginActivity.class.getSimpleName();

    final int numSize = 11;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mAccountLogin = new AccountLoginVm();
        mPresenter = new AccountLoginPresenter(mContext, this);
        mBinding.btLogin.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so the cursor is put
                    // back at the end of the text. Both branches do this.
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                } else {
                    //设置CheckBox未选择时密码不可见
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                }
            }
        });
    }

    public void login(String username, String password) {
        // The presenter answers through this activity's onSuccess(LoginInfoResult) or onFail.
        mPresenter.login(username, password, this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login://登录
                String account = mBinding.etAccount.getText().toString();
                String password = mBinding.etPassword.getText().toString();
                if (!PhoneUtil.isPhone(mContext, account)) return;
                // Passwords use verificationPass. The code field on the recovery screen uses a
                // different check, verification.
                if (!PhoneUtil.verificationPass(mContext, password)) return;
                login(account, password);
                break;
            case R.id.tv_forget://忘记密码
                startActivity(new Intent(this, AccountForgetActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(LoginInfoResult result) {
        ToastUtil.show(mContext, result.getMessage());
        // The view model is built before the try, so the profile screen still gets the user data
        // if token decryption fails.
        AccountStudentVm studentVm = new AccountStudentVm(result.getInfo());
        String token = result.getInfo().getToken();
        try {
            //解密
            String decrypted = AesUtils.Decrypt(token, "AES_KEY_16_BYTES");
            AppUtils.setUser(mContext, result, decrypted.split("[||]")[0]);
            Log.e(TAG, "token stored");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
        //用户名为0表示尚未填写个人信息
        if (result.getInfo().getUsername().equals("0")) {
            //跳转个人填写信息页面
            Intent intent = new Intent(this, AccountPersonActivity.class);
            // AccountPersonActivity reads this object back under the same "user" key and casts it
            // to AccountStudentVm.
            intent.putExtra("user", studentVm);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Sending a code and resetting a password are not started from this screen, so this callback
     * has nothing to do.
     */
    @Override
    public void onSuccess(Result result) {

    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.show(mContext, errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_account_password_login;
    }

}
