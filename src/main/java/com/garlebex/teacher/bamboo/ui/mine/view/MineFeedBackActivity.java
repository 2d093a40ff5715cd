/*
 * Collects feedback text, a phone number and an optional picture, and sends them through
 * MineFeedBackPresenter. A picture comes from BottomDialogView through CustomHelper into the
 * take-photo base class, whose takeSuccess turns the compressed image into a multipart part kept
 * in mPart. onFeedBack checks the inputs, shows the progress bar and hands everything to the
 * presenter. The presenter answers through onSuccess or onFail, which both hide the bar again, and
 * only success closes the screen.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineFeedBackBinding;
import com.garlebex.teacher.bamboo.photo.BaseTakePhotoActivity;
import com.garlebex.teacher.bamboo.ui.dialog.BottomDialogView;
import com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent;
import com.garlebex.teacher.bamboo.ui.mine.presenter.MineFeedBackPresenter;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.CustomHelper;
import com.garlebex.teacher.bamboo.util.PhoneUtil;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.jph.takephoto.model.TResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineFeedBackActivity extends BaseTakePhotoActivity<ModuleActivityMineFeedBackBinding> implements FeedBackEvent, MineFeedBackPresenter.FeedBackListener {
    private ModuleActivityMineFeedBackBinding mBinding;
    private CustomHelper mCustomHelper;
    private Context mContext;
    private MineFeedBackPresenter mPresenter;
    /**
     * The picture as a form part; null until takeSuccess runs, in which case null is what
     * onFeedBack passes. A later pick replaces the earlier one.
     */
    private MultipartBody.Part mPart;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        // CustomHelper is built from the root view and then used to start camera or gallery
        // capture.
        mCustomHelper = CustomHelper.of(getRootView());
        mBinding.setEvent(this);
        mPresenter = new MineFeedBackPresenter(this, this);

    }

    @Override
    public void onAddPic() {
        BottomDialogView view = new BottomDialogView(this, false, false);
        view.show();
        // Take passes 2 and select passes 1 to CustomHelper.onClick; cancel only closes the
        // dialog.
        view.setListener(new BottomDialogView.SelectListener() {
            @Override
            public void onTake() {
                mCustomHelper.onClick(getTakePhoto(), 2);
            }

            @Override
            public void onSelect() {
                mCustomHelper.onClick(getTakePhoto(), 1);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onFeedBack() {
        String content = mBinding.etContent.getText().toString().trim();
        String phone = mBinding.etNum.getText().toString().trim();
        // Content is checked first, so with both fields wrong the user sees only the empty-content
        // toast. An invalid phone makes this method return without a message of its own.
        if (content.isEmpty()) {
            ToastUtil.show(mContext, "内容不能为空");
            return;
        }
        if (!PhoneUtil.isPhone(mContext, phone)) {
            return;
        }
        // Shown before the request; onSuccess and onFail both hide it.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mPresenter.feedBack(content, phone, AppUtils.getId(mContext), mPart, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.e("result", result.getImage().getCompressPath());
        File file = new File(result.getImage().getCompressPath());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The picture is sent under the form name "avatar" with its file name and a
        // multipart/form-data body; it is only stored here and is uploaded with the next
        // onFeedBack.
        mPart = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(mBinding.ivImg);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * 取消操作
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onSuccess(Result result) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext, result.getMessage());
        // The server message is shown and the screen closes only on success.
        finish();

    }

    @Override
    public void onFail(String msg) {
        mBinding.progressBar.setVisibility(View.GONE);
        // On failure the screen stays open with the inputs kept, so the user can send again.
        ToastUtil.show(mContext, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_mine_feed_back;
    }
}
