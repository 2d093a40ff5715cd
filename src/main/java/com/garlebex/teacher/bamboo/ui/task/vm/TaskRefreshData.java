package com.garlebex.teacher.bamboo.ui.task.vm;

/**
 * 刷新产品列表
 */
public class TaskRefreshData {
}
