/*
 * Declares three no-argument handlers: delete title, delete content and save.
 */
package com.garlebex.teacher.bamboo.ui.grade.event;

public interface NoticeEditEvent {
    void onDeleteTitle();
    void onDeleteContent();
    void onSave();
}
