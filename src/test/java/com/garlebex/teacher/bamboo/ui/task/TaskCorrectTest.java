/*
 * Tests of marking a listen-and-read submission, job 501 by student 1002, against the stub
 * backend. correct() opens the marking screen and waits for its two pages. sentences() taps the
 * first page to open per-sentence marking. rule() drags a ruler to a score, and submission() reads
 * back what the server stored, so each test checks both the screen and the saved JSON. The cases
 * are audio playback and its failure, rounding of ruler scores, saving on back and on the toolbar
 * arrow, and the read-only screen after marking.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskCorrect2Binding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskCorrectBinding;
import com.garlebex.teacher.bamboo.ui.task.view.TaskCorrect2Activity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskCorrectActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskListenerReadPracticeActivity;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.drag;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.row;
import static com.garlebex.teacher.bamboo.ui.task.TaskScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marking a listen/read submission sentence by sentence and as a whole; the ruler's rounding. */
@RunWith(RobolectricTestRunner.class)
public class TaskCorrectTest {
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

    /** A field of student 1002's submission to job 501, as JSON text. */
    private String submission(String key) {
        // Reads under the state lock. toString gives JSON text, so a number comes back bare and a
        // string comes back quoted, such as "\"90\"".
        synchronized (server.state()) {
            return server.state().submission(server.state().job("501"), "1002").path(key).toString();
        }
    }

    private static TaskCorrectActivity correct() {
        // These are the same extras that a waiting student's row sends in TaskDetailTest, with
        // correct set to false.
        Intent intent = new Intent().putExtra("TestId", "501").putExtra("id", "1002").putExtra("name", "听读")
                .putExtra("correct", false);
        TaskCorrectActivity activity = Robolectric.buildActivity(TaskCorrectActivity.class, intent).setup().get();
        // Waits until both pages of the submission have loaded from the server.
        TestBackend.waitFor(() -> activity.getBinding().recy.getAdapter().getItemCount() == 2);
        return activity;
    }

