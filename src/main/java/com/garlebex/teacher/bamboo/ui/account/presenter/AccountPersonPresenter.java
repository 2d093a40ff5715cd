/*
 * Issues user-profile requests through Api.with(IUser.class): a profile-field update and a
 * multipart file upload. Both pass a Callback, built with the stored context, as the success
 * consumer. Its MessageListener parses the body as UserInfoResult and reports to a ModUserEvent,
 * while a separate consumer handles errors. Each request runs on the IO scheduler, passes the base
 * presenter's until(ActivityEvent.DESTROY) transformer, and is observed on the main thread.
 */
package com.garlebex.teacher.bamboo.ui.account.presenter;

import android.content.Context;
import android.util.Log;

import com.garlebex.teacher.bamboo.BasePresenter;
import com.garlebex.teacher.bamboo.Callback;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.UserInfoResult;
import com.garlebex.teacher.bamboo.api.service.IUser;
import com.garlebex.teacher.bamboo.util.JackSonUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/*调取的用户信息*/
public class AccountPersonPresenter extends BasePresenter<ActivityEvent> {

    private Context mContext;

    private String TAG = "AccountPersonPresenter";

    public AccountPersonPresenter(Context mContext, LifecycleProvider<ActivityEvent> lifecycle){
        super(lifecycle);
        this.mContext = mContext;
    }


    public void modUserInfo(String uid,String sex, String userName,String englishName,String birthday,final ModUserEvent listener){
        // call becomes the success consumer in subscribe below. The listener set here receives the
        // response text and calls the one-argument onSuccess when the code equals RESULT_SUCCESS,
        // else onFail with the server's message.
        Callback call = new Callback<String>(mContext);
        call.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String content) {
                Log.e(TAG,content);
                UserInfoResult result = JackSonUtil.toObject(content,UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS)
                    listener.onSuccess(result);
                else
                    listener.onFail(result.getMessage());
            }
        });

        Api.with(IUser.class)
                .modUserInfo(sex,userName,englishName,birthday)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,throwable.toString());
                        listener.onFail(throwable.getMessage());
                    }
                });
    }

    /*上传图片*/
    public void uploadImg(MultipartBody.Part file, final ModUserEvent listener){
        // On RESULT_SUCCESS the reply goes to the two-argument onSuccess with pos 1, which keeps
        // it apart from modUserInfo's one-argument call. Any other code passes the server message
        // to onFail.
        Callback call = new Callback<String>(mContext);
        call.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String content) {
                UserInfoResult result = JackSonUtil.toObject(content,UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS)
                    listener.onSuccess(result,1);
                else
                    listener.onFail(result.getMessage());
            }
        });
        // Uses the modUserInfo overload that takes a MultipartBody.Part, so the file is sent as a
        // multipart request part.
        Api.with(IUser.class)
                .modUserInfo(file)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.<String>until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,throwable.toString());
                        // Transport failures here report a fixed save-failed message rather than
                        // the throwable's text.
                        listener.onFail("保存失败");
                    }
                });

    }


    /*响应用户修改*/
    public interface ModUserEvent {
        void onSuccess(UserInfoResult result);
        void onSuccess(UserInfoResult result,int pos);
        void onFail(String msg);
    }

}
