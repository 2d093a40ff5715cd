/*
 * Forwards Aria's download-scheduler callbacks for running and completed tasks to the matching
 * @Download methods of a MainActivity. setListener must hand over the activity before any event
 * arrives, because both callbacks call straight into obj. Each callback first looks up an optional
 * set of task keys by event name in keyMapping to decide whether the task reaches the activity.
 */
package com.garlebex.teacher.bamboo;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * {@link MainActivity$$DownloadListenerProxy} 由aria自动生成，请不要修改里面的任何代码。
 */

public final class MainActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    private MainActivity obj;

    // 用于保存@Download下不同的方法名和响应的事件id
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    @Override public void onTaskRunning(DownloadTask task) {
        // With no key set for the event, every task is forwarded. With a set, only tasks whose key
        // is listed are forwarded.
        Set<String> keys = keyMapping.get("running");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.running(task);
            }
        } else {
            obj.running(task);
        }
    }

    @Override public void onTaskComplete(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.taskComplete(task);
            }
        } else {
            obj.taskComplete(task);
        }
    }

    @Override public void setListener(Object obj) {
        // The cast throws ClassCastException if anything other than a MainActivity is passed.
        this.obj = (MainActivity)obj;
    }
}
