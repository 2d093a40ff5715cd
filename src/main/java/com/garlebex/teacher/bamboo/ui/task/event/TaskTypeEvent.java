package com.garlebex.teacher.bamboo.ui.task.event;

/**
 * des:发布作业相关的事件
 */
public interface TaskTypeEvent {
    void onPractice();  // 练习
    void onListener();  // 听力
    void onTask();   // 作业
}
