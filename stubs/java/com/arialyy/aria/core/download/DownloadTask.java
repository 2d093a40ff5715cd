/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: a running download. It fetches the URL with HttpURLConnection
 * into the file on its own thread and reports, on the main thread, to the proxy registered for the
 * object that loaded it: running at each new percent, then complete or fail.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadTask implements Runnable {

    private static final int RUNNING = 0;
    private static final int COMPLETE = 1;
    private static final int FAIL = 2;
    private static final List<DownloadTask> TASKS = new ArrayList<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Object mObj;
    private final String mUrl;
    private final String mFilePath;
    private volatile boolean mStopped;
    private volatile int mPercent;

    DownloadTask(Object obj, String url, String filePath) {
        mObj = obj;
        mUrl = url;
        mFilePath = filePath;
    }

    /** The task's key: its URL. */
    public String getKey() {
        return mUrl;
    }

    public int getPercent() {
        return mPercent;
    }

    void start() {
        synchronized (TASKS) {
            TASKS.add(this);
        }
        new Thread(this, "aria-download").start();
    }

    /** Stops the download; it reports nothing more. */
    void stop() {
        mStopped = true;
        synchronized (TASKS) {
            TASKS.remove(this);
        }
    }

    static void stopAll() {
        synchronized (TASKS) {
            for (DownloadTask task : TASKS) {
                task.mStopped = true;
            }
            TASKS.clear();
        }
    }

    @Override
    public void run() {
        boolean done = false;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(mFilePath)) {
                long total = conn.getContentLengthLong();
                long read = 0;
                byte[] buf = new byte[8192];
                int n;
                while (!mStopped && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    read += n;
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != mPercent) {
                        mPercent = percent;
                        post(RUNNING);
                    }
                }
                done = !mStopped;
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            // not done: reported as a failure below
        }
        synchronized (TASKS) {
            TASKS.remove(this);
        }
        if (done) {
            mPercent = 100;
            post(COMPLETE);
        } else if (!mStopped) {
            post(FAIL);
        }
    }

    private void post(final int event) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                AbsSchedulerListener<DownloadTask, AbsNormalEntity> listener = DownloadReceiver.listenerOf(mObj);
                if (listener == null) {
                    return;
                }
                if (event == RUNNING) {
                    listener.onTaskRunning(DownloadTask.this);
                } else if (event == COMPLETE) {
                    listener.onTaskComplete(DownloadTask.this);
                } else {
                    listener.onTaskFail(DownloadTask.this);
                }
            }
        });
    }
}
