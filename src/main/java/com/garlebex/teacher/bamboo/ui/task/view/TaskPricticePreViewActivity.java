/*
 * Shows a paper's questions one per page in a horizontal, snapping list, loads them through the
 * presenter, and opens at the page index passed in the intent. init reads the extras, picks one of
 * two presenter calls, and wires the scroll listener and the previous and next buttons. onSuccess
 * builds the layout and adapter once the data arrives. The scroll listener and both buttons share
 * mCurrentIndex, so swipes and taps keep one page position, and any audio the adapter is playing
 * is reset as soon as the list moves.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticePreViewModel;
import com.garlebex.teacher.bamboo.api.result.TaskPricticePreViewResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPreviewBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskPricticePreViewAdapter;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPricticePreViewPresenter;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;

public class TaskPricticePreViewActivity extends BaseActivity<ModuleActivityTaskPreviewBinding> implements TaskPricticePreViewPresenter.PricticePreViewListener {

    private final String TAG = "TaskDetailActivity";

    private ModuleActivityTaskPreviewBinding mBinding;

    private Context mContext;

    private String mPaperId;

    private TaskPricticePreViewPresenter mPresenter;

    /**
     * Read from the "index" extra; the value 3 selects loading by student and test id instead of
     * by paper id.
     */
    private int mPosition;

    private TaskPricticePreViewAdapter mAdapter;

    /**
     * Current page; starts from the "position" extra and is rewritten on every scroll-state
     * change, so button taps and swipes stay in step.
     */
    private int mCurrentIndex = 0;

    ArrayList<TaskPricticePreViewModel> mList;

    private String mTestId;

    private String mStudentId;

    @Override
    public void init() {
        mContext = this;
        mBinding = getBinding();
        mPresenter = new TaskPricticePreViewPresenter(this, this);
        Bundle b = getIntent().getExtras();
        if (b != null){
            mPaperId = b.getString("id");
            mPosition = b.getInt("index");
            mTestId = b.getString("testId");
            mStudentId = b.getString("studentId");
            mCurrentIndex = b.getInt("position");
            mList = b.getParcelable("data");
        }
        // With "index" 3 the preview is fetched for one student's test; any other value, including
        // 0 when the extra is absent, fetches by the "id" paper.
        if (mPosition == 3){
            mPresenter.getPricticePreView(mStudentId,mTestId,this);
        }else{
            mPresenter.getPricticePreView(mPaperId,this);
        }
        mBinding.recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stop any playing audio once the pages move
                if (mAdapter!= null && mAdapter.getMediaPlayer() != null && mAdapter.getMediaPlayer().isPlaying()){
                    mAdapter.getMediaPlayer().reset();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // PagerSnapHelper settles one full-width page at a time, so the first visible item
                // is the current page once the scroll stops.
                int index = manager.findFirstVisibleItemPosition();
                mCurrentIndex = index;
                if (mCurrentIndex == 0){
                    mBinding.tvLast.setVisibility(View.GONE);
                }else{
                    mBinding.tvLast.setVisibility(View.VISIBLE);
                }

                // On the last page, e.g. index 4 of 5 items, the next button is hidden; on index 0
                // the previous button is hidden above.
                if (mCurrentIndex == mAdapter.getItemCount() - 1){
                    mBinding.tvNext.setVisibility(View.GONE);
                }else{
                    mBinding.tvNext.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the index below the last page, and nothing happens before
                // onSuccess has created the adapter.
                if (mAdapter != null && mCurrentIndex < mAdapter.getItemCount() - 1){
                    mCurrentIndex ++;
                    mBinding.recy.smoothScrollToPosition(mCurrentIndex);
                }
            }
        });
        mBinding.tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentIndex > 0){
                    mCurrentIndex --;
                    mBinding.recy.smoothScrollToPosition(mCurrentIndex);
                }
            }
        });
    }

    @Override
    public void onSuccess(TaskPricticePreViewResult result) {

        // The layout manager, adapter and snap helper are set up only here, after the data
        // arrives, so the list stays empty until the presenter answers.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        PagerSnapHelper helper = new PagerSnapHelper();
        mAdapter = new TaskPricticePreViewAdapter(mContext,result.getList());
        mBinding.recy.setLayoutManager(manager);
        mBinding.recy.setAdapter(mAdapter);
        // Jumps without animation to the page from the "position" extra before snapping is
        // attached.
        mBinding.recy.scrollToPosition(mCurrentIndex);
        helper.attachToRecyclerView(mBinding.recy);
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_preview;
    }

}
