/*
 * Displays a BookList.ChildBean in a list item as an image and a title. mapBindings locates three
 * tagged views: the root, an ImageView and a TextView. invalidateAll then sets dirty bit 0x2 and
 * schedules the first executeBindings. setModel stores the bean and sets bit 0x1. Either bit makes
 * executeBindings read the bean's image and title and hand them to BindingUtil.loadImage and
 * TextViewBindingAdapter.setText, using nulls when no bean is set.
 */
package com.garlebex.teacher.bamboo.databinding;

import com.garlebex.teacher.bamboo.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ModuleRecyclerviewItemTaskBooksListViewBindingImpl extends ModuleRecyclerviewItemTaskBooksListViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds only tagged views, and the size 3 covers slots 0 to
        // 2.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. The value -1 sets every bit until
     * invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModuleRecyclerviewItemTaskBooksListViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerviewItemTaskBooksListViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass, scheduled here, writes null image and title until a model arrives.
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
            // Any other id returns false, and a value of another type fails this cast.
            setModel((com.garlebex.teacher.bamboo.api.result.BookList.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.result.BookList.ChildBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock so that it is not lost between the read and the reset
            // in executeBindings.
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
            // The flags are taken and cleared atomically, so a setModel call during this pass
            // stays pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelImg = null;
        java.lang.String modelTitle = null;
        com.garlebex.teacher.bamboo.api.result.BookList.ChildBean model = mModel;

        // Mask 0x3 accepts either bit. For example, setModel leaves flags 0x1, and 0x1 & 0x3 = 1,
        // so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // Both values are read from the same bean; with a null model, each stays null.
                if (model != null) {
                    // read model.img
                    modelImg = model.getImg();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and title are always written together, so the ImageView and the TextView are
            // refreshed in the same pass.
            BindingUtil.loadImage(this.mboundView1, modelImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
