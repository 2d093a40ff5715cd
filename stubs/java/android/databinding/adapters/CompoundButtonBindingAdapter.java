/*
 * Stand-in for the data binding runtime's CompoundButtonBindingAdapter: sets the checked
 * state only when it changes, so that no listener fires for nothing.
 */
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
