/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a header view that the layout shows above its content while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshHeader {

    @NonNull
    View getView();

    /** The refresh has started and the header is shown. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh has ended and the header is hidden. */
    void onFinish(@NonNull RefreshLayout layout, boolean success);
}
