// Stand-in for TitleBar's (com.hjq.bar, not served) state-drawable builder, under the scrambled names the code uses:
// ቝ the default drawable, ಛ pressed, གྷ focused; श builds the state list.
package com.hjq.bar.uc9b;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class u936 {
    private Drawable normal, pressed, focused;

    public u936 ቝ(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public u936 ಛ(Drawable drawable) {
        pressed = drawable;
        return this;
    }

    public u936 གྷ(Drawable drawable) {
        focused = drawable;
        return this;
    }

    public StateListDrawable श() {
        StateListDrawable list = new StateListDrawable();
        if (pressed != null) list.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (focused != null) list.addState(new int[]{android.R.attr.state_focused}, focused);
        if (normal != null) list.addState(new int[]{}, normal);
        return list;
    }
}
