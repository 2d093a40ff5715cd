/*
 * Gates MainActivity.onRequest behind WRITE_EXTERNAL_STORAGE. If the permission is held, onRequest
 * runs at once. Otherwise the activity's rationale dialog is shown first or the system prompt
 * opens directly. The system answer comes back through onRequestPermissionsResult, which runs
 * onRequest only when every result is a grant.
 */
package com.garlebex.teacher.bamboo;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

  /**
   * Request code for the system prompt. onRequestPermissionsResult matches on it and ignores any
   * other code.
   */
  private static final int REQUEST_ONREQUEST = 0;

  private static final String[] PERMISSION_ONREQUEST = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
  
  private MainActivityPermissionsDispatcher() {
  }
  
  static void onRequestWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONREQUEST)) {
      target.onRequest();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONREQUEST)) {
        target.showRationaleForStorage(new MainActivityOnRequestPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ONREQUEST, REQUEST_ONREQUEST);
      }
    }
  }
  
  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONREQUEST:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onRequest();
      } 
      break;
      default:
      break;
    }
  }
  
  private static final class MainActivityOnRequestPermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a pending rationale request does not keep a destroyed activity alive.
     * proceed does nothing once it is cleared.
     */
    private final WeakReference<MainActivity> weakTarget;
    
    private MainActivityOnRequestPermissionRequest(MainActivity target) {
      this.weakTarget = new WeakReference<MainActivity>(target);
    }
    
    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ONREQUEST, REQUEST_ONREQUEST);
    }

    @Override
    public void cancel() {
    }
  }
}
