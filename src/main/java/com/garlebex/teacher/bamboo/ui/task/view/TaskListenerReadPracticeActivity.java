/*
 * Shows one task's detail, using the test id from the "id" extra, together with a row for each
 * student, and lets the teacher urge students, delete the task or open a student's result. The
 * presenter reports through three onSuccess overloads. ListenerReadResult fills the header binding
 * and the adapter. Result with a flag follows an urge and reloads the detail. A plain Result
 * follows a delete; it posts refresh events and closes the screen. The detail is requested in init
 * when extras exist and again in every onResume.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.ListenerReadModel;
import com.garlebex.teacher.bamboo.api.result.ListenerReadResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskListenerReadPracticeBinding;
import com.garlebex.teacher.bamboo.ui.dialog.UpdateDialogFragment;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskDetailAdapter;
import com.garlebex.teacher.bamboo.ui.task.event.TaskUrgeEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskListenerReadPracticePresenter;
import com.garlebex.teacher.bamboo.ui.task.vm.MainTaskRefresh;
import com.garlebex.teacher.bamboo.ui.task.vm.TaskRefreshData;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TaskListenerReadPracticeActivity extends BaseActivity<ModuleActivityTaskListenerReadPracticeBinding> implements TaskUrgeEvent, TaskListenerReadPracticePresenter.TaskListener, TaskDetailAdapter.ItemClickListener {

    private static final String TAG = "TaskListenerReadPractic";
    private ModuleActivityTaskListenerReadPracticeBinding mBinding;
    private Context mContext;
    private TaskListenerReadPracticePresenter mPresenter;
    private TaskDetailAdapter mAdapter;
    private String mTestId;
    private UpdateDialogFragment mFragment;
    private String mGenreName;
    private ListenerReadResult mReadResult;
    /**
     * Genre from the latest detail: 3 or 4 sends a graded student to TaskCorrectActivity, and any
     * other value sends them to TaskPracticeScoreDetailActivity.
     */
    private int mGenre;

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_listener_read_practice;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mBinding.setEvent(this);
        mPresenter = new TaskListenerReadPracticePresenter(this,this);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            mTestId = bundle.getString("id");
            mPresenter.getTaskDetail(mTestId,this);
        }

        // The dialog is built once here and reused by every onDelete call.
        mFragment = UpdateDialogFragment.newInstance(5);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(linearLayoutManager);
        mAdapter = new TaskDetailAdapter(this);
        mBinding.recy.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(int index) {
        // index is a position in the adapter's current list, so the list is read fresh on each
        // click.
        ArrayList<ListenerReadModel.StudentModel> list = mAdapter.getList();
        Intent intent = new Intent(mContext, TaskCorrectActivity.class);
        intent.putExtra("id",list.get(index).getId());
        intent.putExtra("TestId",mTestId);
        intent.putExtra("name",mGenreName);


        // Statuses 1 and 2 both open a result screen and differ only in the "correct" extra.
        // Statuses 3 to 5 show a tip only, and any other value does nothing.
        switch (list.get(index).getIsCorrect()){

            case 1:
                intent.putExtra("correct",true);
                // For example, genre 3 with status 1 starts TaskCorrectActivity with correct=true,
                // while genre 1 opens the score detail with index 3 and leaves the intent built
                // above unused.
                if (mGenre==3 || mGenre==4){
                    startActivity(intent);
                }else {
                    Intent intent1 = new Intent(this, TaskPracticeScoreDetailActivity.class);
                    intent1.putExtra("testId",mTestId);
                    intent1.putExtra("studentId",list.get(index).getId());
                    intent1.putExtra("index",3);
                    startActivity(intent1);
                }
                break;
            case 2:
                intent.putExtra("correct",false);
                if (mGenre==3 || mGenre==4){
                    startActivity(intent);
                }else {
                    Intent intent1 = new Intent(this, TaskPracticeScoreDetailActivity.class);
                    intent1.putExtra("testId",mTestId);
                    intent1.putExtra("studentId",list.get(index).getId());
                    intent1.putExtra("index",3);
                    startActivity(intent1);
                }
                break;
            // 未完成
            case 3:
                ToastUtil.showTip(mContext,getResources().getString(R.string.task_student_toUrge));
                break;
            // 无任务
            case 4:
                ToastUtil.showTip(mContext,getResources().getString(R.string.task_no_task_student));
                break;
            // 放弃
            case 5:
                ToastUtil.showTip(mContext,getResources().getString(R.string.task_student_give_up));
                break;
        }

    }

    @Override
    public void onSubmit() {
        // The loading indicator stays up until onSuccess(Result, int) or onFail hides it.
        setLoadingVisible(true);
        mPresenter.toUrge(mTestId,this);
    }

    @Override
    public void onDelete() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFragment.show(transaction,"delete");
        // The listener is replaced on each onDelete call. Confirming calls getDelete, and its
        // success arrives in onSuccess(Result).
        mFragment.setListener(new UpdateDialogFragment.UpdateListener() {
            @Override
            public void onUpdate() {
                mPresenter.getDelete(mTestId,TaskListenerReadPracticeActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onSuccess(ListenerReadResult result) {

        if (result != null) {
            // 如果当前result和上一次result是同一个对象，则不更新数据
            if (result == mReadResult) return;
            mGenre = result.getModel().getGenre();
            mReadResult = result;
            mBinding.setModel(result.getModel());
            mGenreName = result.getModel().getGenreName();
            // The adapter type is set before addData, so the new rows are added under the current
            // genre.
            mAdapter.setType(mGenre);
            mAdapter.addData(result.getModel().getClassList());
            Log.e(TAG, "onSuccess: ."+mGenre);
        }

    }


    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext,result.getMessage());

        // TaskRefreshData makes TaskGradeTaskActivity clear and reload its list; MainTaskRefresh
        // goes to its own subscribers. The screen then closes.
        EventBus.getDefault().post(new TaskRefreshData());
        EventBus.getDefault().post(new MainTaskRefresh());
        finish();
    }

    @Override
    public void onSuccess(Result result, int flag) {
        setLoadingVisible(false);
        ToastUtil.show(mContext,result.getMessage());
        // Reloads the detail so that student statuses reflect the urge.
        mPresenter.getTaskDetail(mTestId,this);
    }

    @Override
    public void onFail(String msg) {
        // Hides the loading indicator on any failure, including detail loads that never showed it.
        setLoadingVisible(false);
        ToastUtil.show(mContext, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after grading in TaskCorrectActivity.
        mPresenter.getTaskDetail(mTestId,this);
    }
}
