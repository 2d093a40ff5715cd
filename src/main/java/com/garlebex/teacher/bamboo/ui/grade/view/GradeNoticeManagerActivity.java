/*
 * Shows the teacher's notices as a paged list with pull-to-refresh and load-more, backed by
 * GradeNoticeManagerPresenter. mCurrentPage and mTotalPage track the paging. A refresh resets to
 * page 1 and sends mode 0; load-more asks for the next page with mode 1. The presenter echoes the
 * mode back to onSuccess, which uses it to stop the matching indicator and passes it on to the
 * adapter. The publish action opens GradeNoticePublishActivity. An EditNoticeVm from the edit or
 * detail screens triggers a refresh from page 1.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.NoticeResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticeManagerBinding;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainGradeNoticeAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent;
import com.garlebex.teacher.bamboo.ui.grade.presenter.GradeNoticeManagerPresenter;
import com.garlebex.teacher.bamboo.ui.grade.vm.EditNoticeVm;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.garlebex.teacher.bamboo.widget.refresh.QSXBezierCircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeNoticeManagerActivity extends BaseActivity<ModuleActivityGradeNoticeManagerBinding> implements NoticePublishEvent , GradeNoticeManagerPresenter.Noticelistener{
    private ModuleActivityGradeNoticeManagerBinding mBinding;
    private Context mContext;
    private GradeNoticeManagerPresenter mPresenter;
    /**
     * Pages start at 1. mTotalPage also starts at 1, so load-more stops until a response sets the
     * real total.
     */
    private int mCurrentPage=1;
    private int mTotalPage=1;
    private MainGradeNoticeAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.module_activity_grade_notice_manager;
    }

    @Override
    public void init() {
        mBinding=getBinding();
        mContext=this;
        mBinding.setPublish(this);
        mPresenter=new GradeNoticeManagerPresenter(this,this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recy.setLayoutManager(manager);
        mAdapter=new MainGradeNoticeAdapter(mContext);
        mBinding.recy.setAdapter(mAdapter);
        initRefresh();

    }
    private void initRefresh(){
        // autoRefresh runs the same onRefresh path as a pull, so the first page load goes through
        // the listener registered below.
        mBinding.refresh.autoRefresh();
        mBinding.refresh.setRefreshHeader(new QSXBezierCircleHeader(this));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mCurrentPage=1;
                // Load-more is enabled again here because the else branch below turns it off once
                // the last page is reached.
                mBinding.refresh.setEnableLoadMore(true);
                mPresenter.getNoticeList(AppUtils.getId(mContext),mCurrentPage,0,GradeNoticeManagerActivity.this);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with a total of 3 and the current page at 2, page 3 is requested.
                // Once the current page is 3, the spinner is stopped and load-more is disabled.
                if (mCurrentPage < mTotalPage) {
                    mCurrentPage++;
                    mPresenter.getNoticeList(AppUtils.getId(mContext), mCurrentPage, 1, GradeNoticeManagerActivity.this);
                } else {
                    mBinding.refresh.finishLoadMore(0);
                    mBinding.refresh.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * Of the NoticePublishEvent callbacks, only onPublish acts on this screen; the others have
     * empty bodies.
     */
    @Override
    public void addTest() {

    }

    @Override
    public void onSelectTime() {

    }

    @Override
    public void onReChoice() {

    }

    @Override
    public void onCheckAll(View view) {

    }

    @Override
    public void onListenTask() {

    }

    @Override
    public void onUnitTask() {

    }

    @Override
    public void onPublish() {
        startActivity(new Intent(mContext,GradeNoticePublishActivity.class));

    }

    @Override
    public void onPreView() {

    }

    @Override
    public void onSuccess(NoticeResult result, int mode) {
        // Mode 0 comes from onRefresh and mode 1 from onLoadMore, so only the indicator that was
        // started is stopped.
        if (mode == 0) {
            mBinding.refresh.finishRefresh(0);
        } else if (mode == 1) {
            mBinding.refresh.finishLoadMore(0);
        }
        // Taken from every response and compared with mCurrentPage in onLoadMore as the page
        // count.
        mTotalPage=result.getModel().getTotalNum();
        mAdapter.addData(result.getModel().getList(),mode);
    }

    @Override
    public void onFail(String msg) {
        // Both indicators are stopped because either a refresh or a load-more may have been
        // running.
        mBinding.refresh.finishRefresh(0);
        mBinding.refresh.finishLoadMore(0);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, a failed request for page 3 sets the page back to 2. The page never drops
        // below 1.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        ToastUtil.show(mContext, msg);
    }


    /**
     * Resets to page 1 and starts a refresh after a notice is saved or deleted elsewhere. The
     * refresh listener sets the page to 1 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditFinish(EditNoticeVm editNoticeVm){
        mCurrentPage=1;
        mBinding.refresh.autoRefresh();
    }
}
