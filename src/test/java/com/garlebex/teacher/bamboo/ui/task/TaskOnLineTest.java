/*
 * Drives the online-lesson screens under Robolectric against a stub server that is started and
 * logged in as a teacher before each test, then stopped after it. The grid test clicks the first
 * cell and picks report or review in the chooser dialog. It then builds the web activity from the
 * intent that was started and downloads the page its WebView last loaded, so both the screen title
 * and the served page text can be checked. Another test recreates the activity while the chooser
 * is showing and expects it gone. The last builds the student list from an intent and reads its
 * rows.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskOnlineBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskStudentListBinding;
import com.garlebex.teacher.bamboo.ui.task.view.TaskOnLineActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskOnLineStudentListActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskOnLineWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import stubserver.StubServer;

import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.row;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A class's online lessons with their review and report pages; a lesson's students. */
@RunWith(RobolectricTestRunner.class)
public class TaskOnLineTest {
    /**
     * A new server for each test, stopped in tearDown, so edits to its state do not carry over
     * between tests.
     */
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

    /** Picks review or report for the lesson in the grid's first cell; gives the web screen's title and page. */
    private String[] open(TaskOnLineActivity activity, int choice) throws Exception {
        // A click on the first cell shows a DialogFragment tagged "dialog", which is found by that
        // tag to reach the chosen button.
        row(activity.getBinding().recy, 0).performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog()
                .findViewById(choice).performClick();
        // Waiting until the dialog is dismissed lets the choice's handler run before the started
        // intent is read below.
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        // getNextStartedActivity removes the intent it returns, so each call to open sees only the
        // start caused by its own choice.
        TaskOnLineWebViewActivity web = Robolectric.buildActivity(TaskOnLineWebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View root = web.getWindow().getDecorView();
        // The WebView under Robolectric does not render the page, so the last loaded URL is
        // fetched from the stub server directly.
        String url = shadowOf(webView(root)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // The first text on the web screen is taken as its title. The \A delimiter makes
            // Scanner return the whole stream as one token, and an empty body would make next()
            // throw.
            return new String[]{texts(root).get(0), new Scanner(in, "UTF-8").useDelimiter("\\A").next()};
        }
    }

    /**
     * Depth-first search that returns the first WebView at or under v, or null if none is found.
     * The loop condition also ends at once when v is not a ViewGroup.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void lessonsGridThenReportAndReviewPages() throws Exception {
        // The extras name the class whose lessons are loaded; the grid is expected to hold two of
        // them.
        Intent intent = new Intent().putExtra("id", "101").putExtra("title", "三年级(1)班");
        TaskOnLineActivity activity = Robolectric.buildActivity(TaskOnLineActivity.class, intent).setup().get();
        ModuleActivityTaskOnlineBinding b = activity.getBinding();
        TestBackend.waitFor(() -> b.recy.getAdapter() != null && b.recy.getAdapter().getItemCount() == 2);
        assertTrue(texts(b.recy).containsAll(Arrays.asList("自然拼读 第一课", "绘本故事 The Lion")));

        // Report is opened first and review second on the same activity. Each call to open clicks
        // the first cell again and consumes one started intent.
        String[] report = open(activity, R.id.iv_rp);
        assertEquals("课程报告", report[0]);
        assertTrue(report[1], report[1].contains("自然拼读 第一课 学习报告") && report[1].contains("完成 2/4")
                && report[1].contains("赵强：未完成"));
        String[] review = open(activity, R.id.iv_rv);
        assertEquals("课程回顾", review[0]);
        assertTrue(review[1], review[1].contains("cat — 猫"));
    }

    @Test
    public void aChooserThatTheSystemRecreatesClosesInsteadOfWaitingWithoutItsListener() {
        Intent intent = new Intent().putExtra("id", "101").putExtra("title", "三年级(1)班");
        // The controller is kept so that the same activity can be recreated after the chooser is
        // shown.
        ActivityController<TaskOnLineActivity> controller = Robolectric.buildActivity(TaskOnLineActivity.class, intent).setup();
        ModuleActivityTaskOnlineBinding b = controller.get().getBinding();
        TestBackend.waitFor(() -> b.recy.getAdapter() != null && b.recy.getAdapter().getItemCount() == 2);
        row(b.recy, 0).performClick();
        TestBackend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // Recreating destroys and rebuilds the activity, so a restored chooser would lack the
        // listener it was given when first shown. It must close instead of staying open with no
        // listener.
        controller.recreate();
        // Idling the main looper lets the restored fragment's pending work, such as its dismissal,
        // run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aLessonsStudentsFromAnIntent() {
        // This screen takes a lesson id and a testId and shows two student rows, each with a time.
        Intent intent = new Intent().putExtra("id", "101").putExtra("testId", "31");
        TaskOnLineStudentListActivity activity = Robolectric.buildActivity(TaskOnLineStudentListActivity.class, intent).setup().get();
        ModuleActivityTaskStudentListBinding b = activity.getBinding();
        TestBackend.waitFor(() -> b.recy.getAdapter() != null && b.recy.getAdapter().getItemCount() == 2);
        assertTrue(texts(b.recy).containsAll(Arrays.asList("李明", "2024-05-09 19:00:00", "张丽", "2024-05-09 20:15:00")));
    }
}
