/*
 * The scroll view of the text sheet in TaskPreViewActivity; the screen sets its touch handling.
 */
package com.garlebex.teacher.bamboo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
