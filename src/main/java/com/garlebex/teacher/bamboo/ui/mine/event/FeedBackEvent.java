/*
 * Two no-argument handlers for the feedback screen's actions.
 */
package com.garlebex.teacher.bamboo.ui.mine.event;

public interface FeedBackEvent {

    void onAddPic();

    void onFeedBack();
}
