/*
 * Locates the book-module layout's views, wires the preview and save buttons to click listeners
 * and forwards each click to the current PublishEvent. Construction maps seven view slots into an
 * array, hands four to the base and keeps the root layout and both buttons. It then marks
 * everything dirty so the first executeBindings attaches the listeners. mDirtyFlags is the shared
 * state: setEvent and invalidateAll set bits under the object lock, and executeBindings takes and
 * clears them. Each click reads mEvent afresh, so replacing the handler never requires rebinding
 * the buttons.
 */
package com.garlebex.teacher.bamboo.databinding;

import com.garlebex.teacher.bamboo.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ModuleActivityTaskPublishBookModuleBindingImpl extends ModuleActivityTaskPublishBookModuleBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are the views that have ids. Slots 0 to 2 (the root layout and the two
        // buttons) are not listed here; mapBindings finds them through their tags. The constructor
        // casts must use these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.toolbar, 3);
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.rv_model, 4);
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.progressBar, 5);
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.tv_num, 6);
    }
    /**
     * Starts with every bit set, so work counts as pending even before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.Button previewButton;
    @NonNull
    private final android.widget.Button saveButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener previewClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;

    public ModuleActivityTaskPublishBookModuleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the total number of slots, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskPublishBookModuleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared afterwards.
        this.linearLayout.setTag(null);
        this.previewButton = (android.widget.Button) bindings[1];
        this.previewButton.setTag(null);
        this.saveButton = (android.widget.Button) bindings[2];
        this.saveButton.setTag(null);
        // Associates this binding with the root view so bind and later lookups can recover it.
        setRootTag(root);
        // listeners
        this.previewClickListener = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        this.saveClickListener = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first binding pass attaches the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending event bit is dropped. Only the listener
                // bit affects executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the event bit from setEvent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is recognised, and it is routed to setEvent. Any other id returns false so
        // the caller can tell the variable is unknown.
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.PublishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.PublishEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Marks the event bit. executeBindings takes no view action for it, but the rebind
            // request still schedules a pass that clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A bit set while this pass runs is therefore kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlebex.teacher.bamboo.ui.task.event.PublishEvent event = mEvent;

        // Listeners are attached only when bit 0x2 is set, which happens on the first pass or
        // after invalidateAll. After setEvent alone the flags are 0x1, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.previewButton.setOnClickListener(this.previewClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.garlebex.teacher.bamboo.ui.task.event.PublishEvent event = mEvent;



        // Case 1 comes from the preview listener and case 2 from the save listener. If no handler
        // is set, the click is dropped; any other id does nothing.
        switch(sourceId) {
            case 1: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onPreview();
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onSave();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
