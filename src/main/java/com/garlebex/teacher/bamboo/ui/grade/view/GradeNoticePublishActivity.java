/*
 * Lets a teacher pick target classes from a two-column grid and publish a titled notice to them.
 * init wires the binding, presenter and adapter, then requests every class for the current user
 * id. The class response fills mArrayList, which the adapter displays. Each row's checkbox state
 * lives on its PublishNoticeVm, so select-all and publish both work on that same list. A
 * successful publish posts an EditNoticeVm on EventBus and closes the screen.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.NoticeClassResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticePublishBinding;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainGradeNoticeClassAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent;
import com.garlebex.teacher.bamboo.ui.grade.presenter.GradeNoticePublishPresenter;
import com.garlebex.teacher.bamboo.ui.grade.vm.EditNoticeVm;
import com.garlebex.teacher.bamboo.ui.grade.vm.PublishNoticeVm;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the layout's event handler and the presenter's listener; the two onSuccess
 * overloads are told apart only by their result type.
 */
public class GradeNoticePublishActivity extends BaseActivity<ModuleActivityGradeNoticePublishBinding> implements NoticePublishEvent, GradeNoticePublishPresenter.NoticePublishListener {


    private ModuleActivityGradeNoticePublishBinding mBinding;
    private GradeNoticePublishPresenter mPresenter;
    private Context mContext;
    /**
     * Filled in onSuccess(NoticeClassResult) and read by onPublish and onCheckAll; its order is
     * the order rows appear in the grid.
     */
    private ArrayList<PublishNoticeVm> mArrayList;
    private MainGradeNoticeClassAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_grade_notice_publish;
    }

    @Override
    public void init() {
        mBinding = getBinding();

        mContext = this;
        mPresenter = new GradeNoticePublishPresenter(this, this);
        mBinding.setEvent(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(manager);
        mArrayList = new ArrayList<>();
        // mArrayList and mAdapter must exist before the request below, because its success
        // callback appends to the list and refreshes the adapter.
        mAdapter = new MainGradeNoticeClassAdapter(mContext, mArrayList);
        mBinding.recy.setAdapter(mAdapter);

        mPresenter.getAllClass(AppUtils.getId(mContext), this);


    }

    @Override
    public void addTest() {

    }

    @Override
    public void onReChoice() {

    }

    @Override
    public void onListenTask() {

    }

    @Override
    public void onUnitTask() {

    }

    @Override
    public void onPreView() {

    }

    @Override
    public void onSelectTime() {

    }


    @Override
    public void onSuccess(NoticeClassResult result) {
        // Each class from the response is wrapped in a PublishNoticeVm and appended; earlier rows
        // are kept, so a second response would add duplicates.
        for (int i = 0; i < result.getList().size(); i++) {
            mArrayList.add(new PublishNoticeVm(result.getList().get(i)));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String message) {
        ToastUtil.show(mContext, message);
    }

    @Override
    public void onSuccess(Result result) {
        //关闭
        ToastUtil.show(mContext, result.getMessage());
        // Posted before finish() so other screens can react to the new notice.
        EventBus.getDefault().post(new EditNoticeVm());
        finish();
    }

    @Override
    public void onPublish() {
        // Joins the ids of checked rows, each followed by a comma: rows 3 and 7 checked give
        // "3,7,". With nothing checked the string is empty and is still sent.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mArrayList.size(); i++) {
            if (mArrayList.get(i).isChecked()) {
                buffer.append(mArrayList.get(i).getId());
                buffer.append(",");
            }
        }
        String title = mBinding.etTitle.getText().toString().trim();
        String content = mBinding.etContent.getText().toString().trim();
        // Title and content are checked only after trimming, so whitespace-only input counts as
        // empty and nothing is sent.
        if (title.isEmpty()) {
            ToastUtil.show(mContext, "标题不能为空");
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.show(mContext, "内容不能为空");
            return;
        }
        mPresenter.getPublish(title, content, buffer.toString(), this);

    }


    @Override
    public void onCheckAll(View view) {
        // The clicked view is the select-all checkbox itself; its state after the click is copied
        // to every row, then the whole grid is redrawn.
        CheckBox box = (CheckBox) view;
        boolean isChecked = box.isChecked();

        for (int i = 0; i < mArrayList.size(); i++) {
            mArrayList.get(i).setChecked(isChecked);
        }
        mAdapter.notifyDataSetChanged();
    }
}
