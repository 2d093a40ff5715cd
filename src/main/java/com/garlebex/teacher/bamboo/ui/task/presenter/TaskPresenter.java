/*
 * Fetches a teacher's task lists of a given task type for an activity, either all of them or those
 * of one month. Both methods send one ITask request on the io scheduler, bind it to the activity's
 * DESTROY event, parse the JSON reply on the main thread and compare its code with RESULT_SUCCESS.
 * Results return through FetchTaskListener with an int flag: getTask echoes the caller's position,
 * and getMonthTask always sends 1.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.TaskGradeTaskResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Des:待批改，已批改，已布置  根据任务类型+老师id
 */
public class TaskPresenter extends BasePresenter<ActivityEvent> {

    private Context mContext;
    private static final String TAG = "TaskPresenter";

    public TaskPresenter(Context mContext, LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
        this.mContext = mContext;
    }

    /**
     * The flag lets one listener serve several requests. It is never sent to the server.
     */
    public interface FetchTaskListener {
        void onSuccess(TaskGradeTaskResult result, int flag);

        void onFail(String msg, int flag);
    }

    /**
     * Loads all tasks of taskType for teacherId. position is echoed as the flag in every outcome:
     * position 2 gives onSuccess(result, 2) or onFail(msg, 2).
     */
    @SuppressLint("CheckResult")
    public void getTask(String teacherId, final int position, int taskType, final FetchTaskListener listener) {

        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                // Logs under a separate tag rather than TAG, so these lines can be filtered apart
                // from getMonthTask's.
                Log.e("TaskPresenter111", result);
                TaskGradeTaskResult gradeTaskResult = JackSonUtil.toObject(result, TaskGradeTaskResult.class);
                if (gradeTaskResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(gradeTaskResult, position);
                } else {
                    listener.onFail(gradeTaskResult.getMessage(), position);
                }
            }
        });
        Api.with(ITask.class).getTaskList(teacherId, taskType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("TaskPresenter111", throwable.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network), position);
                    }
                });
    }


    /**
     * Loads the tasks of taskType for teacherId in one month. month is passed on exactly as the
     * caller gives it, with no format check here.
     */
    @SuppressLint("CheckResult")
    public void getMonthTask(String teacherId, String month, int taskType,
                             final FetchTaskListener listener) {

        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                TaskGradeTaskResult taskGradeTaskResult = JackSonUtil.toObject(result, TaskGradeTaskResult.class);
                if (taskGradeTaskResult.getCode() == RESULT_SUCCESS) {
                    // The flag is fixed at 1, so a month reply cannot be told apart from a getTask
                    // reply whose position was 1.
                    listener.onSuccess(taskGradeTaskResult, 1);
                } else {
                    listener.onFail(taskGradeTaskResult.getMessage(), 1);
                }
            }
        });
        Api.with(ITask.class).getMonthTaskList(teacherId, month, taskType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.toString());
                        // The failure also carries flag 1, matching the success path.
                        listener.onFail(mContext.getString(R.string.module_no_network), 1);
                    }
                });


    }
}
