/*
 * Callbacks that a task home screen implements for its publish and search actions.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

/**
 * des:作业主页相关的事件
 */
public interface MainTaskEvent {
    void onPublish();  // 发布作业
    void onSearch();   // 查找作业
}
