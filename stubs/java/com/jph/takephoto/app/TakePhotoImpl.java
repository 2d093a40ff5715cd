/*
 * Stand-in for TakePhoto (com.jph.takephoto), which no registry serves. Starts the camera
 * (ACTION_IMAGE_CAPTURE writing to the given file, shared through the app's FileProvider
 * "<package>.fileprovider" on Android 7+) or the picker (ACTION_PICK); onActivityResult reports the
 * image file: a picked image is copied into the cache directory first.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the system camera or image picker for the owning Activity and turns the matching result
 * into a TResult for the listener; the capture path survives Activity recreation only when the
 * Activity forwards onSaveInstanceState and onCreate. Unlike the full TakePhoto library, this stub
 * has no crop or compression step, so the reported path is the raw image file.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int RC_CAPTURE = 1003;
    private static final int RC_GALLERY = 1005;
    private static final String KEY_OUT_PATH = "takephoto_out_path";

    private final Activity mActivity;
    private final TakeResultListener mListener;
    private String mOutPath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        File file = new File(outPutUri.getPath());
        mOutPath = file.getAbsolutePath();
        Uri out = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file)
                : outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, RC_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, RC_GALLERY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mOutPath = savedInstanceState.getString(KEY_OUT_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_OUT_PATH, mOutPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.takeCancel();
            return;
        }
        File file;
        if (requestCode == RC_CAPTURE) {
            file = new File(mOutPath);
        } else {
            file = new File(mActivity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                // the file stays missing or empty and is reported as a failure below
            }
        }
        TResult result = new TResult(new TImage(file.getPath()));
        if (file.length() > 0) {
            mListener.takeSuccess(result);
        } else {
            mListener.takeFail(result, "图片获取失败");
        }
    }
}
