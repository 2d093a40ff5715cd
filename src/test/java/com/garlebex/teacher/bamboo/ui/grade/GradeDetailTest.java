/*
 * Tests the class detail screen reached from the class tab: its student list, removing a student,
 * and adding one by phone number. setUp starts the stub and logs the teacher in before each test.
 * openFirstClass walks from the tab to the first class's detail screen by way of the Intent its
 * row starts. Each change is checked in the list on screen and in the class "101" record on the
 * server, which starts with four students.
 */
package com.garlebex.teacher.bamboo.ui.grade;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeAddStudentBinding;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeAddStudent;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GradeDetailTest {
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

    /** Opens the first class of the 班级 tab (三年级(1)班, four students) as its row does. */
    private GradeDetailActivity openFirstClass() {
        // The class list fills asynchronously, so the first row is clicked only once it exists as
        // a child view.
        GradeTabHost host = GradeTabHost.open();
        RecyclerView classes = host.fragment.getBinding().recy;
        TestBackend.waitFor(() -> classes.getChildCount() > 0);
        classes.getChildAt(0).performClick();
        GradeDetailActivity detail = Robolectric.buildActivity(GradeDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for both the adapter count and the laid-out rows, because callers read child views
        // next.
        TestBackend.waitFor(() -> detail.getBinding().recy.getAdapter().getItemCount() == 4
                && detail.getBinding().recy.getChildCount() > 0);
        return detail;
    }

    private int studentsOf101() {
        // Locked on the stub's state because its request threads change it.
        synchronized (server.state()) {
            return server.state().clazz("101").get("students").size();
        }
    }

    @Test
    public void theDetailListsTheClassStudents() {
        GradeDetailActivity detail = openFirstClass();
        assertEquals("三年级(1)班", detail.getBinding().tvTitle.getText().toString());
        TextView name = detail.getBinding().recy.getChildAt(0).findViewById(R.id.tv_name);
        // A row shows the English name before the Chinese one.
        assertEquals("Tom 李明", name.getText().toString());
    }

    @Test
    public void aStudentIsRemovedAfterConfirming() {
        GradeDetailActivity detail = openFirstClass();
        detail.getBinding().recy.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The confirm dialog is a fragment added under the tag "delete"; the wait covers its
        // commit.
        TestBackend.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("delete") != null);
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("delete");
        assertEquals("确定移除该学生吗？", ((TextView) confirm.getView().findViewById(R.id.tv_content)).getText().toString());
        // tv_update is the button that confirms the removal.
        confirm.getView().findViewById(R.id.tv_update).performClick();
        TestBackend.waitFor(() -> detail.getBinding().recy.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, studentsOf101());
        TextView first = detail.getBinding().recy.getChildAt(0).findViewById(R.id.tv_name);
        // After the removal, the first row shows the next student; its text is awaited because the
        // view can update later than the adapter count.
        TestBackend.waitFor(() -> first.getText().toString().equals("Lily 张丽"));
    }

    private GradeAddStudent openAddStudent(GradeDetailActivity detail) {
        detail.getBinding().tvManager.performClick();
        // Adding happens on a separate screen, started from the detail's tvManager.
        Intent next = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(GradeAddStudent.class, next).setup().get();
    }

    @Test
    public void anAddedStudentShowsInTheRefreshedDetail() {
        GradeDetailActivity detail = openFirstClass();
        GradeAddStudent add = openAddStudent(detail);
        // A number the stub knows as a student account.
        add.getBinding().etNum.setText("13900000008");
        add.getBinding().btAdd.performClick();
        TestBackend.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The detail screen, still open underneath, reloads after the add screen finishes, growing
        // from four rows to five.
        TestBackend.waitFor(() -> detail.getBinding().recy.getAdapter().getItemCount() == 5);
        assertEquals(5, studentsOf101());
    }

    @Test
    public void malformedAndUnknownNumbersAreRefused() {
        GradeAddStudent add = openAddStudent(openFirstClass());
        ModuleActivityGradeAddStudentBinding b = add.getBinding();
        // Seven digits, refused on the device before any request is sent.
        b.etNum.setText("1390000");
        b.btAdd.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // Well formed, but the server has no student account for it, so the refusal comes back as
        // a server toast.
        b.etNum.setText("13900000099");
        b.btAdd.performClick();
        TestBackend.waitFor(() -> "该手机号没有学生账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(4, studentsOf101());
    }
}
