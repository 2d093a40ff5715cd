/*
 * Lists self-assessment exercise sets for the current teacher, fetched with the user id kept by
 * AppUtils, and lets the teacher tick several of them. Each tick recomputes the total question
 * count shown in tvNum from every checked item in the adapter. Save posts the checked models as an
 * ArrayList on the default EventBus and closes the screen. Preview opens
 * TaskPricticePreViewActivity for the first checked set only. Save and preview both show a toast
 * and stop when nothing is checked.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;
import com.garlebex.teacher.bamboo.api.result.TaskPricticeResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishPricticeBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskPublishPricticeAdapter;
import com.garlebex.teacher.bamboo.ui.task.event.PublishEvent;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPublishPricticePresenter;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 自主测评
 */
public class TaskPublishPricticeActivity extends BaseActivity<ModuleActivityTaskPublishPricticeBinding> implements TaskPublishPricticePresenter.FeatchPricticeListener, TaskPublishPricticeAdapter.ItemClickListener, PublishEvent {
    private static final String TAG = "TaskPublishPricticeActi";
    private ModuleActivityTaskPublishPricticeBinding mBinding;
    private Context mContext;
    private TaskPublishPricticePresenter mPresenter;
    private TaskPublishPricticeAdapter mAdapter;
    private ArrayList<TaskPricticeModel> mList;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mBinding.setEvent(this);
        mPresenter = new TaskPublishPricticePresenter(this, this);
        // The adapter is set up before the request so that onSuccess has somewhere to add the
        // results.
        initRecy();
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // AppUtils.getId returns "0" when no id was ever stored, so the request always gets a
        // value.
        mPresenter.getPricticeList(AppUtils.getId(mContext), this);
    }

    private void initRecy() {
        mAdapter = new TaskPublishPricticeAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvBook.setLayoutManager(manager);
        mBinding.rvBook.setAdapter(mAdapter);
        mAdapter.setListener(this);
    }

    @Override
    public void onSuccess(TaskPricticeResult result) {
        mBinding.progressBar.setVisibility(View.GONE);
        // The fetched list goes to the adapter unchanged; the adapter then owns the check state
        // that the handlers below read.
        mAdapter.addData(result.getList());
    }

    @Override
    public void onFail(String msg) {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(int position) {
        // Rescans the whole list rather than adjusting by the clicked position. Example: checked
        // sets with num "10" and "5" give 15. Each num is parsed as a decimal int.
        int sum = 0;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            TaskPricticeModel model = mAdapter.getList().get(i);
            if (model.isCheck()) {
                sum += Integer.parseInt(model.getNum());
            }
        }
        mBinding.tvNum.setText(String.valueOf(sum));
    }

    @Override
    public void onSave() {
        // A fresh list on every save, so each post carries its own list of the checked models in
        // adapter order.
        mList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            TaskPricticeModel model = mAdapter.getList().get(i);
            if (model.isCheck()) {
                mList.add(model);
            }
        }
        // An empty selection shows a toast and keeps the screen open without posting anything.
        if (mList.size() == 0) {
            ToastUtil.show(mContext, "请先选择试题");
            return;
        }
        EventBus.getDefault().post(mList);
        finish();
    }

    @Override
    public void onPreview() {
        // The empty string marks "none found"; the loop keeps only the first checked id in list
        // order.
        String id = "";
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            TaskPricticeModel model = mAdapter.getList().get(i);
            if (model.isCheck()) {
                id = model.getId();
                break;
            }
        }
        if ("".equals(id)) {
            ToastUtil.show(mContext, "请先选择试题");
            return;
        }
        Intent intent = new Intent(this, TaskPricticePreViewActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_publish_prictice;
    }
}
