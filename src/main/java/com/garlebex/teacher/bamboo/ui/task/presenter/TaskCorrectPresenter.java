/*
 * Sends a teacher's correction of one student's test to the server from an activity. getCorrect
 * loads the test detail, correctSingle posts the score for one sentence, and correctWhole posts
 * the overall score with a comment. All three use one pattern: a Callback whose listener parses
 * the JSON reply and compares its code with RESULT_SUCCESS, an io-thread request bound to the
 * activity's DESTROY event, and delivery on the main thread. Outcomes go only through
 * CorrectTaskListener, and the onSuccess overload that fires shows which kind of reply arrived.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Des:作业批改的相关的业务逻辑处理(作业批改+计分)
 */
public class TaskCorrectPresenter extends BasePresenter<ActivityEvent> {

    // 上下文
    private Context mContext;
    private static final String TAG = "TaskCorrectPresenter";

    /**
     * The context comes first here and the lifecycle second. The lifecycle provider goes to
     * BasePresenter for the until() binding.
     */
    public TaskCorrectPresenter(Context mContext, LifecycleProvider<ActivityEvent> lifecycle) {
        super(lifecycle);
        this.mContext = mContext;
    }


    // 获取作业的详细信息
    @SuppressLint("CheckResult")
    public void getCorrect(String testId, String studentId, final CorrectTaskListener listener) {
        Callback<String> callback = new Callback<String>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                CorrectTaskResult correctTaskResult = JackSonUtil.toObject(result, CorrectTaskResult.class);
                // The parsed detail goes to onSuccess(CorrectTaskResult). A non-success code sends
                // the server message to onFail instead.
                if (correctTaskResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(correctTaskResult);
                } else {
                    listener.onFail(correctTaskResult.getMessage());
                }
            }
        });
        // testId and studentId together pick the single submission being corrected.
        Api.with(ITask.class).getCorrect(testId, studentId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is dropped without logging. Any failure, network or not,
                        // shows up as the no-network text.
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    //  计分
    @SuppressLint("CheckResult")
    public void correctSingle(String testId, String studentId, String sentenceId, int score, final CorrectTaskListener listener) {
        // Scores one sentence, sentenceId, of the given student's test. The score is sent as
        // given, with no range check here.
        Log.e(TAG, "studentid:" + testId + ";testID:" + studentId + ";tpID:" + sentenceId + ";score：" + score);
        Callback<String> callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result result1 = JackSonUtil.toObject(result, Result.class);
                if (result1.getCode() == RESULT_SUCCESS) {
                    // Success arrives through onSuccess(Result), the same overload correctWhole
                    // uses, so a caller that runs both must track which call it made.
                    listener.onSuccess(result1);
                } else {
                    listener.onFail(result1.getMessage());
                }
            }
        });
        Api.with(ITask.class).correctSingle(testId, studentId, sentenceId, score)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }

    /**
     * Submits the overall result of the test. score and total are sent as separate values, e.g.
     * score 85 with total 100, together with the teacher's comment text in commenet.
     */
    @SuppressLint("CheckResult")
    public void correctWhole(String testId, String studentId, int score, int total, String commenet, final CorrectTaskListener listener) {
        Log.e(TAG, "correctWhole: "+score+"==="+total );
        Callback<String> callback = new Callback<String>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                Result result1 = JackSonUtil.toObject(result, Result.class);
                if (result1.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result1);
                } else {
                    listener.onFail(result1.getMessage());
                }
            }
        });
        Api.with(ITask.class).correctWhole(testId, studentId, score, total, commenet)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Of the three requests, only this one logs the error message before
                        // reporting the generic no-network text.
                        Log.e(TAG, "accept: "+throwable.getMessage() );
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * onSuccess(CorrectTaskResult) answers getCorrect, onSuccess(Result) answers both scoring
     * calls, and onFail serves all three.
     */
    public interface CorrectTaskListener {
        void onSuccess(CorrectTaskResult result);

        void onFail(String msg);

        void onSuccess(Result result);
    }
}
