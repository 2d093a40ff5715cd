/*
 * Loads a class's student list and deletes a student from a class, each as one RxJava request to
 * the class service. Both methods build a Callback with the stored Context, parse the raw JSON
 * reply with JackSonUtil and compare its code with RESULT_SUCCESS from the base presenter.
 * Requests are subscribed on the io scheduler, observed on the main thread and composed with the
 * base class's until for ActivityEvent.DESTROY. Both report to the same StudentListListener, whose
 * overloaded onSuccess tells the two kinds of result apart.
 */
package com.garlebex.teacher.bamboo.ui.grade.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.result.StudentInfoResult;
import com.garlebex.teacher.bamboo.api.service.IClass;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GradeDetailPresenter extends BasePresenter<ActivityEvent> {
    private String TAG = "GradeDetailPresenter";

    private Context mContext;

    public GradeDetailPresenter(Context mContext, LifecycleProvider<ActivityEvent> provider) {
        super(provider);

        this.mContext = mContext;
    }

    @SuppressLint("CheckResult")
    public void getGradleDetail(String classId, final StudentListListener listener) {
        Log.e(TAG, classId);
        Callback<String> callback = new Callback<>();
        callback.setContext(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);

                StudentInfoResult mResult = JackSonUtil.toObject(result, StudentInfoResult.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });
        Api.with(IClass.class)
           .getGradeDetail(classId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail(throwable.getMessage());
               }
           });
    }

    /**
     * Parses the reply as a plain Result, which selects the onSuccess(Result) overload. A stream
     * error always reports a fixed Chinese delete-failed message, never the throwable's text.
     */
    public void deleteStudent(String classId, String studentId, final StudentListListener listener) {
        Callback<String> callback = new Callback<>();
        callback.setContext(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result mResult = JackSonUtil.toObject(result, Result.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });
        Api.with(IClass.class)
           .deleteStudent(classId, studentId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {

                   listener.onFail("删除学生失败！");
               }
           });
    }

    /**
     * A listener used by both methods must implement both onSuccess overloads, even if it only
     * starts one kind of request.
     */
    public interface StudentListListener {
        void onSuccess(StudentInfoResult result);
        void onSuccess(Result result);

        void onFail(String message);
    }
}
