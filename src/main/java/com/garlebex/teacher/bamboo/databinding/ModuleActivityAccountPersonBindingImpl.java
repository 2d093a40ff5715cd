/*
 * Binds an AccountPersonVm to the person form, pushing gender into two checkboxes and names and
 * birthday into three text views. Six dirty bits track what changed. setVm and onChangeVm raise
 * bits, requestRebind schedules executeBindings, and that method reads only the dirty properties
 * before writing only the affected views. updateRegistration ties the model's property callbacks
 * to onFieldChange, so later property changes on the model trigger partial rebinds.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityAccountPersonBindingImpl extends ModuleActivityAccountPersonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions appear here, in slots 6 to 9; the expression views occupy
        // slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_portrait, 7);
        sViewsWithIds.put(R.id.next_step, 8);
        sViewsWithIds.put(R.id.bt_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleActivityAccountPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleActivityAccountPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, registered under index 0 in setVm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once they are located.
        this.cbBoy.setTag(null);
        this.cbGirl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCnName.setTag(null);
        this.tvEnName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 sits in every mask below, so a full invalidation refreshes all four
                // groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and is ignored.
        if (BR.vm == variableId) {
            setVm((com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm vm) {
        // Stops watching any previous model and starts watching this one as local field 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so swapping models refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model; other ids are not tracked.
                return onChangeVm((com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm vm, int fieldId) {
        // BR._all means every property may have changed, so it raises the whole-model bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // One bit per property: for example, a gender change raises only 0x2.
        if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.nameCn) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.nameEn) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmGender = 0;
        boolean vmGenderInt1 = false;
        boolean vmGenderInt0 = false;
        java.lang.String vmNameCn = null;
        java.lang.String vmNameEn = null;
        java.lang.String vmBirthday = null;
        // Reads the model once so that every branch sees the same instance.
        com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm vm = mVm;

        // 0x3f covers all six bits; a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For a gender-only change, 0x2 & 0x23 is nonzero while 0x2 & 0x25 is zero, so only
            // the checkboxes are refreshed.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read vm.gender
                    vmGender = (vm != null) ? vm.getGender() : 0;


                    // read vm.gender == 1
                    vmGenderInt1 = (vmGender) == (1);
                    // read vm.gender == 0
                    vmGenderInt0 = (vmGender) == (0);
            }
            // 0x25 is the whole-model bit, the nameCn bit and the full-invalidation bit.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read vm.nameCn
                    vmNameCn = (vm != null) ? vm.getNameCn() : null;
            }
            // 0x29 adds the nameEn bit to the two shared bits.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read vm.nameEn
                    vmNameEn = (vm != null) ? vm.getNameEn() : null;
            }
            // 0x31 adds the birthday bit to the two shared bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.birthday
                    vmBirthday = (vm != null) ? vm.getBirthday() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // The writes reuse the masks from the read phase, so no view is written with a value
            // that was not read.
            CompoundButtonBindingAdapter.setChecked(this.cbBoy, vmGenderInt1);
            CompoundButtonBindingAdapter.setChecked(this.cbGirl, vmGenderInt0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null name is passed through unchanged.
            TextViewBindingAdapter.setText(this.tvCnName, vmNameCn);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvEnName, vmNameEn);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Birthday is shown exactly as the model formats it.
            TextViewBindingAdapter.setText(this.tvBirthday, vmBirthday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.gender
        flag 2 (0x4L): vm.nameCn
        flag 3 (0x8L): vm.nameEn
        flag 4 (0x10L): vm.birthday
        flag 5 (0x20L): null
    flag mapping end*/
}
