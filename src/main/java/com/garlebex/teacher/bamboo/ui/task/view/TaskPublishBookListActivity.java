/*
 * Lists the books for the category passed in the intent, fetching them through the presenter and
 * handing them to the adapter. A spinner shows from init until onSuccess or onFail. The screen
 * closes when a PublishTaskVm is posted on the event bus.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.BookListResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBookListBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskPublishBookListNewAdapter;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPublishBookListPresenter;
import com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskPublishBookListActivity extends BaseActivity<ModuleActivityTaskPublishBookListBinding> implements TaskPublishBookListPresenter.BookListListener {

    private ModuleActivityTaskPublishBookListBinding mBinding;

    private Context mContext;

    private TaskPublishBookListPresenter mPresenter;

    /**
     * Read from the "category" extra, or 0 when there are no extras; passed both to the adapter
     * and to the book list request.
     */
    private int mCategory;

    private TaskPublishBookListNewAdapter mAdapter;

    @Override
    public void init() {
        mContext = this;
        mBinding = getBinding();
        mPresenter = new TaskPublishBookListPresenter(this, this);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCategory = bundle.getInt("category");
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvBook.setLayoutManager(manager);
        mAdapter = new TaskPublishBookListNewAdapter(mContext,mCategory);
        mBinding.rvBook.setAdapter(mAdapter);
        mPresenter.getBookList(mCategory, this);
    }

    @Override
    public void onSuccess(BookListResult result) {
        mBinding.progressBar.setVisibility(View.GONE);
        // A null or empty list leaves the adapter untouched.
        if (result.getList() != null && result.getList().size() > 0) {
            mAdapter.addData(result.getList());
        }
    }

    @Override
    public void onFail(String msg) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_publish_book_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveTask(PublishTaskVm vm) {
        // The event's content is not used here, and TaskPublishActivity also subscribes to
        // PublishTaskVm and stores the choice.
        finish();
    }
}
