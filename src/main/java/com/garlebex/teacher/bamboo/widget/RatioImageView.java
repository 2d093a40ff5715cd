/*
 * An ImageView whose height follows its width: height = width * ratio (attribute libs_ratio,
 * default 1).
 */
package com.garlebex.teacher.bamboo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.garlebex.teacher.bamboo.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Read once from XML with no setter, so the ratio is fixed for the life of the view.
     */
    private final float mRatio;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = a.getFloat(R.styleable.RatioImageView_libs_ratio, 1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height spec is ignored, even an exact one. For example, width 300 px with ratio 0.75
        // gives height 225, and the int cast truncates any fraction.
        setMeasuredDimension(width, (int) (width * mRatio));
    }
}
