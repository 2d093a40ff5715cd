/*
 * Holds one observable visibility flag, and the setter notifies data-binding observers with its
 * BR property id so views bound to isTypeVisible refresh.
 */
package com.garlebex.teacher.bamboo.ui.account.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garlebex.teacher.bamboo.BR;

public class AccountLoginVm extends BaseObservable{
    private boolean typeVisible;

    @Bindable
    public boolean isTypeVisible() {
        return typeVisible;
    }

    public void setTypeVisible(boolean typeVisible) {
        this.typeVisible = typeVisible;
        notifyPropertyChanged(BR.typeVisible);
    }
}
