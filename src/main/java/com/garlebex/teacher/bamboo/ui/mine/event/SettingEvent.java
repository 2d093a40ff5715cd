/*
 * Four no-argument handlers for the settings screen's actions.
 */
package com.garlebex.teacher.bamboo.ui.mine.event;

public interface SettingEvent {

    void onModPsw();

    void onCleanCache();

    void onCheckUpdate();

    void onExit();
}
