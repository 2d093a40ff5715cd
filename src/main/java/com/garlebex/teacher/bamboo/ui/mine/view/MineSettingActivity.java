/*
 * Settings screen that shows and clears the app cache, opens password reset, logs out, and runs an
 * in-app update. An update check goes to the presenter, which answers through onSuccess or onFail.
 * When onSuccess finds a newer version, it shows a dialog and records url and apk. Confirming
 * calls upDateCheck, which on Android 8.0+ first needs the install-unknown-apps permission,
 * possibly via a settings round trip that returns to onActivityResult. apkUpdate then starts an
 * Aria download whose running and taskComplete callbacks drive the same dialog's progress bar. On
 * completion the package is installed only if its package name and signatures match this app.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTarget;
import com.arialyy.aria.core.download.DownloadTask;
import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.UpdataResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineSettingBinding;
import com.garlebex.teacher.bamboo.model.ExitApp;
import com.garlebex.teacher.bamboo.ui.account.view.AccountResetPassActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountSmsLoginActivity;
import com.garlebex.teacher.bamboo.ui.dialog.ExitDialogFragment;
import com.garlebex.teacher.bamboo.ui.dialog.UpdateDialogFragment;
import com.garlebex.teacher.bamboo.ui.mine.event.SettingEvent;
import com.garlebex.teacher.bamboo.ui.mine.presenter.MineSettingPresenter;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class MineSettingActivity extends BaseActivity<ModuleActivityMineSettingBinding> implements SettingEvent, MineSettingPresenter.UpdataListener {
    private static final String TAG = "MineSettingActivity";

    /**
     * Dialog mode for the update prompt; CLEAN_CACHE below is the cache-clearing mode of the same
     * dialog fragment.
     */
    private final int CHECK_UPDATA = 1;
    private final int CLEAN_CACHE = 2;
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private final int UPDATE_PERMISSION = 8;
    private ExitDialogFragment mFragment;
    private Context mContext;
    private UpdateDialogFragment mUpdateDialogFragment;
    private MineSettingPresenter mPresenter;
    private ModuleActivityMineSettingBinding mBinding;

    /**
     * Last value read from canRequestPackageInstalls, refreshed before each decision rather than
     * trusted from earlier.
     */
    private boolean mInstallPermission;
    /**
     * Current download; stays null until apkUpdate runs, which is why the cancel path checks it.
     */
    DownloadTarget target;
    /**
     * Download address from the last successful update check; empty until onSuccess sets it.
     */
    private String url = "";
    /**
     * Destination of the downloaded package, set when the user confirms the update and read again
     * by upDateCheck, onActivityResult and taskComplete.
     */
    private File apk;
    private String mContent;

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mBinding.setEvent(this);
        mBinding.tvCache.setText(AppUtils.getAppCacheSize(mContext));
        mPresenter = new MineSettingPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_mine_setting;
    }

    @Override
    public void onCleanCache() {
        // mUpdateDialogFragment is reused here, so this replaces any update dialog previously held
        // in the field.
        mUpdateDialogFragment = UpdateDialogFragment.newInstance(CLEAN_CACHE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        mUpdateDialogFragment.show(transaction, "cache");
        mUpdateDialogFragment.setListener(new UpdateDialogFragment.UpdateListener() {
            @Override
            public void onUpdate() {
                if (AppUtils.clearAppCache(mContext)) {
                    // After a successful clear the label is set to zero directly instead of
                    // measuring the cache again.
                    mBinding.tvCache.setText("0.00B");
                    ToastUtil.show(mContext, "清除成功");
                } else {
                    ToastUtil.show(mContext, "清除失败");
                }
                // Dismissed on both success and failure so the dialog never stays open.
                mUpdateDialogFragment.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onCheckUpdate() {
        mPresenter.checkUpdata(this);
    }

    @Override
    public void onModPsw() {
        Intent intent = new Intent(this, AccountResetPassActivity.class);
        intent.putExtra("position", 3);
        startActivity(intent);
    }

    @Override
    public void onExit() {
        mFragment = ExitDialogFragment.newInstance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The listener is attached before show here, while the cache and update dialogs attach
        // theirs after show.
        mFragment.setListener(new ExitDialogFragment.DialogClickListener() {

            @Override
            public void onExit() {
                // Broadcasts an ExitApp with exit false on the default EventBus so subscribed
                // screens can react. Stored data is then cleared and the SMS login screen opens
                // with an exit flag before this screen finishes.
                ExitApp app = new ExitApp();
                app.setExit(false);
                EventBus.getDefault().post(app);
                AppUtils.clear(mContext);
                Intent intent = new Intent(mContext, AccountSmsLoginActivity.class);
                intent.putExtra("exit", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        mFragment.show(transaction, "exit");
    }


    @Override
    public void onSuccess(UpdataResult result) {
        url = result.getData().getUrl();
        mContent = result.getData().getIntro();
        // The title field carries the server's version code as a decimal integer; a non-numeric
        // title makes parseInt throw. Example: installed code 12 and title "13" gives 12 < 13, so
        // the update dialog opens; title "12" shows the already-latest toast.
        if (AppUtils.getVersionCode(mContext) < Integer.parseInt(result.getData().getTitle())) {
            //update
            mUpdateDialogFragment = UpdateDialogFragment.newInstance(CHECK_UPDATA, mContent);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            mUpdateDialogFragment.show(transaction, "update");
            mUpdateDialogFragment.setListener(new UpdateDialogFragment.UpdateListener() {

                @Override
                public void onUpdate() {
                    // The package goes to temp/qsx_teacher.apk under the external storage root;
                    // mkdir creates only that last folder, and its result is just logged.
                    String path = Environment.getExternalStorageDirectory().getPath();
                    File file = new File(path, "temp");
                    if (!file.exists()) {
                        boolean boo = file.mkdir();
                        Log.e(TAG, boo  + "");
                    }
                    apk = new File(file, "qsx_teacher.apk");
                    upDateCheck();
                }

                @Override
                public void onCancel() {
                    //取消下载
                    if (target != null) {
                        // Only a started download can be cancelled; before confirmation target is
                        // still null.
                        target.cancel();
                    }
                }
            });
        } else {
            ToastUtil.show(mContext, "您已是最新版本！");
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(mContext, msg);
    }


    /**
     * 安装
     */
    private void installApk(File apkFile) {
        //7.0 起需通过 FileProvider 提供文件地址
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 a content URI from the FileProvider is needed, with a read grant so the
        // installer can open the file; the authority string must match the provider declared for
        // the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri fileUri = FileProvider.getUriForFile(mContext, "com.garlebex.teacher.bamboo.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }

    }


    /**
     * 跳转到设置-允许安装外部应用
     */
    private void startInstallPermissionSettingActivity() {
        // The package: URI opens the unknown-sources setting for this app only.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, UPDATE_PERMISSION);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not used; the permission is read again, because that is what decides
        // whether the download may start.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPDATE_PERMISSION:
                mInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (!mInstallPermission) {
                    //用户不允许安装
                    showDialog();
                } else {
                    //用户允许安装 下载安装
                    apkUpdate(apk, url);
                }
                break;

            default:
                break;
        }

    }

    //下载
    private void apkUpdate(File apkFile, String url) {
        //下载
        Aria.download(this).register();
        // Assumes mUpdateDialogFragment is the update dialog created in onSuccess, which now
        // switches to showing progress.
        mUpdateDialogFragment.showProgress();
        target = Aria.download(this).load(url).setFilePath(apkFile.getAbsolutePath());
        target.start();
    }

    private void showDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //这里是Android 8.0新特性
                        startInstallPermissionSettingActivity();
                    }
                })
                .show();
    }

    /**
     * Receives Aria's running events; getPercent is passed straight to the dialog's progress bar.
     */
    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (mUpdateDialogFragment != null) {
            mUpdateDialogFragment.setProgressBar(task.getPercent());
        }
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        //在这里处理任务完成的状态
        mUpdateDialogFragment.setProgressBar(100);
        // The downloaded file is installed only when its package name and signing certificates
        // match the running app; otherwise it is deleted and a failure toast is shown.
        if (hasSameSignature(apk)) {
            installApk(apk);
        } else {
            boolean delete = apk.delete();
            Log.e(TAG, "signature mismatch, delete" + delete);
            ToastUtil.show(mContext, "安装包校验失败");
        }
        // The dialog closes in both branches, after the installer has been launched or the file
        // removed.
        mUpdateDialogFragment.dismiss();

    }

    /**
     * 校验安装包与当前应用的包名及签名是否一致
     */
    private boolean hasSameSignature(File apkFile) {
        // A null or missing file counts as a mismatch rather than an error.
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        // Reads the archive's package name and certificates without installing it; null means the
        // file could not be parsed as a package.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] own = installed.signatures;
            // Arrays.equals compares element by element, so both certificate arrays must have the
            // same length, order and contents; an empty set for this app also fails.
            return own != null && own.length > 0 && Arrays.equals(own, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.toString());
            return false;
        }
    }

    private void upDateCheck() {

        // Three paths: 8.0 and later must pass the install-permission check, 7.x downloads at
        // once, and older versions replace any existing file with a fresh empty one before
        // downloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mInstallPermission = getPackageManager().canRequestPackageInstalls();
                // Without permission the user is sent to settings, and the download resumes in
                // onActivityResult once it is granted.
                if (mInstallPermission) {
                    //有安装权限
                    apkUpdate(apk, url);

                } else {
                    //跳转去开启未知来源允许
                    showDialog();

                }
            } else {
                apkUpdate(apk, url);
            }
        } else {
            if (apk.exists()) {
                // Any earlier package at the same path is removed so the new download starts from
                // an empty file.
                boolean delete = apk.delete();
                Log.e(TAG, "delete" + delete);
            }
            // If createNewFile throws, apkUpdate is skipped and no download starts; the error is
            // only logged.
            try {
                boolean newFile = apk.createNewFile();
                Log.e(TAG, "createNewFile" + newFile);
                apkUpdate(apk, url);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在窗口关闭时，需要停止所有下载任务并销毁aria；不可见时下载继续
        Aria.download(this).stopAllTask();
        Aria.download(this).destroy();
    }


}
