/*
 * Robolectric tests of the settings screen, run against a stub backend that starts before each
 * test and stops after it, with a teacher logged in first. The tests cover the cache size and its
 * clearing, the update check with its confirm dialog, the package check before an install, the
 * password and logout paths, and what happens to a confirmation dialog when the activity is
 * recreated. The helpers open() and checkAndConfirm() share the activity and root fields, so
 * open() must run before checkAndConfirm().
 */
package com.garlebex.teacher.bamboo.ui.mine;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.ui.account.view.AccountResetPassActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountSmsLoginActivity;
import com.garlebex.teacher.bamboo.ui.mine.view.MineSettingActivity;
import com.garlebex.teacher.bamboo.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSettingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The path where the update download is expected to land. The tests check whether the file
     * exists there and how long it is.
     */
    private final File apk = new File(Environment.getExternalStorageDirectory(), "temp/qsx_teacher.apk");
    private StubServer server;
    private MineSettingActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        TestBackend.loginTeacher();
        // Makes the shadow package manager report that this app may request package installs, for
        // the update tests.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        // setup() drives the activity through its start lifecycle. The decor view is kept as root
        // so text lookups can search the whole window.
        activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
    }

    /** Checks for an update and, when the dialog comes, confirms it; true when it came. */
    private boolean checkAndConfirm() {
        // Clearing toasts first means that any toast seen later came from this check and not from
        // an earlier one.
        ShadowToast.reset();
        TestBackend.clickText(root, "检查更新");
        // Waits for either outcome: a toast, which means no dialog, or the dialog fragment tagged
        // "update".
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                || activity.getSupportFragmentManager().findFragmentByTag("update") != null);
        if (ShadowToast.getTextOfLatestToast() != null) {
            return false;
        }
        TestBackend.clickText(activity.getSupportFragmentManager().findFragmentByTag("update").getView(), "立即更新");
        return true;
    }

    @Test
    public void aDialogThatTheSystemRecreatesClosesInsteadOfWaitingWithoutItsListener() {
        // The controller is kept rather than only the activity, because recreate() is called on it
        // below.
        ActivityController<MineSettingActivity> controller = Robolectric.buildActivity(MineSettingActivity.class).setup();
        TestBackend.clickText(controller.get().getWindow().getDecorView(), "清除缓存");
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("cache"));
        // Recreating destroys the activity and builds a new one, and the framework restores the
        // dialog fragment into the new one. After pending main-looper work runs, the restored
        // "cache" dialog must be gone.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("cache"));
    }

    @Test
    public void theCacheSizeIsShownAndClearedAfterConfirming() throws Exception {
        File cached = new File(app.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes 2048 zero bytes, so the shown size has a known value.
            // Formatter.formatFileSize gives the expected text for the current locale.
            out.write(new byte[2048]);
        }
        open();
        assertEquals(Formatter.formatFileSize(app, 2048), activity.getBinding().tvCache.getText().toString());
        TestBackend.clickText(root, "清除缓存");
        TestBackend.clickText(activity.getSupportFragmentManager().findFragmentByTag("cache").getView(), "清除");
        // After clearing, the label reads exactly "0.00B" rather than Formatter's output for zero.
        assertEquals("0.00B", activity.getBinding().tvCache.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void checkUpdateSaysNewestOrRefusesAPackageThatIsNotThisApp() {
        JsonNode newer = null;
        // The list is changed under the state lock, so the stub server never reads it
        // half-changed.
        synchronized (server.state()) {
            for (Iterator<JsonNode> it = server.state().list("versions").iterator(); it.hasNext(); ) {
                JsonNode v = it.next();
                // Removes every version whose code is above 1 and keeps the last one removed in
                // newer. For example, with codes 1 and 2, code 2 is removed and only 1 remains, so
                // the check reports that the app is up to date.
                if (v.path("version_code").asInt() > 1) {
                    newer = v;
                    it.remove();
                }
            }
        }
        open();
        assertFalse(checkAndConfirm());
        assertEquals("您已是最新版本！", ShadowToast.getTextOfLatestToast());

        synchronized (server.state()) {
            // Putting the newer version back makes the next check offer an update.
            server.state().list("versions").add(newer);
        }
        assertTrue(checkAndConfirm());
        // The download finishes, but no archive info has been set up for it. The check then fails:
        // no install screen starts and no file is left at the apk path.
        TestBackend.waitFor(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(apk.exists());
    }

    @Test
    public void checkUpdateDownloadsAPackageOfThisAppAndInstallsIt() {
        // The installed app and the archive at the apk path get the same package name and
        // signatures, so the downloaded file passes as this app.
        Signature[] signatures = {new Signature("3082010a")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = signatures;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        open();
        assertTrue(checkAndConfirm());
        // The download is asynchronous. peek leaves the queued intent in place for the next line
        // to take.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI goes through the app's FileProvider authority, not a plain file path.
        assertEquals("com.garlebex.teacher.bamboo.fileprovider", install.getData().getAuthority());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void changePasswordOpensTheResetScreen() {
        open();
        TestBackend.clickText(root, "修改密码");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountResetPassActivity.class.getName(), intent.getComponent().getClassName());
        // The reset screen gets position 3. A default of 0 is used so that a missing extra would
        // fail the check.
        assertEquals(3, intent.getIntExtra("position", 0));
    }

    @Test
    public void logOutClearsTheUserAndOpensTheLoginScreen() {
        open();
        TestBackend.clickText(root, "退出登录");
        TestBackend.clickText(activity.getSupportFragmentManager().findFragmentByTag("exit").getView(), "退出");
        assertEquals(AccountSmsLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logging out leaves the token, id and name as empty strings.
        assertEquals("", AppUtils.getToken(activity));
        assertEquals("", AppUtils.getId(activity));
        assertEquals("", AppUtils.getName(activity));
        assertTrue(activity.isFinishing());
    }
}
