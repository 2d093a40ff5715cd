/*
 * Robolectric tests of the class tab against a stub server started fresh for each test. Each test
 * logs the teacher in, opens GradeTabHost, and then waits on the fragment's views or on toasts,
 * because the server's answers arrive asynchronously.
 */
package com.garlebex.teacher.bamboo.ui.grade;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GradeTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theClassTabListsTheTeachersClasses() throws Exception {
        TestBackend.loginTeacher();
        RecyclerView recy = GradeTabHost.open().fragment.getBinding().recy;
        // Waits for three adapter items and at least one laid-out child, since reading the first
        // row before layout would find no views.
        TestBackend.waitFor(() -> recy.getAdapter().getItemCount() == 3 && recy.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        TestBackend.collectTexts(recy.getChildAt(0), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("三年级(1)班", "班级编号：C301", "4人")));
        // The first row also shows exactly two values written as digits followed by a percent
        // sign.
        assertEquals(texts.toString(), 2, texts.stream().filter(t -> t.matches("\\d+%")).count());
    }

    @Test
    public void joiningASchoolByItsCodeHidesTheButtonAndAWrongCodeIsRefused() throws Exception {
        // The shared state is locked while it is changed; with sid set to "0" the join button is
        // expected to show.
        synchronized (server.state()) {
            server.state().teacher("1").put("sid", "0");
        }
        TestBackend.loginTeacher();
        GradeTabHost host = GradeTabHost.open();
        View add = host.fragment.getBinding().tvAdd;
        assertEquals(View.VISIBLE, add.getVisibility());

        joinWith(host, add, "XX0000");
        // A code the server does not know is answered with a toast and leaves the button in place.
        TestBackend.waitFor(() -> "学校编号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, add.getVisibility());

        joinWith(host, add, "QZ2020");
        TestBackend.waitFor(() -> add.getVisibility() == View.GONE);
        // After the accepted code, both the locally stored sid and the server's record for teacher
        // 1 hold "2".
        assertEquals("2", AppUtils.getSid(host));
        assertEquals("2", server.state().teacher("1").path("sid").asText());
    }

    /**
     * Opens the dialog tagged add_class, types the code, confirms, and returns once the dialog is
     * gone, so callers must still wait for the outcome.
     */
    private static void joinWith(GradeTabHost host, View add, String code) {
        add.performClick();
        TestBackend.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("add_class") != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("add_class")).getView();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText(code);
        dialog.findViewById(R.id.bt_ok).performClick();
        TestBackend.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("add_class") == null);
    }
}
