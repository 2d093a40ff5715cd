/*
 * Callbacks for picking the listening or practice task type and for assigning the task.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

public interface TaskPublishTypeEvent {
    void onListener();  // 听力作业点击事件
    void onPrictice();  // 练习点击事件
    void onClick();  // 布置作业

}
