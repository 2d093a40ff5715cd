/*
 * Drives a student's practice-result screens under Robolectric against a stub server that is
 * started for each test and logged in as a teacher. The grid test reads each tile's background
 * resource id to tell selected, wrong and plain tiles apart. It then selects a tile, follows the
 * detail button into the answer pages and steps through them with the next and previous buttons.
 * Other tests edit the server's paper and submission data before the answer pages load. They then
 * create and bind view holders by hand to check reused pages, multiple-choice marks and an audio
 * file that fails to open.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlebex.teacher.bamboo.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPreviewBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskScoreListBinding;
import com.garlebex.teacher.bamboo.ui.task.adapter.TaskPricticePreViewAdapter;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPracticeScoreDetailActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPricticePreViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.row;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student's practice result as a grid of right and wrong questions, then the answer pages. */
@RunWith(RobolectricTestRunner.class)
public class TaskPracticeTest {
    /**
     * Started in setUp and stopped in tearDown. answerPages edits its state, and the audio test
     * builds a URL from its base URL.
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

    /**
     * Robolectric records the resource a drawable was created from, so comparing that id with the
     * drawable resources tells the tile's state.
     */
    private static int tile(ModuleActivityTaskScoreListBinding b, int i) {
        return shadowOf(row(b.recy, i).findViewById(R.id.rl_layout).getBackground()).getCreatedFromResId();
    }

    /** Lets the pager's scroll run to its end. */
    private static void settle() {
        // Twenty idles of 100 ms advance the main looper by two seconds in total, so the posted
        // frames of a smooth scroll have run before page texts are read.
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
        // Tile labels count from 1, so the row at position 3 shows "4".
        assertEquals("4", texts(row(b.recy, 3)).get(0));

        // Selecting the third tile changes its background only after the click is handled, hence
        // the wait. The detail button then opens the pages at that question, shown as 3/4.
        row(b.recy, 2).performClick();
        TestBackend.waitFor(() -> tile(b, 2) == R.drawable.main_self_score_select);
        b.btDetail.performClick();
        TaskPricticePreViewActivity pages = Robolectric.buildActivity(TaskPricticePreViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ModuleActivityTaskPreviewBinding p = pages.getBinding();
        TestBackend.waitFor(() -> texts(p.recy).contains("3/4"));
        assertTrue(texts(p.recy).contains("回答正确"));

        // From page 3 of 4, next reaches the last page, which hides the next button. Previous goes
        // back to page 3.
        p.tvNext.performClick();
        settle();
        assertTrue(texts(p.recy).containsAll(Arrays.asList("4/4", "回答错误", "本题正确选项：A")));
        assertEquals(View.GONE, p.tvNext.getVisibility());
        p.tvLast.performClick();
        settle();
        assertTrue(texts(p.recy).contains("3/4"));
    }

    @Test
    public void nextBeforeThePagesLoadDoesNothing() {
        // With the server unreachable the pages never load, so a tap on next must leave the list
        // without an adapter rather than act on it.
        TestBackend.unreachable();
        TaskPricticePreViewActivity pages = Robolectric.buildActivity(TaskPricticePreViewActivity.class,
                new Intent().putExtra("id", "21")).setup().get();
        TestBackend.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        pages.getBinding().tvNext.performClick();
        assertNull(pages.getBinding().recy.getAdapter());
    }

    /**
     * Student 1002's answer pages to paper 21, which gets questions 5 (a single choice, unanswered),
     * 6 (a listening choice answered A, wrongly) and 7 (the same, unanswered); question 2 is answered AC.
     */
    private RecyclerView answerPages() {
        synchronized (server.state()) {
            // The paper's question list is changed before the activity is built, so the pages load
            // with the added questions.
            ArrayNode questions = (ArrayNode) server.state().paper("21").get("questions");
            JsonNode listening = server.state().paper("22").get("questions").get(2);
            // Copies of paper 21's first question and of paper 22's third question are appended
            // under the new ids 215, 216 and 217. deepCopy leaves the originals as they were.
            questions.add(questions.get(0).<ObjectNode>deepCopy().put("id", "215"));
            questions.add(listening.<ObjectNode>deepCopy().put("id", "216"));
            questions.add(listening.<ObjectNode>deepCopy().put("id", "217"));
            ((ObjectNode) server.state().submission(server.state().job("503"), "1002").get("answers"))
                    .put("216", "A").put("212", "AC");
        }
        // The same extras as the result grid, so the pages are those of this student's submission.
        Intent intent = new Intent().putExtra("testId", "503").putExtra("studentId", "1002").putExtra("index", 3);
        RecyclerView recy = Robolectric.buildActivity(TaskPricticePreViewActivity.class, intent).setup().get()
                .getBinding().recy;
        TestBackend.waitFor(() -> recy.getAdapter() != null);
        return recy;
    }

    /** A holder of the page's type, bound to each page in turn as the list does when it reuses it. */
    private static View bound(RecyclerView recy, int type, int... pages) {
        // One holder is bound to each page in order, so every later bind must undo what an earlier
        // one showed. The view after the last bind is returned.
        RecyclerView.ViewHolder holder = recy.getAdapter().createViewHolder(recy, type);
        for (int page : pages) {
            recy.getAdapter().bindViewHolder(holder, page);
        }
        return holder.itemView;
    }

    private static int background(View page, int id) {
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aReusedPageShowsNothingOfAnAnsweredOne() {
        RecyclerView recy = answerPages();
        // Page 0 is the first question, which the student answered. Page 4 is the added unanswered
        // single choice, so after the second bind the right-answer row and option 2's mark must be
        // gone.
        View choice = bound(recy, 1, 0, 4);
        assertEquals(View.GONE, choice.findViewById(R.id.ll_right).getVisibility());
        assertEquals(R.drawable.main_task_detail_normal, background(choice, R.id.rb2));
        // Page 5 shows the wrong answer A. Page 6 has no answer, so the wrong row, the tip and
        // option 1's mark must be cleared when the holder is rebound.
        View listening = bound(recy, 7, 5, 6);
        assertEquals(View.GONE, listening.findViewById(R.id.ll_wrong).getVisibility());
        assertEquals(View.GONE, listening.findViewById(R.id.tv_tip).getVisibility());
        assertEquals(R.drawable.main_task_detail_normal, background(listening, R.id.rb1));
    }

    @Test
    public void aMultipleChoiceMarksEveryPickedOption() {
        // Page 1 holds question 2, answered AC above. Each picked option gets the red circle, and
        // the unpicked B keeps no background.
        View page = bound(answerPages(), 2, 1);
        assertEquals(R.drawable.main_task_detail_item_red_circle, background(page, R.id.cb_A));
        assertEquals(R.drawable.main_task_detail_item_red_circle, background(page, R.id.cb_C));
        assertNull(page.findViewById(R.id.cb_B).getBackground());
    }

    @Test
    public void aQuestionAudioThatCannotBeOpenedIsNotPrepared() {
        // Robolectric's media player throws this IOException when this URL is set as its data
        // source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl() + "files/audio.wav"),
                new IOException("no audio"));
        RecyclerView recy = answerPages();
        // Page 2 holds a type-3 question with audio. The click tries to load it, and after the
        // failure the player must stay IDLE instead of moving on to preparing.
        bound(recy, 3, 2).findViewById(R.id.iv_voice).performClick();
        MediaPlayer player = ((TaskPricticePreViewAdapter) recy.getAdapter()).getMediaPlayer();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }
}
