/*
 * Declares eight handlers; only onCheckAll receives the triggering View, and the other seven take
 * no arguments.
 */
package com.garlebex.teacher.bamboo.ui.grade.event;

import android.view.View;

public interface NoticePublishEvent {

    void onCheckAll(View view);

    void onReChoice();

    void onListenTask();

    void onUnitTask();

    void onPublish();

    void onPreView();

    void onSelectTime();

    void addTest();
}
