/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: the base of the generated *$$DownloadListenerProxy classes. The
 * download calls these on the main thread; a proxy overrides those its object's @Download methods
 * handle.
 */
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.inf.AbsNormalEntity;

public abstract class AbsSchedulerListener<TASK, ENTITY extends AbsNormalEntity> {

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task) {
    }

    /** Gives the proxy the registered object whose methods it calls. */
    public abstract void setListener(Object obj);
}
