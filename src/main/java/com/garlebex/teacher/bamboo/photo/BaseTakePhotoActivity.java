/*
 * Base photo activity that inflates a data-binding layout chosen by the subclass, makes an
 * optional toolbar's navigation button call finish(), and then hands off to the subclass's init().
 * Subclasses supply getLayoutId and init. getBinding and getRootView are filled only once onCreate
 * has set the content view, so they must not be relied on before that. The class also declares an
 * EventBus handler for ExitApp events.
 */
package com.garlebex.teacher.bamboo.photo;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.model.ExitApp;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取图片基类
 */

public abstract class BaseTakePhotoActivity<T extends ViewDataBinding> extends MyTakePhotoActivity {

    private View mRootView;

    private T mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, and the binding and its root are stored here so that
        // getBinding and getRootView already hold them when init is called.
        mBinding = DataBindingUtil.setContentView(this,getLayoutId());
        mRootView = mBinding.getRoot();

        Toolbar toolbar = mRootView.findViewById(R.id.toolbar);
        // Layouts without a view whose id is toolbar are allowed: findViewById returns null and no
        // navigation handler is set.
        if (toolbar != null){
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // init runs last, so subclass setup can use the binding, and the toolbar's back navigation
        // is already wired.
        init();
    }

    /**
     *  获取 xml生成入口
     * @return xml_id
     */
    @LayoutRes
    public abstract int getLayoutId();

    public T getBinding(){
        return mBinding;
    }

    /**
     *  onCreate 中设置布局后调用
     */
    public abstract void init();


    /**
     * The handler is delivered on the main thread, so the toast and finish() run on the UI thread.
     * It acts only when isExit and isAll are both true; any other combination returns without
     * doing anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(ExitApp event){

        if (event.isExit()){
            if ( event.isAll()){
                ToastUtil.show(this,"请重新登录");
                finish();
                return;
            }

        }
    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
