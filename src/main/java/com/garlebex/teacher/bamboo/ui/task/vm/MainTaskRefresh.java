package com.garlebex.teacher.bamboo.ui.task.vm;

/**
 * 刷新界面
 */
public class MainTaskRefresh {
}
