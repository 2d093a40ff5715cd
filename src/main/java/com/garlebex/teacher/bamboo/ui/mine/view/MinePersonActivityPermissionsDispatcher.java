/*
 * Routes the avatar permission check for MinePersonActivity: showCameraWithPermissionCheck runs
 * showCamera at once when all three permissions are held, otherwise shows the rationale or asks
 * the system directly. The system's answer must be forwarded by the activity to
 * onRequestPermissionsResult, and REQUEST_SHOWCAMERA ties that answer to this request.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MinePersonActivityPermissionsDispatcher {
  /**
   * Request code matched in onRequestPermissionsResult; answers with any other code are ignored.
   */
  private static final int REQUEST_SHOWCAMERA = 1;

  private static final String[] PERMISSION_SHOWCAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private MinePersonActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(@NonNull MinePersonActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // The rationale comes first only when the system says one should be shown, usually after an
      // earlier denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationale(new MinePersonActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull MinePersonActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
      // Requires every entry in grantResults to be granted; one denial takes the else branch.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCamera();
      } else {
        // After a denial, no rationale means the user chose not to be asked again, so the
        // never-ask callback runs instead of the plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class MinePersonActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep a destroyed activity alive; once it
     * is gone, proceed and cancel do nothing.
     */
    private final WeakReference<MinePersonActivity> weakTarget;

    private MinePersonActivityShowCameraPermissionRequest(MinePersonActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MinePersonActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      MinePersonActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
