/*
 * Where the app keeps files on external storage.
 */
package com.garlebex.teacher.bamboo.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The app's cache dir on external storage; null when external storage is not available.
     */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
