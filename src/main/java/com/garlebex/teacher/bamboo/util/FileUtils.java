/*
 * Sizes and clears cache directories.
 */
package com.garlebex.teacher.bamboo.util;

import java.io.File;

public class FileUtils {

    /**
     * Total size in bytes of a file, or of every file under a directory; 0 for null or a missing
     * path.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside dir and keeps dir itself. Returns true when nothing is left.
     */
    public static boolean clearDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= clearDir(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }
}
