/*
 * Event object carrying two exit flags. The subscriber in BaseTakePhotoActivity finishes only when
 * both isExit and isAll are true. isAll starts false.
 */
package com.garlebex.teacher.bamboo.model;

/**
 *  eventbus 退出
 */

public class ExitApp {

    private boolean isExit;
    private boolean isAll= false;

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public boolean isAll() {
        return isAll;
    }

    /**
     * @param all true 退出全部
     */
    public void setAll(boolean all) {
        isAll = all;
    }
}
