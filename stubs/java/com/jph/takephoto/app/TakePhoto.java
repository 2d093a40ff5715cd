/*
 * Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: takes a photo with the
 * system camera or picks one from the gallery and hands the image file to a TakeResultListener.
 * The owning Activity forwards onCreate, onSaveInstanceState and onActivityResult to it.
 */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Opens the camera; the photo is written to outPutUri, a file:// Uri (Uri.fromFile). */
    void onPickFromCapture(Uri outPutUri);

    /** Opens the system picker for one image. */
    void onPickFromGallery();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
