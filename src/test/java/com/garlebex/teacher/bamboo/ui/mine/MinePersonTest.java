/*
 * Robolectric tests of the personal info screen against the stub server with teacher 1 logged in.
 * Each test opens MinePersonActivity, waits until a known value is on screen, changes a field
 * through its dialog, and then waits until both the server's record and the screen show the
 * change. teacher() reads a locked deep copy of the server's record, and texts() gathers every
 * text in the window.
 */
package com.garlebex.teacher.bamboo.ui.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.ui.mine.view.MinePersonActivity;
import com.garlebex.teacher.bamboo.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePersonTest {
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
     * Copying under the lock lets waitFor conditions poll the record without holding the lock
     * between polls.
     */
    private ObjectNode teacher() {
        synchronized (server.state()) {
            return server.state().teacher("1").deepCopy();
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        TestBackend.collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Builds the screen and returns once the given text appears, which marks the profile as
     * loaded.
     */
    private static MinePersonActivity open(String shown) {
        MinePersonActivity activity = Robolectric.buildActivity(MinePersonActivity.class).setup().get();
        TestBackend.waitFor(() -> texts(activity).contains(shown));
        return activity;
    }

    /** Types into the open one-field dialog and confirms. */
    private static void enter(MinePersonActivity activity, String tag, String text) {
        // The dialog fragment is found by its tag, so the matching row must have been clicked
        // first.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText(text);
        dialog.findViewById(R.id.bt_ok).performClick();
    }

    @Test
    public void theProfileLoadsAndEnglishNameBirthdayAndGenderAreSavedAndShownAgain() {
        MinePersonActivity activity = open("Grace");
        List<String> shown = texts(activity);
        // Values the stub server holds for teacher 1 appear once the profile loads.
        for (String s : new String[]{"王芳", "1990-05-01", "女", "13800138000", "竹林实验小学"}) {
            assertTrue(s, shown.contains(s));
        }
        View root = activity.getWindow().getDecorView();

        TestBackend.clickText(root, "英文名");
        enter(activity, "en_name", "Lily");
        // The new English name is checked in local storage first, then in the server's
        // english_name field and on screen.
        TestBackend.waitFor(() -> "Lily".equals(AppUtils.getEnName(activity)));
        assertEquals("Lily", teacher().path("english_name").asText());
        assertTrue(texts(activity).contains("Lily"));

        TestBackend.clickText(root, "生日");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 1 is February and the saved birthday reads
        // 2001-02-03.
        picker.updateDate(2001, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "2001-02-03".equals(teacher().path("birthday").asText()));
        assertTrue(texts(activity).contains("2001-02-03"));

        // Toggling the gender box saves sex as "1" on the server, and the screen then shows 男.
        activity.getBinding().ckGender.performClick();
        TestBackend.waitFor(() -> "1".equals(teacher().path("sex").asText()));
        TestBackend.waitFor(() -> texts(activity).contains("男"));
    }

    @Test
    public void aRefusedProfileShowsTheServersMessage() {
        synchronized (server.state()) {
            // With every session cleared, the server refuses the logged-in teacher, and the screen
            // shows the server's message in a toast.
            server.state().sessions.clear();
        }
        Robolectric.buildActivity(MinePersonActivity.class).setup();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChineseNameCanBeSetOnlyWhileUnset() {
        synchronized (server.state()) {
            // A username of "0" is shown as 未设置 and leaves the Chinese name row clickable.
            server.state().teacher("1").put("username", "0");
        }
        MinePersonActivity activity = open("Grace");
        // The row is the label's parent, and it is the row whose clickability is checked.
        View row = (View) TestBackend.findText(activity.getWindow().getDecorView(), "中文名").getParent();
        assertTrue(texts(activity).contains("未设置"));
        assertTrue(row.isClickable());

        TestBackend.clickText(activity.getWindow().getDecorView(), "中文名");
        enter(activity, "cn_name", "李华");
        TestBackend.waitFor(() -> "李华".equals(AppUtils.getName(activity)));
        assertEquals("李华", teacher().path("username").asText());
        assertTrue(texts(activity).contains("李华"));
        // Once the name is set the row stops being clickable, so the name can be set only while
        // unset.
        assertFalse(row.isClickable());
    }

    @Test
    public void anAvatarPickedAfterTheFirstGrantIsUploadedAndShown() throws Exception {
        MinePersonActivity activity = open("Grace");
        TestBackend.clickText(activity.getWindow().getDecorView(), "头像");
        // Clicking the avatar row first asks for permissions; the test grants every requested one
        // and delivers the answer by hand with the request's code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // One PERMISSION_GRANTED result per requested permission, so the results array matches the
        // permissions array in length.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        TestBackend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The album choice starts an ACTION_PICK for result; the answer points at a content uri
        // registered with the stub PNG.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        InputStream png = MinePersonTest.class.getResourceAsStream("/stubs/img.png");
        shadowOf(activity.getContentResolver()).registerInputStream(image, png);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        // The server stores an upload/ path for the picture, and the locally kept avatar address
        // must end with that same path.
        TestBackend.waitFor(() -> teacher().path("avatar").asText().startsWith("upload/"));
        TestBackend.waitFor(() -> AppUtils.getAvatar(activity).endsWith(teacher().path("avatar").asText()));
    }
}
