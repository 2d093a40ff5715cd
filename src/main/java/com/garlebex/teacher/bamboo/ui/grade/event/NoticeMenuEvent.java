/*
 * Declares a single no-argument handler, onMenuClick.
 */
package com.garlebex.teacher.bamboo.ui.grade.event;

public interface NoticeMenuEvent {
    void onMenuClick();
}
