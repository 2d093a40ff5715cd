/*
 * Takes a phone number for a class and asks GradeAddStudentPresenter to add that student, using
 * the class id passed in the "cId" extra. The Add button runs addStudent. That method sends a
 * request only when PhoneUtil.isPhone accepts the typed text. The presenter reports back through
 * the FinishListener callbacks. On success the screen shows the message, posts
 * GradeDetailRefreshDataVm so the class detail list reloads, and then closes itself.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeAddStudentBinding;
import com.garlebex.teacher.bamboo.ui.grade.presenter.GradeAddStudentPresenter;
import com.garlebex.teacher.bamboo.ui.grade.vm.GradeDetailRefreshDataVm;
import com.garlebex.teacher.bamboo.util.PhoneUtil;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GradeAddStudent extends BaseActivity<ModuleActivityGradeAddStudentBinding> implements GradeAddStudentPresenter.FinishListener{
    private ModuleActivityGradeAddStudentBinding mBinding;
    private Context mContext;
    private GradeAddStudentPresenter mPresenter;
    private String TAG="GradeAddStudent";
    /**
     * Class id from the "cId" extra; it stays null when the intent carries no extras and is passed
     * to the presenter unchanged.
     */
    private String mCID;
    @Override
    public int getLayoutId() {
        return R.layout.module_activity_grade_add_student;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            mCID=extras.getString("cId");
        }
        mPresenter = new GradeAddStudentPresenter(this,this);
        mBinding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStudent();
            }
        });
    }
    /**
     * Reads the number field twice, once to check it and once to send it, so both calls see the
     * same text. When isPhone returns false no request is made here.
     */
    public void addStudent(){
        if (PhoneUtil.isPhone(mContext, mBinding.etNum.getText().toString())){
            mPresenter.addStudent(mCID,mBinding.etNum.getText().toString(), this);
        }
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtil.show(mContext,msg);
        // Posted before finish so a subscriber, such as GradeDetailActivity's refresh handler,
        // reloads the student list the user returns to.
        EventBus.getDefault().post(new GradeDetailRefreshDataVm());
        finish();

    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext,msg);
    }
}
