/*
 * Shows one class's tasks in a pull-to-refresh list and switches between two task kinds, testType
 * 1 or 3, chosen by mIndex. init reads the class id and title from the intent, builds the adapter
 * and calls initRefresh, whose autoRefresh triggers the first fetch. A refresh clears the adapter
 * and asks the presenter for the first page. Each success stores getNextYm in mMonth, which later
 * load-more calls pass to getMonthTask until it comes back null or empty. Tapping a row opens the
 * task detail, and a TaskRefreshData event clears the list and reloads it.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.TaskGradeTaskResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskGradeTaskListBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskGradeTaskAdapter;
import com.garlebex.teacher.bamboo.ui.task.event.TaskTypeEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPresenter;
import com.garlebex.teacher.bamboo.ui.task.vm.TaskRefreshData;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.refresh.QSXBezierCircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskGradeTaskActivity extends BaseActivity<ModuleActivityTaskGradeTaskListBinding> implements TaskPresenter.FetchTaskListener, TaskGradeTaskAdapter.ItemClickListener, TaskTypeEvent {

    /**
     * Action codes passed to the presenter and returned to onSuccess and onFail; those callbacks
     * check only for REFRESH, so any other value ends a load-more instead.
     */
    private final int REFRESH = 0;
    private final int LOAD_MORE = 1;
    private static final String TAG = "TaskGradeTaskActivity";
    private ModuleActivityTaskGradeTaskListBinding mBinding;
    private TaskGradeTaskAdapter mAdapter;
    private Context mContext;
    /**
     * A value of 1 selects testType 1 and 2 selects testType 3; any other value makes refresh and
     * load-more fetch nothing. It starts at 1, so the first autoRefresh loads type 1.
     */
    private int mIndex=1;
    private TaskPresenter mPresenter;
    private String mTitle;
    private String mId;
    /**
     * Paging cursor for load-more, taken from getNextYm of the latest successful response.
     */
    private String mMonth;

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_grade_task_list;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mPresenter = new TaskPresenter(mContext,this);
        mBinding.setEvent(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            mId = bundle.getString("id");
            mTitle = bundle.getString("title");
        }
        mAdapter = new TaskGradeTaskAdapter(mContext);
        mBinding.tvTitle.setText(mTitle);
        mAdapter.setItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvTask.setLayoutManager(layoutManager);
        mBinding.rvTask.setAdapter(mAdapter);
        initRefresh();

    }

    /**
     * testType:
     * 1 听读
     * 3 练习
     */
    private void getTask(String classId, int testType, int action){
        // The presenter takes action before testType, which is the reverse of this method's
        // parameter order.
        mPresenter.getTask(classId,action,testType,this);
    }


    private void getTask(String classId, String month, int testType){
        mPresenter.getMonthTask(classId,month,testType,this);
    }





    @Override
    public void onSuccess(TaskGradeTaskResult taskGradeTaskResult,int action) {
        if (action == REFRESH){
            mBinding.refresh.finishRefresh(0);
        }else {
            mBinding.refresh.finishLoadMore(0);
        }
        // mMonth is overwritten on every success, including a refresh, so a refresh restarts
        // paging from the month the server sends back.
        mMonth = taskGradeTaskResult.getModel().getNextYm();
        mAdapter.addData(taskGradeTaskResult.getModel(), action);
    }

    @Override
    public void onFail(String msg, int action) {

        if (action == REFRESH){
            mBinding.refresh.finishRefresh(0);
        }else {
            mBinding.refresh.finishLoadMore(0);
        }
        ToastUtil.show(mContext, msg);
    }

    // 刷新和加载更多
    public void initRefresh(){
        mBinding.refresh.setRefreshHeader(new QSXBezierCircleHeader(mContext));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // For example, after onPractice sets mIndex to 2, a pull clears the list and
                // requests testType 3 with action REFRESH.
                switch (mIndex){
                    case 1:
                        mAdapter.cleanData();
                        mAdapter.notifyDataSetChanged();
                        getTask(mId,1,REFRESH);
                        break;
                    case 2:
                        mAdapter.cleanData();
                        mAdapter.notifyDataSetChanged();
                        getTask(mId,3,REFRESH);
                        break;
                }
                // A refresh undoes the no-more-data state that an earlier load-more may have set,
                // so paging can run again on the new list.
                mBinding.refresh.setEnableLoadMore(true);
                mBinding.refresh.finishLoadMore(false);
                mBinding.refresh.setNoMoreData(false);
            }
        });

        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null or empty next month means the server has no further months, so the footer
                // is closed and marked as having no more data.
                if (mMonth==null||mMonth.equals("")){
                    mBinding.refresh.finishLoadMore(0);
                    mBinding.refresh.setNoMoreData(true);
                    return;
                }else {
                    switch (mIndex){
                        case 1:
                            getTask(mId,mMonth,1);
                            break;
                        case 2:
                            getTask(mId,mMonth, 3);
                            break;
                    }
                }

            }
        });
        // This must come after setOnRefreshListener, because it fires onRefresh, and that is the
        // screen's initial load.
        mBinding.refresh.autoRefresh();
    }



    //作业item的监听
    @Override
    public void onClick(int position, String id) {
        // The clicked task id goes in the "id" extra, which TaskListenerReadPracticeActivity reads
        // as its test id.
        Intent intent = new Intent(mContext,TaskListenerReadPracticeActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    /**
     * Runs on the main thread when TaskListenerReadPracticeActivity posts TaskRefreshData after a
     * delete. It drops the adapter data before the refresh reloads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskRefreshData(TaskRefreshData data) {
        mAdapter.delData();
        mBinding.refresh.autoRefresh();
    }

    /**听读布置点击事件*/
    @Override
    public void onListener(){
        // mIndex has to be set before autoRefresh so that onRefresh requests the newly chosen
        // type.
        mIndex =1;
        mBinding.refresh.autoRefresh();
        mAdapter.setIconVisible(mIndex);

    }

    /**布置作业点击事件*/
    @Override
    public void onTask(){
        // Forwards the title and class id under the same keys that TaskOnLineActivity reads in its
        // init.
        Intent intent = new Intent(this, TaskOnLineActivity.class);
        intent.putExtra("title",mTitle);
        intent.putExtra("id",mId);
        startActivity(intent);
    }

    /**练习点击事件*/
    @Override
    public void onPractice(){
        mIndex=2;
        mBinding.refresh.autoRefresh();
        mAdapter.setIconVisible(mIndex);
    }



}
