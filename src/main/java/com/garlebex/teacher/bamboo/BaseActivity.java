/*
 * Base activity that inflates a data-binding layout chosen by the subclass, makes an optional
 * toolbar's navigation button call finish(), shows an optional loading animation, and then hands
 * off to the subclass's init(). It is an RxAppCompatActivity, so presenters take it as their
 * lifecycle, and it stays registered on the default EventBus from onCreate until onDestroy.
 */
package com.garlebex.teacher.bamboo;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.bamboo.model.ExitApp;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类。使用了 databinding 模型
 * @param <T>
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends RxAppCompatActivity {

    private View mRootView;

    private T mBinding;

    protected ImageView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mRootView = mBinding.getRoot();

        Toolbar toolbar = mRootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        loadingView = mRootView.findViewById(R.id.iv_loading);
        if (loadingView != null) {
            GlideApp.with(this).applyDefaultRequestOptions(new RequestOptions()).load(R.mipmap.module_loading).into(loadingView);
        }
        EventBus.getDefault().register(this);
        init();
    }

    /**
     *  获取 xml生成入口
     * @return xml_id
     */
    @LayoutRes
    public abstract int getLayoutId();

    public T getBinding() {
        return mBinding;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     *  onCreate 中设置布局后调用
     */
    public abstract void init();

    protected void setLoadingVisible(boolean visible) {
        if (loadingView != null)
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Finishes the screen when both isExit and isAll are true, as BaseTakePhotoActivity does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(ExitApp event) {
        if (event.isExit()) {
            if (event.isAll()) {
                ToastUtil.show(this, "请重新登录");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
