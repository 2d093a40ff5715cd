/*
 * Profile screen: loads the user's info through MinePersonPresenter at start, binds it through
 * PersonInfoVm, and sends each edit (Chinese name, English name, birthday, sex, avatar) as its own
 * presenter request. Name and birthday edits are written to the view model before the request, so
 * the screen updates before the server answers. An avatar change first passes the camera and
 * storage check in MinePersonActivityPermissionsDispatcher, which calls back into the annotated
 * methods here; only showCamera opens the photo source dialog. mGen holds the last known sex code,
 * shared by the load callback and the gender switch.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.UserModel;
import com.garlebex.teacher.bamboo.api.result.UserInfoResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMinePersoninfoBinding;
import com.garlebex.teacher.bamboo.photo.BaseTakePhotoActivity;
import com.garlebex.teacher.bamboo.ui.dialog.BottomDialogView;
import com.garlebex.teacher.bamboo.ui.dialog.PersonDialogFragment;
import com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent;
import com.garlebex.teacher.bamboo.ui.mine.presenter.MinePersonPresenter;
import com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.CustomHelper;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MinePersonActivity extends BaseTakePhotoActivity<ModuleActivityMinePersoninfoBinding> implements PersonInfoEvent, MinePersonPresenter.UserInfoListener {
    private static final String TAG = "MinePersonActivity";
    private ModuleActivityMinePersoninfoBinding mBinding;
    private CustomHelper mCustomHelper;
    private MinePersonPresenter mPresenter;
    private Context mContext;
    private boolean isMod = false;
    private PersonInfoVm mVm;
    private PersonDialogFragment mFragment;
    /**
     * Sex code: set from the server in onSuccess and updated by the switch, which maps checked to
     * 1 and unchecked to 0.
     */
    private int mGen;


    @Override
    public void init() {
        mBinding = getBinding();
        mVm = new PersonInfoVm();
        mContext = this;
        mPresenter = new MinePersonPresenter(this, this);
        mCustomHelper = CustomHelper.of(getRootView());
        mBinding.setEvent(this);
        mBinding.setInfo(mVm);

        // Registered before the profile loads. If binding the loaded profile flips the switch,
        // onSuccess has already set mGen, so the check below finds no change and sends nothing.
        mBinding.ckGender.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The shown gender name is updated on every change, even when no request is sent.
            if (isChecked) {
                mVm.setGenderName("男");
            } else {
                mVm.setGenderName("女");
            }
            Log.e(TAG, "onCheckedChanged: " + (isChecked ? 1 : 0) + "==" + mGen);
            // 只有性别实际变化时才提交修改
            if ((isChecked ? 1 : 0) != mGen) {
                // Example: mGen is 0 and the user checks the switch; 1 differs from 0, so mGen
                // becomes 1 and modSex receives "1". Unchecking then sends "0".
                mGen = isChecked ? 1 : 0;
                mPresenter.modSex(mGen + "", this);

            }
        });
        // Loads the profile for the id from AppUtils; the result arrives in onSuccess or onFail.
        mPresenter.getUserInfo(AppUtils.getId(mContext), this);

    }

    @Override
    public void onAvatar() {
        // Goes through the dispatcher, not showDialog directly, so the photo dialog opens only
        // once the permissions are granted.
        MinePersonActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);

    }

    private void showDialog() {
        // Same source dialog as the feedback screen; capture results come back through
        // takeSuccess, takeFail or takeCancel.
        BottomDialogView view = new BottomDialogView(this, false, false);
        view.show();
        view.setListener(new BottomDialogView.SelectListener() {
            @Override
            public void onTake() {
                mCustomHelper.onClick(getTakePhoto(), 2);
            }

            @Override
            public void onSelect() {
                mCustomHelper.onClick(getTakePhoto(), 1);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onCnName() {
        // Each call replaces mFragment with a new dialog. The entered name goes into mVm first and
        // is then sent with this activity as the listener.
        mFragment = PersonDialogFragment.newInstance(1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFragment.show(transaction, "cn_name");
        mFragment.setOnClickListener(new PersonDialogFragment.InputClickListener() {
            @Override
            public void onClick(String name) {
                mVm.setUserName(name);
                mPresenter.modUserName(name, MinePersonActivity.this);
            }
        });
    }

    @Override
    public void onEnName() {
        // Same flow as onCnName, with argument 2 and the tag "en_name", sending the value through
        // modEnName.
        mFragment = PersonDialogFragment.newInstance(2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFragment.show(transaction, "en_name");
        mFragment.setOnClickListener(new PersonDialogFragment.InputClickListener() {
            @Override
            public void onClick(String name) {
                mVm.setEnName(name);
                mPresenter.modEnName(name, MinePersonActivity.this);

            }
        });
    }

    /**
     * 生日 - 时间选择器
     */

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onBirthday() {
        initDataPickerDialog();

    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initDataPickerDialog() {
        // The picker opens on today's date; Calendar months start at 0, the same as the picker's.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.AppThemeDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // The zero-based month is raised by one, then month and day are padded to two
                // digits: m = 2, d = 5 gives "03" and "05".
                String month = (++m < 10) ? "0" + m + "" : m + "";
                String day = (d < 10) ? "0" + d + "" : d + "";
                mVm.setBirthday(y + "-" + month + "-" + day);
                // Sends the value read back from mVm, the same string just stored there.
                mPresenter.modBirthday(mVm.getBirthday(), MinePersonActivity.this);
            }
        }, year, month, day);
        // No date after the current moment can be picked, so a birthday cannot lie in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();

    }


    @Override
    public void onSex() {

    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.e("result", result.getImage().getCompressPath());
        File file = new File(result.getImage().getCompressPath());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Same "avatar" part as on the feedback screen, but uploaded at once; the preview below
        // loads whatever the upload result is.
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        mPresenter.uploadImg(body, this);
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(mBinding.ivPortrait);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * 取消操作
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onSuccess(UserInfoResult userInfoResult) {
        // Any message other than exactly "success" is shown, yet the model is still stored and
        // bound below.
        if (!userInfoResult.getMessage().equals("success")) {
            ToastUtil.show(mContext, userInfoResult.getMessage());
        }
        UserModel userModel = userInfoResult.getModel();
        AppUtils.setUser(mContext, userInfoResult.getModel());
        // Set before mVm.setUserInfo so the switch check sees the server value; a sex value that
        // is not an integer string throws NumberFormatException here.
        mGen = Integer.parseInt(userInfoResult.getModel().getSex());
        Log.e(TAG, "onSuccess: " + mGen);
        mVm.setUserInfo(userModel);
        Glide.with(mContext).load(userInfoResult.getModel().getAvatar()).into(mBinding.ivPortrait);
    }

    @Override
    public void onFail(String message) {
        // A failed load or edit only shows the message; values already put into mVm are not rolled
        // back.
        ToastUtil.show(mContext, message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_mine_personinfo;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer to the dispatcher, which picks the annotated callback to
        // run.
        MinePersonActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs only when all three permissions are held, either at once or after the user grants them.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showCamera() {
        showDialog();
    }


    @OnShowRationale({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {

        // Confirm asks the system for the permissions again; cancel leads to showDeniedForCamera.
        new AlertDialog.Builder(this).setMessage("请开启录相机/存储权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                }).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {

        // Shown when the user denies the permissions, or cancels the rationale dialog.
        Toast.makeText(this, "请开启请开启录相机/存储权限才可以进行拍照更换头像", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Shown when the system will not ask again, so only the app settings can grant them.
        Toast.makeText(this, "如需换头像请前往设置开启请开启请开启录相机/存储权限", Toast.LENGTH_SHORT).show();

    }
}
