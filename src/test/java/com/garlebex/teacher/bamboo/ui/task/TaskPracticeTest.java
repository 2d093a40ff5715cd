package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPreviewBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskScoreListBinding;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPracticeScoreDetailActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPricticePreViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.row;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a student's practice result as a grid of right and wrong questions, then the answer pages. */
@RunWith(RobolectricTestRunner.class)
public class TaskPracticeTest {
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

    private static int tile(ModuleActivityTaskScoreListBinding b, int i) {
        return shadowOf(row(b.recy, i).findViewById(R.id.rl_layout).getBackground()).getCreatedFromResId();
    }

    /** Lets the pager's scroll run to its end. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void resultGridThenAnswerPages() {
        Intent intent = new Intent().putExtra("testId", "503").putExtra("studentId", "1002").putExtra("index", 3);
        TaskPracticeScoreDetailActivity activity = Robolectric.buildActivity(TaskPracticeScoreDetailActivity.class, intent).setup().get();
        ModuleActivityTaskScoreListBinding b = activity.getBinding();
        TestBackend.waitFor(() -> b.recy.getAdapter() != null && b.recy.getAdapter().getItemCount() == 4);
        // student 1002 answered questions 2 and 4 wrongly; the first tile is selected
        assertEquals(R.drawable.main_self_score_select, tile(b, 0));
        assertEquals(R.drawable.main_self_score_wrong_unselect, tile(b, 1));
        assertEquals(R.drawable.main_self_score_unselect, tile(b, 2));
        assertEquals(R.drawable.main_self_score_wrong_unselect, tile(b, 3));
        assertEquals("4", texts(row(b.recy, 3)).get(0));

        row(b.recy, 2).performClick();
        TestBackend.waitFor(() -> tile(b, 2) == R.drawable.main_self_score_select);
        b.btDetail.performClick();
        TaskPricticePreViewActivity pages = Robolectric.buildActivity(TaskPricticePreViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ModuleActivityTaskPreviewBinding p = pages.getBinding();
        TestBackend.waitFor(() -> texts(p.recy).contains("3/4"));
        assertTrue(texts(p.recy).contains("回答正确"));

        p.tvNext.performClick();
        settle();
        assertTrue(texts(p.recy).containsAll(Arrays.asList("4/4", "回答错误", "本题正确选项：A")));
        assertEquals(View.GONE, p.tvNext.getVisibility());
        p.tvLast.performClick();
        settle();
        assertTrue(texts(p.recy).contains("3/4"));
    }
}
