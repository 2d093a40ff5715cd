/*
 * Connects a PersonInfoVm and a PersonInfoEvent to the person-info screen. setInfo subscribes to
 * the info object, and each property change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set; each value is read once, with a default when info is null. Five click
 * listeners built in the constructor each carry a number. A click reaches
 * _internalCallbackOnClick, which reads mEvent at that moment and calls the matching handler, so
 * replacing the event object needs no view update.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityMinePersoninfoBindingImpl extends ModuleActivityMinePersoninfoBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: toolbar goes to 13 and the portrait to 14, after slots 0 to 12 used by the bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.iv_portrait, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each field name is the slot in the bindings array that the view came from.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The id passed to each listener's constructor, not its field name, decides which case of
     * _internalCallbackOnClick a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleActivityMinePersoninfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 15-slot array, filling slots 13 and 14 from
        // sViewsWithIds and the rest from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMinePersoninfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot that setInfo uses. Slots 10, 14
        // and 13 become ckGender, ivPortrait and toolbar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[13]
            );
        // Clears the tag that mapBindings used to find the view, so the tag is free for other
        // uses.
        this.ckGender.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        // The listeners are built once here and reused; executeBindings attaches them only when
        // flag 0x400 is set.
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 3);
        // Forces the first full binding pass. Until that pass runs, the views show whatever the
        // layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with flag 10 (0x400).
                // Every mask tested in executeBindings contains 0x400, so the next pass rereads
                // all info properties and attaches the click listeners again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This includes the event bit 0x2, which executeBindings
     * clears without touching a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id; any other id returns false and stores nothing. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside the 0x7fd mask tested in executeBindings, so a new event updates no view.
     * The click handlers still use it, because they read mEvent at the moment of the click.
     */
    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event) {
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm info) {
        // Moves the observer from the previous info object to this one under local field 0, so its
        // property changes reach onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized(this) {
            // Bit 0x1 is in every info mask, so replacing info rereads all of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Only local field 0, info, is registered. Any other id returns false, which asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own dirty bit and returns true, which schedules a rebind;
     * BR._all marks the whole object, the same as a new info. An unknown property returns false
     * and leaves the views alone. Example: a userName change sets 0x8, and the next pass rereads
     * only userName and resets the text of mboundView3.
     */
    private boolean onChangeInfo(com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.modEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.enName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.genderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.num) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.school) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock. A change that arrives while views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when info is null or when the matching bit is clear: gender 0,
        // null strings and modEnable false.
        int infoGender = 0;
        java.lang.String infoBirthday = null;
        boolean infoGenderInt1 = false;
        java.lang.String infoGenderName = null;
        java.lang.String infoNum = null;
        boolean infoModEnable = false;
        java.lang.String infoSchool = null;
        com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event = mEvent;
        int infoModEnableViewVISIBLEViewINVISIBLE = 0;
        com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm info = mInfo;
        java.lang.String infoUserName = null;
        boolean infoModEnableBooleanTrueBooleanFalse = false;
        java.lang.String infoEnName = null;

        // 0x7fd covers every info bit plus flag 10 and leaves out the event bit 0x2, so a change
        // of event alone skips all reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x441 is flag 10, info.gender or a new info. Example: gender 1 makes infoGenderInt1
            // true, so ckGender is checked; any other value, or a null info, leaves it unchecked.
            if ((dirtyFlags & 0x441L) != 0) {
                    // read info.gender
                    infoGender = (info != null) ? info.getGender() : 0;


                    // read info.gender == 1
                    infoGenderInt1 = (infoGender) == (1);
                if((dirtyFlags & 0x441L) != 0) {
                    if(infoGenderInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            if ((dirtyFlags & 0x421L) != 0) {

                    // read info.birthday
                    infoBirthday = (info != null) ? info.getBirthday() : null;
            }


            if ((dirtyFlags & 0x601L) != 0) {

                    // read info.school
                    infoSchool = (info != null) ? info.getSchool() : null;
            }
            // 0x405 is flag 10, info.modEnable or a new info; this one read drives three views
            // further down.
            if ((dirtyFlags & 0x405L) != 0) {

                    // read info.modEnable
                    infoModEnable = (info != null) ? info.isModEnable() : false;
                if((dirtyFlags & 0x405L) != 0) {
                    if(infoModEnable) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read info.modEnable ? true : false
                    infoModEnableBooleanTrueBooleanFalse = ((infoModEnable) ? (true) : (false));
                    // read info.modEnable ? View.VISIBLE : View.INVISIBLE
                    infoModEnableViewVISIBLEViewINVISIBLE = ((infoModEnable) ? (View.VISIBLE) : (View.INVISIBLE));
            }


            if ((dirtyFlags & 0x409L) != 0) {

                    // read info.userName
                    infoUserName = (info != null) ? info.getUserName() : null;
            }


            if ((dirtyFlags & 0x411L) != 0) {

                    // read info.enName
                    infoEnName = (info != null) ? info.getEnName() : null;
            }


            if ((dirtyFlags & 0x481L) != 0) {

                    // read info.genderName
                    infoGenderName = (info != null) ? info.getGenderName() : null;
            }


            if ((dirtyFlags & 0x501L) != 0) {

                    // read info.num
                    infoNum = (info != null) ? info.getNum() : null;
            }
        }
        // The CheckBox is bound twice, each on its own bit: its checked state follows gender and
        // its label follows genderName.
        if ((dirtyFlags & 0x441L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ckGender, infoGenderInt1);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.ckGender, infoGenderName);
        }
        // Runs only on flag 10, which is the first pass or a later invalidateAll, since these
        // listeners never change. mboundView2 is left out here because its click handling follows
        // modEnable below.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, infoNum);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, infoSchool);
        }
        // setOnClick makes mboundView2 clickable only when modEnable is true, with the same
        // listener either way. With modEnable false, mboundView3 is disabled and mboundView4 turns
        // INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x405L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView2, mCallback2, infoModEnableBooleanTrueBooleanFalse);
            this.mboundView3.setEnabled(infoModEnable);
            this.mboundView4.setVisibility(infoModEnableViewVISIBLEViewINVISIBLE);
        }
        // mboundView3 takes its text from userName and its enabled state from modEnable, two
        // separate bits.
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, infoUserName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, infoEnName);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, infoBirthday);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches the id given to one listener: 1 is mboundView1 (onAvatar), 2 is
        // mboundView2 (onCnName), 3 is mboundView5 (onEnName), 4 is mboundView7 (onBirthday) and 5
        // is mboundView9 (onSex). When mEvent is null the click does nothing.
        switch(sourceId) {
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onCnName();
                }
                break;
            }
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onAvatar();
                }
                break;
            }
            case 5: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onSex();
                }
                break;
            }
            case 4: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onBirthday();
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onEnName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): event
        flag 2 (0x4L): info.modEnable
        flag 3 (0x8L): info.userName
        flag 4 (0x10L): info.enName
        flag 5 (0x20L): info.birthday
        flag 6 (0x40L): info.gender
        flag 7 (0x80L): info.genderName
        flag 8 (0x100L): info.num
        flag 9 (0x200L): info.school
        flag 10 (0x400L): null
    flag mapping end*/
}
