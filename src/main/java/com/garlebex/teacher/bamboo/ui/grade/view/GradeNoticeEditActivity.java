/*
 * Edits the title and content of an existing notice, passed as the "model" parcelable, and saves
 * them through GradeNoticeEditPresenter. The fields are pre-filled from the notice. Each field has
 * a clear icon that a text watcher shows only while the field has text. onSave trims and checks
 * both fields before sending. On success the screen posts EditNoticeVm so the detail screen closes
 * and the notice list reloads, and then it finishes.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.NoticeModel;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticeEditBinding;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainGradeNoticeGradeAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticeEditEvent;
import com.garlebex.teacher.bamboo.ui.grade.presenter.GradeNoticeEditPresenter;
import com.garlebex.teacher.bamboo.ui.grade.vm.EditNoticeVm;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GradeNoticeEditActivity extends BaseActivity<ModuleActivityGradeNoticeEditBinding> implements NoticeEditEvent, GradeNoticeEditPresenter.EditListener {
    private ModuleActivityGradeNoticeEditBinding mBinding;
    private Context mContext;
    private GradeNoticeEditPresenter mPresenter;
    private NoticeModel.Notice mNotice;

    @Override
    public void init() {
        mBinding = getBinding();
        mBinding.setEvent(this);
        mContext = this;
        mPresenter = new GradeNoticeEditPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mNotice = bundle.getParcelable("model");
        }

        // Shows the clear icon only while the title has text. INVISIBLE, rather than GONE, keeps
        // the icon's space in the layout so the field does not shift.
        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.etTitle.getText().toString().length() > 0) {
                    mBinding.ivTitleDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivTitleDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same rule for the content field, but it runs in onTextChanged. Both callbacks already
        // see the updated text.
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.etContent.getText().toString().length() > 0) {
                    mBinding.ivContentDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivContentDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Done after the watchers are registered, so these setText calls fire them and the clear
        // icons match the pre-filled text.
        mBinding.etTitle.setText(mNotice.getTitle());
        mBinding.etContent.setText(mNotice.getContent());
        // The creation time is only displayed and is not sent on save.
        mBinding.tvTime.setText(mNotice.getCreateTime());
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.gradeRecy.setLayoutManager(manager);
        mBinding.gradeRecy.setAdapter(new MainGradeNoticeGradeAdapter(mContext, mNotice.getClassesList()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_grade_notice_edit;
    }

    /**
     * Both fields are trimmed first, so whitespace-only input counts as empty. For example, a
     * title of "   " becomes "" and shows the empty-title message without a request. The title is
     * checked before the content, and the first failing check stops the save. The trimmed values,
     * not the raw text, are sent with the notice id.
     */
    @Override
    public void onSave() {
        String title = mBinding.etTitle.getText().toString().trim();
        String content = mBinding.etContent.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtil.show(mContext, "标题不能为空");
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.show(mContext, "内容不能为空");
            return;
        }
        mPresenter.saveNotice(mNotice.getId(), title, content, this);

    }

    @Override
    public void onDeleteTitle() {
        // Setting empty text also fires the title watcher, which hides the clear icon.
        mBinding.etTitle.setText("");
    }

    @Override
    public void onDeleteContent() {
        mBinding.etContent.setText("");
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext, result.getMessage());
        // Posted before finish so the detail screen's EditFinish closes it and the manager list's
        // subscriber reloads. Finishing then returns past both to the list.
        EventBus.getDefault().post(new EditNoticeVm());
        finish();

    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext, msg);

    }
}
