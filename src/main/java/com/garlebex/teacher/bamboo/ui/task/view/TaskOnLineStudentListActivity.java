/*
 * Shows the students of one online lesson in a vertical list. init reads the "testId" and "id"
 * extras, sets up the recycler and refresh layout, then asks the presenter for the student list.
 * onSuccess(TaskStudentResult) builds a new adapter and attaches it. Lesson-list results, failures
 * and item clicks are accepted and ignored.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.TaskOnlineResult;
import com.garlebex.teacher.bamboo.api.result.TaskStudentResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskStudentListBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskOnLineStudentAdapter;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskOnLinePresenter;
import com.garlebex.teacher.bamboo.widget.refresh.QSXBezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class TaskOnLineStudentListActivity extends BaseActivity<ModuleActivityTaskStudentListBinding> implements TaskOnLinePresenter.TaskOnLineListener, TaskOnLineStudentAdapter.OnItemClickListener {

    private Context mContext;
    private TaskOnLinePresenter mPresenter;
    private String mId;
    private ModuleActivityTaskStudentListBinding mBinding;
    private TaskOnLineStudentAdapter mAdapter;
    private String mTestId;

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_student_list;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        mBinding = getBinding();
        mPresenter = new TaskOnLinePresenter(this,this);
        // mContext must be set before initRecy, which passes it to the layout manager.
        mContext = this;
        if (bundle!=null){
            mTestId = bundle.getString("testId");
            mId = bundle.getString("id");
        }

        initRecy();

        // Without extras, both ids are still null when they are passed to this request.
        mPresenter.getTestStudentList(mId,mTestId,this);

    }

    private void initRecy(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(layoutManager);

        SmartRefreshLayout refresh = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        // Pull gestures are disabled, so this load-more listener, which only re-notifies the
        // adapter, does not fire from them. mAdapter stays null until the first success.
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

    }

    @Override
    public void onSuccess(TaskStudentResult result) {

        // Every result replaces the adapter, and the item listener is reattached to the new one.
        mAdapter = new TaskOnLineStudentAdapter(mContext,result);
        mBinding.recy.setAdapter(mAdapter);
        mAdapter.setListener(this);
    }

    @Override
    public void onFail(String msg) {

    }



    @Override
    public void onClick(String id) {

    }
}
