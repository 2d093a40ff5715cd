/*
 * Declares two no-argument event handlers, one for each action documented below.
 */
package com.garlebex.teacher.bamboo.ui.grade.event;

public interface NoticeManagerEvent {
    /**
     * 添加校区事件
     */
    void addSchool();

    /**
     * 通知管理界面 事件
     */
     void onNoticeManagerLick();
}
