/*
 * Lets a teacher pick textbook module tests for a task. It reads the book id, title, image and
 * category from the launching intent, asks the presenter for the book's modules, and fills the
 * list adapter when the result arrives. Each tick in the adapter calls onSelected, which rebuilds
 * the chosen-id string, the count and the first chosen titles from the adapter's whole list. Save
 * packs these into a PublishTaskVm, posts it on the default EventBus and closes the screen;
 * preview opens TaskPreViewActivity with the same id string.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.BookModuleModel;
import com.garlebex.teacher.bamboo.api.result.BookModuleModelResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBookModuleBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskPublishBookModuleAdapter;
import com.garlebex.teacher.bamboo.ui.task.event.PublishEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPublishBookModulePresenter;
import com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 教材模块
 */
public class TaskPublishBookModuleActivity extends BaseActivity<ModuleActivityTaskPublishBookModuleBinding> implements TaskPublishBookModulePresenter.FeatchModelListener, TaskPublishBookModuleAdapter.SelectedListener, PublishEvent {
    private ModuleActivityTaskPublishBookModuleBinding mBinding;
    private Context mContext;
    private TaskPublishBookModulePresenter mPresenter;
    private TaskPublishBookModuleAdapter mAdapter;
    private ArrayList<BookModuleModel> mList;
    private String mBookId;
    private String mBookTitle;
    private String mImg;
    /**
     * Comma-joined ids of every checked test, with a trailing comma. Each onSelected call rebuilds
     * it from scratch, and it stays empty until the first selection.
     */
    private StringBuffer mBuffer = new StringBuffer();
    /**
     * Stays 0 when the intent carries no extras; it is passed unchanged into the PublishTaskVm on
     * save.
     */
    private int mCategory;
    private int mNum = 0;
    /**
     * Module title and test title of the first checked test in list order. They are not cleared
     * when nothing is checked, so they keep the last values found.
     */
    private String mTitle, mTitle2;

    @Override
    public void init() {
        // Extras are optional; without them mBookId stays null and is handed to the presenter as
        // it is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBookId = bundle.getString("bookId");
            mBookTitle = bundle.getString("bookTitle");
            mImg = bundle.getString("img");
            mCategory = bundle.getInt("category");
        }
        mBinding = getBinding();
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mContext = this;
        mBinding.setEvent(this);
        mPresenter = new TaskPublishBookModulePresenter(this, this);
        // The adapter must be built before the request starts, because onSuccess adds the fetched
        // modules straight into it.
        initRecy();
        mPresenter.getModule(mBookId, this);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new TaskPublishBookModuleAdapter(mContext);
        mBinding.rvModel.setLayoutManager(manager);
        mBinding.rvModel.setAdapter(mAdapter);
        mAdapter.setListener(this);
    }

    @Override
    public void onSuccess(BookModuleModelResult result) {
        mBinding.progressBar.setVisibility(View.GONE);
        // A null list leaves the adapter empty, but the progress bar is still hidden above.
        if (result.getArrayList() != null) {
            mAdapter.addData(result.getArrayList());
        }
    }

    @Override
    public void onFail(String msg) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void onSelected(boolean check) {
        // Count and buffer are reset so that every tick recounts all modules instead of adding on.
        // Example: tests 5 and 9 checked gives mNum 2 and buffer "5,9,".
        mNum = 0;
        mList = mAdapter.getList();
        mBuffer.setLength(0);
        for (int i = 0; i < mList.size(); i++) {
            BookModuleModel model = mList.get(i);
            for (int j = 0; j < model.getModel().size(); j++) {
                BookModuleModel.ModuleTest test = model.getModel().get(j);
                if (test.isCheck2()) {
                    mNum++;
                    mBuffer.append(test.getId()).append(",");
                }
            }
        }
        mBinding.tvNum.setText(mNum + "");
        // A second pass returns at the first checked test, so only that test and its module supply
        // the titles sent on save; with none checked, no titles are sent.
        mTitle = null;
        mTitle2 = null;
        for (int i = 0; i < mList.size(); i++) {
            BookModuleModel model = mList.get(i);
            for (int j = 0; j < model.getModel().size(); j++) {
                BookModuleModel.ModuleTest test = model.getModel().get(j);
                if (test.isCheck2()) {
                    mTitle = model.getTitle();
                    mTitle2 = test.getTitle();
                    return;
                }
            }
        }
    }

    @Override
    public void onSave() {
        PublishTaskVm publishTaskVm = new PublishTaskVm();
        // Sends exactly what onSelected last built, trailing comma included, or an empty string if
        // nothing was ever ticked.
        publishTaskVm.setChooseIds(mBuffer.toString());
        publishTaskVm.setTitle1(mTitle);
        publishTaskVm.setBookTitle(mBookTitle);
        publishTaskVm.setTitle2(mTitle2);
        publishTaskVm.setCategory(mCategory);
        publishTaskVm.setImg(mImg);
        // The event is posted before finish so that a subscriber gets the selection as this screen
        // closes.
        EventBus.getDefault().post(publishTaskVm);
        finish();
    }

    @Override
    public void onPreview() {
        Intent intent = new Intent(TaskPublishBookModuleActivity.this, TaskPreViewActivity.class);
        intent.putExtra("choiceId", mBuffer.toString());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_publish_book_module;
    }
}
