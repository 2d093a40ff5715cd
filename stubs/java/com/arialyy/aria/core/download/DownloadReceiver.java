/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: download calls made for one object. register() attaches the
 * object's generated <Class>$$DownloadListenerProxy (the classes ProxyClassCounter lists); the tasks
 * the object loads report to that proxy until destroy().
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.ProxyClassCounter;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;

public class DownloadReceiver {

    // registered objects and their proxies; used on the main thread only
    private static final Map<Object, AbsSchedulerListener<DownloadTask, AbsNormalEntity>> LISTENERS = new HashMap<>();

    private final Object mObj;

    public DownloadReceiver(Object obj) {
        mObj = obj;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        String name = mObj.getClass().getName();
        if (!new ProxyClassCounter().getDownloadCounter().contains(name)) {
            return;
        }
        try {
            AbsSchedulerListener<DownloadTask, AbsNormalEntity> proxy = (AbsSchedulerListener<DownloadTask, AbsNormalEntity>)
                    Class.forName(name + "$$DownloadListenerProxy").newInstance();
            proxy.setListener(mObj);
            LISTENERS.put(mObj, proxy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(mObj, url);
    }

    /** Stops every running download (of any object); no further events come from them. */
    public void stopAllTask() {
        DownloadTask.stopAll();
    }

    /** Unregisters the object: its tasks' later events are dropped. */
    public void destroy() {
        LISTENERS.remove(mObj);
    }

    static AbsSchedulerListener<DownloadTask, AbsNormalEntity> listenerOf(Object obj) {
        return LISTENERS.get(obj);
    }
}