    /** Opens sentence-by-sentence marking of the submission's first page. */
    private static TaskCorrect2Activity sentences(TaskCorrectActivity activity) {
        row(activity.getBinding().recy, 0).performClick();
        // Robolectric only queues the intent, so the next screen is built from it by hand.
        return Robolectric.buildActivity(TaskCorrect2Activity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
    }

    /** Drags the ruler so that it stands at 60 + points (8 dp a point). */
    private static void rule(View ruler, float points) {
        // A negative x drags to the left. At density 1, a value of 20 points drags -160 px, the
        // ruler then reads 60 + 20 = 80, and 80 is what gets saved.
        drag(ruler, -points * 8 * ruler.getResources().getDisplayMetrics().density, 0);
    }

    @Test
    public void markSentencesThenTheWholeThenItIsReadOnly() {
        TaskCorrectActivity activity = correct();
        ModuleActivityTaskCorrectBinding b = activity.getBinding();
        assertTrue(texts(b.getRoot()).contains("听读:Unit 1 听读作业"));

        List<MediaPlayer> players = new ArrayList<>();
        // Records each player the screen creates. The audio URL is registered with a 1000 ms
        // duration and no preparation delay, so it can be prepared and played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "files/audio.wav"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ModuleActivityTaskCorrect2Binding s = sentences(activity).getBinding();
        // Waits until the layout holds more than two children. The second-to-last child is then
        // tapped as a hotspot to start playback.
        TestBackend.waitFor(() -> s.rlLayout.getChildCount() > 2);
        assertEquals(View.INVISIBLE, s.tvLast.getVisibility());
        // The first hotspot is the highlighted one, and its sentence shows.
        assertEquals("Hello! I'm Sarah.", s.tvEn.getText().toString());
        s.rlLayout.getChildAt(s.rlLayout.getChildCount() - 2).performClick();
        TestBackend.waitFor(() -> players.get(0).isPlaying());

        rule(s.ruler, 20);
        // Next saves the page score ({"1111":80}) and moves to the second page, whose text is
        // "ruler". On that last page Next is hidden, and Last goes back.
        s.tvNext.performClick();
        TestBackend.waitFor(() -> submission("pages").equals("{\"1111\":80}"));
        TestBackend.waitFor(() -> s.tvEn.getText().toString().equals("ruler"));
        assertEquals(View.INVISIBLE, s.tvNext.getVisibility());
        s.tvLast.performClick();
        TestBackend.waitFor(() -> s.tvNext.getVisibility() == View.VISIBLE);

        b.etMark.setText("读得不错");
        // The whole-submission score becomes 60 + 30 = 90, stored as the string "90" together with
        // the remark, and is_correct is stored as the number 1.
        rule(b.ruler, 30);
        activity.findViewById(R.id.btn_correct).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("批改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", submission("is_correct"));
        assertEquals("\"90\"", submission("teacher_score"));
        assertEquals("\"读得不错\"", submission("teacher_remark"));

        TaskListenerReadPracticeActivity detail = Robolectric.buildActivity(TaskListenerReadPracticeActivity.class,
                new Intent().putExtra("id", "501")).setup().get();
        // Reopening through the student list, row 1 now shows 已批改. The screen it opens fills in
        // the saved remark, hides the submit button and disables the remark field.
        TestBackend.waitFor(() -> texts(row(detail.getBinding().recy, 1)).containsAll(Arrays.asList("张丽", "已批改")));
        row(detail.getBinding().recy, 1).performClick();
        TaskCorrectActivity done = Robolectric.buildActivity(TaskCorrectActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ModuleActivityTaskCorrectBinding d = done.getBinding();
        TestBackend.waitFor(() -> d.etMark.getText().toString().equals("读得不错"));
        assertEquals(View.GONE, done.findViewById(R.id.btn_correct).getVisibility());
        assertFalse(d.etMark.isEnabled());
    }

    @Test
    public void aTapOnThePictureBeforeTheSubmissionLoadsOpensNothing() {
        // With the backend unreachable, the load fails with the network toast, so a tap on the
        // picture has no data to open.
        TestBackend.unreachable();
        TaskCorrectActivity activity = Robolectric.buildActivity(TaskCorrectActivity.class,
                new Intent().putExtra("TestId", "501").putExtra("id", "1002")).setup().get();
        TestBackend.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        activity.getBinding().ivImg.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAnswerAudioThatCannotBeOpenedIsNotPrepared() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Opening the audio URL throws an IOException. Its message is shown as a toast, and the
        // last player created stays IDLE instead of being prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl() + "files/audio.wav"),
                new IOException("no audio"));
        ModuleActivityTaskCorrect2Binding s = sentences(correct()).getBinding();
        TestBackend.waitFor(() -> s.rlLayout.getChildCount() > 2);
        s.rlLayout.getChildAt(s.rlLayout.getChildCount() - 2).performClick();
        assertEquals("no audio", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(players.get(players.size() - 1)).getState());
    }

    @Test
    public void theRulerRoundsToTheNearestPoint() {
        TaskCorrectActivity activity = correct();
        TaskCorrect2Activity sentences = sentences(activity);
        ModuleActivityTaskCorrect2Binding s = sentences.getBinding();
        // 12.4 points rounds down to 12, which saves 72 for the first page.
        rule(s.ruler, 12.4f);
        s.tvNext.performClick();
        TestBackend.waitFor(() -> submission("pages").equals("{\"1111\":72}"));
        TestBackend.waitFor(() -> s.tvEn.getText().toString().equals("ruler"));
        // 12.5 points rounds up to 13. Going back with Last saves 73 for the second page, under
        // its own key.
        rule(s.ruler, 12.5f);
        s.tvLast.performClick();
        TestBackend.waitFor(() -> submission("pages").equals("{\"1111\":72,\"1121\":73}"));
        // Back on a page whose score was not moved keeps it, whatever the other page's ruler did.
        sentences.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Pressing back saves nothing new, so both stored page scores stay as they were.
        TestBackend.waitFor(sentences::isFinishing);
        assertEquals("{\"1111\":72,\"1121\":73}", submission("pages"));

        // 17.5 points rounds up to 18, which gives a whole score of 78.
        rule(activity.getBinding().ruler, 17.5f);
        activity.findViewById(R.id.btn_correct).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("\"78\"", submission("teacher_score"));
    }

    @Test
    public void theToolbarsBackArrowSavesThePageScore() {
        TaskCorrect2Activity sentences = sentences(correct());
        rule(sentences.getBinding().ruler, 5);
        // A tap where the toolbar's back arrow stands.
        View toolbar = sentences.findViewById(R.id.toolbar);
        long t = SystemClock.uptimeMillis();
        // x is 28 dp in from the left edge and y is half the toolbar's height. The down and up
        // events make one tap there.
        float x = 28 * toolbar.getResources().getDisplayMetrics().density, y = toolbar.getHeight() / 2f;
        toolbar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        toolbar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestBackend.waitFor(sentences::isFinishing);
        // Leaving by the arrow saves the first page's score: 60 + 5 = 65.
        assertEquals("{\"1111\":65}", submission("pages"));
    }
}
