/*
 * Binds a textbook unit and its modules to data-binding layouts. The title and module list are
 * read-only. The unit's check flag and each ModuleTest's check2 flag change only through setters
 * that call notifyPropertyChanged, so bound views refresh.
 */
package com.garlebex.teacher.bamboo.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garlebex.teacher.bamboo.BR;

import java.util.ArrayList;

/**
 * 教材的一个单元及其模块，check/check2 为界面上的勾选状态
 */
public class BookModuleModel extends BaseObservable {
    private String title;
    private ArrayList<ModuleTest> model;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public ArrayList<ModuleTest> getModel() {
        return model;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // Views bound to isCheck update only because of this call, and the field is private, so
        // every change has to go through setCheck.
        notifyPropertyChanged(BR.check);
    }

    public static class ModuleTest extends BaseObservable {
        private String id;
        private String title;
        private boolean check2;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Bindable
        public boolean isCheck2() {
            return check2;
        }

        /**
         * Follows the same pattern as setCheck, but uses BR.check2 so a module's flag notifies
         * separately from its unit's flag.
         */
        public void setCheck2(boolean check2) {
            this.check2 = check2;
            notifyPropertyChanged(BR.check2);
        }
    }
}
