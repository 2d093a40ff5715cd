/*
 * Binds the grade task list layout: it maps eight view slots, wires three TextViews to click
 * callbacks, and sends those clicks to the current TaskTypeEvent. setEvent and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * object lock, and it attaches the listeners only when bit 0x2 is present; the constructor's
 * invalidateAll ensures that bit for the first pass. The refresh layout, list, toolbar and title
 * are only handed to the superclass and get no bindings here.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskGradeTaskListBindingImpl extends ModuleActivityTaskGradeTaskListBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        // Slots 4 to 7 are found by ID. Slots 0 to 3, the root and the three clickable TextViews,
        // are not listed, and 8 slots in all are passed to mapBindings.
        sViewsWithIds.put(R.id.rv_task, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleActivityTaskGradeTaskListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskGradeTaskListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter types in order; the slots used, in that
        // order, are 3, 2, 6, 7, 4, 1 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // myTask, rank and tvListen are superclass fields set by the call above, so their tags can
        // be cleared here.
        this.myTask.setTag(null);
        this.rank.setTag(null);
        this.tvListen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so a pending event bit 0x1 is discarded; that bit drives
                // no view update.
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
        if (BR.event == variableId) {
            // Unknown ids return false. Passing anything other than a TaskTypeEvent for BR.event
            // throws ClassCastException.
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.TaskTypeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.TaskTypeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings ignores it. Clicks pick up the new event
            // because they read mEvent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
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
            // Reading and zeroing the flags under the lock makes a concurrent setter's bits wait
            // for the next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 after setEvent give 0x1 & 0x2 = 0, and nothing runs. Flags of 0x2
        // after invalidateAll reattach all three listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvListen.setOnClickListener(mCallback1);
            this.rank.setOnClickListener(mCallback2);
            this.myTask.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        boolean eventJavaLangObjectNull = false;
        com.garlebex.teacher.bamboo.ui.task.event.TaskTypeEvent event = mEvent;

        // The event is read and null-checked once before the switch, so every case acts on the
        // same object. With no event set, every click is ignored.
        eventJavaLangObjectNull = (event) != (null);
        // Id 1 maps to onListener, 2 to onPractice and 3 to onTask; any other id passes through
        // the switch with no effect.
        switch(sourceId) {
            case 1: {
                if (eventJavaLangObjectNull) {
                    event.onListener();
                }
                break;
            }
            case 2: {
                if (eventJavaLangObjectNull) {
                    event.onPractice();
                }
                break;
            }
            case 3: {
                if (eventJavaLangObjectNull) {
                    event.onTask();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
