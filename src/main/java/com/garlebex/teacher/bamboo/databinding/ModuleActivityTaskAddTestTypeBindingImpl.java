/*
 * Implements the add-test-type binding by finding the layout's views once and attaching three
 * click listeners to the three inner LinearLayouts. Each click goes back through
 * _internalCallbackOnClick to a method on the current TaskPublishTypeEvent. A long of dirty bits,
 * guarded by synchronized(this), records what changed: bit 0x1 for a new event and 0x2 for a full
 * invalidation. executeBindings consumes the bits when a rebind runs, and only the
 * full-invalidation bit touches views. The listeners are therefore set once, and later event
 * changes take effect at click time.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskAddTestTypeBindingImpl extends ModuleActivityTaskAddTestTypeBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, toolbar to 4 and tv_title to 5; slots 0 to
        // 3 hold the root and the three LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with all bits set, so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleActivityTaskAddTestTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskAddTestTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the reference is held; the same is done for the other three
        // layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, since the rebind it schedules is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings reads only the 0x2 bit, so a pending
                // 0x1 bit carries no work of its own.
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
        // Only BR.event returns true; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.TaskPublishTypeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.TaskPublishTypeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Marks the event as changed, but executeBindings does not test this bit, so the
            // listeners stay as they are and the next click reads the new event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change made while bindings run sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.garlebex.teacher.bamboo.ui.task.event.TaskPublishTypeEvent event = mEvent;

        // True on the first pass and after every invalidateAll; a pass triggered only by setEvent
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garlebex.teacher.bamboo.ui.task.event.TaskPublishTypeEvent event = mEvent;
        boolean eventJavaLangObjectNull = false;

        // sourceId picks the action: 1 calls onClick, 2 onListener and 3 onPrictice; with no event
        // set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick();
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onListener();
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onPrictice();
                }
                break;
            }
        }
    }
}
