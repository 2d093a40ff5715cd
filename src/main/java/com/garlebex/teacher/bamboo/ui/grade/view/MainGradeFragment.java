/*
 * Shows the teacher's classes in a vertical list, with entries for notice management and for
 * joining a school. init shows the progress bar and asks the presenter for the class list.
 * onResume repeats that request each time the fragment returns, and onSuccess ignores any response
 * whose text matches the last one stored. The add-school entry is visible only while the stored
 * school id is empty. Joining through the input dialog stores the returned sid and hides that
 * entry. Failures hide the progress bar and show the message.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseFragment;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.AddSchoolModelResult;
import com.garlebex.teacher.bamboo.api.result.ClassInfoResult;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainGradeBinding;
import com.garlebex.teacher.bamboo.ui.dialog.PersonDialogFragment;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainGradeAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent;
import com.garlebex.teacher.bamboo.ui.grade.presenter.MainGradePresenter;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

public class MainGradeFragment extends BaseFragment<ModuleFragmentMainGradeBinding> implements NoticeManagerEvent, MainGradePresenter.ClassListListener {

    private final String TAG = "MainGradeFragment";
    private ModuleFragmentMainGradeBinding mBinding;
    private MainGradePresenter mPresenter;
    private Context mContext;
    /**
     * Last class list shown; kept so a repeated, unchanged response can be ignored.
     */
    private ClassInfoResult mResult;
    private MainGradeAdapter mAdapter;
    private boolean flag = true;
    /**
     * Holds the add-school dialog so its input listener can be attached after show().
     */
    private PersonDialogFragment mFragment;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = getContext();
        mPresenter = new MainGradePresenter(this, getContext());
        mBinding.setManager(this);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mPresenter.getList(AppUtils.getId(mContext), this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(manager);
        mAdapter = new MainGradeAdapter(mContext);
        mBinding.recy.setAdapter(mAdapter);

        setAddSchoolVisible();


    }

    /**
     * Uses INVISIBLE rather than GONE, so the entry keeps its space in the layout when hidden.
     */
    private void setAddSchoolVisible() {
        if (AppUtils.getSid(mContext).equals("")) {
            mBinding.tvAdd.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvAdd.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.module_fragment_main_grade;
    }


    /**
     * Builds a fragment with an empty argument Bundle but returns only its Class object; callers
     * get the type, not that instance.
     */
    public static Class<? extends MainGradeFragment> newInstance() {
        Bundle bundle = new Bundle();
        MainGradeFragment fragment = new MainGradeFragment();
        fragment.setArguments(bundle);
        return fragment.getClass();
    }

    @Override
    public void onNoticeManagerLick() {
        startActivity(new Intent(mContext, GradeNoticeManagerActivity.class));
    }

    @Override
    public void addSchool() {
        mFragment = PersonDialogFragment.newInstance(3);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        mFragment.show(transaction, "add_class");
        // The text the user enters is passed to the presenter's addSchool, with this fragment
        // receiving the result.
        mFragment.setOnClickListener(new PersonDialogFragment.InputClickListener() {
            @Override
            public void onClick(String result) {
                mPresenter.addSchool(result, MainGradeFragment.this);
            }
        });
    }

    @Override
    public void onSuccess(ClassInfoResult result) {
        // Compares the toString output of the new and previous results; equal text means nothing
        // reaches the adapter and the progress bar is left as it is.
        if (mResult != null) {
            if (mResult.toString().equals(result.toString())) {
                //如果没有变化,那么就不变化
                return;
            }
        }
        mResult = result;
        mBinding.progressBar.setVisibility(View.GONE);
        // A null or empty list shows the no-class message and leaves the adapter untouched.
        if (result.getList() != null && result.getList().size() > 0) {
            mAdapter.addData(result.getList());
        } else {
            ToastUtil.show(mContext, mContext.getString(R.string.task_no_class));
        }
    }

    @Override
    public void onSuccess(AddSchoolModelResult result) {
        ToastUtil.show(mContext, result.getMessage());
        // Saving the sid means setAddSchoolVisible hides the entry the next time init runs.
        AppUtils.setSid(mContext, result.getModel().getSid());
        mBinding.tvAdd.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String message) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume; together with the request in init, the first display can
        // trigger two fetches, which the toString check absorbs.
        mPresenter.getList(AppUtils.getId(mContext), this);
    }
}
