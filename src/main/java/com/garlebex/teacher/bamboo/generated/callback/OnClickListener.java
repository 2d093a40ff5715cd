/*
 * Turns a view click into a call on a shared Listener, passing along the source id given at
 * construction so one listener can tell which bound view fired.
 */
package com.garlebex.teacher.bamboo.generated.callback;

import android.view.View;

/**
 * 将点击事件连同来源 id 转发给 Listener
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }
}
