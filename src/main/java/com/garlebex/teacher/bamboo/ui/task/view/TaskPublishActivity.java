/*
 * Builds a task and sends it to chosen classes. The teacher ticks classes in a two-column
 * checklist, chooses content on another screen, sets a deadline and publishes through the
 * presenter. Content comes back over the event bus in one of two forms: a PublishTaskVm for
 * click-read or listening content, or a list of TaskPricticeModel for practice papers. Each
 * handler sets mCategory, and onPublish uses it to choose the send path. Re-choosing clears the
 * held content and sets mCategory to -1, so publishing is refused until new content arrives. A
 * successful publish posts MainTaskRefresh and closes the screen.
 */
package com.garlebex.teacher.bamboo.ui.task.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;
import com.garlebex.teacher.bamboo.api.result.ClickReadModelResult;
import com.garlebex.teacher.bamboo.api.result.NoticeClassResult;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBinding;
import com.garlebex.teacher.bamboo.ui.dialog.PublishTaskDialogFragment;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainGradeNoticeClassAdapter;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainTaskPublishPracticeAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent;
import com.garlebex.teacher.bamboo.ui.grade.vm.PublishNoticeVm;
import com.garlebex.teacher.bamboo.ui.task.presenter.TaskPublishPresenter;
import com.garlebex.teacher.bamboo.ui.task.vm.MainTaskRefresh;
import com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskPublishActivity extends BaseActivity<ModuleActivityTaskPublishBinding> implements TaskPublishPresenter.PublishListener, TaskPublishPresenter.PublishTaskListener, NoticePublishEvent, MainTaskPublishPracticeAdapter.PracticeSelectedListener {

    private static final String TAG = TaskPublishActivity.class.getSimpleName();

    private ModuleActivityTaskPublishBinding mBinding;

    private TaskPublishPresenter mPresenter;

    private Context mContext;

    private MainGradeNoticeClassAdapter mAdapter;

    /**
     * Class checklist behind mAdapter; filled in onSuccess(NoticeClassResult), and its checked
     * flags are read when publishing.
     */
    private ArrayList<PublishNoticeVm> mArrayList;

    private PublishTaskVm mVm;

    /**
     * 1 for practice, 3 or 4 for the click-read path, -1 after a re-choice; starts at 0, which
     * onPublish treats as nothing chosen.
     */
    private int mCategory;

    /**
     * Practice papers from savePricice; null until then and after onReslected.
     */
    private ArrayList<TaskPricticeModel> mModel;

    /**
     * Reused for the comma-joined class ids, and cleared before each build.
     */
    private StringBuffer mBuffer = new StringBuffer();

    /**
     * Holds the comma-joined practice paper ids, rebuilt on each publishPrictice call.
     */
    private StringBuffer mTaskBuffer = new StringBuffer();

    private MainTaskPublishPracticeAdapter mAdapterPractice;

    public final int TASK_TYPE_LISTENER = 4;

    public final int TASK_TYPE_PRICTICE = 1;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mBinding.setEvent(this);
        mPresenter = new TaskPublishPresenter(this,this);
        // Classes are shown two per row.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recy.setLayoutManager(manager);
        mArrayList = new ArrayList<>();
        mAdapter = new MainGradeNoticeClassAdapter(mContext,mArrayList);
        mBinding.recy.setAdapter(mAdapter);
        mPresenter.getAllClass(AppUtils.getId(mContext),this);

        mAdapterPractice = new MainTaskPublishPracticeAdapter(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyPractice.setAdapter(mAdapterPractice);
        // Nested scrolling is turned off, so the practice list scrolls with its enclosing layout
        // rather than on its own.
        mBinding.recyPractice.setNestedScrollingEnabled(false);
        mBinding.recyPractice.setLayoutManager(manager1);
        mAdapterPractice.setListener(this);
    }

    @Override
    public void onSuccess(NoticeClassResult result) {
        // Each class is wrapped as a checkable PublishNoticeVm and appended to whatever the list
        // already holds.
        for (int i=0;i<result.getList().size();i++){
            mArrayList.add(new PublishNoticeVm(result.getList().get(i)));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(Result result) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext,result.getMessage());
        // Tells subscribers of MainTaskRefresh that a task was added, before this screen closes.
        EventBus.getDefault().post(new MainTaskRefresh());
        finish();
    }

    @Override
    public void onFail(String msg) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext,msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_task_publish;
    }

    @Override
    public void onCheckAll(View view) {
        // The view is the select-all check box, and its new state is copied onto every class.
        CheckBox cb = (CheckBox) view;
        boolean isChecked = cb.isChecked();
        for (int i=0;i<mArrayList.size();i++){
            mArrayList.get(i).setChecked(isChecked);
        }
        mAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initDataPickerDialog() {
        Calendar calender = Calendar.getInstance();
        int year = calender.get(Calendar.YEAR);
        int month = calender.get(Calendar.MONTH);
        int day = calender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.AppThemeDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so one is added; e.g. month 2 and day 5 become
                // "03" and "05".
                month++;
                String monthStr = month < 10 ? "0" + month : month + "";
                String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                mDate = year + "-" + monthStr + "-" + dayStr;
                // The time picker opens only after a date is set, so mDate is filled before
                // showTime builds the label.
                showTime();
            }
        }, year, month, day);
        dialog.show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onSelectTime() {
        initDataPickerDialog();
    }

    private String mDate;

    private String mTime;

    public void showTime() {
        TimePickerDialog dialog = new TimePickerDialog(mContext, R.style.AppThemeDatePickerDialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                // Hour and minute are zero-padded, so 9 and 5 give "09:05"; the dialog opens at
                // 00:00 in 24-hour mode.
                String hourStr = i > 9 ? i + "" : "0" + i;
                String minuteStr = i1 > 9 ? i1 + "" : "0" + i1;
                mTime = hourStr + ":" + minuteStr;
                // This "date time" label is what publishPrictice and publishClickRead read back as
                // the deadline.
                mBinding.tvTime.setText(mDate + " " + mTime);
            }
        }, 0, 0, true);
        dialog.show();
    }

    @Override
    @Deprecated
    public void addTest() {
        startActivity(new Intent(this, TaskAddTestTypeActivity.class));
    }

    @Override
    public void onReChoice() {
        // Drops the click-read choice and restores the empty layout; mModel is left as it is.
        mVm= null;
        mBinding.llNoTask.setVisibility(View.VISIBLE);
        mBinding.llTask.setVisibility(View.GONE);
        mBinding.llSelect.setVisibility(View.VISIBLE);
        mBinding.etTitle.setText("");
        mBinding.llRead.setVisibility(View.GONE);
        mBinding.llReviewReset.setVisibility(View.GONE);
        mBinding.recyPractice.setVisibility(View.GONE);
        mBinding.etTitle.setEnabled(true);
        mCategory = -1;
    }

    @Override
    public void onPreView() {
        // Preview is blocked only when neither kind of content has been chosen.
        if (mModel == null && mVm == null){
            ToastUtil.show(mContext,"请选择试题");
            return;
        }
        // This preview covers only click-read content; practice papers are previewed row by row
        // through onReview.
        if (mCategory != TASK_TYPE_PRICTICE){
            Intent intent = new Intent(TaskPublishActivity.this, TaskPreViewActivity.class);
            intent.putExtra("choiceId",mVm.getChooseIds());
            startActivity(intent);
        }
    }

    @Override
    public void onListenTask() {
        Intent intent = new Intent(TaskPublishActivity.this, TaskPublishBookListActivity.class);
        intent.putExtra("category", TASK_TYPE_LISTENER);
        startActivity(intent);
    }

    @Override
    public void onUnitTask() {
        Intent intent = new Intent(TaskPublishActivity.this, TaskPublishPricticeActivity.class);
        intent.putExtra("category", TASK_TYPE_PRICTICE);
        startActivity(intent);
    }

    @Override
    public void onPublish() {
        // Case 3 shares the click-read path with the listening type; any other value, including 0
        // and -1, means no content is chosen.
        switch (mCategory){
            case 3:
            case TASK_TYPE_LISTENER:
                publishClickRead();
                break;
            case TASK_TYPE_PRICTICE:
                publishPrictice();
                break;
            default:
                ToastUtil.show(mContext,"请选择试卷");
                break;
        }
    }

    public void publishPrictice(){
        String deadLine = mBinding.tvTime.getText().toString();
        // Checks run in order, deadline and then classes, and each one stops with a toast.
        if (deadLine.isEmpty()) {
            ToastUtil.show(mContext, "请输入截止日期");
            return;
        }
        mBuffer.setLength(0);
        for (int i = 0; i < mArrayList.size(); i++) {
            if (mArrayList.get(i).isChecked()) {
                mBuffer.append(mArrayList.get(i).getId()).append(",");
            }
        }
        if (mBuffer.length() == 0) {
            ToastUtil.show(mContext, "请选择班级");
            return;
        }
        // The trailing comma is cut off, so "3,7," becomes "3,7".
        int length = mBuffer.length();
        String classIds = mBuffer.toString().substring(0, length - 1);
        mTaskBuffer.setLength(0);
        // Paper ids are joined with commas between them and none at the end.
        for (int i=0;i<mModel.size();i++){
            mTaskBuffer.append(mModel.get(i).getId());
            if (i< mModel.size() - 1){
                mTaskBuffer.append(",");
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The confirmation shows the number of papers, and publishing waits until the dialog calls
        // onUpdate.
        PublishTaskDialogFragment fragment = PublishTaskDialogFragment.newInstance(getResources().getString(R.string.publish_task_tips,mModel.size()));
        fragment.show(transaction, "publish");
        fragment.setListener(new PublishTaskDialogFragment.UpdateListener() {
            @Override
            public void onUpdate() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                // ":00" adds seconds, turning "yyyy-MM-dd HH:mm" into "yyyy-MM-dd HH:mm:00".
                // classIds and deadLine are captured when the dialog is built, so later edits on
                // the screen are not sent.
                publish(mTaskBuffer.toString(),classIds,deadLine + ":00");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void publish(String task,String classId,String deadLine){
        mPresenter.publishPrictice(task,classId,deadLine,this);
    }

    public void publishClickRead() {
        // Checks run in order: content, title, deadline, classes. The first failure shows a toast
        // and stops.
        if (mVm == null) {
            ToastUtil.show(mContext, "请选择试题");
            return;
        }
        String title = mBinding.etTitle.getText().toString();
        if (title.isEmpty()) {
            ToastUtil.show(mContext, "请输入作业标题");
            return;
        }
        String deadLine = mBinding.tvTime.getText().toString();
        if (deadLine.isEmpty()) {
            ToastUtil.show(mContext, "请输入截止日期");
            return;
        }
        mBuffer.setLength(0);
        for (int i = 0; i < mArrayList.size(); i++) {
            if (mArrayList.get(i).isChecked()) {
                mBuffer.append(mArrayList.get(i).getId()).append(",");
            }
        }
        if (mBuffer.length() == 0) {
            ToastUtil.show(mContext, "请选择班级");
            return;
        }
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The class id string is sent as built, with its trailing comma, e.g. "3,7,". The progress
        // bar is hidden again by onSuccess or onFail.
        mPresenter.publishTask(mVm.getChooseIds(), mVm.getCategory(), title, mBuffer.toString(), deadLine + ":00", this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveTask(PublishTaskVm vm) {
        // Stores the click-read choice that arrives on the event bus, and leaves the title field
        // editable for the teacher's own title.
        mCategory = vm.getCategory();
        mVm = vm;
        mBinding.setVm(vm);
        mBinding.llNoTask.setVisibility(View.GONE);
        mBinding.llTask.setVisibility(View.VISIBLE);
        mBinding.llListener.setVisibility(View.VISIBLE);
        mBinding.llRead.setVisibility(View.VISIBLE);
        mBinding.llReviewReset.setVisibility(View.VISIBLE);
        mBinding.recyPractice.setVisibility(View.GONE);
        mBinding.llSelect.setVisibility(View.GONE);
        mBinding.etTitle.setEnabled(true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void savePricice(ArrayList<TaskPricticeModel> model) {
        // Takes the practice papers from the event bus, fills the title field with their titles
        // joined by commas, e.g. "A,B", and locks the field.
        mModel = model;
        mBinding.llListener.setVisibility(View.GONE);
        mBinding.llNoTask.setVisibility(View.GONE);
        mBinding.llTask.setVisibility(View.VISIBLE);
        mBinding.llRead.setVisibility(View.GONE);
        mBinding.recyPractice.setVisibility(View.VISIBLE);
        mBinding.llSelect.setVisibility(View.GONE);
        mBinding.etTitle.setEnabled(false);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0;i< model.size(); i++){
            buffer.append(model.get(i).getTitle());
            if (i!= model.size()-1){
                buffer.append(",");
            }
        }
        mBinding.etTitle.setText(buffer.toString());
        // mModel is kept so that onReview and publishPrictice can index into the same list the
        // adapter shows.
        mAdapterPractice.addData(model);
        mCategory = TASK_TYPE_PRICTICE;

    }

    @Override
    public void onReview(int position) {
        Intent intent = new Intent(this, TaskPricticePreViewActivity.class);
        // position indexes mModel, the list given to the practice adapter in savePricice.
        intent.putExtra("id",mModel.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onReslected() {
        // Clears the practice choice and leaves mVm as it is.
        mModel = null;
        mBinding.llNoTask.setVisibility(View.VISIBLE);
        mBinding.llTask.setVisibility(View.GONE);
        mBinding.llSelect.setVisibility(View.VISIBLE);
        mBinding.llRead.setVisibility(View.GONE);
        mBinding.etTitle.setText("");
        mBinding.llReviewReset.setVisibility(View.GONE);
        mBinding.recyPractice.setVisibility(View.GONE);
        mBinding.etTitle.setEnabled(true);
        mCategory = -1;
    }

    @Override
    public void onSuccess(ClickReadModelResult result) {

    }
}
