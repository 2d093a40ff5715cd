/*
 * Item click callback that carries the position of the clicked entry in its list.
 */
package com.garlebex.teacher.bamboo.ui.task.event;

public interface TaskPublisBookEvent {
    void onClick(int position);  // 点击条目
}
