/*
 * Binds the main task-correction screen. It shows a name-prefixed task title, the score and the
 * teacher's remark from a CorrectTaskModel. A Boolean correct flag switches between an editable
 * remark with a visible button and a locked remark with the button gone. Setters raise one dirty
 * bit each; the model is also observed, so a report that all its properties changed raises the
 * model bit again. executeBindings copies and clears the bits, computes the affected values and
 * writes only the views whose inputs changed, and the one button click goes to the event's
 * onCorrect.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskCorrectBindingImpl extends ModuleActivityTaskCorrectBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 5 to 11 of the 12-slot array. Slots 0 to 4 are the
        // root, tvName, tvScore, etMark and btnCorrect, which the constructor reads directly.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.recy, 8);
        sViewsWithIds.put(R.id.ratingbar, 9);
        sViewsWithIds.put(R.id.ruler, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvScore;
    @NonNull
    private final android.widget.Button btnCorrect;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnCorrectClick;

    public ModuleActivityTaskCorrectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskCorrectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-variable slot, index 0. setModel's updateRegistration uses
        // it, and onFieldChange matches on it.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.willy.ratingbar.BaseRatingBar) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.garlebex.teacher.bamboo.widget.RulerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etMark.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[2];
        this.tvScore.setTag(null);
        this.btnCorrect = (android.widget.Button) bindings[4];
        this.btnCorrect.setTag(null);
        setRootTag(root);
        // listeners
        mOnCorrectClick = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x12, 0x19, 0x11, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through and return false, so a caller can tell the variable is not part
        // of this layout.
        if (BR.correct == variableId) {
            setCorrect((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.garlebex.teacher.bamboo.api.result.CorrectTaskModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectWholeEvent) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorrect(@Nullable java.lang.Boolean Correct) {
        this.mCorrect = Correct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.correct);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.result.CorrectTaskModel model) {
        // Registers a listener on the new model in slot 0 and drops the one on the previous model.
        // Changes reported by a replaced model then no longer mark this binding dirty.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectWholeEvent event) {
        this.mEvent = event;
        synchronized(this) {
            // The event bit is raised, but no view depends on it; the event is read when the
            // button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.garlebex.teacher.bamboo.api.result.CorrectTaskModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.garlebex.teacher.bamboo.api.result.CorrectTaskModel model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter running mid-pass raises a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean correct = mCorrect;
        boolean javaLangBooleanCorrectNotCorrect = false;
        com.garlebex.teacher.bamboo.api.result.CorrectTaskModel model = mModel;
        com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectWholeEvent event = mEvent;
        java.lang.String modelScore = null;
        java.lang.String nameJavaLangStringModelTitle = null;
        java.lang.String name = mName;
        java.lang.String modelTitle = null;
        java.lang.String etMarkModelTeacherRemark = null;
        boolean javaLangBooleanCorrect = false;
        int correctViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(correct)
                javaLangBooleanCorrect = ViewDataBinding.safeUnbox(correct);
                if((dirtyFlags & 0x12L) != 0) {
                    if(javaLangBooleanCorrect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                javaLangBooleanCorrectNotCorrect = !javaLangBooleanCorrect;
            // read correct ? View.GONE : View.VISIBLE
            correctViewGONEViewVISIBLE = ((javaLangBooleanCorrect) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Remark and score are read only when the model or full-refresh bit is set and the
                // model exists. A change to the name alone (bit 0x8) skips them, and their views
                // are not written in that pass either.
                if ((dirtyFlags & 0x11L) != 0 && model != null) {
                    // read model.teacherRemark
                    etMarkModelTeacherRemark = model.getTeacherRemark();
                    // read model.score
                    modelScore = model.getScore();
                }


                // read model.title
                modelTitle = (model != null) ? model.getTitle() : null;

                // read name + ":" + model.title
                nameJavaLangStringModelTitle = name + ":" + modelTitle;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.etMark.setEnabled(javaLangBooleanCorrectNotCorrect);
            // The button's visibility and the field's enabled state always change together, driven
            // by the same bit mask.
            this.btnCorrect.setVisibility(correctViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMark, etMarkModelTeacherRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelScore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameJavaLangStringModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, since mOnCorrectClick is a fixed object.
            this.btnCorrect.setOnClickListener(mOnCorrectClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectWholeEvent event = mEvent;



        // event is copied once, so the check and the call use the same object; a null event makes
        // the click do nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onCorrect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): correct
        flag 2 (0x4L): event
        flag 3 (0x8L): name
        flag 4 (0x10L): null
        flag 5 (0x20L): correct ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): correct ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
