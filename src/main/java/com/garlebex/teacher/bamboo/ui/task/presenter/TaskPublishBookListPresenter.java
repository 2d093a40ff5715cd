/*
 * Requests the book list for a numeric user id from the task service and reports the parsed
 * BookListResult through a BookListListener. A per-call Callback receives the response text,
 * parses it and branches on the result code. The request runs on the IO scheduler and is composed
 * with the base presenter's DESTROY transformer. Its outcome is delivered on the main thread.
 */
package com.garlebex.teacher.bamboo.ui.task.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.BookListResult;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskPublishBookListPresenter extends BasePresenter<ActivityEvent> {
    /**
     * Trimmed to 23 characters to fit the Android log tag limit on older releases.
     */
    private static final String TAG = "TaskPublishBookListPres";

    /**
     * Used to build the Callback and to load the no-network string resource on error.
     */
    private Context mContext;

    public TaskPublishBookListPresenter(Context context, LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        this.mContext = context;
    }

    /**
     * 课程发布，获取，我的课程列表
     *
     * @param userId
     * @param listener
     */
    @SuppressLint("CheckResult")
    public void getBookList(int userId, final BookListListener listener) {
        Callback<Object> feedback = new Callback<>(mContext);
        feedback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);
                // The body is parsed into BookListResult first; both the success and failure
                // branches read from this object.
                BookListResult bookListResult = JackSonUtil.toObject(result, BookListResult.class);
                // A code equal to RESULT_SUCCESS passes the whole result on. Otherwise the server
                // message is forwarded, so onFail text can come from the server or from local
                // resources.
                if (bookListResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(bookListResult);
                } else {
                    listener.onFail(bookListResult.getMessage());
                }
            }
        });

        // The user id is passed to getBookList unchanged as an int.
        Api.with(ITask.class)
                .getBookList(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(TaskPublishBookListPresenter.super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Stream errors of any kind collapse into the single no-network message;
                        // only the log keeps the exception text.
                        Log.e(TAG, e.toString());
                        listener.onFail(mContext.getString(R.string.module_no_network));
                    }
                });
    }


    /**
     * 回调接口
     */

    public interface BookListListener {
        /**
         * Runs on the main thread, and only for a success code.
         */
        void onSuccess(BookListResult result);

        void onFail(String message);
    }

}
