/*
 * Sends an add-student request for a class and reports the outcome to a FinishListener as a
 * message string. The request is subscribed on the RxJava io scheduler and observed on the Android
 * main thread, and it passes through the base class's until with ActivityEvent.DESTROY. A reply
 * whose code equals RESULT_SUCCESS goes to onSuccess with the server's message. Any other code, or
 * a stream error, goes to onFail.
 */
package com.garlebex.teacher.bamboo.ui.grade.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.IClass;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GradeAddStudentPresenter extends BasePresenter<ActivityEvent> {
    private String TAG = "GradeAddStudentPresenter";

    /**
     * Context handed to each Callback this presenter builds.
     */
    private Context mContext;

    public GradeAddStudentPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);

        mContext = context;
    }

    @SuppressLint("CheckResult")
    public void addStudent(String classId, String studentName, final FinishListener listener) {
        Callback<String> callback = new Callback<>();
        callback.setContext(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result mRst = JackSonUtil.toObject(result, Result.class);
                if (mRst.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mRst.getMessage());
                } else {
                    listener.onFail(mRst.getMessage());
                }
            }
        });
        Api.with(IClass.class)
           .addStudent(classId, studentName)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(ActivityEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail("添加学生失败");
               }
           });
    }

    /**
     * Both callbacks run on the main thread because observeOn comes before subscribe.
     */
    public interface FinishListener {

        void onSuccess(String message);

        void onFail(String message);
    }
}
