/*
 * Tests a class's homework list, grouped by month, against the stub backend. The first load shows
 * only May. Dragging up loads the older month, April, and further drags add nothing because April
 * is the last month. Dragging down refreshes back to one month, and a tap on rank switches the
 * list to practice items.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;

import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskGradeTaskListBinding;
import com.garlebex.teacher.bamboo.ui.task.view.TaskGradeTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.drag;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A class's homework by month, pull to refresh, load-more of older months until there are none. */
@RunWith(RobolectricTestRunner.class)
public class TaskGradeTaskTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        TestBackend.loginTeacher();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeworkByMonthWithRefreshAndOlderMonths() {
        Intent intent = new Intent().putExtra("id", "101").putExtra("title", "三年级(1)班");
        TaskGradeTaskActivity activity = Robolectric.buildActivity(TaskGradeTaskActivity.class, intent).setup().get();
        ModuleActivityTaskGradeTaskListBinding b = activity.getBinding();
        // Waits for the first month group to load before any assertion.
        TestBackend.waitFor(() -> texts(b.rvTask).contains("2024年5月"));
        assertEquals("三年级(1)班", b.tvTitle.getText().toString());
        assertTrue(texts(b.rvTask).contains("Unit 1 听读作业"));
        assertFalse(texts(b.rvTask).contains("2024年4月"));

        // An upward drag of 200 px loads the next older month.
        drag(b.refresh, 0, -200);
        TestBackend.waitFor(() -> texts(b.rvTask).contains("2024年4月"));
        assertTrue(texts(b.rvTask).contains("Unit 1 点读作业"));
        // April was the last month: pulling again loads nothing more
        drag(b.refresh, 0, -200);
        drag(b.refresh, 0, -200);
        TestBackend.waitFor(() -> true);
        // After the extra drags, the count must still be two month groups.
        assertEquals(2, b.rvTask.getAdapter().getItemCount());

        // A downward drag refreshes from the start, so only the first month group remains.
        drag(b.refresh, 0, 200);
        TestBackend.waitFor(() -> b.rvTask.getAdapter().getItemCount() == 1);
        assertFalse(texts(b.rvTask).contains("2024年4月"));

        // After the tap, the list shows 单元练习 items in place of the listen-and-read item.
        b.rank.performClick();
        TestBackend.waitFor(() -> texts(b.rvTask).contains("Unit 1 单元练习"));
        assertFalse(texts(b.rvTask).contains("Unit 1 听读作业"));
    }
}
