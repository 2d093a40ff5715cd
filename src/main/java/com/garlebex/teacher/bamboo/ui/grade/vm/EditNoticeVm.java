package com.garlebex.teacher.bamboo.ui.grade.vm;

/**
 * Empty marker event, posted through EventBus after a successful notice publish.
 */
public class EditNoticeVm {
    //编辑完通知
}
