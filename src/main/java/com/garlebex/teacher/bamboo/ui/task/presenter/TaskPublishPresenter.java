/*
 * Drives task publishing with four independent requests. It loads the user's classes through the
 * notice service and loads a task's preview module list. It also publishes a task built from
 * chosen items to classes, or publishes one practice to classes. Each method creates its own
 * Callback and parses the response into its result type. It then calls onSuccess for a
 * RESULT_SUCCESS code and onFail with the server message otherwise. Every request runs on the IO
 * scheduler, is composed with the base presenter's DESTROY transformer and delivers on the main
 * thread. Stream errors always become the localized no-network string.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.ClickReadModelResult;
import com.garlebex.teacher.bamboo.api.result.NoticeClassResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.INotice;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskPublishPresenter extends BasePresenter<ActivityEvent> {
    private static final String TAG = "TaskPublishPresenter";

    /**
     * Shared by all four methods to build their Callbacks and to look up the no-network text.
     */
    private Context mContext;

    public TaskPublishPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.mContext = context;
    }


    /**
     * 班级选择跟进
     *
     * @param userId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getAllClass(String userId, final PublishTaskListener listener) {
        // This is the only request here that goes to INotice rather than ITask, and it parses into
        // NoticeClassResult.
        Callback<Object> publishTask = new Callback<>(mContext);
        publishTask.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                NoticeClassResult publish = JackSonUtil.toObject(result, NoticeClassResult.class);
                // On a success code the parsed class list goes to PublishTaskListener. Any other
                // code sends the server message to onFail instead.
                if (publish.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(publish);
                } else {
                    listener.onFail(publish.getMessage());
                }

            }
        });

        Api.with(INotice.class)
                .getAllClass(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishTask, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 练习预览模块列表
     *
     * @param taskId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getPreview(String taskId, final PublishListener listener) {
        // The preview list parses into ClickReadModelResult and reports through PublishListener,
        // so it reaches that interface's ClickReadModelResult overload of onSuccess.
        Callback<Object> publishTask = new Callback<>(mContext);
        publishTask.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                ClickReadModelResult clickReadModel = JackSonUtil.toObject(result, ClickReadModelResult.class);
                // Passing a ClickReadModelResult makes Java choose the onSuccess overload by
                // static type. This call therefore goes to onSuccess(ClickReadModelResult), not
                // onSuccess(Result).
                if (clickReadModel.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(clickReadModel);
                } else {
                    listener.onFail(clickReadModel.getMessage());
                }
            }
        });

        // Note the service method is getPreView, with a capital V, called with the task id
        // unchanged.
        Api.with(ITask.class)
                .getPreView(taskId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishTask, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 发布课程
     *
     * @param chooseIds
     * @param category
     * @param title
     * @param classIds
     * @param endAt
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void publishTask(String chooseIds, int category, String title, String classIds, String endAt, final PublishListener listener) {

        // Publishing only needs the generic Result with a code and message, so no payload is read
        // from the response.
        Callback<Object> publishTask = new Callback<>(mContext);
        publishTask.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result publish = JackSonUtil.toObject(result, Result.class);
                // The Result argument selects the onSuccess(Result) overload, so a PublishListener
                // implementation must handle this overload separately from the preview one.
                if (publish.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(publish);
                } else {
                    listener.onFail(publish.getMessage());
                }
            }
        });

        // All five arguments, including the id strings and endAt, are passed to getPublishTask
        // exactly as received; no formatting or validation happens here.
        Api.with(ITask.class)
                .getPublishTask(chooseIds, category, title, classIds, endAt)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishTask, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any error in the stream, whatever its cause, becomes the same no-network
                        // message for the listener.
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    /**
     * 发布单个课程，MODEL
     *
     * @param taskId
     * @param classIds
     * @param endAt
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void publishPrictice(String taskId, String classIds, String endAt, final PublishListener listener) {

        // Publishes one practice by task id to the given classes with an end time. Like
        // publishTask, it parses the reply as a plain Result.
        Callback<Object> publishPrictice = new Callback<>(mContext);
        publishPrictice.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result publish = JackSonUtil.toObject(result, Result.class);
                if (publish.getCode() == RESULT_SUCCESS) {
                    // A success code reaches onSuccess(Result). Any other code forwards the
                    // server's message.
                    listener.onSuccess(publish);
                } else {
                    listener.onFail(publish.getMessage());
                }
            }
        });

        // The three arguments are forwarded to publishPrictice unchanged; the request runs on an
        // IO thread and results arrive on the main thread.
        Api.with(ITask.class)
                .publishPrictice(taskId, classIds, endAt)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishPrictice, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The exception text is only logged; the listener gets the fixed
                        // no-network string.
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 回调接口
     */
    public interface PublishTaskListener {
        /**
         * Called with the parsed class list, only for a RESULT_SUCCESS code.
         */
        void onSuccess(NoticeClassResult result);

        /**
         * Receives either the server's message or the no-network string.
         */
        void onFail(String message);
    }

    /**
     * 回调接口
     */
    public interface PublishListener {
        /**
         * Reached from getPreview only.
         */
        void onSuccess(ClickReadModelResult result);

        void onFail(String message);

        /**
         * Reached from publishTask and publishPrictice, because each of them passes a Result.
         */
        void onSuccess(Result result);
    }
}
