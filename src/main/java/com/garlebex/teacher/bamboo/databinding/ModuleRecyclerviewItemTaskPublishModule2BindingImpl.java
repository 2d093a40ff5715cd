/*
 * Concrete binding for a row that shows a ModuleTest: the model's title goes into a text view and
 * its check2 flag into a check box. The model is observed in local field slot 0. setModel and the
 * model's change reports set bits in mDirtyFlags, and executeBindings reads and clears those bits,
 * then updates only the views whose inputs changed. Bit 0x1 means a new model, 0x2 a changed
 * check2, and 0x4 a full refresh.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleRecyclerviewItemTaskPublishModule2BindingImpl extends ModuleRecyclerviewItemTaskPublishModule2Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tv_title view has no binding expression but is still collected, into slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ModuleRecyclerviewItemTaskPublishModule2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root, 1 the title text, 2 the check box and 3
        // the tv_title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerviewItemTaskPublishModule2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setModel((com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest Model) {
        // Stops observing the previous model and observes the new one in slot 0, so the new
        // model's property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest Model, int fieldId) {
        // A change to every property counts like a new model, and a change to check2 alone sets
        // only 0x2; any other field id sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Bits are copied and cleared under the lock, so a change that lands while the views
            // are being updated sets fresh bits for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelCheck2 = false;
        com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
                // check2 is read for any of the three bits because the check box depends on it;
                // with no model it stays false.
                if (model != null) {
                    // read model.check2
                    modelCheck2 = model.isCheck2();
                }
        }
        // Example: with dirty 0x2, 0x2 & 0x7 = 2, so the check box is updated, but 0x2 & 0x5 = 0,
        // so the title is neither read nor set.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelCheck2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.check2
        flag 2 (0x4L): null
        flag mapping end*/
}
