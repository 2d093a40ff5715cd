/*
 * Tests the class notice screens: the manager list, publishing, editing and deleting a notice, and
 * loading further pages by pulling up. The manager is opened from the class tab through
 * TestBackend.findText, and each following screen is built from the Intent the previous one
 * started. The manager stays alive throughout, so its list is checked after the other screens
 * finish. The stub starts with two notices, and addOldNotices adds twelve more to its shared state
 * under the state's lock. The counts used show ten rows per page: with 14 notices, the first page
 * holds 10 and a pull brings the total to 14.
 */
package com.garlebex.teacher.bamboo.ui.grade;

import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeNoticeDetailActivity;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeNoticeEditActivity;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeNoticeManagerActivity;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeNoticePublishActivity;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GradeNoticeTest {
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

    private int notices() {
        synchronized (server.state()) {
            return server.state().list("notices").size();
        }
    }

    /** Opens the notice manager from the 班级 tab and waits for its first page of `rows` notices. */
    private GradeNoticeManagerActivity openManager(int rows) {
        GradeTabHost host = GradeTabHost.open();
        TestBackend.findText(host.fragment.getView(), "通知管理").performClick();
        GradeNoticeManagerActivity manager = Robolectric.buildActivity(GradeNoticeManagerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for both the adapter count and the laid-out rows, because callers read child views
        // next.
        TestBackend.waitFor(() -> manager.getBinding().recy.getAdapter().getItemCount() == rows
                && manager.getBinding().recy.getChildCount() > 0);
        return manager;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    private static GradeNoticePublishActivity openPublish(GradeNoticeManagerActivity manager) {
        TestBackend.findText(manager.getBinding().getRoot(), "发布通知").performClick();
        GradeNoticePublishActivity publish = Robolectric.buildActivity(GradeNoticePublishActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        // Three class rows are awaited before a caller clicks one to choose it as a recipient.
        TestBackend.waitFor(() -> publish.getBinding().recy.getChildCount() == 3);
        return publish;
    }

    /** Opens the publish screen and fills in 春游通知 for the class in `row`. */
    private static GradeNoticePublishActivity fillSpringOuting(GradeNoticeManagerActivity manager, int row) {
        GradeNoticePublishActivity publish = openPublish(manager);
        publish.getBinding().recy.getChildAt(row).performClick();
        publish.getBinding().etTitle.setText("春游通知");
        publish.getBinding().etContent.setText("下周三春游，请带好午餐。");
        return publish;
    }

    /** Publishes 春游通知 to the class in `row` of the publish screen. */
    private static void publishSpringOuting(GradeNoticeManagerActivity manager, int row) {
        GradeNoticePublishActivity publish = fillSpringOuting(manager, row);
        TestBackend.findText(publish.getBinding().getRoot(), "发布").performClick();
        // The publish screen finishes after a successful reply, so its finishing marks the publish
        // as done.
        TestBackend.waitFor(publish::isFinishing);
    }

    @Test
    public void aPublishedNoticeForChosenClassesTopsTheList() {
        GradeNoticeManagerActivity manager = openManager(2);
        // Row 1 of the publish screen is 三年级(2)班, as the class shown in the new row later
        // confirms.
        publishSpringOuting(manager, 1);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        RecyclerView list = manager.getBinding().recy;
        // The manager refreshes after the publish: the count goes from 2 to 3, with the new notice
        // first.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3 && title(list, 0).equals("春游通知"));
        // Each notice row has its own nested list of the classes the notice was sent to.
        RecyclerView classes = list.getChildAt(0).findViewById(R.id.grade_recy);
        TestBackend.waitFor(() -> classes.getChildCount() == 1);
        assertEquals("三年级(2)班", ((TextView) classes.getChildAt(0)).getText().toString());
    }

    @Test
    public void publishingWithAnEmptyTitleIsRefused() {
        GradeNoticePublishActivity publish = openPublish(openManager(2));
        publish.getBinding().recy.getChildAt(0).performClick();
        // A title of only spaces counts as empty, and the server still holds just the two seeded
        // notices.
        publish.getBinding().etTitle.setText("  ");
        publish.getBinding().etContent.setText("内容");
        TestBackend.findText(publish.getBinding().getRoot(), "发布").performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertEquals(2, notices());
    }

    /** Twelve older notices on the server, so that the list has a second page. */
    private void addOldNotices() {
        synchronized (server.state()) {
            // Ids 701 to 712, all by teacher "1" and all sent to class "101".
            for (int i = 1; i <= 12; i++) {
                ObjectNode n = server.state().list("notices").addObject();
                n.put("id", String.valueOf(700 + i)).put("teacher", "1").put("title", "旧通知" + i).put("content", "内容")
                        .put("create_time", String.format("2024-01-%02d 08:00:00", i));
                n.putArray("classes").add("101");
            }
        }
    }

    /** Pulls up at the end of the list. */
    private static void pullUpAtTheEnd(GradeNoticeManagerActivity manager) {
        RecyclerView list = manager.getBinding().recy;
        // Scrolling to the last position and waiting until the list cannot scroll further down
        // makes the pull start at the very end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestBackend.waitFor(() -> !list.canScrollVertically(1));
        pullUp(manager.getBinding().refresh);
    }

    /** Pulls up at the end of the list and waits for it to hold `rows` notices. */
    private static void loadNextPage(GradeNoticeManagerActivity manager, int rows) {
        pullUpAtTheEnd(manager);
        TestBackend.waitFor(() -> manager.getBinding().recy.getAdapter().getItemCount() == rows);
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        addOldNotices();
        // 12 old notices plus 2 seeded make 14: the first page shows 10, and the pull brings the
        // remaining 4.
        loadNextPage(openManager(10), 14);
    }

    @Test
    public void afterTheLastPageAPublishRefreshLoadsLaterPagesAgain() {
        GradeNoticeManagerActivity manager = openManager(2);
        loadNextPage(manager, 2); // the last page: load-more goes off
        addOldNotices();
        // The 12 added notices plus the new one make 15 on the server; the refresh after
        // publishing starts again from the first page and shows 10.
        publishSpringOuting(manager, 0);
        RecyclerView list = manager.getBinding().recy;
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10 && title(list, 0).equals("春游通知"));
        // The next pull loads the other 5, showing that loading more works again after the earlier
        // pull reached the end.
        loadNextPage(manager, 15);
    }

    @Test
    public void aFailedPageLoadEndsTheLoadAndTheSamePageLoadsOnTheNextPull() {
        addOldNotices();
        GradeNoticeManagerActivity manager = openManager(10);
        // The base URL is saved so it can be put back after unreachable() makes requests fail.
        String url = Api.getBaseUrl();
        TestBackend.unreachable();
        pullUpAtTheEnd(manager);
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With the URL restored, the next pull still reaches 14 rows, so the failed page was asked
        // for again rather than skipped.
        Api.setBaseUrl(url);
        loadNextPage(manager, 14);
    }

    @Test
    public void aFailedPublishIsToldAndTheScreenStays() {
        GradeNoticePublishActivity publish = fillSpringOuting(openManager(2), 0);
        // The backend is made unreachable only after the form is filled, so only the publish
        // request fails.
        TestBackend.unreachable();
        TestBackend.findText(publish.getBinding().getRoot(), "发布").performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    private static void pullUp(View view) {
        // All three events share the down time t; the pointer starts at the centre and moves up
        // 100 pixels within 100 ms, an upward drag on the refresh layout.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 100, 0));
    }

    /** Opens the top notice's detail from its row and its menu. */
    private static GradeNoticeDetailActivity openTopNotice(GradeNoticeManagerActivity manager) {
        manager.getBinding().recy.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        GradeNoticeDetailActivity detail = Robolectric.buildActivity(GradeNoticeDetailActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        // The top row of the seeded list is 端午节放假.
        assertEquals("端午节放假", detail.getBinding().tvTitle.getText().toString());
        // The menu is a PopupWindow, which menu() reads back through the application's shadow.
        detail.getBinding().ivMenu.performClick();
        return detail;
    }

    private static View menu() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void anEditedNoticeShowsItsChangeInTheList() {
        GradeNoticeManagerActivity manager = openManager(2);
        GradeNoticeDetailActivity detail = openTopNotice(manager);
        menu().findViewById(R.id.tv_edit).performClick();
        GradeNoticeEditActivity edit = Robolectric.buildActivity(GradeNoticeEditActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("端午节放假", edit.getBinding().etTitle.getText().toString());
        edit.getBinding().etTitle.setText("端午节放假安排");
        edit.getBinding().etContent.setText("端午节放假三天。");
        TestBackend.findText(edit.getBinding().getRoot(), "保存").performClick();
        // Saving finishes both the edit screen and the detail screen beneath it.
        TestBackend.waitFor(() -> edit.isFinishing() && detail.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        RecyclerView list = manager.getBinding().recy;
        // The manager, still open, reloads and shows the new title and content in its top row.
        TestBackend.waitFor(() -> title(list, 0).equals("端午节放假安排"));
        TextView content = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("端午节放假三天。", content.getText().toString());
    }

    @Test
    public void aNoticeIsDeletedAfterConfirming() {
        GradeNoticeManagerActivity manager = openManager(2);
        GradeNoticeDetailActivity detail = openTopNotice(manager);
        menu().findViewById(R.id.tv_delete).performClick();
        TestBackend.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("delete") != null);
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("delete");
        assertEquals("确定删除吗？", ((TextView) confirm.getView().findViewById(R.id.tv_content)).getText().toString());
        confirm.getView().findViewById(R.id.tv_update).performClick();
        TestBackend.waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        RecyclerView list = manager.getBinding().recy;
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Of the two seeded notices only 家长会通知 remains, both on screen and on the server.
        assertEquals("家长会通知", title(list, 0));
        assertEquals(1, notices());
    }
}
