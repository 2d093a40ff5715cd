/*
 * Delete and submit callbacks for the task urging screen, each with no arguments.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

public interface TaskUrgeEvent {
    void onDelete();  // 删除
    void onSubmit();  // 提交
}
