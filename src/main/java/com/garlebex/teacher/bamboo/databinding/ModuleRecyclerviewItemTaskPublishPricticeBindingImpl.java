/*
 * Concrete binding for a TaskPricticeModel row. It shows the title, a line built from the task_num
 * string resource and the model's num, and a check box that mirrors check. All four views are
 * bound and none needs its own id entry, so sViewsWithIds is null. setModel and the observed
 * model's change reports set bits in mDirtyFlags. executeBindings reads and clears them, updating
 * both text views for 0x1 or 0x4 and the check box for any bit, where 0x1 is a new model, 0x2 a
 * changed check and 0x4 a full refresh.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleRecyclerviewItemTaskPublishPricticeBindingImpl extends ModuleRecyclerviewItemTaskPublishPricticeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public ModuleRecyclerviewItemTaskPublishPricticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the number line and 3 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerviewItemTaskPublishPricticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than or-ed, since the full-refresh bit alone makes
                // both masks in executeBindings match.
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
        // Any other variable id returns false and changes nothing; a model of the wrong type fails
        // at the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.garlebex.teacher.bamboo.api.model.TaskPricticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.TaskPricticeModel Model) {
        // Moves observation to the new model in slot 0, so its property reports arrive in
        // onFieldChange.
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
                return onChangeModel((com.garlebex.teacher.bamboo.api.model.TaskPricticeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.garlebex.teacher.bamboo.api.model.TaskPricticeModel Model, int fieldId) {
        // A change to every property marks the model as new, and check alone sets 0x2; any other
        // field id sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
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
        // Copying and clearing under the lock lets a change that arrives during the update
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelNum = null;
        java.lang.String taskNumModelNum = null;
        boolean modelCheck = false;
        com.garlebex.teacher.bamboo.api.model.TaskPricticeModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.num
                        modelNum = model.getNum();
                    }
                    // read @string/task_num
                    taskNumModelNum = mboundView2.getResources().getString(R.string.task_num, modelNum);
            }
                if (model != null) {
                    // read model.check
                    modelCheck = model.isCheck();
                }
        }
        // Example: a new model sets 0x1. Since 0x1 & 0x5 = 1, both text views are set, and since
        // 0x1 & 0x7 = 1 the box is set too; a check change alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskNumModelNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelCheck);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.check
        flag 2 (0x4L): null
        flag mapping end*/
}
