/*
 * Stand-in for the data binding runtime's TextViewBindingAdapter: sets a TextView's text
 * only when it differs, so that an EditText's cursor is not reset by a rebind.
 */
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
