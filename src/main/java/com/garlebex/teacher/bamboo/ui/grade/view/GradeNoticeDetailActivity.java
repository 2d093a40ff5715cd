/*
 * Shows one notice, given as the "model" parcelable, with the classes it targets in a two-column
 * grid. A small popup menu offers edit and delete. Edit opens GradeNoticeEditActivity with the
 * same notice. Delete asks for confirmation and then calls GradeNoticeEditPresenter.deleteNotice.
 * Both flows end with an EditNoticeVm event, and this screen closes itself whenever it receives
 * one. After a save in the edit screen or a delete here, it therefore never stays open with stale
 * data.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.NoticeModel;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticeDetailBinding;
import com.garlebex.teacher.bamboo.ui.dialog.UpdateDialogFragment;
import com.garlebex.teacher.bamboo.ui.grade.adapter.MainGradeNoticeGradeAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticeMenuEvent;
import com.garlebex.teacher.bamboo.ui.grade.presenter.GradeNoticeEditPresenter;
import com.garlebex.teacher.bamboo.ui.grade.vm.EditNoticeVm;
import com.garlebex.teacher.bamboo.util.DimenUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeNoticeDetailActivity  extends BaseActivity<ModuleActivityGradeNoticeDetailBinding> implements NoticeMenuEvent, GradeNoticeEditPresenter.EditListener {
    private ModuleActivityGradeNoticeDetailBinding mBinding;
    private Context mContext;
    private NoticeModel.Notice mNotice;
    private PopupWindow mPopupWindow;
    private GradeNoticeEditPresenter mPresenter;
    private String TAG="GradeNoticeDetailActivity";
    @Override
    public int getLayoutId() {
        return R.layout.module_activity_grade_notice_detail;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mBinding.setEvent(this);
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mNotice = bundle.getParcelable("model");
            mBinding.setModel(mNotice);
        }
        // The popup is built and configured once here and shown each time from onMenuClick.
        mPopupWindow = new PopupWindow(this);
        mPresenter=new GradeNoticeEditPresenter(this,this);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.gradeRecy.setLayoutManager(manager);
        mBinding.gradeRecy.setAdapter(new MainGradeNoticeGradeAdapter(mContext, mNotice.getClassesList()));
        // Inflated with a null parent, so the popup's size is set explicitly in dp below instead
        // of coming from layout params.
        View popupView = LayoutInflater.from(this).inflate(R.layout.module_notice_menu_layout, null);
        popupView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent=new Intent(GradeNoticeDetailActivity.this,GradeNoticeEditActivity.class);
                intent.putExtra("model",mNotice);
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // A new dialog is created for each delete tap. The listener is set right after
                // show, but the transaction commits later on the main thread, so the listener is
                // in place before any button can be pressed.
                final UpdateDialogFragment dialogFragment= UpdateDialogFragment.newInstance(3);
                dialogFragment.show(getSupportFragmentManager().beginTransaction(),"delete");
                dialogFragment.setListener(new UpdateDialogFragment.UpdateListener() {
                    @Override
                    public void onUpdate() {
                        // The result arrives at this activity's onSuccess or onFail.
                        mPresenter.deleteNotice(mNotice.getId(),GradeNoticeDetailActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Outside-touchable together with a non-null background drawable lets a touch outside the
        // popup dismiss it, including on older platform versions.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popupView);
        // 75 dp wide and 84 dp tall, converted to pixels for this screen's density.
        mPopupWindow.setWidth(DimenUtils.dip2px(this, 75));
        mPopupWindow.setHeight(DimenUtils.dip2px(this, 84));
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }
/**
 * Closes the screen for every delivered EditNoticeVm, whether it was posted by this screen after a
 * delete or by the edit screen after a save.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void EditFinish(EditNoticeVm editNoticeVm){
    finish();
}
    @Override
    public void onMenuClick() {
        // The negative offsets, -46 dp horizontally and -20 dp vertically, move the popup left and
        // up from the menu icon's bottom-left corner so it overlaps the icon.
        mPopupWindow.showAsDropDown(mBinding.ivMenu, DimenUtils.dip2px(this, -46), DimenUtils.dip2px(this, -20));
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(mContext,result.getMessage());
        // Posting instead of finishing directly sends the close through EditFinish and also
        // reaches other subscribers, such as the manager list's refresh.
        EventBus.getDefault().post(new EditNoticeVm());
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext,msg);
    }
}
