/*
 * Shows a MainTaskModel's name in a list item's text view. The constructor locates the root and
 * one TextView through mapBindings and calls invalidateAll, which sets dirty bit 0x2 and schedules
 * executeBindings. setModel stores the model and sets bit 0x1. Either bit makes executeBindings
 * read model.getName() and write it into the TextView, with null text when no model is set.
 */
package com.garlebex.teacher.bamboo.databinding;

import com.garlebex.teacher.bamboo.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ModuleRecyclerviewItemTaskBindingImpl extends ModuleRecyclerviewItemTaskBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings locates only the two tagged views: the root in slot 0 and the
     * TextView in slot 1, which matches the array size 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ModuleRecyclerviewItemTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerviewItemTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass, scheduled here, sets the text even before any model is given, which then
        // clears it to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            // A value that is not a MainTaskModel fails this cast. Other ids return false.
            setModel((com.garlebex.teacher.bamboo.api.model.MainTaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.MainTaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock so that a swap in executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setModel call during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.garlebex.teacher.bamboo.api.model.MainTaskModel model = mModel;

        // Mask 0x3 tests both bits. For example, after setModel the flags are 0x1, 0x1 & 0x3 = 1,
        // so the name is read; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, modelName stays null and the text is set from null.
            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
