/*
 * Three no-argument handlers for the personal profile screen's entries.
 */
package com.garlebex.teacher.bamboo.ui.mine.event;

public interface MinePersonInfoEvent {

    void onPersonEvent();

    void onSetting();

    void onAbout();
}
