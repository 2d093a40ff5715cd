/*
 * Lists one class's online lessons in a three-column grid and opens a web report or review for the
 * chosen lesson. init reads the title and class id, requests the lesson list and wires up a
 * chooser dialog. onSuccess builds a new adapter from each result. Tapping a lesson stores its id
 * and online type in fields and shows the dialog. The dialog's report and review buttons start
 * TaskOnLineWebViewActivity with those fields and index 1 or 2.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.TaskOnlineResult;
import com.garlebex.teacher.bamboo.api.result.TaskStudentResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskOnlineBinding;
import com.garlebex.teacher.bamboo.ui.dialog.TaskOnLineSelecterDialogFragment;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskOnLineAdapter;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskOnLinePresenter;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.refresh.QSXBezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 布置班级网络课的界面
 * */
public class TaskOnLineActivity extends BaseActivity<ModuleActivityTaskOnlineBinding> implements TaskOnLinePresenter.TaskOnLineListener, TaskOnLineAdapter.OnItemClickListener {

    private Context mContext;
    private ModuleActivityTaskOnlineBinding mBinding;
    private TaskOnLineAdapter mAdapter;
    private String mId;
    private TaskOnLinePresenter mPresenter;
    private TaskOnLineSelecterDialogFragment mDialogFragment;
    /**
     * Hold the last tapped lesson. The dialog callbacks read these fields, so onClick must set
     * them before showing the dialog.
     */
    private int testId;
    private int mOnlineType;

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_online;
    }

    @Override
    public void init() {
        mContext = this;
        mBinding = getBinding();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBinding.tvTitle.setText(bundle.getString("title"));
            mId = bundle.getString("id");
        }
        mPresenter = new TaskOnLinePresenter(this, this);
        mDialogFragment = TaskOnLineSelecterDialogFragment.newInstance();
        // The recycler has no adapter until this request succeeds, because the adapter is created
        // in onSuccess.
        mPresenter.getTestList(mId, this);


        initRecy();

        mDialogFragment.setListener(new TaskOnLineSelecterDialogFragment.DialogClickListener() {
            @Override
            public void onExit() {

            }

            @Override
            public void onReport() {
                Intent intent = new Intent(TaskOnLineActivity.this,TaskOnLineWebViewActivity.class);
                // The class id is sent as an int; parseInt throws NumberFormatException for a null
                // or non-numeric id.
                intent.putExtra("classId",Integer.parseInt(mId));
                intent.putExtra("onlineType",mOnlineType);
                intent.putExtra("pid",testId);
                // The index value tells the web screen which view to open: 1 for the report, 2 for
                // the review.
                intent.putExtra("index",1);
                startActivity(intent);
            }

            @Override
            public void onReView() {
                Intent intent = new Intent(TaskOnLineActivity.this,TaskOnLineWebViewActivity.class);
                intent.putExtra("classId",Integer.parseInt(mId));
                intent.putExtra("onlineType",mOnlineType);
                intent.putExtra("pid",testId);
                intent.putExtra("index",2);
                startActivity(intent);
            }
        });
    }

    private void initRecy() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(layoutManager);

        SmartRefreshLayout refresh = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        // With refresh and load-more both disabled, gestures never trigger the load-more listener
        // below.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);
        refresh.setRefreshHeader(new QSXBezierCircleHeader(this));
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void onSuccess(TaskOnlineResult result) {

        // Each result replaces the whole adapter, so the click listener has to be attached again
        // to the new one.
        mAdapter = new TaskOnLineAdapter(mContext,result);
        mBinding.recy.setAdapter(mAdapter);
        mAdapter.setListener(this);



    }

    @Override
    public void onSuccess(TaskStudentResult result) {

    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void onClick(int id,int onlineType) {
        testId = id;
        mOnlineType  = onlineType;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The same dialog instance is shown for every tap, with the tag "dialog".
        mDialogFragment.show(transaction,"dialog");
    }
}
