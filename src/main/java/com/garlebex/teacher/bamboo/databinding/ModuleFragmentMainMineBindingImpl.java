/*
 * Connects the mine fragment layout to a MinePersonInfoEvent handler through three clickable rows.
 * mapBindings fills seven slots. Slots 0 to 3 hold the root and three LinearLayouts kept in
 * fields, and slots 4 to 6 hold the avatar and name views passed to the superclass. The
 * constructor creates callbacks 1 to 3, then invalidateAll sets dirty bit 0x2 so that the next
 * executeBindings attaches them to rows 1, 2 and 3. Each click is routed by callback id to
 * onPersonEvent, onSetting or onAbout on whatever mEvent holds at that moment.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleFragmentMainMineBindingImpl extends ModuleFragmentMainMineBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        // Numbering starts at 4 because slots 0 to 3 already hold the root and the three rows. The
        // constructor must read civ_avatar from slot 4, tv_name from slot 5 and tv_en_name from
        // slot 6.
        sViewsWithIds.put(R.id.tv_en_name, 6);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleFragmentMainMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMainMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes avatar, English name, then name, so slot 6 is passed before slot 5.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        // Callback ids 1, 2 and 3 match the cases in _internalCallbackOnClick that call
        // onPersonEvent, onSetting and onAbout.
        mCallback3 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 3);
        // This runs last so that all three callbacks exist before the scheduled pass attaches
        // them.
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
        // Only BR.event is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The bit is set under the lock so that it survives a concurrent flag swap in
            // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed together, so hasPendingBindings reports false until
            // another change sets a bit.
            mDirtyFlags = 0;
        }
        // Rows get their listeners only on a full invalidate (0x2). A new event alone (0x1)
        // changes no view, because each click reads mEvent directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent event = mEvent;
                if ((event) != (null)) {
                    event.onPersonEvent();
                }
                break;
            }
            case 2: {
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent event = mEvent;
                if ((event) != (null)) {
                    event.onSetting();
                }
                break;
            }
            case 3: {
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent event = mEvent;
                if ((event) != (null)) {
                    event.onAbout();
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
