/*
 * A single no-argument callback that fires to submit the correction of a whole task.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

public interface TaskCorrectWholeEvent {
    void onCorrect();  // 提交批改
}
