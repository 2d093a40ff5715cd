/*
 * Loads online tests for an activity: the list of tests for a user, and the students taking a
 * given test. Both methods send an io-thread request bound to the activity's DESTROY event. Each
 * parses the JSON reply on the main thread and checks its code against RESULT_SUCCESS. Both answer
 * through TaskOnLineListener, whose onSuccess overloads differ by result type.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.TaskOnlineResult;
import com.garlebex.teacher.bamboo.api.result.TaskStudentResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

// 获取在线测试的列表
public class TaskOnLinePresenter extends BasePresenter<ActivityEvent> {

    private Context mContext;
    private static final String TAG = "TaskOnLinePresenter";

    public TaskOnLinePresenter(Context mContext, LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
        this.mContext = mContext;
    }

    // 获取在线测试（任务类型 2）
    public void getTestList(String userId, final TaskOnLineListener listenser) {
        // The Callback's listener receives the raw reply string, which is logged and then parsed
        // into TaskOnlineResult.
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: "+result );
                TaskOnlineResult result1 = JackSonUtil.toObject(result, TaskOnlineResult.class);
                if (result1.getCode() == RESULT_SUCCESS) {
                    listenser.onSuccess(result1);
                } else {
                    listenser.onFail(result1.getMessage());
                }
            }
        });
        // The task type is fixed at 2 here, while TaskPresenter.getTask takes it from its caller.
        // Both hit the same getTaskList request.
        Api.with(ITask.class).getTaskList(userId,2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure text is the same no-network string whatever the cause, and
                        // the throwable is not logged.
                        listenser.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    // 获取测试的学生列表
    public void getTestStudentList(String testId,String token,final TaskOnLineListener listener){
        // Loads the students of one test. The token is sent with testId, and success goes to
        // onSuccess(TaskStudentResult).
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: "+result );
                TaskStudentResult result1 = JackSonUtil.toObject(result,TaskStudentResult.class);
                if(result1.getCode() == RESULT_SUCCESS){
                    listener.onSuccess(result1);
                }else{
                    listener.onFail(result1.getMessage());
                }
            }
        });
        Api.with(ITask.class).getTaskStudentList(testId,token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String> until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    /**
     * Both requests share onFail, and it carries no flag, so a caller running both at once cannot
     * tell which one failed.
     */
    public interface TaskOnLineListener {
        void onSuccess(TaskOnlineResult result);

        void onFail(String msg);

        void onSuccess(TaskStudentResult result);
    }
}
