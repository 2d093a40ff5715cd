/*
 * Drives the homework publishing flow under Robolectric against a stub server that is started for
 * each test and logged in as a teacher. Tests open the publish screen and wait for its three class
 * rows. They reach the content pickers by tapping shown texts, following each started intent and
 * building the next activity from it. Content comes back either when a picker finishes or from a
 * PublishTaskVm posted on the default EventBus, which stands where the unit picker posts one. The
 * deadline is set through a date dialog and then a time dialog. The server's jobs are counted
 * before and after, to check how many items a publish adds or that a refused publish adds none.
 */
package com.garlebex.teacher.bamboo.ui.task;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.service.ITask;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskClickReadBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBinding;
import com.garlebex.teacher.bamboo.ui.task.view.TaskAddTestTypeActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPreViewActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPricticePreViewActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPublishActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPublishBookListActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPublishBookModuleActivity;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPublishPricticeActivity;
import com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskPublishTest {
    /**
     * Started in setUp and stopped in tearDown. jobsTitled reads its state to count what a publish
     * created.
     */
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

    // ------------------------------------------------------------------ helpers

    private static void click(Activity activity, String text) {
        // Finds a view by the text it shows anywhere in the activity's window, and fails with that
        // text if there is none.
        View v = TestBackend.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        // Climbs to the nearest ancestor with a click listener. It stops at the top of the view
        // tree if none has one, and then clicks that top view.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent(); // a tap on a label lands on the row that listens
        }
        v.performClick();
        // An always-true condition, so waitFor returns after its first check. It follows actions
        // whose effect is checked straight after.
        TestBackend.waitFor(() -> true);
    }

    /** Opens the screen the activity just started, checking which one it is. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Takes and removes the next started intent, so two follows in a row see two different
        // starts. It fails if nothing was started or the target class differs.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Only the toolbar's direct children are searched, and the first ImageButton among them is
     * taken as its navigation button.
     */
    private static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * Waits the same way as TaskScreens.row but returns the holder, since these tests need
     * itemView and views inside it.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static TaskPublishActivity openPublish() {
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        // The class list has to show three rows before any test taps on the screen.
        TestBackend.waitFor(() -> activity.getBinding().recy.getAdapter().getItemCount() == 3);
        return activity;
    }

    /** Picks the deadline in the date dialog, then the time dialog that follows it. */
    private static void pickDeadline(ModuleActivityTaskPublishBinding b) {
        b.tvTime.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 5 appears as 06 in the text checked below.
        date.updateDate(2030, 5, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a time dialog; the wait holds until that dialog is the latest
        // one shown.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("2030-06-09 18:05", b.tvTime.getText().toString());
    }

    /** Ticks papers on the practice picker that the publish screen opens, and saves them. */
    private static TaskPublishPricticeActivity pickPapers(TaskPublishActivity publish, int... rows) {
        // Taps the practice entry and follows to the paper picker, whose list holds two papers.
        // Each given row is clicked once.
        click(publish, "自主测评");
        TaskPublishPricticeActivity papers = follow(publish, TaskPublishPricticeActivity.class).get();
        TestBackend.waitFor(() -> papers.getBinding().rvBook.getAdapter().getItemCount() == 2);
        for (int r : rows) {
            row(papers.getBinding().rvBook, r).itemView.performClick();
        }
        return papers;
    }

    /** The listen content the textbook-unit picker posts when saved. */
    private static void chooseUnits(String ids) {
        // Posts the same kind of object the unit picker posts, skipping its screens. Category 4 is
        // the value the book list receives from the listen entry in the last test.
        PublishTaskVm vm = new PublishTaskVm();
        vm.setChooseIds(ids);
        vm.setCategory(4);
        vm.setBookTitle("三年级英语上册");
        EventBus.getDefault().post(vm);
    }

    /** The server's homework items with this title (null: all of them). */
    private int jobsTitled(String title) {
        // Counted while synchronized on the server state; a null title counts every job, so
        // callers compare totals taken before and after.
        synchronized (server.state()) {
            int n = 0;
            for (JsonNode j : server.state().list("jobs")) {
                // path gives empty text for a job with no title, so such a job counts only when
                // title is null.
                n += title == null || j.path("title").asText().equals(title) ? 1 : 0;
            }
            return n;
        }
    }

    // ------------------------------------------------------------------ tests

    @Test
    public void publishListenHomeworkToAllClasses() {
        TaskPublishActivity publish = openPublish();
        ModuleActivityTaskPublishBinding b = publish.getBinding();
        // Each class row's item view is the CheckBox itself, so the cast checks its ticked state
        // directly.
        click(publish, "全选");
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) row(b.recy, i).itemView).isChecked());
        }

        // The listen entry opens the book list. Its first group holds one book, and clicking that
        // book opens the unit screen.
        click(publish, "听读作业");
        TaskPublishBookListActivity books = follow(publish, TaskPublishBookListActivity.class).get();
        RecyclerView groups = books.getBinding().rvBook;
        TestBackend.waitFor(() -> groups.getAdapter().getItemCount() == 2);
        RecyclerView grid = row(groups, 0).itemView.findViewById(R.id.rv_content);
        assertEquals(1, grid.getAdapter().getItemCount());
        row(grid, 0).itemView.performClick();

        TaskPublishBookModuleActivity units = follow(books, TaskPublishBookModuleActivity.class).get();
        RecyclerView unitList = units.getBinding().rvModel;
        TestBackend.waitFor(() -> unitList.getAdapter().getItemCount() == 2);
        // The first unit's nested test list is already shown. Ticking its first two checkboxes
        // sets the count text to 2.
        RecyclerView tests = row(unitList, 0).itemView.findViewById(R.id.recy_content);
        assertEquals(View.VISIBLE, tests.getVisibility());
        row(tests, 0).itemView.findViewById(R.id.checkbox).performClick();
        row(tests, 1).itemView.findViewById(R.id.checkbox).performClick();
        assertEquals("2", units.getBinding().tvNum.getText().toString());
        // Confirming finishes both the unit screen and the book list. The chosen content then
        // shows on the publish screen under the book's title.
        click(units, "确定");
        assertTrue(units.isFinishing());
        assertTrue(books.isFinishing());
        assertEquals(View.VISIBLE, b.llTask.getVisibility());
        assertNotNull(TestBackend.findText(b.llTask, "三年级英语上册"));

        b.etTitle.setText("听读第一单元");
        pickDeadline(b);
        click(publish, "发布");
        // One job is created for each of the three ticked classes, all with this title; the app's
        // own ITask client then finds it in the list.
        TestBackend.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, jobsTitled("听读第一单元"));
        String list = Api.with(ITask.class).getTaskList("101", 1).blockingFirst();
        assertTrue(list, list.contains("听读第一单元"));
    }

    @Test
    public void previewPagesAndSentences() {
        String audio = server.baseUrl() + "files/sentence.mp3";
        // MediaInfo gives this source a 1000 ms duration and no preparation delay. The create
        // listener keeps the shadow of whichever player the preview makes, so its state and source
        // can be read.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);

        TaskPublishActivity publish = openPublish();
        // With two units posted, the preview lays out three buttons in rlLayout. The one at index
        // 2 plays the sentence audio and shows its English text.
        chooseUnits("111,112,");
        click(publish, "预览");
        ActivityController<TaskPreViewActivity> controller = follow(publish, TaskPreViewActivity.class);
        TaskPreViewActivity preview = controller.get();
        ModuleActivityTaskClickReadBinding b = preview.getBinding();
        TestBackend.waitFor(() -> b.rlLayout.getChildCount() == 3);
        TextView en = preview.findViewById(R.id.tv_en);
        TextView cn = preview.findViewById(R.id.tv_cn);

        ((Button) b.rlLayout.getChildAt(2)).performClick();
        TestBackend.waitFor(() -> player[0].getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(audio), player[0].getDataSource());
        assertEquals("Hi! I'm Mike.", en.getText().toString());
        preview.findViewById(R.id.tv_trans).performClick();
        assertEquals(View.VISIBLE, cn.getVisibility());
        assertEquals("嗨！我是迈克。", cn.getText().toString());
        // The toggle hides the translation and shows it again.
        preview.findViewById(R.id.tv_trans).performClick();
        assertEquals(View.GONE, cn.getVisibility());
        preview.findViewById(R.id.tv_trans).performClick();
        assertEquals(View.VISIBLE, cn.getVisibility());
        // ivLast and ivNext step between sentences on the same page.
        b.ivLast.performClick();
        assertEquals("Hello! I'm Sarah.", en.getText().toString());
        b.ivNext.performClick();
        assertEquals("Hi! I'm Mike.", en.getText().toString());

        // nextStep starts the preview again for the next page. newIntent hands that intent to the
        // same activity, which then shows the next page's content.
        b.nextStep.performClick();
        controller.newIntent(shadowOf(preview).getNextStartedActivity());
        assertEquals("ruler", b.tvContent.getText().toString());
        b.nextStep.performClick();
        // On the last page nextStep starts nothing.
        assertNull(shadowOf(preview).getNextStartedActivity());
        // The toolbar's navigation button starts the previous page the same way, which newIntent
        // delivers.
        navigationButton(b.toolbar).performClick();
        controller.newIntent(shadowOf(preview).getNextStartedActivity());
        assertEquals("Hello! I'm Sarah.", b.tvContent.getText().toString());
    }

    @Test
    public void aFailedClassListIsShown() {
        // With the server unreachable the class list fails, and only the error toast is expected.
        TestBackend.unreachable();
        Robolectric.buildActivity(TaskPublishActivity.class).setup();
        TestBackend.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void publishPracticeHomework() {
        // The total is taken first so the later check counts only the jobs this publish adds.
        int jobs = jobsTitled(null);
        TaskPublishActivity publish = openPublish();
        ModuleActivityTaskPublishBinding b = publish.getBinding();
        TaskPublishPricticeActivity papers = pickPapers(publish, 0);
        // The count text sums question counts: 4 for the first paper, whose preview below shows
        // four pages, plus 3 for the second, giving 7.
        assertEquals("4", papers.getBinding().tvNum.getText().toString());
        row(papers.getBinding().rvBook, 1).itemView.performClick();
        assertEquals("7", papers.getBinding().tvNum.getText().toString());

        click(papers, "预览");
        TaskPricticePreViewActivity paper = follow(papers, TaskPricticePreViewActivity.class).get();
        TestBackend.waitFor(() -> paper.getBinding().recy.getAdapter() != null);
        assertEquals(4, paper.getBinding().recy.getAdapter().getItemCount());

        // Confirming fills the practice list with both papers and a comma-joined title, then makes
        // the title read-only.
        click(papers, "确定");
        assertTrue(papers.isFinishing());
        assertEquals(2, b.recyPractice.getAdapter().getItemCount());
        assertEquals("Unit 1 单元练习,Unit 2 单元练习", b.etTitle.getText().toString());
        assertFalse(b.etTitle.isEnabled());

        ((CheckBox) row(b.recy, 0).itemView).performClick();
        pickDeadline(b);
        click(publish, "发布");
        DialogFragment dialog = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("publish");
        assertNotNull(TestBackend.findText(dialog.getView(), "已选择2项内容，确定布置吗？"));
        TestBackend.findText(dialog.getView(), "确定").performClick();
        TestBackend.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(jobs + 2, jobsTitled(null));
        String list = Api.with(ITask.class).getTaskList("101", 3).blockingFirst();
        assertTrue(list, list.contains("Unit 2 单元练习"));
    }

    @Test
    public void publishingRefusesMissingContentTitleDeadlineOrClass() {
        int jobs = jobsTitled(null);
        TaskPublishActivity publish = openPublish();
        ModuleActivityTaskPublishBinding b = publish.getBinding();
        // Each refusal shows its own toast, in the order content, title, deadline, class. Fixing
        // one lets the next check be reached.
        click(publish, "发布");
        assertEquals("请选择试卷", ShadowToast.getTextOfLatestToast());

        chooseUnits("113,");
        click(publish, "发布");
        assertEquals("请输入作业标题", ShadowToast.getTextOfLatestToast());
        b.etTitle.setText("听读");
        click(publish, "发布");
        assertEquals("请输入截止日期", ShadowToast.getTextOfLatestToast());
        pickDeadline(b);
        click(publish, "发布");
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());

        // A second publish screen with practice papers: the title comes from the papers, so only
        // the deadline and class checks remain.
        TaskPublishActivity practice = openPublish();
        click(pickPapers(practice, 0), "确定");
        click(practice, "发布");
        assertEquals("请输入截止日期", ShadowToast.getTextOfLatestToast());
        pickDeadline(practice.getBinding());
        click(practice, "发布");
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog appears, neither screen finishes and the server's job count stays
        // the same.
        assertNull(practice.getSupportFragmentManager().findFragmentByTag("publish"));
        assertFalse(publish.isFinishing() || practice.isFinishing());
        assertEquals(jobs, jobsTitled(null));
    }

    @Test
    public void chooseAgainClearsTheChosenContent() {
        TaskPublishActivity publish = openPublish();
        ModuleActivityTaskPublishBinding b = publish.getBinding();
        chooseUnits("113,");
        b.etTitle.setText("听读");
        // Reselecting drops the posted listen content and the typed title, and shows the selection
        // area again.
        click(publish, "重新选择");
        assertEquals(View.VISIBLE, b.llSelect.getVisibility());
        assertEquals(View.GONE, b.llTask.getVisibility());
        assertEquals("", b.etTitle.getText().toString());
        click(publish, "发布");
        assertEquals("请选择试卷", ShadowToast.getTextOfLatestToast());

        click(pickPapers(publish, 1), "确定");
        assertFalse(b.etTitle.isEnabled());
        // For practice content, the row's reselect button also re-enables the title that the
        // papers had locked.
        row(b.recyPractice, 0).itemView.findViewById(R.id.tv_reselect).performClick();
        assertEquals(View.VISIBLE, b.llSelect.getVisibility());
        assertTrue(b.etTitle.isEnabled());
        assertEquals("", b.etTitle.getText().toString());
        click(publish, "发布");
        assertEquals("请选择试卷", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contentTypeScreenLeadsToThePickers() {
        TaskAddTestTypeActivity types = Robolectric.buildActivity(TaskAddTestTypeActivity.class).setup().get();
        click(types, "点读作业");
        TaskPublishBookListActivity books = follow(types, TaskPublishBookListActivity.class).get();
        TestBackend.waitFor(() -> books.getBinding().rvBook.getAdapter().getItemCount() == 1);
        RecyclerView grid = row(books.getBinding().rvBook, 0).itemView.findViewById(R.id.rv_content);
        // A book's click passes its id and category 3 on to the unit screen.
        row(grid, 0).itemView.performClick();
        Intent units = shadowOf(books).getNextStartedActivity();
        assertEquals("12", units.getStringExtra("bookId"));
        assertEquals(3, units.getIntExtra("category", 0));

        click(types, "听读作业");
        // The listen entry gives the book list category 4, the value chooseUnits also posts.
        assertEquals(4, follow(types, TaskPublishBookListActivity.class).getIntent().getIntExtra("category", 0));
        click(types, "自主测评");
        follow(types, TaskPublishPricticeActivity.class);
        // The posted content also reaches the type screen, which finishes when it arrives.
        chooseUnits("121,");
        assertTrue(types.isFinishing());
    }
}
