/*
 * Hosts a three-tab main screen and runs an in-app update. init builds the tabs, registers with
 * Aria and asks the dispatcher for storage permission. Once it is granted, onRequest asks
 * UpdataPresenter for the latest version and shows UpdateDialogFragment when the server's version
 * number exceeds the installed one. Choosing update creates the target file, upDateCheck makes
 * sure installs are allowed, and apkUpdate starts an Aria download. Aria then calls running and
 * taskComplete, which drive the dialog's progress bar and launch the installer. The fields apk,
 * url, target and mDialogFragment carry state between these steps.
 */
package com.garlebex.teacher.bamboo;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTarget;
import com.arialyy.aria.core.download.DownloadTask;
import com.garlebex.teacher.bamboo.api.result.UpdataResult;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMainBinding;
import com.garlebex.teacher.bamboo.model.ExitApp;
import com.garlebex.teacher.bamboo.ui.dialog.UpdateDialogFragment;
import com.garlebex.teacher.bamboo.ui.grade.view.MainGradeFragment;
import com.garlebex.teacher.bamboo.ui.mine.view.MainMineFragment;
import com.garlebex.teacher.bamboo.ui.task.view.MainTaskFragment;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.ToastUtil;
import android.support.v4.app.FragmentTabHost;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseActivity<ModuleActivityMainBinding> {

    private ModuleActivityMainBinding mBinding;
    private FragmentTabHost mTabHost;
    /**
     * The tab titles, icons and fragments are parallel arrays indexed by tab position. The loop in
     * init uses mTexts.length to index the other two, so they must stay the same length.
     */
    private String[] mTexts = {"作业", "班级", "我的"};
    private int[] mImageButton = {R.drawable.module_main_tab_selected1, R.drawable.module_main_tab_selected2, R.drawable.module_main_tab_selected3};
    private Class[] mFragment = {MainTaskFragment.class, MainGradeFragment.class, MainMineFragment.class};
    private Context mContext;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint and never exits.
     */
    private long exitTime = 0;
    /**
     * Stays null until apkUpdate starts a download. onCancel checks it before cancelling.
     */
    private DownloadTarget target;
    private File apk;
    /**
     * Request code for the unknown-sources settings screen, matched again in onActivityResult.
     */
    private final int UPDATE_PERMISSION = 8;
    private boolean mInstallPermission;
    private UpdataPresenter mPresenter;
    private UpdateDialogFragment mDialogFragment;
    private final long EXIT_TIME = 2000;
    /**
     * Filled from the update response in onSuccess and read later by upDateCheck when the download
     * starts.
     */
    private String url = "";
    private String mContent = "";
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts an ExitApp event flagged true on the default EventBus as soon as the activity is
        // created.
        ExitApp exitApp = new ExitApp();
        exitApp.setExit(true);
        EventBus.getDefault().post(exitApp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activity_main;
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mContext = this;
        mPresenter = new UpdataPresenter(this);
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // Registers this activity so Aria delivers events to the annotated running and
        // taskComplete methods. onDestroy undoes this.
        Aria.download(this).register();
        mTabHost.setup(mContext, getSupportFragmentManager(), R.id.main_content);
        for (int i = 0; i < mTexts.length; i++) {
            TabHost.TabSpec spec = mTabHost.newTabSpec(mTexts[i]).setIndicator(getView(i));
            mTabHost.addTab(spec, mFragment[i], null);
            mTabHost.getTabWidget().setDividerDrawable(null);
        }
        // The tab-change listener is attached only after the tabs are added, so the initially
        // selected tab 0 gets its highlight colour set by hand here.
        TextView textView = mTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.text);
        textView.setTextColor(Color.parseColor("#a8d669"));
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                upDateTab();
            }
        });
        // Begins the permission flow. onRequest, and with it the update check, runs only once
        // storage permission is held.
        MainActivityPermissionsDispatcher.onRequestWithPermissionCheck(this);
    }

    private void upDateTab() {
        // Recolours every tab on each change: the current one gets the highlight colour and all
        // the others the plain one.
        for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
            TextView textView = mTabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.text);
            if (mTabHost.getCurrentTab() == i) {
                textView.setTextColor(Color.parseColor("#a8d669"));
            } else {
                textView.setTextColor(Color.parseColor("#d4d4d4"));
            }
        }
    }

    private View getView(int i) {
        // Builds the indicator view for tab i from the icon and title at the same index.
        View view = View.inflate(this, R.layout.module_tabcontent, null);
        ImageView imageView = view.findViewById(R.id.image);
        TextView textView = view.findViewById(R.id.text);
        imageView.setImageResource(mImageButton[i]);
        textView.setText(mTexts[i]);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The ExitApp event is posted for every back-key event, both key down and key up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitApp exitApp = new ExitApp();
            exitApp.setExit(true);
            EventBus.getDefault().post(exitApp);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {// 如果是返回键按下
            // Double-press exit with EXIT_TIME of 2000 ms. Example: exitTime 0 and a press at
            // 10000 gives a difference of 10000 > 2000, so the hint is shown and exitTime becomes
            // 10000. A press at 11500 gives 1500, so the app exits. A press at 13000 instead would
            // show the hint again.
            if (System.currentTimeMillis() - exitTime > EXIT_TIME) {// 如果系统当前时间与上次保存的时间之差大于2000毫秒
                ToastUtil.show(mContext, "再按一次退出程序");
                exitTime = System.currentTimeMillis();// 把当前时间保存起来
            } else {
                finish();// 结束Activity，退出程序
                System.exit(0);
            }
            Log.e(TAG, "true");
            // Key-down back events are consumed here. Key-up events fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onRequest() {
        // Runs only after storage permission is granted, because the update file is written to
        // external storage.
        mPresenter.CheckUpdata(new UpdataPresenter.UpdataListener() {
            @Override
            public void onSuccess(UpdataResult result) {
                url = result.getData().getUrl();
                mContent = result.getData().getIntro();
                int code = AppUtils.getVersionCode(mContext);
                // Compares the installed version code with the response title parsed as an int.
                // For example, code 5 with title "6" shows the dialog, while a title of "5" does
                // nothing. A non-numeric title makes parseInt throw.
                if (code < Integer.parseInt(result.getData().getTitle())) {
                    mDialogFragment = UpdateDialogFragment.newInstance(1, mContent);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mDialogFragment.show(fragmentTransaction, "update");
                    mDialogFragment.setListener(new UpdateDialogFragment.UpdateListener() {
                        @Override
                        public void onCancel() {
                            // Cancelling the dialog stops the download only if one has been
                            // started.
                            if (target != null)
                                target.cancel();
                        }

                        @Override
                        public void onUpdate() {
                            // The download goes into a "qsx" directory at the root of external
                            // storage. The directory is created on first use and the mkdir result
                            // is only logged.
                            File file = new File(Environment.getExternalStorageDirectory(), "qsx");
                            if (!file.exists()) {
                                Log.e(TAG, file.mkdir() + "");
                            }
                            // Kept in a field because taskComplete installs this same file once
                            // the download ends.
                            apk = new File(file, "qsx_student.apk");
                            upDateCheck();
                        }
                    });
                }
            }

            @Override
            public void onFail(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    // 在弹出权限请求之前，向用户说明需要存储权限的原因。
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForStorage(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("开启存储权限")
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
                })
                .show();
    }

    private void upDateCheck() {
        // From Android O on, installing needs the per-app unknown-sources permission. Without it,
        // the settings dialog is shown and the method returns. onActivityResult calls it again
        // after the user comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (!mInstallPermission) {
                    showDialog();
                    return;
                }
            }
            apkUpdate(apk, url);
        } else {
            // Below Android N, any earlier file is deleted and an empty one is created before
            // downloading. If creation fails with IOException, no download starts.
            if (apk.exists()) {
                apk.delete();
            }
            try {
                apk.createNewFile();
                apkUpdate(apk, url);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void apkUpdate(File apk, String url) {
        // The progress view is shown before the download starts so that running has something to
        // update.
        mDialogFragment.showProgress();
        // The target is stored so onCancel can stop this download.
        target = Aria.download(this).load(url)
                .setFilePath(apk.getAbsolutePath());
        target.start();
    }

    private void showDialog() {
        // The dialog has only a settings button, so dismissing it leaves the update waiting until
        // upDateCheck runs again.
        new AlertDialog.Builder(this)
                .setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startInstallPermissionSettingActivity();
                    }
                })
                .show();
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (mDialogFragment != null)
            mDialogFragment.setProgressBar(task.getPercent());
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        mDialogFragment.setProgressBar(100);
        installApk(apk);
        mDialogFragment.dismiss();
    }

    // 安装APK
    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.garlebex.teacher.bamboo.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }

    }

    /*
     * 开启安装未知来源权限
     */
    private void startInstallPermissionSettingActivity() {
        // Opens the unknown-sources settings page for this package only. The result comes back to
        // onActivityResult under UPDATE_PERMISSION.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, UPDATE_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the settings screen: check the install permission again and download if given
        if (requestCode == UPDATE_PERMISSION)
            upDateCheck();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which reruns onRequest when the storage permission
        // was granted.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops running downloads and drops the Aria registration made in init, so no callbacks
        // reach a destroyed activity.
        Aria.download(this).stopAllTask();
        Aria.download(this).destroy();
    }

}
