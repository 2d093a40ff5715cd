/*
 * Loads a school's class list and sends an add-school request, delivering results to a
 * ClassListListener. Unlike the activity presenters, it binds to FragmentEvent and passes its
 * streams through the base class's until with FragmentEvent.DESTROY. Each method builds a Callback
 * with the stored Context and parses the JSON reply with JackSonUtil. It calls onSuccess when the
 * code equals RESULT_SUCCESS, and otherwise calls onFail with the server's message. Requests run
 * on the io scheduler and are observed on the main thread, and stream errors are reported as the
 * module_no_network string resource.
 */
package com.garlebex.teacher.bamboo.ui.grade.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.AddSchoolModelResult;
import com.garlebex.teacher.bamboo.api.result.ClassInfoResult;
import com.garlebex.teacher.bamboo.api.service.IClass;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainGradePresenter extends BasePresenter<FragmentEvent> {
    private String TAG = "MainGradePresenter";

    private Context mContext;

    /**
     * Takes the fragment lifecycle provider first and the Context second, the reverse of the
     * constructor order in GradeDetailPresenter.
     */
    public MainGradePresenter(LifecycleProvider<FragmentEvent> lifecycle, Context context) {
        super(lifecycle);

        this.mContext = context;
    }

    @SuppressLint("CheckResult")
    public void getList(String schoolId, final ClassListListener listener) {
        Callback<String> callback = new Callback<>();
        callback.setContext(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);

                ClassInfoResult mResult = JackSonUtil.toObject(result, ClassInfoResult.class);
                if (mResult.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mResult);
                } else {
                    listener.onFail(mResult.getMessage());
                }
            }
        });
        Api.with(IClass.class)
           .getClassList(schoolId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(FragmentEvent.DESTROY))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(callback, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   Log.e(TAG, throwable.toString());
                   listener.onFail(mContext.getString(R.string.module_no_network));
               }
           });
    }

    @SuppressLint("CheckResult")
    public void addSchool(String schoolId, final ClassListListener listener) {
        Callback<String> callback = new Callback<>();
        callback.setContext(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, result);

                AddSchoolModelResult mRst = JackSonUtil.toObject(result, AddSchoolModelResult.class);
                if (mRst.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(mRst);
                } else {
                    listener.onFail(mRst.getMessage());
                }
            }
        });
        Api.with(IClass.class)
           .addSchool(schoolId)
           .subscribeOn(Schedulers.io())
           .unsubscribeOn(Schedulers.io())
           .compose(super.until(FragmentEvent.DESTROY))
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
     * Callers of either method supply this same listener type and must handle both onSuccess
     * overloads.
     */
    public interface ClassListListener {
        void onSuccess(ClassInfoResult result);

        void onSuccess(AddSchoolModelResult result);

        void onFail(String message);
    }
}
