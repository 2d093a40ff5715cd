/*
 * Shows a student's practice scores as a five-column grid and lets the teacher open the full
 * preview at a chosen item. init reads the ids from the launching intent and asks the presenter
 * for preview data. The presenter answers through onSuccess, which stores the result and builds
 * the grid adapter. Tapping a cell records the selection, and the detail button forwards the
 * loaded list and that selection to TaskPricticePreViewActivity.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.TaskPricticePreViewResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskScoreListBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskScoreDeatilAdapter;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPricticePreViewPresenter;

public class TaskPracticeScoreDetailActivity extends BaseActivity<ModuleActivityTaskScoreListBinding> implements TaskPricticePreViewPresenter.PricticePreViewListener {
    private TaskPricticePreViewPresenter mPresenter;
    private TaskPricticePreViewResult mResult;
    private ModuleActivityTaskScoreListBinding mBinding;
    private Context mContext;
    private final String first_guide = "score_first_guide";
    private TaskScoreDeatilAdapter mAdapter;
    private String mPaperId;
    private int mPosition;
    private String mTestId;
    private String mStudentId;
    /**
     * Starts at 0, so the detail button opens the first entry if no cell has been tapped. Grid
     * clicks update it.
     */
    private int mSelectedPosition = 0;
    final String TAG = "ScoreDetailActivity";
    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        // The activity serves as both the context and the listener, so results come back through
        // onSuccess or onFail.
        mPresenter = new TaskPricticePreViewPresenter(this, this);
        // With five columns, 12 entries fill three rows of 5, 5 and 2.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 5);
        layoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(layoutManager1);
        // If there are no extras, every id stays null and the presenter request is made with null
        // ids.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPaperId = bundle.getString("id");
            mPosition = bundle.getInt("index");
            mTestId = bundle.getString("testId");
            mStudentId = bundle.getString("studentId");
        }

        // The request uses only the student and test ids. The result arrives later, so mResult
        // stays null until onSuccess runs.
        mPresenter.getPricticePreView(mStudentId,mTestId,this);


        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.btDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview data has not been loaded yet
                if (mResult == null) {
                    return;
                }
                Intent intent = new Intent(mContext,TaskPricticePreViewActivity.class);
                intent.putExtra("testId",mTestId);
                intent.putExtra("position",mSelectedPosition);
                intent.putExtra("index",3);
                intent.putExtra("studentId",mStudentId);
                // The whole loaded list goes with the selected position, so the preview can open
                // at that entry.
                intent.putParcelableArrayListExtra("data",mResult.getList());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG,"onDestroy");
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_score_list;
    }

    @Override
    public void onSuccess(final TaskPricticePreViewResult result) {
        // Kept so the detail button can forward its list. A new adapter is built for each result
        // delivered.
        mResult = result;
        mAdapter = new TaskScoreDeatilAdapter(mContext, result.getList());
        mBinding.recy.setAdapter(mAdapter);

        mAdapter.setListener(new TaskScoreDeatilAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                mSelectedPosition = position;
                mAdapter.setPosition(position);
                // Every cell is refreshed, so the previous highlight clears as the new one
                // appears.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFail(String msg) {

    }
}
