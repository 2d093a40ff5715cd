package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.BookModuleModelResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskPublishBookModulePresenter extends BasePresenter<ActivityEvent> {
    /**
     * 23 characters long, matching the log tag length limit of older Android releases.
     */
    private static final String TAG = "TaskPublishBookModulePr";

    /**
     * Source of the Callback's context and of the no-network message string.
     */
    private Context mContext;

    public TaskPublishBookModulePresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.mContext = context;
    }

    /**
     * 课程发布，获取，课程MODEL列表
     *
     * @param moduleId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getModule(String moduleId, final FeatchModelListener listener) {
        Callback<Object> feedback = new Callback<>(mContext);
        feedback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                // Parsing happens before the code check, so a non-success response still yields a
                // message to forward.
                BookModuleModelResult model = JackSonUtil.toObject(result, BookModuleModelResult.class);
                // Compared with the RESULT_SUCCESS constant inherited from the base presenter.
                if (model.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(model);
                } else {
                    listener.onFail(model.getMessage());
                }
            }
        });

        // The module id goes to getBookModule as given; the network call runs on an IO thread.
        Api.with(ITask.class)
                .getBookModule(moduleId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishBookModulePresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Whatever the throwable is, the listener sees only the generic no-network
                        // text.
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 回调接口
     */

    public interface FeatchModelListener {

        /**
         * Receives only results whose code equalled RESULT_SUCCESS, on the main thread.
         */
        void onSuccess(BookModuleModelResult result);

        /**
         * Gets either the server's message or the localized no-network string.
         */
        void onFail(String message);
    }
}
