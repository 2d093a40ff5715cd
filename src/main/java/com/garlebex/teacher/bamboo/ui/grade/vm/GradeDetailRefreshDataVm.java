package com.garlebex.teacher.bamboo.ui.grade.vm;

/**
 * Has no fields, so only its type can carry meaning.
 */
public class GradeDetailRefreshDataVm {
    //刷新仔细详情面页面
}
