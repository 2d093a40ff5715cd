/*
 * Forwards the Aria download scheduler's running and completed callbacks to the
 * MineSettingActivity handed in through setListener, so setListener has to be called before any
 * task event arrives. For each callback, the proxy looks up a key set under that event's name in
 * keyMapping. If a set exists, only tasks whose key is in it are forwarded. If no set exists,
 * every task is forwarded.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MineSettingActivity$$DownloadListenerProxy
        extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    /**
     * Maps an event name ("running", "taskComplete") to the task keys allowed through; a missing
     * entry means no filtering.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    private MineSettingActivity activity;

    @Override
    public void onTaskRunning(DownloadTask task) {
        Set<String> keys = keyMapping.get("running");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                activity.running(task);
            }
        } else {
            activity.running(task);
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                activity.taskComplete(task);
            }
        } else {
            activity.taskComplete(task);
        }
    }

    @Override
    public void setListener(Object obj) {
        activity = (MineSettingActivity) obj;
    }
}
