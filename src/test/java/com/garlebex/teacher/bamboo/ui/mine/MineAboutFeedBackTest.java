/*
 * Robolectric tests of the about screen and the feedback form against the stub server, with
 * teacher 1 logged in and a fresh MineFeedBackActivity for each test. Refused input is checked
 * through toasts and an empty feedback list on the server. Accepted input is checked through send,
 * which submits, waits for the activity to finish, and returns a copy of the first stored entry.
 */
package com.garlebex.teacher.bamboo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineFeedBackBinding;
import com.garlebex.teacher.bamboo.ui.mine.view.MineAboutActivity;
import com.garlebex.teacher.bamboo.ui.mine.view.MineFeedBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAboutFeedBackTest {
    private StubServer server;
    private MineFeedBackActivity activity;
    private ModuleActivityMineFeedBackBinding b;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        TestBackend.loginTeacher();
        activity = Robolectric.buildActivity(MineFeedBackActivity.class).setup().get();
        b = activity.getBinding();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts stored feedback entries while holding the lock on the server state.
     */
    private int feedbackCount() {
        synchronized (server.state()) {
            return server.state().list("feedback").size();
        }
    }

    /** Sends the form and waits for the server's answer; the stored feedback. */
    private JsonNode send(String content, String contact) {
        b.etContent.setText(content);
        b.etNum.setText(contact);
        TestBackend.clickText(activity.getWindow().getDecorView(), "提交");
        // The activity finishing marks the server's acceptance, and the toast read next must be
        // the success message.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            // A deep copy taken under the lock lets the caller read the entry after the lock is
            // released.
            return server.state().list("feedback").get(0).deepCopy();
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensFeedback() {
        MineAboutActivity about = Robolectric.buildActivity(MineAboutActivity.class).setup().get();
        // The title shows the version as v1.0 with 1 in parentheses.
        assertEquals("去上学v1.0(1)", about.getBinding().tvTitleName.getText().toString());
        TestBackend.clickText(about.getWindow().getDecorView(), "意见反馈");
        assertEquals(MineFeedBackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyContentAndABadNumberAreRefused() {
        b.etNum.setText("13800138000");
        TestBackend.clickText(activity.getWindow().getDecorView(), "提交");
        // Empty content is refused even though the number given is valid.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        b.etContent.setText("希望增加批改提醒");
        b.etNum.setText("1380013");
        TestBackend.clickText(activity.getWindow().getDecorView(), "提交");
        // A seven-digit number is refused as a phone number; neither attempt reaches the server,
        // so the list stays empty.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(0, feedbackCount());
    }

    @Test
    public void feedbackWithoutAPictureIsKeptByTheServer() {
        JsonNode kept = send("希望增加批改提醒", "13800138000");
        assertEquals("希望增加批改提醒", kept.path("content").asText());
        assertEquals("13800138000", kept.path("contact").asText());
        assertEquals("1", kept.path("uid").asText());
        // Without a picture the stored entry has an empty image value, and its uid is the
        // logged-in teacher's id, 1.
        assertEquals("", kept.path("image").asText());
    }

    @Test
    public void feedbackWithAPictureIsKeptWithIt() {
        b.ivImg.performClick();
        TestBackend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // Choosing from the album starts an activity for result; the test registers the stub PNG
        // under a content uri and hands that uri back as the result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/media/8");
        shadowOf(activity.getContentResolver()).registerInputStream(image, MineAboutFeedBackTest.class.getResourceAsStream("/stubs/img.png"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        JsonNode kept = send("截图里的页面打不开", "13800138000");
        // The picture is uploaded, and the entry records the server's upload/ path for it.
        assertTrue(kept.path("image").asText().startsWith("upload/"));
    }
}
