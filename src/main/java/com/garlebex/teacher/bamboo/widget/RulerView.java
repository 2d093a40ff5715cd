/*
 * A horizontal score scale from 0 to 100: ticks for each point, labels every ten, and a mark in
 * the middle over the chosen score, which is shown above it. Dragging moves the scale; the
 * listener hears the value while it moves and where it stops (as a decimal string).
 * setFirstScale places the scale without telling the listener.
 */
package com.garlebex.teacher.bamboo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garlebex.teacher.bamboo.R;

public class RulerView extends View {

    private static final int MIN = 0;
    private static final int MAX = 100;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per point on the scale: 8 dp, so 16 px at density 2.
     */
    private final float mSpacing;
    /**
     * Preferred height, 72 dp, offered to the parent in onMeasure.
     */
    private final int mHeight;
    /**
     * The current score as a float. It is assigned only in setFirstScale, so it always stays
     * within 0..100.
     */
    private float mValue;
    private float mLastX;
    private OnChooseResulterListener mListener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mSpacing = 8 * density;
        mHeight = (int) (72 * density);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.main_task_gray));
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.person_title_dark_third));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mMarkPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mMarkPaint.setStrokeWidth(2 * density);
        mMarkPaint.setTextAlign(Paint.Align.CENTER);
        mMarkPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setFirstScale(float scale) {
        // Clamps the value: 120 becomes 100 and -3 becomes 0.
        mValue = Math.max(MIN, Math.min(MAX, scale));
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec. Height is 72 dp unless the parent's spec is exact or
        // caps it lower, as resolveSize decides.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Remembers the finger's x so that each MOVE shifts the scale by the distance
                // since the previous event.
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the score. At density 2 the spacing is 16 px, so a 32 px
                // move to the right subtracts 2 points before clamping.
                setFirstScale(mValue - (event.getX() - mLastX) / mSpacing);
                mLastX = event.getX();
                if (mListener != null) {
                    mListener.onScrollResult(result());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onEndResult(result());
                }
                break;
        }
        // Consuming every event, including DOWN, keeps the rest of the gesture (MOVE and UP)
        // coming to this view.
        return true;
    }

    private String result() {
        // Rounds to one decimal: 42.37 becomes 423.7, rounds to 424, and yields "42.4". A whole
        // value 50 yields "50.0".
        return String.valueOf(Math.round(mValue * 10) / 10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The score sits at the horizontal centre, and tick i is drawn (i - mValue) * spacing from
        // it. At 42.5 with 16 px spacing, tick 40 lands 40 px left of centre.
        float cx = getWidth() / 2f;
        float top = getHeight() * 0.35f;
        float tick = getHeight() * 0.3f;
        // The large number shows the score rounded to a whole point, while the listener gets one
        // decimal.
        canvas.drawText(String.valueOf(Math.round(mValue)), cx, top - mMarkPaint.descent(), mMarkPaint);
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        for (int i = MIN; i <= MAX; i++) {
            float x = cx + (i - mValue) * mSpacing;
            // Ticks that fall outside the view are skipped.
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Multiples of ten get full-length ticks, multiples of five 70%, and the rest 40%.
            float len = i % 10 == 0 ? tick : i % 5 == 0 ? tick * 0.7f : tick * 0.4f;
            canvas.drawLine(x, top, x, top + len, mLinePaint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i), x, top + tick - mTextPaint.ascent(), mTextPaint);
            }
        }
        // The centre mark is drawn last so it lies over the ticks.
        canvas.drawLine(cx, top, cx, top + tick, mMarkPaint);
    }

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }
}
