/*
 * Handles a single listening, reading or practice test from an activity: loading its detail,
 * deleting it, and urging students to submit it. Each method makes one ITask request on the io
 * scheduler, bound to the activity's DESTROY event and delivered on the main thread. Each parses
 * the JSON reply with JackSonUtil and tests its code against RESULT_SUCCESS. The three calls
 * answer through different TaskListener overloads, so the caller can tell a detail, a delete and
 * an urge apart by which method fires.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.ListenerReadResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 听力 阅读跟读 理解测试 预览、删除和催交作业
 */
public class TaskListenerReadPracticePresenter extends BasePresenter<ActivityEvent> {

    private Context mContext;
    /**
     * The tag is 23 characters long, the log tag length limit that older Android releases enforce.
     */
    private static final String TAG = "TaskListenerReadPractic";

    /**
     * The context comes first, then the lifecycle provider used by BasePresenter for the DESTROY
     * binding.
     */
    public TaskListenerReadPracticePresenter(Context ctx, LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
        mContext = ctx;

    }

    /**
     * Loads a test's detail by testId and passes the parsed ListenerReadResult to
     * onSuccess(ListenerReadResult).
     */
    @SuppressLint("CheckResult")
    public void getTaskDetail(String testId, final TaskListener listener) {
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                ListenerReadResult listenerReadResult = JackSonUtil.toObject(result, ListenerReadResult.class);
                if (listenerReadResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(listenerReadResult);
                } else {
                    listener.onFail(listenerReadResult.getMessage());
                }
            }
        });
        Api.with(ITask.class).getTaskDetail(testId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

        /**
         * Deletes the test identified by testId.
         */
        @SuppressLint("CheckResult")
        public void getDelete(String testId, final TaskListener listener) {
            Callback<String> callback = new Callback<>(mContext);
            callback.setListener(new Callback.MessageListener() {
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, result);
                    // The reply is parsed as ListenerReadResult but held in a Result variable.
                    // Java picks the overload at compile time from the static type, so
                    // onSuccess(Result) runs. Changing the variable type would reroute delete
                    // replies into the detail callback.
                    Result readResult = JackSonUtil.toObject(result, ListenerReadResult.class);
                    if (readResult.getCode() == RESULT_SUCCESS) {
                        listener.onSuccess(readResult);
                    } else {
                        listener.onFail(readResult.getMessage());
                    }
                }
            });
            Api.with(ITask.class).getDelete(testId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(super.<String>until(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, throwable.toString());
                            listener.onFail(mContext.getString(R.string.module_no_network));
                        }
                    });
        }


    /**
     * Urges the students of testId to hand in the test.
     */
    @SuppressLint("CheckResult")
    public void toUrge(String testId, final TaskListener listener) {
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result readResult = JackSonUtil.toObject(result, ListenerReadResult.class);
                if (readResult.getCode() == RESULT_SUCCESS) {
                    // Uses the two-argument overload with RESULT_SUCCESS as its flag. This keeps
                    // urge replies apart from delete replies, which go to onSuccess(Result).
                    listener.onSuccess(readResult,RESULT_SUCCESS);
                } else {
                    listener.onFail(readResult.getMessage());
                }
            }
        });
        Api.with(ITask.class).toUrge(testId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    /**
     * onFail is shared by all three requests and carries either the server message or the
     * no-network text.
     */
    public interface TaskListener {

        void onSuccess(ListenerReadResult result);

        void onFail(String msg);

        void onSuccess(Result result);
        void onSuccess(Result result,int flag); // 催交作业
    }
}
