/*
 * Tests of the homework tab on the main screen, run against the stub backend. setUp logs in,
 * starts MainActivity, takes the binding of the fragment tagged 作业 and waits until its result list
 * has rows, so every test starts with the first zone's classes loaded. One test checks that
 * listing and the intent a row opens. The other switches zone through the dropdown and then pulls
 * to refresh with synthetic touch events.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainTaskBinding;
import com.garlebex.teacher.bamboo.ui.task.view.MainTaskFragment;
import com.garlebex.teacher.bamboo.ui.task.view.TaskGradeTaskActivity;
import com.garlebex.teacher.bamboo.widget.refresh.QSXBezierCircleHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTaskTest {
    private StubServer server;
    private MainActivity activity;
    private ModuleFragmentMainTaskBinding b;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        TestBackend.loginTeacher();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        b = ((MainTaskFragment) activity.getSupportFragmentManager().findFragmentByTag("作业")).getBinding();
        // Waits for the asynchronous class load, so the tests never read an empty adapter.
        TestBackend.waitFor(() -> b.rvResult.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row views of a list, laid out as the screen shows them. */
    private static View row(RecyclerView list, int position) {
        // Measures the list 1080 px wide and at most 1920 px high, then lays it out, so it binds
        // view holders. findViewHolderForAdapterPosition returns null for rows that were not laid
        // out, so the position must fit within that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theFirstZonesClassesAreListedAndARowOpensTheClassTasks() {
        assertEquals("东校区", b.tvName.getText().toString());
        // Two zones are in the dropdown and two classes are in the first zone.
        assertEquals(2, b.rvSearch.getAdapter().getItemCount());
        assertEquals(2, b.rvResult.getAdapter().getItemCount());
        assertEquals(View.GONE, b.tvTip.getVisibility());

        row(b.rvResult, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskGradeTaskActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is the second class, which is opened with its id and its name as title.
        assertEquals("102", intent.getStringExtra("id"));
        assertEquals("三年级(2)班", intent.getStringExtra("title"));
    }

    @Test
    public void anotherZoneFromTheDropdownAndPullToRefresh() {
        b.tvName.performClick();
        assertEquals(View.VISIBLE, b.llSearchResult.getVisibility());
        // Picking the second zone updates the title, closes the dropdown and reloads the list to
        // that zone's single class.
        row(b.rvSearch, 1).performClick();
        assertEquals("西校区", b.tvName.getText().toString());
        assertEquals(View.GONE, b.llSearchResult.getVisibility());
        TestBackend.waitFor(() -> b.rvResult.getAdapter().getItemCount() == 1);

        synchronized (server.state()) {
            // Adds a class to zone 2 under the state lock, so the next refresh should list two
            // rows.
            server.state().list("classes").addObject().put("id", "104").put("name", "五年级(1)班")
                    .put("zone", "2").put("teacher", "1").putArray("students");
        }
        long t = SystemClock.uptimeMillis();
        // All events share downTime t. A press at y 10 followed by a move to y 300 pulls the
        // refresh layout down far enough to show its header.
        b.refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        b.refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        View header = b.refresh.getChildAt(0);
        assertEquals(QSXBezierCircleHeader.class, header.getClass());
        assertEquals(View.VISIBLE, header.getVisibility());
        // Releasing starts the refresh. The list then grows to two rows, and the header hides once
        // the refresh ends.
        b.refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        TestBackend.waitFor(() -> b.rvResult.getAdapter().getItemCount() == 2);
        TestBackend.waitFor(() -> header.getVisibility() == View.GONE);
    }
}
