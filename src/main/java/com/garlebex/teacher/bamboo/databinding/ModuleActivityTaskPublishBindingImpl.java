/*
 * Concrete binding for the publish layout. It fills its views from a 24-slot array and wires seven
 * click listeners, each of which calls back into _internalCallbackOnClick with an id from 1 to 7.
 * It copies five vm strings into one image view and four text views. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose bits are set: 0x1 stands for vm, 0x2
 * for event and 0x4 for listener setup. The event is never bound to a view; it is read from mEvent
 * at click time.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskPublishBindingImpl extends ModuleActivityTaskPublishBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 23 hold views found by id. Slots 0 to 12 are filled by mapBindings from
        // views without an entry here, and tvTime sits at slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ll_select, 14);
        sViewsWithIds.put(R.id.ll_no_task, 15);
        sViewsWithIds.put(R.id.ll_task, 16);
        sViewsWithIds.put(R.id.ll_listener, 17);
        sViewsWithIds.put(R.id.ll_read, 18);
        sViewsWithIds.put(R.id.ll_review_reset, 19);
        sViewsWithIds.put(R.id.recy_practice, 20);
        sViewsWithIds.put(R.id.et_title, 21);
        sViewsWithIds.put(R.id.recy, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ModuleActivityTaskPublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 to 23; 23 is the highest slot, used by progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskPublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: etTitle comes from slot
        // 21, while tvTime comes from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once its slot is read, so the tags are free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        // tvTime comes from a bound slot rather than an id entry, so its tag is cleared here as
        // well.
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        // Each listener carries its own id, and _internalCallbackOnClick switches on that id to
        // pick the event method. The listeners are created before invalidateAll so they exist when
        // the first pass attaches them.
        mCallback2 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 7);
        // The first pass attaches the listeners. vm is still null at that point, so the five views
        // receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also satisfies the vm check, because 0x4 & 0x5 is 0x4. So invalidateAll both
                // reattaches the listeners and rereads vm.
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
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout. A known id with a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x5 checks in executeBindings. Observers of this binding
            // are then told vm changed, and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings: 0x2 & 0x5 and 0x2 & 0x4 are both zero.
            // The pass it triggers only clears the flag, and the new event matters only when a
            // click reads mEvent.
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed under the lock. A setter running on another thread
            // either falls into this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImg = null;
        java.lang.String vmBookTitle = null;
        java.lang.String vmTitle1 = null;
        java.lang.String vmTitle2 = null;
        java.lang.String vmTypeName = null;
        // mVm is read once into a local, so all five values come from the same object even if
        // setVm runs during the pass.
        com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm vm = mVm;

        // Example: after setVm on a new binding the flags are 0x4 | 0x1 = 0x5, so this block and
        // both blocks below run. A later setVm alone gives 0x1, which refreshes the texts but
        // skips the listener block. When vm is null, all five strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.img
                    vmImg = vm.getImg();
                    // read vm.bookTitle
                    vmBookTitle = vm.getBookTitle();
                    // read vm.title1
                    vmTitle1 = vm.getTitle1();
                    // read vm.title2
                    vmTitle2 = vm.getTitle2();
                    // read vm.typeName
                    vmTypeName = vm.getTypeName();
                }
        }
        // Listener wiring runs only when 0x4 is set, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
            this.tvTime.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // BindingUtil is referenced from this same package. vmImg is null whenever vm was
            // null.
            BindingUtil.loadImage(this.mboundView4, vmImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBookTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTitle1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTitle2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTypeName);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // mEvent is copied once, so a concurrent setEvent cannot swap it between the null check
        // and the call.
        com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent event = mEvent;

        eventJavaLangObjectNull = (event) != (null);
        // With no event set, every click is silently dropped.
        if (!eventJavaLangObjectNull) {
            return;
        }
        // Ids match the listeners: 1 to 3 are on the first three text views, 4 and 5 on text views
        // 9 and 10, 6 on tvTime, and 7 on the check box. Only id 7 passes the clicked view on, so
        // the check box itself can be inspected.
        switch(sourceId) {
            case 1: {
                event.onPublish();
                break;
            }
            case 2: {
                event.onListenTask();
                break;
            }
            case 3: {
                event.onUnitTask();
                break;
            }
            case 4: {
                event.onPreView();
                break;
            }
            case 5: {
                event.onReChoice();
                break;
            }
            case 6: {
                event.onSelectTime();
                break;
            }
            case 7: {
                event.onCheckAll(callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): event
        flag 2 (0x4L): null
        flag mapping end*/
}
