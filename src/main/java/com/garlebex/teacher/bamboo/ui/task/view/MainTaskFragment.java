/*
 * Shows a task list filtered by a chosen school, with a school picker above it that can be shown
 * or hidden. init wires the binding and presenter, sets up both lists and the pull-to-refresh
 * layout, then requests the school list. That callback selects the first school and calls
 * autoRefresh, whose listener asks the presenter for task page one. Task results return through
 * onSuccess or onFail with a seq flag (0 refresh, 1 load more) that picks which animation to
 * finish. mSchoolId and mPosition are shared by the school callback, the picker click handler and
 * the refresh listener.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseFragment;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.SchoolModel;
import com.garlebex.teacher.bamboo.api.result.MainTaskModelResult;
import com.garlebex.teacher.bamboo.api.result.SchoolResult;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainTaskBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.MainTaskAdapter;
import com.garlebex.teacher.bamboo.ui.task.adapter.MainTaskSchoolAdapter;
import com.garlebex.teacher.bamboo.ui.task.event.MainTaskEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.MainTaskPresenter;
import com.garlebex.teacher.bamboo.ui.task.vm.MainTaskRefresh;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.refresh.QSXBezierCircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务列表
 */
public class MainTaskFragment extends BaseFragment<ModuleFragmentMainTaskBinding>
        implements MainTaskEvent, MainTaskPresenter.TaskListener, MainTaskAdapter.ItemClickListener {


    private ModuleFragmentMainTaskBinding mBinding;
    private MainTaskPresenter mPresenter;

    private Context mContext;

    private MainTaskSchoolAdapter mAdapter;

    private MainTaskAdapter mTaskAdapter;


    final String TAG = "MainTaskFragment";
    /**
     * Index of the selected school; the school-list callback auto-selects and refreshes only while
     * this is 0.
     */
    private int mPosition=0;
    private String mSchoolId;
    private int mCurrentPage = 1;//当前页
    private int mTotalPage = 1;//总页数



    @Override
    public int getLayout() {
        return R.layout.module_fragment_main_task;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = getContext();
        mBinding.setEvent(this);

        //数据请求
        mPresenter = new MainTaskPresenter(this, mContext);

        //配置学校下拉列表
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        mBinding.rvSearch.setLayoutManager(layoutManager1);

        //任务列表
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        mBinding.rvResult.setLayoutManager(layoutManager2);

        mTaskAdapter = new MainTaskAdapter(mContext);
        mBinding.rvResult.setAdapter(mTaskAdapter);
        mTaskAdapter.setListener(this);

        //初始化刷新
        initRefresh();

        //获取学校列表
        mPresenter.getSchoolList("",this);
    }


    /**
     * Returns the fragment's class, not the instance built here, so the bundle set on that
     * instance goes nowhere.
     */
    public static Class<? extends MainTaskFragment> newInstance() {
        Bundle bundle = new Bundle();
        MainTaskFragment myFragment = new MainTaskFragment();
        myFragment.setArguments(bundle);
        return myFragment.getClass();
    }

    @Override
    public void onSuccess(MainTaskModelResult list,int seq) {
        // seq is handed to the adapter together with the page; in the code shown, every task
        // request is made with seq 0.
        mTaskAdapter.addData(list.getList(),seq);
        // Ends the animation that started the request; the 0 argument is the delay, so it stops at
        // once. A refresh also puts the page counter back to 1.
        switch (seq){
            case 0:
                mCurrentPage=1;
                mBinding.refresh.finishRefresh(0);
                break;
            case 1:
                mBinding.refresh.finishLoadMore(0);
                break;
        }

        Log.e(TAG,"list size:"+mTaskAdapter.getListSize());
        // The empty-state tip reflects the adapter after this update, so an empty refresh shows it
        // and a non-empty one hides it.
        if(mTaskAdapter.getListSize()>0){
            mBinding.tvTip.setVisibility(View.GONE);
        }else {
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(SchoolResult list) {
        // The picker is rebuilt before the checks, so a null list still gets an adapter and a
        // toast, then falls through to attach the click listener; an empty list returns before the
        // listener is attached.
        mAdapter = new MainTaskSchoolAdapter(mContext,list.getList());
        mBinding.rvSearch.setAdapter(mAdapter);

        if(list.getList()==null){
            ToastUtil.show(mContext,mContext.getString(R.string.task_no_class));
        }else if(list.getList().size() == 0) {
            return;
        }else if(mPosition == 0){

            // With mPosition 0, the first school is selected and its id stored, and autoRefresh
            // fires onRefresh, which calls getClassList(mSchoolId, 0).
            SchoolModel model = list.getList().get(mPosition);
            mBinding.tvName.setText(model.getName());
            mSchoolId = model.getId();
            mBinding.refresh.autoRefresh();
        }
        mAdapter.setListener(new MainTaskSchoolAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position,String name, String id) {

                // Picking a school stores it for later pull-to-refresh, hides the picker and loads
                // that school's first page directly.
                mPosition = position;
                mBinding.tvName.setText(name);
                mSchoolId = id;
                mBinding.llSearchResult.setVisibility(View.GONE);
                getClassList(id,0);
            }
        });

    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext,msg);
        // Hides the tip so a failed school load does not show the empty-task message.
        mBinding.tvTip.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String msg, int seq) {

        // Without this, a failed request would leave the refresh header or footer spinning.
        switch (seq){
            case 0:
                mCurrentPage=1;
                mBinding.refresh.finishRefresh(0);
                break;
            case 1:
                mBinding.refresh.finishLoadMore(0);
                break;
        }
    }

    @Override
    public void onPublish() {
        startActivity(new Intent(getContext(),TaskPublishActivity.class));
    }

    @Override
    public void onSearch() {
        // Toggles the school picker; choosing a school also hides it.
        if( mBinding.llSearchResult.getVisibility()== View.VISIBLE){
            mBinding.llSearchResult.setVisibility(View.GONE);
        }else {
            mBinding.llSearchResult.setVisibility(View.VISIBLE);
        }

    }


    private void getClassList(String schoolId,int seq){
        // Hides the tip while loading; onSuccess decides again whether it is shown.
        mBinding.tvTip.setVisibility(View.GONE);
        mPresenter.getTaskList(schoolId,seq,this);
    }
    public void initRefresh() {

        mBinding.refresh.setRefreshHeader(new QSXBezierCircleHeader(mContext));

        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getClassList(mSchoolId,0);
            }
        });

        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No further page is requested on pull-up; load-more is switched off instead, so
                // the list keeps only what a refresh returned.
                mBinding.refresh.finishRefresh(0);
                mBinding.refresh.setEnableLoadMore(false);
            }
        });
    }


    @Override
    public void onClick(String id, String title) {
        // Opens the chosen task's detail screen, passing its id and title as extras.
        Intent intent = new Intent(getContext(),TaskGradeTaskActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread when a MainTaskRefresh event is posted, reloading tasks for the
     * school currently held in mSchoolId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainTaskRefresh refresh){
        mBinding.refresh.autoRefresh();
    }

}
