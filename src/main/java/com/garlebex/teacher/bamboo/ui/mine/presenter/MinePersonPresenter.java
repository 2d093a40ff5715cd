/*
 * Loads and edits the signed-in user's profile through the IUser service. Each public method
 * follows one pattern: it builds a fresh Callback that parses the response into UserInfoResult,
 * calls onSuccess when the code equals RESULT_SUCCESS and otherwise calls onFail with the server
 * message. It then subscribes to one IUser request on the io scheduler and observes on the main
 * thread. The methods share no state besides the context, so calls may overlap, and each reports
 * to its own listener.
 */
package com.garlebex.teacher.bamboo.ui.mine.presenter;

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

public class MinePersonPresenter extends BasePresenter<ActivityEvent> {

    private static final String TAG = "MinePersonPresenter";
    /**
     * Used only to build the per-request Callback objects.
     */
    private Context mContext;

    public MinePersonPresenter(Context context, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(lifecycleProvider);
        mContext = context;
    }


    /**
     * Shared by all six requests. Even the modification calls report success with a full
     * UserInfoResult, so callers can refresh the displayed profile from the reply.
     */
    public interface UserInfoListener {
        void onSuccess(UserInfoResult result);

        void onFail(String s);
    }

    /**
     * Fetches the profile for the given id. This is the only method here that logs the raw
     * response body before branching on its code.
     */
    public void getUserInfo(String id, UserInfoListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                UserInfoResult result = JackSonUtil.toObject(s, UserInfoResult.class);
                Log.e(TAG, s);
                // A delivered response with a non-success code is reported as a failure carrying
                // the server's message, not as a stream error.
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        // The order matters: subscribeOn(io) puts the network call on a background thread,
        // until(DESTROY) comes from the base presenter, and observeOn(mainThread) makes the
        // listener run on the UI thread.
        Api.with(IUser.class)
                .getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.toString());
                        // Throwable.getMessage can return null, so onFail may receive null here,
                        // unlike uploadImg, which always passes a fixed text.
                        listener.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Uploads a new avatar. The multipart part goes to the modUserInfo endpoint, which is sent
     * nothing but this part.
     */
    public void uploadImg(MultipartBody.Part part, UserInfoListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                // The reply is parsed as a UserInfoResult, like the other calls, so the caller
                // gets the updated profile rather than just an upload status.
                UserInfoResult result = JackSonUtil.toObject(s, UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        Api.with(IUser.class)
                .modUserInfo(part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.toString());
                        // Upload errors are logged in full, but the listener always receives the
                        // fixed save-failed text instead of the throwable's message.
                        listener.onFail("保存失败");
                    }
                });
    }

    /**
     * Sends the new user name as given. This class does no trimming or emptiness check, so any
     * validation has to happen before the call.
     */
    public void modUserName(String userName, UserInfoListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                UserInfoResult result = JackSonUtil.toObject(s, UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        Api.with(IUser.class)
                .modUserName(userName)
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
     * Sends the English name unchanged. It mirrors modUserName except for the IUser method it
     * calls.
     */
    public void modEnName(String enName, UserInfoListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                UserInfoResult result = JackSonUtil.toObject(s, UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        Api.with(IUser.class)
                .modEnName(enName)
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
     * The birthday string is forwarded exactly as the caller formatted it, so the caller must
     * produce whatever format the server expects.
     */
    public void modBirthday(String birthday, UserInfoListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                UserInfoResult result = JackSonUtil.toObject(s, UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        Api.with(IUser.class)
                .modBirthday(birthday)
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
     * The sex value is sent as a raw string with no mapping here, so the caller decides its
     * encoding.
     */
    public void modSex(String sex, UserInfoListener listener) {
        Callback callback = new Callback<>(mContext);
        callback.setListener(new Callback.MessageListener() {
            @Override
            public void onSuccess(String s) {
                UserInfoResult result = JackSonUtil.toObject(s, UserInfoResult.class);
                if (result.getCode() == RESULT_SUCCESS) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail(result.getMessage());
                }
            }
        });
        Api.with(IUser.class)
                .modSex(sex)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(super.until(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.toString());
                        // As in the other edit calls, the throwable's message is forwarded and may
                        // be null.
                        listener.onFail(throwable.getMessage());
                    }
                });
    }
}
