/*
 * Starts taking or choosing a photo for a screen: of(rootView) binds the helper to the screen's
 * views, onClick(takePhoto, 2) opens the camera and onClick(takePhoto, 1) the gallery. The result
 * reaches the screen's takeSuccess, takeFail or takeCancel.
 */
package com.garlebex.teacher.bamboo.util;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;

import java.io.File;

public class CustomHelper {

    private View mRootView;

    private CustomHelper(View rootView) {
        mRootView = rootView;
    }

    public static CustomHelper of(View rootView) {
        return new CustomHelper(rootView);
    }

    /**
     * @param type 2 拍照，1 从相册选择
     */
    public void onClick(TakePhoto takePhoto, int type) {
        if (type == 2) {
            // The camera writes into the app's cache dir, which "clear cache" empties.
            File file = new File(mRootView.getContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        } else if (type == 1) {
            takePhoto.onPickFromGallery();
        }
    }
}
