/*
 * Refresh header for the SmartRefreshLayouts: a band in the primary colour with a white arc that
 * turns while the layout refreshes.
 */
package com.garlebex.teacher.bamboo.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garlebex.teacher.bamboo.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout places the view returned by getView. Spinning starts in onStartAnimator and
 * stops in onFinish, and the animator drives every redraw in between.
 */
public class QSXBezierCircleHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Sweeps 0 to 360 degrees once per second at constant speed, repeating until cancelled.
     */
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0, 360);
    private final int mHeight;
    private float mAngle;

    public QSXBezierCircleHeader(Context context) {
        super(context);
        // Preferred height is 60 dp, and the stroke width below is derived from it.
        mHeight = (int) (60 * getResources().getDisplayMetrics().density);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one twentieth of the height: 3 dp at 60 dp.
        mPaint.setStrokeWidth(mHeight / 20f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs on each animation frame. It stores the angle, and invalidate makes onDraw
                // draw the arc from that new start angle.
                mAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc's radius is a quarter of the height, centred in the view, so a 60 dp header
        // holds a circle 30 dp across. The 270-degree arc leaves a 90-degree gap, which makes the
        // turning visible.
        float r = getHeight() / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(mOval, mAngle, 270, false, mPaint);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        mAnimator.start();
    }

    @Override
    public void onFinish(@NonNull RefreshLayout layout, boolean success) {
        // cancel leaves mAngle at its last value, so the arc stays where it stopped until the
        // animator starts again.
        mAnimator.cancel();
    }
}
