/*
 * Five no-argument handlers, one per editable profile field.
 */
package com.garlebex.teacher.bamboo.ui.mine.event;

public interface PersonInfoEvent {

    void onAvatar();

    void onCnName();

    void onEnName();

    void onBirthday();

    void onSex();
}
