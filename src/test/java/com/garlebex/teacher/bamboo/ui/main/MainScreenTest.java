/*
 * Robolectric tests of MainActivity against the stub server with teacher 1 logged in. They cover
 * tab switching with its label colours, and the update flow: the activity asks for storage
 * permission, shows a dialog tagged update, downloads the served package with a progress bar and
 * starts an install intent. Package installs are allowed in setUp; one test withdraws that to
 * drive the detour through system settings, and another trims the server's versions so no update
 * is offered.
 */
package com.garlebex.teacher.bamboo.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fasterxml.jackson.databind.JsonNode;
import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.ui.grade.view.MainGradeFragment;
import com.garlebex.teacher.bamboo.ui.mine.view.MainMineFragment;
import com.garlebex.teacher.bamboo.ui.task.view.MainTaskFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The colour a selected tab's label is expected to take; unselected labels are only checked to
     * differ from it.
     */
    private static final int GREEN = Color.parseColor("#a8d669");
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        TestBackend.loginTeacher();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void tearDown() {
        server.stop();
        // The reset undoes the io scheduler override that one test installs, so it cannot leak
        // into later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Reads the current colour of the text view with id text inside the tab at the given index.
     */
    private static int labelColor(MainActivity activity, int tab) {
        TabWidget tabs = activity.findViewById(android.R.id.tabs);
        return ((TextView) tabs.getChildTabViewAt(tab).findViewById(R.id.text)).getCurrentTextColor();
    }

    /**
     * Byte length of a stub resource read in full; used to check that the downloaded file is
     * complete.
     */
    private static long served(String name) throws IOException {
        try (InputStream in = MainScreenTest.class.getResourceAsStream("/stubs/" + name)) {
            return in.readAllBytes().length;
        }
    }

    @Test
    public void switchingTabsShowsEachTabAndTurnsItsLabelGreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On start the task fragment fills main_content and only the first tab's label is green.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MainTaskFragment);
        assertEquals(GREEN, labelColor(activity, 0));
        assertFalse(GREEN == labelColor(activity, 2));

        TestBackend.clickText(activity.getWindow().getDecorView(), "我的");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MainMineFragment);
        assertEquals(GREEN, labelColor(activity, 2));
        assertFalse(GREEN == labelColor(activity, 0));
        TabWidget tabs = activity.findViewById(android.R.id.tabs);
        // The selected tab's image view is marked selected as well as having its label recoloured.
        assertTrue(tabs.getChildTabViewAt(2).findViewById(R.id.image).isSelected());

        TestBackend.clickText(activity.getWindow().getDecorView(), "班级");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MainGradeFragment);
        assertEquals(GREEN, labelColor(activity, 1));
        assertFalse(GREEN == labelColor(activity, 2));

        TestBackend.clickText(activity.getWindow().getDecorView(), "作业");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MainTaskFragment);
        assertEquals(GREEN, labelColor(activity, 0));
    }

    @Test
    public void aNewerVersionAfterTheFirstGrantIsDownloadedWithProgressAndInstalled() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no permission granted, the first thing the activity requests is storage write
        // access.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is delivered by hand with the same request code, as the system would deliver
        // it after the grant.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("update") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("update").getView();
        // The dialog body carries text from the version the stub server offers.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("作业批改更流畅"));
        NumberProgressBar bar = dialog.findViewById(R.id.number_progress_bar);
        TestBackend.clickText(dialog, "立即更新");
        // The progress bar is visible right after the click, without any waiting.
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Once the download ends, the install intent is the next started activity; it points
        // through the app's file provider at qsx_student.apk.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.garlebex.teacher.bamboo.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("qsx_student.apk"));
        assertEquals(100, bar.getProgress());
        // The file written under qsx on external storage has exactly as many bytes as the stub
        // served, and the bar reached 100.
        assertEquals(served("bamboo.apk"), new File(Environment.getExternalStorageDirectory(), "qsx/qsx_student.apk").length());
        // The update dialog is gone once the install starts.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void withoutTheInstallPermissionSettingsOpensOnceAndTheDownloadGoesOnWhileTheScreenIsAway() {
        // Installs are refused and storage is already granted, so no permission request comes
        // before the update dialog.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("update") != null);
        // Pressing update brings up an AlertDialog, and its positive button is pressed next.
        TestBackend.clickText(activity.getSupportFragmentManager().findFragmentByTag("update").getView(), "立即更新");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Idling the main looper lets pending main-thread work run before the started activities
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings intent must be the only activity started; the second poll finds nothing, so
        // settings opened once.
        assertEquals(settings, shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Installs become allowed before the result comes back, and pause plus resume stands in
        // for returning from settings; the install intent still follows, so the download was not
        // dropped while the screen was away.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        controller.pause().resume();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void anEqualVersionShowsNothing() {
        // Every version with a code above 1 is removed, leaving only versions with code 1 or
        // lower.
        synchronized (server.state()) {
            for (Iterator<JsonNode> it = server.state().list("versions").iterator(); it.hasNext(); ) {
                if (it.next().path("version_code").asInt() > 1) {
                    it.remove();
                }
            }
        }
        // Storage is granted up front so the update check is not held back by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the requests run at once, so their answers are in when the looper has run
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> true);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("update"));
    }
}
