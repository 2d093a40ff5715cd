/*
 * Base fragment that inflates its layout through data binding, keeps the binding and root view,
 * and shows an optional loading animation. Subclasses supply the layout id and an init hook that
 * runs once the view is built. The fragment stays registered on the default EventBus from view
 * creation until the view is destroyed, so a tab that builds its view again registers again.
 */
package com.garlebex.teacher.bamboo;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.bamboo.model.ExitApp;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类。使用了 databinding 模型
 * @param <T>
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends RxFragment {
    /**
     * Set in onCreateView, so getBinding and getRootView must only be called after the view has
     * been created.
     */
    T mBinding;
    View mRootView;
    protected ImageView loadingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayout(),container,false);
        mRootView = mBinding.getRoot();
        // Layouts without a view of this id give null here, and setLoadingVisible then does
        // nothing.
        loadingView = mRootView.findViewById(R.id.iv_loading);
        EventBus.getDefault().register(this);
        if(loadingView != null){
            GlideApp.with(this).applyDefaultRequestOptions(new RequestOptions()).load(R.mipmap.module_loading).into(loadingView);
        }
        // init runs after the binding, root view and loading view are set and after EventBus
        // registration, so subclasses can use all of them there.
        init();
        return mRootView;
    }

    public View getRootView(){
        return mBinding.getRoot();
    }

    protected void setLoadingVisible(boolean visible){
        if(loadingView != null)
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public T getBinding() {
        return mBinding;
    }

    /**
     * 布局
     */
    @LayoutRes
    public abstract int getLayout();


    public abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus refuses to register a class with no subscriber method; this empty handler covers
     * subclasses that declare none, and they may override it to react to the exit event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(ExitApp app){}
}
