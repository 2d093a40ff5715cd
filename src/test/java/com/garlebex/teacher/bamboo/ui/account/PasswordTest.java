/*
 * Exercises password recovery and password change against the stub server. The forgot flow goes
 * from the login screen to the forget screen, where an SMS code is requested, then to the reset
 * screen, which receives the number and code as Intent extras. Robolectric does not launch started
 * activities, so each next screen is built from the Intent the previous one started. Success is
 * proven in two ways: by reading the teacher's stored "pass" on the server, and by logsIn, which
 * attempts a real password login. The logged-in change path starts the reset screen with a
 * "position" extra instead of a number and code.
 */
package com.garlebex.teacher.bamboo.ui.account;

import android.app.Activity;
import android.content.Intent;

import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountForgetBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordLoginBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordResetBinding;
import com.garlebex.teacher.bamboo.ui.account.view.AccountForgetActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountLoginActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountResetPassActivity;
import com.garlebex.teacher.bamboo.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password (AccountLoginActivity → AccountForgetActivity → AccountResetPassActivity) and change password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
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

    /** Sets both password fields and taps the button; returns the screen. */
    private static AccountResetPassActivity enterPasswords(AccountResetPassActivity a, String p1, String p2) {
        // Both fields are set before the click, so the screen checks them as a pair; the same
        // activity can be reused for a second attempt after a refusal.
        ModuleActivityAccountPasswordResetBinding b = a.getBinding();
        b.etPass1.setText(p1);
        b.etPass2.setText(p2);
        b.btLogin.performClick();
        return a;
    }

    /** Password login on the login screen: whether MainActivity was started. */
    private static boolean logsIn(String pass) {
        // The toast count is taken before the attempt, and the wait is for it to grow; both a
        // success and a refusal show a toast, so either reply ends the wait.
        int toasts = ShadowToast.shownToastCount();
        // A fresh login activity on each call, so its started-activity queue holds only this
        // login's result.
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ModuleActivityAccountPasswordLoginBinding b = a.getBinding();
        b.etAccount.setText(TEACHER);
        b.etPassword.setText(pass);
        b.btLogin.performClick();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.getBinding().tvForget.performClick();
        Intent toForget = shadowOf(login).getNextStartedActivity();
        AccountForgetActivity forget = Robolectric.buildActivity(AccountForgetActivity.class, toForget).setup().get();
        ModuleActivityAccountForgetBinding f = forget.getBinding();
        f.etNum.setText(TEACHER);
        f.identifying.performClick();
        // Matching the sent-code text, not just any toast, keeps an earlier toast from ending the
        // wait too soon.
        TestBackend.waitFor(() -> server.lastSmsCode(TEACHER) != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        f.etPassword.setText(server.lastSmsCode(TEACHER));
        f.btReset.performClick();
        // No wait here: moving to the reset screen needs no server reply, and the code is only
        // judged when the new password is submitted.
        Intent toReset = shadowOf(forget).getNextStartedActivity();
        assertEquals(AccountResetPassActivity.class.getName(), toReset.getComponent().getClassName());

        AccountResetPassActivity reset = Robolectric.buildActivity(AccountResetPassActivity.class, toReset).setup().get();
        // The mismatched pair is refused on the device with a toast, and the screen stays open for
        // the retry on the next call.
        enterPasswords(reset, "newpass1", "newpass2");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        enterPasswords(reset, "newpass1", "newpass1");
        TestBackend.waitFor(reset::isFinishing);
        // The stub keeps the teacher's password as plain text under "pass", so the new value can
        // be compared directly.
        assertEquals("newpass1", server.state().teacher("1").path("pass").asText());
        assertTrue(logsIn("newpass1"));
    }

    @Test
    public void forgetAndResetScreensRefuseBadInput() {
        AccountForgetActivity forget = Robolectric.buildActivity(AccountForgetActivity.class).setup().get();
        ModuleActivityAccountForgetBinding f = forget.getBinding();
        f.etNum.setText("1380013800");
        f.identifying.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        f.etNum.setText(TEACHER);
        f.btReset.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(forget).getNextStartedActivity());
        // A null code shows that the malformed number never reached the server.
        assertNull(server.lastSmsCode(TEACHER));

        // The reset screen is started directly with a code the server never issued, so the
        // server-side refusal can be tested without the SMS step.
        Intent toReset = new Intent(RuntimeEnvironment.getApplication(), AccountResetPassActivity.class)
                .putExtra("num", TEACHER).putExtra("yzm", "000000");
        AccountResetPassActivity reset = Robolectric.buildActivity(AccountResetPassActivity.class, toReset).setup().get();
        // An empty pair draws the same mismatch toast.
        enterPasswords(reset, "", "");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        enterPasswords(reset, "newpass1", "newpass1");
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        // The refused reset leaves the seeded password in place.
        assertEquals("123456", server.state().teacher("1").path("pass").asText());
    }

    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        TestBackend.loginTeacher();
        // The teacher was logged in first; this intent carries only "position" 3, with no number
        // or code extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountResetPassActivity.class).putExtra("position", 3);
        Activity reset = enterPasswords(Robolectric.buildActivity(AccountResetPassActivity.class, intent).setup().get(), "abc789", "abc789");
        TestBackend.waitFor(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The old password is now refused, with the server's wrong-password message asserted just
        // below.
        assertFalse(logsIn("123456"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn("abc789"));
        assertEquals("1", AppUtils.getId(reset));
    }
}
