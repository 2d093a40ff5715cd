/*
 * Binds one graded-task row: a TaskModel supplies the title, type, status texts, update time,
 * image resources and counters, and these are copied into eight child views under a LinearLayout
 * root. setModel and invalidateAll each set a dirty bit and request a rebind. The framework later
 * calls executeBindings, which snapshots and clears the flags under the object lock and reads
 * every getter once. It then derives two colors, a background and a visibility from three integer
 * tests and writes all views in one pass. Both dirty bits share the 0x3 mask, so every view is
 * rewritten together.
 */
package com.garlebex.teacher.bamboo.databinding;

import com.garlebex.teacher.bamboo.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Concrete binding for the grade-task row; the view fields it fills are declared in the superclass
 * and receive their values through the super constructor.
 */
public class ModuleRecyclerviewItemTaskGradeTaskBindingImpl extends ModuleRecyclerviewItemTaskGradeTaskBinding {

    /**
     * Neither included layouts nor id-only views exist here, so every child is located through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills a 9-slot array, slot 0 the root LinearLayout and
     * slots 1 to 8 the bound children, then passes it to the private constructor.
     */
    public ModuleRecyclerviewItemTaskGradeTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerviewItemTaskGradeTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the tag position of its view in the layout; for example, slot 1 is
        // the ImageView and slot 4 the TextView stored as btStatue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags left by mapBindings frees the views for ordinary use, and setRootTag
        // then ties the root back to this binding.
        this.btStatue.setTag(null);
        this.ivIc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCircleNum.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvStatue.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views show model data, or defaults, before any setModel
        // call.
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
            setModel((com.garlebex.teacher.bamboo.api.model.GradeTaskModel.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.GradeTaskModel.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        // Copy then zero the flags inside the lock, so a setModel arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatueName = null;
        java.lang.String modelGenreName = null;
        int modelStatus = 0;
        int modelCorrect = 0;
        int modelNotApproved = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelStatusName = null;
        java.lang.String modelNumName = null;
        int modelStatueIc = 0;
        int modelDrawable = 0;
        java.lang.String modelUpdateTime = null;
        boolean modelStatusInt3 = false;
        boolean modelCorrectInt2 = false;
        boolean modelNotApprovedInt0 = false;
        java.lang.String stringValueOfModelNotApproved = null;
        int modelStatusInt3TvNameColor = 0;
        int modelStatusInt3TvTypeColor = 0;
        int modelCorrectInt2BtStatueColor = 0;
        android.graphics.drawable.Drawable modelNotApprovedInt0TvCircleNumBackground = null;
        int modelNotApprovedInt0Visibility = 0;
        // Reading the field once keeps the whole pass on one model even if setModel runs
        // meanwhile.
        com.garlebex.teacher.bamboo.api.model.GradeTaskModel.TaskModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value keeps its default of null or 0, so the circle count is
            // hidden and the non-highlight colors are chosen.
            if (model != null) {
                // read model.statueName
                modelStatueName = model.getStatueName();
                // read model.genreName
                modelGenreName = model.getGenreName();
                // read model.status
                modelStatus = model.getStatus();
                // read model.correct
                modelCorrect = model.getCorrect();
                // read model.notApproved
                modelNotApproved = model.getNotApproved();
                // read model.title
                modelTitle = model.getTitle();
                // read model.statusName
                modelStatusName = model.getStatusName();
                // read model.numName
                modelNumName = model.getNumName();
                // read model.statueIc
                modelStatueIc = model.getStatueIc();
                // read model.drawable
                modelDrawable = model.getDrawable();
                // read model.updateTime
                modelUpdateTime = model.getUpdateTime();
            }


            // read model.status == 3
            modelStatusInt3 = (modelStatus) == (3);
            // read model.correct == 2
            modelCorrectInt2 = (modelCorrect) == (2);
            // read String.valueOf(model.notApproved)
            stringValueOfModelNotApproved = java.lang.String.valueOf(modelNotApproved);
            // read model.notApproved == 0
            modelNotApprovedInt0 = (modelNotApproved) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelStatusInt3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCorrectInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelNotApprovedInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


            // Status 3 gives the name and type text the person_title_dark_third color, and any
            // other status gives person_title_dark; each color is resolved through its own view.
            modelStatusInt3TvNameColor = modelStatusInt3 ? getColorFromResource(tvName, com.garlebex.teacher.bamboo.R.color.person_title_dark_third) : getColorFromResource(tvName, com.garlebex.teacher.bamboo.R.color.person_title_dark);
            modelStatusInt3TvTypeColor = modelStatusInt3 ? getColorFromResource(tvType, com.garlebex.teacher.bamboo.R.color.person_title_dark_third) : getColorFromResource(tvType, com.garlebex.teacher.bamboo.R.color.person_title_dark);
            // Only correct == 2 gives the status button white text; any other value, including 0
            // from a null model, gives main_task_gray.
            modelCorrectInt2BtStatueColor = modelCorrectInt2 ? getColorFromResource(btStatue, com.garlebex.teacher.bamboo.R.color.white) : getColorFromResource(btStatue, com.garlebex.teacher.bamboo.R.color.main_task_gray);
            // Example: notApproved 3 yields text "3", the red circle and VISIBLE, while
            // notApproved 0 yields the white circle but GONE, so "0" is never shown.
            modelNotApprovedInt0TvCircleNumBackground = modelNotApprovedInt0 ? getDrawableFromResource(tvCircleNum, com.garlebex.teacher.bamboo.R.drawable.module_white_circle) : getDrawableFromResource(tvCircleNum, com.garlebex.teacher.bamboo.R.drawable.module_red_circle);
            modelNotApprovedInt0Visibility = modelNotApprovedInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // loadImage receives the integer resource values read from the model for both the button
        // and the icon, while plain setters apply the text colors and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garlebex.teacher.bamboo.databinding.BindingUtil.loadImage(this.btStatue, modelDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btStatue, modelStatueName);
            this.btStatue.setTextColor(modelCorrectInt2BtStatueColor);
            com.garlebex.teacher.bamboo.databinding.BindingUtil.loadImage(this.ivIc, modelStatueIc);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCircleNum, modelNotApprovedInt0TvCircleNumBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleNum, stringValueOfModelNotApproved);
            this.tvCircleNum.setVisibility(modelNotApprovedInt0Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            this.tvName.setTextColor(modelStatusInt3TvNameColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelNumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatue, modelStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelUpdateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelGenreName);
            this.tvType.setTextColor(modelStatusInt3TvTypeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): model.correct == 2
        flags 4-5 (0x10L, 0x20L): model.notApproved == 0
        flags 6-9 (0x40L - 0x200L): model.status == 3
        flags 10-11 (0x400L, 0x800L): model.notApproved == 0
    flag mapping end*/
}
