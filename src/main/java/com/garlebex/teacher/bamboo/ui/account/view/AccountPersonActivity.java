/*
 * Fills in or edits the teacher's profile after login. At start it copies the AccountStudentVm
 * passed under "user" into AccountPersonVm, which is bound to the layout. Gender comes from two
 * checkboxes, names from PersonDialogFragment, the birthday from a DatePickerDialog and the
 * portrait from the camera or gallery. personVm drives what is shown, while mUserInfoVm holds uid
 * and sex and collects the values to send. Save reads the shown texts back into mUserInfoVm and
 * calls AccountPersonPresenter.modUserInfo. On success the returned model is stored and
 * MainActivity opens. A chosen portrait is uploaded at once, apart from save.
 */
package com.garlebex.teacher.bamboo.ui.account.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.UserInfoResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPersonBinding;
import com.garlebex.teacher.bamboo.photo.BaseTakePhotoActivity;
import com.garlebex.teacher.bamboo.ui.account.presenter.AccountPersonPresenter;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountStudentVm;
import com.garlebex.teacher.bamboo.ui.dialog.BottomDialogView;
import com.garlebex.teacher.bamboo.ui.dialog.PersonDialogFragment;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.CustomHelper;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息界面
 */
public class AccountPersonActivity extends BaseTakePhotoActivity<ModuleActivityAccountPersonBinding> implements View.OnClickListener, AccountPersonPresenter.ModUserEvent {


    private Context mContext;
    /**
     * Set as the layout's vm in init. Gender, names and birthday are written here, and save later
     * reads the texts shown from it.
     */
    AccountPersonVm personVm = new AccountPersonVm();
    /**
     * Holds the uid and sex that save sends. init always assigns it, either from the extras or as
     * a new empty object.
     */
    private AccountStudentVm mUserInfoVm;
    private ModuleActivityAccountPersonBinding mBinding;
    /**
     * These mode values are passed to PersonDialogFragment.newInstance to tell the Chinese-name
     * dialog from the English-name dialog.
     */
    private final int PERSON_STATUE_CN = 1;
    private final int PERSON_STATUE_EN = 2;
    private PersonDialogFragment fragment;
    private AccountPersonPresenter mPresenter;
    private String TAG = AccountPersonActivity.class.getSimpleName();
    private CustomHelper mCustomHelper;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mPresenter = new AccountPersonPresenter(this, this);
        // Built from the root view. The portrait options use it to start camera or gallery capture
        // with getTakePhoto().
        mCustomHelper = CustomHelper.of(getRootView());
        mBinding.setVm(personVm);

