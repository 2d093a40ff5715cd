/*
 * Base presenter that binds RxJava streams to the view's lifecycle and keeps one busy flag so only
 * one request runs at a time.
 */
package com.garlebex.teacher.bamboo;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 表现层基类<br/>
 * 1、统一处理RxJava的线程切换引起的View的生命周期<br/>
 * 2、统一处理View的状态变化
 * @param <E>
 */
public class BasePresenter<E> {

    private final LifecycleProvider<E> mLifecycleProvider;
    /**
     * 标识View的请求处理状态，处理中为true
     */
    private boolean mProcessing = false;

    protected int RESULT_SUCCESS = 200;

    public BasePresenter(LifecycleProvider<E> viewInterface){
        this.mLifecycleProvider = viewInterface;
    }
    /**
     * 线程切换生命周期处理
     */
    protected  <T> LifecycleTransformer<T> until(E event){
        // The returned transformer ends the stream once the provider emits the given event.
        return mLifecycleProvider.bindUntilEvent(event);
    }

    /**
     * 状态进入位
     */
    public boolean enter(){
        // Returns false while busy, so the caller should skip its work; every true result needs a
        // matching leave, or later enter calls keep failing.
        if (mProcessing){
            return false;
        }else {
            mProcessing = true;
            return true;
        }
    }

    public void leave(){
        mProcessing = false;
    }

    public boolean isProcessing(){
        return mProcessing;
    }

}
