/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: one URL to download into a file.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.ITarget;

public class DownloadTarget implements ITarget {

    private final Object mObj;
    private final String mUrl;
    private String mFilePath;
    private DownloadTask mTask;

    DownloadTarget(Object obj, String url) {
        mObj = obj;
        mUrl = url;
    }

    public DownloadTarget setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    /** Starts the download on its own thread. */
    @Override
    public void start() {
        mTask = new DownloadTask(mObj, mUrl, mFilePath);
        mTask.start();
    }

    /** Stops the started download; the partly written file is left as it is. */
    @Override
    public void cancel() {
        mTask.stop();
    }
}
