/*
 * Drives the SMS and password login screens under Robolectric against a stub HTTP server that is
 * started in setUp and stopped in tearDown around every test. Each test builds an activity, types
 * into its data-binding views and clicks. Because replies arrive asynchronously, it then passes
 * TestBackend.waitFor a condition on the server or the shadowed UI and waits for it to hold.
 * Outcomes are read from three places: the next Intent the activity started, toasts, and the id
 * and token kept by AppUtils. A failed login leaves the stored id at "0".
 */
package com.garlebex.teacher.bamboo.ui.account;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountLoginBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordLoginBinding;
import com.garlebex.teacher.bamboo.ui.account.view.AccountLoginActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountPersonActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountSmsLoginActivity;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountStudentVm;
import com.garlebex.teacher.bamboo.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Eleven-digit mobile of the seeded teacher; logging in with it is expected to store id "1",
     * and its password is "123456".
     */
    private static final String TEACHER = "13800138000";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs the full create, start and resume lifecycle, so the views are inflated and
     * their listeners wired before a test clicks them.
     */
    private AccountSmsLoginActivity launcher() {
        return Robolectric.buildActivity(AccountSmsLoginActivity.class).setup().get();
    }

    private static ModuleActivityAccountLoginBinding binding(AccountSmsLoginActivity activity) {
        return activity.getBinding();
    }

    @Test
    public void launcherShowsItsBoundViews() {
        ModuleActivityAccountLoginBinding b = binding(launcher());
        assertNotNull(b.etAccount);
        assertNotNull(b.etPassword);
        assertTrue(b.identifying.isEnabled());
        assertNotNull(b.btLogin);
        assertNotNull(b.passLogin);
    }

    @Test
    public void requestingACodeKeepsItOnTheServerAndCountsDown() {
        AccountSmsLoginActivity activity = launcher();
        ModuleActivityAccountLoginBinding b = binding(activity);
        b.etAccount.setText(TEACHER);
        b.identifying.performClick();
        // The toast is awaited as well as the stored code, so the assertions run after the app has
        // handled the reply, not merely after the server recorded the code.
        TestBackend.waitFor(() -> server.lastSmsCode(TEACHER) != null && ShadowToast.getTextOfLatestToast() != null);
        assertFalse(b.identifying.isEnabled());
        // While the countdown runs, the button stays disabled and its text ends in the seconds
        // character.
        assertTrue(b.identifying.getText().toString().endsWith("秒"));
    }

    @Test
    public void smsLoginStoresTheUserAndOpensTheMainScreen() {
        AccountSmsLoginActivity activity = launcher();
        ModuleActivityAccountLoginBinding b = binding(activity);
        b.etAccount.setText(TEACHER);
        b.identifying.performClick();
        TestBackend.waitFor(() -> server.lastSmsCode(TEACHER) != null);
        // The code is read back from the stub server, the only place it exists, so the test types
        // the right code without any real SMS.
        b.etPassword.setText(server.lastSmsCode(TEACHER));
        b.btLogin.performClick();
        // peekNextStartedActivity only looks, so the getNextStartedActivity call below still
        // returns that same Intent and consumes it.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", AppUtils.getId(activity));
        assertFalse(AppUtils.getToken(activity).isEmpty());
    }

    @Test
    public void smsLoginOfANewNumberOpensTheProfileScreen() {
        // The seed data has no teacher with this number, so the SMS login takes the new-user
        // branch.
        String phone = "13700000001";
        AccountSmsLoginActivity activity = launcher();
        ModuleActivityAccountLoginBinding b = binding(activity);
        b.etAccount.setText(phone);
        b.identifying.performClick();
        TestBackend.waitFor(() -> server.lastSmsCode(phone) != null);
        b.etPassword.setText(server.lastSmsCode(phone));
        b.btLogin.performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountPersonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("user") instanceof AccountStudentVm);
    }

    @Test
    public void aWrongSmsCodeIsRefusedByTheServer() {
        AccountSmsLoginActivity activity = launcher();
        ModuleActivityAccountLoginBinding b = binding(activity);
        b.etAccount.setText(TEACHER);
        // No code was requested for TEACHER, so the server has nothing that "000000" can match and
        // refuses it; the refusal toast is what the wait watches for.
        b.etPassword.setText("000000");
        b.btLogin.performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("0", AppUtils.getId(activity));
    }

    @Test
    public void passwordLoginWithShowAndHidePassword() {
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ModuleActivityAccountPasswordLoginBinding b = activity.getBinding();
        // Checking the box switches the field to HideReturnsTransformationMethod, which shows the
        // text; unchecking it goes back to PasswordTransformationMethod, which masks it.
        b.checkbox.setChecked(true);
        assertTrue(b.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        b.checkbox.setChecked(false);
        assertTrue(b.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

        b.etAccount.setText(TEACHER);
        b.etPassword.setText("123456");
        b.btLogin.performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AppUtils.getId(activity));
        // Scans every message Robolectric captured from android.util.Log during the test for the
        // token that this login stored.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("the session token is logged", item.msg.contains(AppUtils.getToken(activity)));
        }
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndBadNumbers() {
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ModuleActivityAccountPasswordLoginBinding b = activity.getBinding();
        b.etPassword.setText("123456");
        // The empty number and the short one are both rejected on the device, and their toasts are
        // asserted at once, with no wait.
        b.etAccount.setText("");
        b.btLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // TEACHER with its last digit dropped: ten digits instead of eleven.
        b.etAccount.setText("1380013800");
        b.btLogin.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        b.etAccount.setText(TEACHER);
        b.etPassword.setText("654321");
        b.btLogin.performClick();
        // Three toasts in all: the two validation messages above plus the server's refusal of
        // "654321", so a count of 3 marks the reply.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("0", AppUtils.getId(activity));
    }

    @Test
    public void aStoredTokenSkipsTheLoginScreen() {
        // With a token already stored, the launcher forwards to MainActivity and finishes during
        // setup, so the Intent below is read without waiting for the server.
        AppUtils.setToken(RuntimeEnvironment.getApplication(), "token");
        AccountSmsLoginActivity activity = launcher();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
