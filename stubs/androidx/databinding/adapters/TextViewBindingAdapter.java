// Stand-in for androidx.databinding:databinding-adapters (not served): sets a TextView's text from a binding.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Same plain text: skip, so the cursor and spans are not reset for nothing
        if (!(text instanceof Spanned) && text != null && TextUtils.equals(text, old)) return;
        view.setText(text);
    }
}