        //收到信息后显示
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            mUserInfoVm = (AccountStudentVm)extras.get("user");
            Log.e(TAG,mUserInfoVm.toString());
            // The sex string is parsed as an int, with "1" for boy and "0" for girl as the
            // checkbox listeners write it. A non-numeric value throws NumberFormatException here.
            personVm.setGender(Integer.parseInt(mUserInfoVm.getSex()));
            String username = mUserInfoVm.getUsername();
            //生日、中文名为0时显示为空
            String birthday = mUserInfoVm.getBirthday();
            // A value of "0" means the field was never filled, so an empty string is shown instead
            // of a literal 0.
            String s = birthday.equals("0") ? "" : birthday;
            String s1 = username.equals("0") ? "" : username;
            personVm.setBirthday(s);
            personVm.setNameCn(s1);
            //判断英文名是否为0
            String englishName = mUserInfoVm.getEnglishName();
            String s2 = englishName.equals("0") ? "" : englishName;
            personVm.setNameEn(s2);
        }else{
            //第一次填写
            mUserInfoVm = new AccountStudentVm();
        }

        // Only a change to checked updates the values; unchecking is ignored. The view model and
        // mUserInfoVm therefore keep the sex of the box that was checked last.
        mBinding.cbBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    personVm.setGender(1);
                    mUserInfoVm.setSex("1");
                }
            }
        });
        mBinding.cbGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    personVm.setGender(0);
                    mUserInfoVm.setSex("0");
                }
            }
        });
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvCnName.setOnClickListener(this);
        mBinding.tvEnName.setOnClickListener(this);
        mBinding.tvBirthday.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                initDataPickerDialog();
            }
        });
        mBinding.nextStep.setOnClickListener(this);
        mBinding.btSave.setOnClickListener(this);
        mBinding.ivPortrait.setOnClickListener(this);

    }

    /**
     * 初始化日期dialog
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initDataPickerDialog() {
        // The picker opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog picker = new DatePickerDialog(this, R.style.AppThemeDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // The picker's month is zero-based, hence the +1. Parts are not zero-padded, so 5
                // March 2010 becomes "2010-3-5".
                String date = i + "-" + (i1 + 1) + "-" + i2;
                personVm.setBirthday(date);
            }
        }, year, month, dayOfMonth);
        // Dates after now cannot be picked, so a birthday cannot be in the future.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());//设置最大日期
        picker.show();


    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed image is sent as a multipart part named "avatar", using the file's own
        // name.
        File file = new File(result.getImage().getCompressPath());
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(), photo);
        // The upload starts at once, apart from save. The preview below loads the local file and
        // does not wait for the upload to finish.
        mPresenter.uploadImg(part, this);
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(mBinding.ivPortrait);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step://跳过 跳转到主页
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.bt_save://保存
                //判断中文名，英文名，生日是否未设置
                if (mBinding.tvCnName.getText().toString().equals("未设置")) {
                    ToastUtil.show(mContext, "请设置中文名");
                    return;
                } else if (mBinding.tvEnName.getText().toString().equals("未设置")){
                    ToastUtil.show(mContext, "请设置英文名");
                    return;
                }else if (mBinding.tvBirthday.getText().toString().equals("未设置")){
                    ToastUtil.show(mContext,"请设置生日");
                    return;
                }
                // Names and birthday are read from the views and trimmed. uid and sex come from
                // mUserInfoVm, as set in init or by the checkboxes.
                mUserInfoVm.setUsername(mBinding.tvCnName.getText().toString().trim());
                mUserInfoVm.setEnglishName(mBinding.tvEnName.getText().toString().trim());
                mUserInfoVm.setBirthday(mBinding.tvBirthday.getText().toString().trim());
                save(mUserInfoVm.getUid(), mUserInfoVm.getSex(), mUserInfoVm.getUsername(), mUserInfoVm.getEnglishName(), mUserInfoVm.getBirthday());
                break;
            case R.id.tv_cn_name:
                // Each tap makes a new dialog and replaces the fragment field. The listener is
                // attached after show(); the transaction commits later, so the listener is in
                // place before the user can type.
                fragment = PersonDialogFragment.newInstance(PERSON_STATUE_CN);
                FragmentManager manager1 = getSupportFragmentManager();
                FragmentTransaction transaction1 = manager1.beginTransaction();
                fragment.show(transaction1, "PERSON_STATUE_CN");
                fragment.setOnClickListener(new PersonDialogFragment.InputClickListener() {
                    @Override
                    public void onClick(String name) {
                        personVm.setNameCn(name);
                    }
                });
                break;
            case R.id.tv_en_name:
                fragment = PersonDialogFragment.newInstance(PERSON_STATUE_EN);
                FragmentManager manager2 = getSupportFragmentManager();
                FragmentTransaction transaction2 = manager2.beginTransaction();
                fragment.show(transaction2, "PERSON_STATUE_EN");
                fragment.setOnClickListener(new PersonDialogFragment.InputClickListener() {
                    @Override
                    public void onClick(String name) {
                        personVm.setNameEn(name);
                    }
                });
                break;
            case R.id.iv_portrait://图片
                // Taking a photo passes 2 to CustomHelper.onClick and choosing one passes 1. The
                // result comes back through takeSuccess, takeFail or takeCancel.
                BottomDialogView mainDialog = new BottomDialogView(mContext, false, false);
                mainDialog.setListener(new BottomDialogView.SelectListener() {
                    @Override
                    public void onTake() {
                        mCustomHelper.onClick(getTakePhoto(), 2);
                    }

                    @Override
                    public void onSelect() {
                        mCustomHelper.onClick(getTakePhoto(), 1);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mainDialog.show();
                break;
        }
    }

    /**
     * 保存信息
     */
    private void save(String uid, String sex, String username, String en_name, String user_birthday) {
        // The presenter answers through onSuccess(UserInfoResult) or onFail.
        mPresenter.modUserInfo(uid, sex, username, en_name, user_birthday, this);
    }

    @Override
    public void onSuccess(UserInfoResult result) {
        // The stored user is replaced with the model the server returns. The screen then finishes,
        // so Back does not return to the form.
        ToastUtil.show(mContext, result.getMessage());
        //保存用户信息
        AppUtils.setUser(mContext, result.getModel());
        //跳转
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSuccess(UserInfoResult result, int positon) {

    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.show(mContext, errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_account_person;
    }

}
