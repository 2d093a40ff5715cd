/*
 * Tests of the screen that lists the students of one homework item, run against the stub backend.
 * open(jobId) starts that screen and waits for rows, and tap() clicks a row and returns the intent
 * it queued, or null. The first test walks in from a class's homework list to job 501, checks each
 * student's state label, urges, and deletes the item. The others check that a failed urge ends the
 * loading state and where each row leads for jobs 501, 502 and 503.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskGradeTaskListBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskListenerReadPracticeBinding;
import com.garlebex.teacher.bamboo.ui.task.view.TaskCorrectActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskGradeTaskActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskListenerReadPracticeActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPracticeScoreDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.row;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A homework item's students and states, urging, deleting; and where a student row leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class TaskDetailTest {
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

    private static TaskListenerReadPracticeActivity open(String jobId) {
        TaskListenerReadPracticeActivity activity = Robolectric.buildActivity(TaskListenerReadPracticeActivity.class,
                new Intent().putExtra("id", jobId)).setup().get();
        RecyclerView list = activity.getBinding().recy;
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void studentsAndStatesThenUrgeAndDelete() {
        TaskGradeTaskActivity grade = Robolectric.buildActivity(TaskGradeTaskActivity.class,
                new Intent().putExtra("id", "101").putExtra("title", "三年级(1)班")).setup().get();
        ModuleActivityTaskGradeTaskListBinding g = grade.getBinding();
        TestBackend.waitFor(() -> texts(g.rvTask).contains("Unit 1 听读作业"));
        // Each month row holds its own nested list. Its first item is the homework that opens job
        // 501.
        row(row(g.rvTask, 0).findViewById(R.id.recy), 0).performClick();
        Intent started = shadowOf(grade).getNextStartedActivity();
        assertEquals("501", started.getStringExtra("id"));

        TaskListenerReadPracticeActivity activity = Robolectric.buildActivity(TaskListenerReadPracticeActivity.class, started).setup().get();
        ModuleActivityTaskListenerReadPracticeBinding b = activity.getBinding();
        TestBackend.waitFor(() -> b.recy.getAdapter().getItemCount() == 4);
        // The expected name and state label for each row, in list order.
        String[][] students = {{"李明", "已批改"}, {"张丽", "待批改"}, {"赵强", "未完成"}, {"陈雨", "已放弃"}};
        for (int i = 0; i < 4; i++) {
            assertTrue(texts(row(b.recy, i)).containsAll(Arrays.asList(students[i])));
        }

        // Only one student is urged. The server records an urge whose students list is just
        // "1003".
        TestBackend.findText(b.getRoot(), "催交").performClick();
        TestBackend.waitFor(() -> "已提醒1名学生".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.state()) {
            assertEquals("[\"1003\"]", server.state().list("urges").get(0).get("students").toString());
        }

        TestBackend.findText(b.getRoot(), "删除").performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("delete") != null);
        // The dialog's content is read from its DialogFragment window. Its confirm button reads
        // 清除.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delete")).getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("确定删除该作业吗？"));
        TestBackend.findText(dialog, "清除").performClick();
        // Deleting finishes the screen and removes job 501 from the server. The class list, still
        // alive, reloads: April shows up and the deleted item is gone.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            assertNull(server.state().job("501"));
        }
        TestBackend.waitFor(() -> texts(g.rvTask).contains("2024年4月"));
        assertFalse(texts(g.rvTask).contains("Unit 1 听读作业"));
    }

    @Test
    public void aFailedUrgeEndsTheLoading() {
        TaskListenerReadPracticeActivity activity = open("501");
        // The backend becomes unreachable only after the list has loaded, so only the urge fails,
        // and the loading indicator must then be hidden.
        TestBackend.unreachable();
        TestBackend.findText(activity.getBinding().getRoot(), "催交").performClick();
        TestBackend.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_loading).getVisibility());
    }

    /** The next screen a tap on row i opens, or null when it only shows a tip. */
    private static Intent tap(TaskListenerReadPracticeActivity activity, int i) {
        row(activity.getBinding().recy, i).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aStudentRowLeadsByStateAndGenre() {
        TaskListenerReadPracticeActivity listen = open("501");
        Intent corrected = tap(listen, 0);
        assertEquals(TaskCorrectActivity.class.getName(), corrected.getComponent().getClassName());
        assertEquals("1001", corrected.getStringExtra("id"));
        assertEquals("501", corrected.getStringExtra("TestId"));
        assertEquals("听读", corrected.getStringExtra("name"));
        // The default of false means a true here proves the extra was sent. The waiting row's
        // check below uses a default of true for the same reason.
        assertTrue(corrected.getBooleanExtra("correct", false));
        Intent waiting = tap(listen, 1);
        assertEquals(TaskCorrectActivity.class.getName(), waiting.getComponent().getClassName());
        assertFalse(waiting.getBooleanExtra("correct", true));
        // Unfinished and abandoned rows start nothing and only show a toast.
        assertNull(tap(listen, 2));
        assertEquals("该学生还未完成，可以催交", ShadowToast.getTextOfLatestToast());
        assertNull(tap(listen, 3));
        assertEquals("该学生已放弃此作业", ShadowToast.getTextOfLatestToast());

        Intent clickRead = tap(open("502"), 2);
        assertEquals(TaskCorrectActivity.class.getName(), clickRead.getComponent().getClassName());
        assertEquals("点读", clickRead.getStringExtra("name"));

        synchronized (server.state()) {
            // Student 1002's submission to job 503 is set to is_correct 2 before the screen opens.
            // Rows 0 and 1 then both lead to the score detail.
            server.state().submission(server.state().job("503"), "1002").put("is_correct", 2);
        }
        TaskListenerReadPracticeActivity practice = open("503");
        for (int i = 0; i < 2; i++) {
            Intent result = tap(practice, i);
            assertEquals(TaskPracticeScoreDetailActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("503", result.getStringExtra("testId"));
            // "100" + (i + 1) gives 1001 for row 0 and 1002 for row 1.
            assertEquals("100" + (i + 1), result.getStringExtra("studentId"));
            assertEquals(3, result.getIntExtra("index", 0));
        }
        // Row 3 has no submission, so it starts nothing and shows a tip.
        assertNull(tap(practice, 3));
        assertEquals("该学生没有此作业", ShadowToast.getTextOfLatestToast());
    }
}
