/*
 * Fetches the data for a fragment's task home page: the main task list for an id and the school
 * list for a teacher. Each call builds a Callback whose listener parses the JSON reply with
 * JackSonUtil and checks its code against RESULT_SUCCESS. The request runs on the io scheduler, is
 * bound to the fragment's DESTROY event and delivers its result on the main thread. Results and
 * errors reach the caller only through TaskListener.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.MainTaskModelResult;
import com.garlebex.teacher.bamboo.api.result.SchoolResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Des:作业主页的业务逻辑处理类(获取作业列表)
 */
public class MainTaskPresenter extends BasePresenter<FragmentEvent> {
    /**
     * Kept for the presenter's lifetime; it builds each Callback and loads the no-network message
     * text.
     */
    private Context mContext;
    private static final String TAG = "MainTaskPresenter";


    /**
     * The lifecycle provider goes to BasePresenter, whose until() is used below to bind each
     * request to the fragment's DESTROY event.
     */
    public MainTaskPresenter(LifecycleProvider<FragmentEvent> lifecycle, Context ctx) {
        super(lifecycle);
        mContext = ctx;
    }


    /**
     * Loads the main task list for id. The flag is never sent to the server; it is echoed back in
     * both outcomes so a caller running several loads can tell which one answered. For example,
     * flag 3 ends in onSuccess(result, 3) or onFail(msg, 3).
     */
    @SuppressLint("CheckResult")
    public void getTaskList(String id, final int flag, final TaskListener listener) {
        Callback<String> callback = new Callback<String>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                MainTaskModelResult taskResult = JackSonUtil.toObject(result, MainTaskModelResult.class);
                // A reply whose code is not RESULT_SUCCESS is still parsed, and its server message
                // goes to onFail with the same flag.
                if (taskResult.getCode() == RESULT_SUCCESS){
                    listener.onSuccess(taskResult,flag);
                } else{
                    listener.onFail(taskResult.getMessage(),flag);
                }
            }
        });
        // The request runs and is released on io, stops at fragment DESTROY, and calls the
        // listener on the main thread, so the listener may update views.
        Api.with(ITask.class).getMainTask(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String> until(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,throwable.toString());
                        // Every error reaches the caller as the same localized no-network text,
                        // whatever its cause. Only the log line above keeps the real throwable.
                        listener.onFail(mContext.getString(R.string.module_no_network),flag);
                    }
                });
    }

    /**
     * Loads a teacher's schools through the same pipeline as getTaskList. It answers through the
     * flagless onSuccess(SchoolResult) and onFail(String) overloads.
     */
    @SuppressLint("CheckResult")
    public void getSchoolList(String teacherId, final TaskListener listener){
        Callback<String> callback = new Callback<String>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG,result);
                SchoolResult schoolResult = JackSonUtil.toObject(result,SchoolResult.class);
                if (schoolResult.getCode() == RESULT_SUCCESS){
                    listener.onSuccess(schoolResult);
                } else {
                    listener.onFail(schoolResult.getMessage());
                }
            }
        });
        Api.with(ITask.class).getSchoolList(teacherId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String> until(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onFail(mContext.getString(R.string.module_no_network));
                        Log.e(TAG,throwable.toString());
                    }
                });
    }


    /**
     * Callbacks for both requests, told apart by their argument types. An implementer must provide
     * all four methods even if it only uses one of the requests.
     */
    public interface TaskListener{

        void onSuccess(MainTaskModelResult result,int flag);

        void onFail(String msg,int flag);

        void onSuccess(SchoolResult result);
        void onFail(String msg);

    }


}
