/*
 * Shows one class, given as the "info" parcelable, with its list of students, and lets the teacher
 * add or delete students. init binds the class, starts the student-list request through
 * GradeDetailPresenter and wires the RecyclerView adapter. The adapter's delete callback opens a
 * confirmation dialog and deletes the student on the server. The row is removed only after the
 * server reports success. Adding a student opens GradeAddStudent. When that screen succeeds it
 * posts GradeDetailRefreshDataVm, and the subscriber here requests the list again. A photo taken
 * through the base class is loaded into the avatar view.
 */
package com.garlebex.teacher.bamboo.ui.grade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.StudentinfoModel;
import com.garlebex.teacher.bamboo.api.result.Result;
import com.garlebex.teacher.bamboo.api.result.StudentInfoResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeDetailBinding;
import com.garlebex.teacher.bamboo.photo.BaseTakePhotoActivity;
import com.garlebex.teacher.bamboo.ui.dialog.UpdateDialogFragment;
import com.garlebex.teacher.bamboo.ui.grade.adapter.GradeDetailAdapter;
import com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent;
import com.garlebex.teacher.bamboo.ui.grade.presenter.GradeDetailPresenter;
import com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm;
import com.garlebex.teacher.bamboo.ui.grade.vm.GradeDetailRefreshDataVm;
import com.garlebex.teacher.bamboo.util.CustomHelper;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeDetailActivity extends BaseTakePhotoActivity<ModuleActivityGradeDetailBinding> implements GradeDetailPresenter.StudentListListener, GradeStudentManageEvent {
    private ModuleActivityGradeDetailBinding mBinding;
    private Context mContext;
    private ClassInfoModelVm mModel;
    private GradeDetailPresenter mPresenter;
    private GradeDetailAdapter mAdapter;
    /**
     * One dialog instance, created in init, serves every delete. Its listener is replaced on each
     * tap, so confirming always acts on the row tapped last.
     */
    private UpdateDialogFragment mFragment;
    private CustomHelper mCustomHelper;
    private String TAG = "GradeDetailActivity";

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mPresenter = new GradeDetailPresenter(this, this);
        mBinding.setEvent(this);
        mCustomHelper= CustomHelper.of(getRootView());
        Bundle extras = getIntent().getExtras();
        mFragment=UpdateDialogFragment.newInstance(4);
        // The title, the bound model and the first student-list request all run only when extras
        // are present.
        if (extras != null) {
            mModel = extras.getParcelable("info");
            Log.e(TAG, "init:" + mModel.toString());
            // Shown before the request. It is hidden again by onSuccess(StudentInfoResult) or by
            // onFail.
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mPresenter.getGradleDetail(mModel.getId(), this);
            mBinding.tvTitle.setText(mModel.getName());
            mBinding.setModel(mModel);
        }
        mAdapter = new GradeDetailAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recy.setLayoutManager(manager);
        mBinding.recy.setAdapter(mAdapter);
        // The adapter hands over the row position, the student id and its own backing list, which
        // is edited directly after a successful delete.
        mAdapter.setListener(new GradeDetailAdapter.DeleteListener() {
            @Override
            public void onDelete(int position, String studentId,ArrayList<StudentinfoModel> list) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                mFragment.setListener(new UpdateDialogFragment.UpdateListener() {
                    @Override
                    public void onUpdate() {
                        // Uses a separate listener instead of this activity, so the deletion
                        // result is handled here. Only its Result overload does any work.
                        mPresenter.deleteStudent(mModel.getId(), studentId, new GradeDetailPresenter.StudentListListener() {
                            @Override
                            public void onSuccess(StudentInfoResult result) {

                            }

                            @Override
                            public void onSuccess(Result result) {
                                // Removes the row from the adapter's list at the captured
                                // position. notifyItemRemoved animates the removal, and
                                // notifyItemRangeChanged rebinds the rows from that position on so
                                // they pick up their new positions. For example, deleting position
                                // 1 of 5 leaves 4 items, and the range starts at 1 with a count of
                                // 4.
                                list.remove(position);
                                mAdapter.notifyItemRemoved(position);
                                mAdapter.notifyItemRangeChanged(position,list.size());
                                ToastUtil.show(mContext,result.getMessage());
                            }

                            @Override
                            public void onFail(String msg) {
                                ToastUtil.show(mContext,msg);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mFragment.show(transaction, "delete");
            }
        });
    }
    @Override
    public void onSuccess(StudentInfoResult result) {
        mBinding.progressBar.setVisibility(View.GONE);
        // A null list shows a fixed message instead of filling the adapter. The progress bar is
        // hidden in both cases.
        if (result.getList() != null) {
            mAdapter.addData(result.getList());
        } else {
            ToastUtil.show(mContext, "暂时没有学生");
        }
    }

    @Override
    public void onSuccess(Result result) {

    }

    @Override
    public void onFail(String msg) {
        mBinding.progressBar.setVisibility(View.GONE);
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void onAddStudent() {
        Intent intent = new Intent(this, GradeAddStudent.class);
        intent.putExtra("cId", mModel.getId());
        startActivity(intent);
    }
/**
 * Runs on the main thread when GradeAddStudent posts after a successful add. It requests the same
 * class id again, and the result comes back through onSuccess(StudentInfoResult).
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onGradeDetailRefreshDataEvent(GradeDetailRefreshDataVm gradeDetailRefreshDataVm){
    Log.e("devinfo","onGradeDetailRefreshDataEvent");
    mPresenter.getGradleDetail(mModel.getId(), this);

}

    @Override
    public void onModAvatar() {
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.e("result", result.getImage().getCompressPath());

        String cmpPath = result.getImage().getCompressPath();
        File file = new File(cmpPath);
        Glide.with(mContext).load(file).into(mBinding.civAvatar);
        RequestBody requestFile=RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part part=MultipartBody.Part.createFormData("avatar",file.getName(),requestFile);


    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_grade_detail;
    }
}
