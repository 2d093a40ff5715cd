/*
 * Fetches a practice preview from the task service and hands the parsed TaskPricticePreViewResult
 * to a PricticePreViewListener. There are two overloads: one looks the preview up by paper id, the
 * other by student id and practice id. Both build the same pipeline. The request is subscribed on
 * the IO scheduler and passed through the base presenter's until transformer for
 * ActivityEvent.DESTROY. Results are then observed on the Android main thread, so every listener
 * call runs on the UI thread.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.TaskPricticePreViewResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskPricticePreViewPresenter extends BasePresenter<ActivityEvent> {
    /**
     * Exactly 23 characters, the length limit older Android releases enforce on log tags.
     */
    private static final String TAG = "TaskPricticePreViewPres";

    /**
     * Needed for two things: constructing each per-request Callback, and resolving the no-network
     * text when the stream errors.
     */
    private Context mContext;

    public TaskPricticePreViewPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.mContext = context;
    }


    /**
     * 获取练习预览
     *
     * @param paperId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getPricticePreView(String paperId, final PricticePreViewListener listener) {
        // Each request gets its own Callback, which is subscribed as the stream's success
        // consumer. Its MessageListener receives the response body as text.
        Callback<Object> feedback = new Callback<>(mContext);
        feedback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                // The raw text is parsed into TaskPricticePreViewResult before the code is
                // checked, so a failure code is still read from the parsed object.
                TaskPricticePreViewResult taskPricticePreViewResult = JackSonUtil.toObject(result, TaskPricticePreViewResult.class);
                // Only a code equal to the inherited RESULT_SUCCESS reaches onSuccess. Any other
                // code forwards the server's own message to onFail.
                if (taskPricticePreViewResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(taskPricticePreViewResult);
                } else {
                    listener.onFail(taskPricticePreViewResult.getMessage());
                }

            }
        });

        // The whole chain is rebuilt on every call; nothing is cached, so calling twice issues two
        // independent requests.
        Api.with(ITask.class)
                .getPricticePreView(paperId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPricticePreViewPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    /**
     * 获取练习预览
     *
     * @param studentId
     * @param pricticeId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getPricticePreView(String studentId, String pricticeId, final PricticePreViewListener listener) {
        // Same parsing and dispatch as the paper-id overload. Only the service call differs,
        // taking a student id and a practice id.
        Callback<Object> feedback = new Callback<>(mContext);
        feedback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                TaskPricticePreViewResult taskPricticePreViewResult = JackSonUtil.toObject(result, TaskPricticePreViewResult.class);
                if (taskPricticePreViewResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(taskPricticePreViewResult);
                } else {
                    listener.onFail(taskPricticePreViewResult.getMessage());
                }

            }
        });

        // Same scheduling as the other overload: IO thread for the request, DESTROY-bound through
        // the base presenter, main thread for delivery.
        Api.with(ITask.class)
                .getPricticePreView(studentId, pricticeId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPricticePreViewPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 回调接口
     */
    public interface PricticePreViewListener {
        /**
         * Called only when the parsed code matched RESULT_SUCCESS.
         */
        void onSuccess(TaskPricticePreViewResult result);

        /**
         * Receives either the server's message for a non-success code or the localized no-network
         * string for a stream error.
         */
        void onFail(String message);
    }

}
