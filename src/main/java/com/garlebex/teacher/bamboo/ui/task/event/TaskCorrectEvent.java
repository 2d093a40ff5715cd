/*
 * Callbacks for a correction screen: step to the previous or next question, plus onTranslate.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

/**
 * des:作业批改页面相关的事件
 */
public interface TaskCorrectEvent {
    void onLast();  // 上一题
    void onNext();  // 下一题
    void onTranslate();
}
