/*
 * Keeps the class detail screen in step with a ClassInfoModelVm and routes two clicks to a
 * GradeStudentManageEvent. A 64-bit dirty mask joins these paths. setModel, setEvent, model
 * property callbacks (onFieldChange leading to onChangeModel) and invalidateAll each set bits
 * under the object lock and then request a rebind. executeBindings later swaps the mask for zero,
 * calls only the model getters whose bits are set, and writes only the matching views. Clicks come
 * through two OnClickListener wrappers, which call _internalCallbackOnClick with their source id.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

/**
 * Implements the callback Listener interface so the click wrappers built in the constructor can
 * pass their source id back to this binding.
 */
public class ModuleActivityGradeDetailBindingImpl extends ModuleActivityGradeDetailBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor's casts depend on these slot numbers. Slots 0 to 7 hold the root and the
        // views that receive bound values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.recy, 11);
    }
    /**
     * Bit meanings: 0x1 model replaced, 0x2 event replaced, 0x4 avatar, 0x8 studentNum, 0x10
     * classuUniqid, 0x20 listenRate, 0x40 testRate, 0x80 averageScore, 0x100 full invalidation.
     * The start value of -1 sets every bit until invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Wraps source id 1 and is attached to tvManager. mCallback9 wraps id 2 and is attached to
     * civAvatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ModuleActivityGradeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one past the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleActivityGradeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the model through updateRegistration in setModel.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.civAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvManager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass already has both listeners built and bit 0x100 set, which
        // makes every view write happen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Dispatches by BR id. An unknown id returns false. A value of the wrong type for a known
        // id fails at the cast.
        if (BR.model == variableId) {
            setModel((com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm Model) {
        // Moves the observer on local field 0 from the old model to the new one, so later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Defers the view update to a later executeBindings pass instead of writing views here.
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent Event) {
        // The event is not registered as an observable. Bit 0x2 only makes a bind pending; no view
        // branch tests it.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm Model, int fieldId) {
        // BR._all sets 0x1, and every read mask includes 0x1; for example 0x1 & 0x121 is not 0. So
        // all six values are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.studentNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.classuUniqid) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.listenRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.testRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.averageScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String classUniqid = null;
        java.lang.String listenRate = null;
        java.lang.String averageScore = null;
        java.lang.String studentNum = null;
        java.lang.String testRate = null;
        java.lang.String avatar = null;
        com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm model = mModel;
        com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent event = mEvent;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ff covers all nine bits. Each inner mask is 0x100, 0x1 and one property bit combined,
        // so a value is re-read when the model is replaced, when everything is invalidated, or
        // when that one property fires. Example: after a studentNum callback the flags are 0x8, so
        // 0x8 & 0x109 is not 0 and studentNum is read, while 0x8 & 0x121 is 0 and listenRate is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    // A null model leaves the local null, and the later setText call then clears
                    // that view.
                    if (model != null) {
                        // read model.listenRate
                        listenRate = model.getListenRate();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (model != null) {
                        // read model.testRate
                        testRate = model.getTestRate();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (model != null) {
                        // read model.avatar
                        avatar = model.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.averageScore
                        averageScore = model.getAverageScore();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (model != null) {
                        // read model.classuUniqid
                        classUniqid = model.getClassuUniqid();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (model != null) {
                        // read model.studentNum
                        studentNum = model.getStudentNum();
                    }
            }
        }
        // These masks match the read masks, so each view is written only with a value read in this
        // same pass. The avatar string goes to BindingUtil.loadImage rather than to a setter.
        if ((dirtyFlags & 0x105L) != 0) {

            BindingUtil.loadImage(this.civAvatar, avatar);
        }
        // Only a full invalidation sets the listeners. Because they read mEvent on each click,
        // setEvent does not need to reach this branch.
        if ((dirtyFlags & 0x100L) != 0) {

            this.civAvatar.setOnClickListener(mCallback9);
            this.tvManager.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentNum);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, classUniqid);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, listenRate);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, testRate);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, averageScore);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from the avatar and calls onModAvatar; id 1 comes from the manager text and
        // calls onAddStudent. When mEvent is null, either click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onModAvatar();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onAddStudent();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): event
        flag mapping end*/
}
