/*
 * Binds the about screen's layout: it maps the inflated views into fields, attaches one click
 * listener to the second LinearLayout, and forwards that click to the FeedBackEvent held in
 * mEvent. State moves through mDirtyFlags. setEvent and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears those bits under the object lock. Only the
 * invalidate bit 0x2 leads to work, so the listener is attached on the first pass after
 * construction, while the event is read fresh at each click.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityMineAboutBindingImpl extends ModuleActivityMineAboutBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array holds the title TextView, found by ID. Slots 0 and 2, the
        // root and the clickable layout, are filled without this table, and 3 slots in all are
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleActivityMineAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMineAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapping, which has already finished.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        // Runs last so that the views and mCallback1 exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending event bit 0x1 is dropped; that bit
                // never causes work in executeBindings.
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
        // Unknown variable ids return false. A value of the wrong type for BR.event makes the cast
        // throw ClassCastException.
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores, so no view changes. The new event
            // still takes effect because clicks read mEvent directly.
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setEvent alone the flags are 0x1, 0x1 & 0x2 is 0, and nothing is rebound.
        // After invalidateAll they are 0x2, and the listener is set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the id mCallback1 was built with. The local copy of mEvent keeps the
            // null check and the call on the same object, and with no event set the click is
            // ignored.
            case 1: {
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent event = mEvent;
                if ((event) != (null)) {
                    event.onFeedBack();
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
