package com.garlebex.teacher.bamboo.ui.task;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.TestBackend;

import java.util.ArrayList;
import java.util.List;

/** What the task tests look at and touch on a screen. */
final class TaskScreens {
    private TaskScreens() {
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        TestBackend.collectTexts(v, out);
        return out;
    }

    /** The item view of a list row, once the list has laid it out (the tests use a tall screen). */
    static View row(RecyclerView list, int position) {
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag over the view by dx, dy pixels. */
    static void drag(View v, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = 200, y = 300;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
