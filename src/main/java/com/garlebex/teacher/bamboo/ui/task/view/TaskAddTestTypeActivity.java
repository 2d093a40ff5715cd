/*
 * Lets the user choose what kind of content to add to a task and opens the matching screen,
 * passing a "category" extra: 3 and 4 go to the book list screen, 1 to the practice screen. Two
 * event-bus subscribers close this screen when a PublishTaskVm or TaskPricticeModel is posted, so
 * it leaves the back stack once a later screen saves.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.content.Context;
import android.content.Intent;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskAddTestTypeBinding;
import com.garlebex.teacher.bamboo.ui.task.event.TaskPublishTypeEvent;
import com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择上传内容类型
 */
public class TaskAddTestTypeActivity extends BaseActivity<ModuleActivityTaskAddTestTypeBinding> implements TaskPublishTypeEvent{

    private ModuleActivityTaskAddTestTypeBinding mBinding;
    private Context mContext;

    /**
     * These are sent as the "category" extra; click and listening share one destination and differ
     * only by this value.
     */
    public final int TASK_TYPE_CLICK = 3;
    public final int TASK_TYPE_LISTENER = 4;
    public final int TASK_TYPE_PRICTICE = 1;


    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_add_test_type;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mBinding.setEvent(this);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(this,TaskPublishBookListActivity.class);
        intent.putExtra("category",TASK_TYPE_CLICK);
        startActivity(intent);
    }

    @Override
    public void onListener() {
        Intent intent = new Intent(this,TaskPublishBookListActivity.class);
        intent.putExtra("category",TASK_TYPE_LISTENER);
        startActivity(intent);
    }

    @Override
    public void onPrictice() {
        Intent intent = new Intent(this,TaskPublishPricticeActivity.class);
        intent.putExtra("category",TASK_TYPE_PRICTICE);
        startActivity(intent);
    }

    /**
     * Closes this chooser once a task is saved, so going back skips it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveTask(PublishTaskVm vm) {
        finish();
    }

    /**
     * Same for a saved practice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void savePricice(TaskPricticeModel model) {
        finish();
    }

}
