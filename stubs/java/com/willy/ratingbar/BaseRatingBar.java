/*
 * Stand-in for ScaleRatingBar's BaseRatingBar (com.willy.ratingbar), which no registry serves:
 * five stars, filled up to the rating (a part star for a fraction).
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BaseRatingBar extends View {

    /**
     * The star count and colours are fixed in this stub, while the library lets them be set
     * through attributes and setters.
     */
    private static final int NUM_STARS = 5;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private static final int FILLED_COLOR = 0xFFFFB400;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private float mRating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only goes to View; the library also reads its srb_ attributes, such as star count
     * and rating, from it.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = (int) (24 * getResources().getDisplayMetrics().density);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(mStarSize * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mStarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS,
                getHeight() - getPaddingTop() - getPaddingBottom());
        float outer = size * 0.48f;
        mStar.reset();
        for (int p = 0; p < 10; p++) {
            double a = Math.PI * (p / 5.0 - 0.5);
            float r = p % 2 == 0 ? outer : outer * 0.4f;
            float x = size / 2 + (float) (r * Math.cos(a));
            float y = size / 2 + (float) (r * Math.sin(a));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
        for (int i = 0; i < NUM_STARS; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * size, getPaddingTop());
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.min(1, mRating - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }
}
