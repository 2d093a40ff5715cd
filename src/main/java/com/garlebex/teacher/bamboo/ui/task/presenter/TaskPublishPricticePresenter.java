/*
 * Fetches the practice module list for a task id from the task service and passes the parsed
 * TaskPricticeResult to a FeatchPricticeListener. A Callback created for each call parses the
 * response text and branches on the result code. The request runs on the IO scheduler, goes
 * through the base presenter's DESTROY transformer and reports on the main thread.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.TaskPricticeResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskPublishPricticePresenter extends BasePresenter<ActivityEvent> {
    /**
     * Exactly 23 characters, the log tag limit on older Android versions.
     */
    private static final String TAG = "TaskPublishPricticePres";

    /**
     * Used to construct the Callback and to read the no-network string when the stream fails.
     */
    private Context mContext;

    public TaskPublishPricticePresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.mContext = context;
    }


    /**
     * 获取练习模块列表
     *
     * @param taskId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getPricticeList(String taskId, final FeatchPricticeListener listener) {
        Callback<Object> feedback = new Callback<>(mContext);
        feedback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                // The response is parsed before the code is inspected, so both branches draw on
                // this object.
                TaskPricticeResult model = JackSonUtil.toObject(result, TaskPricticeResult.class);
                // Only a code equal to RESULT_SUCCESS delivers the model. Every other code
                // forwards the server's message.
                if (model.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(model);
                } else {
                    listener.onFail(model.getMessage());
                }
            }
        });

        // The task id is passed unchanged to getPricticeList.
        Api.with(ITask.class)
                .getPricticeList(taskId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishPricticePresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any error becomes the generic no-network text for the listener; details
                        // stay in the log.
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 回调接口
     */

    public interface FeatchPricticeListener {

        /**
         * Invoked on the main thread only when the code matched RESULT_SUCCESS.
         */
        void onSuccess(TaskPricticeResult result);

        /**
         * Gets the server's message or the localized no-network string.
         */
        void onFail(String message);
    }


}
