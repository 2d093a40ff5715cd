/*
 * Callbacks for the save and preview actions of the task publishing screen. Neither takes an
 * argument.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

/**
 * des:发布作业相关的事件
 */
public interface PublishEvent {
    void onSave();  // 保存布置
    void onPreview();  // 预览和布置
}
