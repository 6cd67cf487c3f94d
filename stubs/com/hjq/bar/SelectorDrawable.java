// Stand-in for TitleBar's (com.hjq.bar, not served) state drawable and its builder: the default, pressed and focused
// drawables; build makes the state list.
package com.hjq.bar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectorDrawable extends StateListDrawable {

    public static final class Builder {
        private Drawable normal, pressed, focused;

        public Builder setDefault(Drawable drawable) {
            normal = drawable;
            return this;
        }

        public Builder setPressed(Drawable drawable) {
            pressed = drawable;
            return this;
        }

        public Builder setFocused(Drawable drawable) {
            focused = drawable;
            return this;
        }

        public SelectorDrawable build() {
            SelectorDrawable list = new SelectorDrawable();
            if (pressed != null) list.addState(new int[]{android.R.attr.state_pressed}, pressed);
            if (focused != null) list.addState(new int[]{android.R.attr.state_focused}, focused);
            if (normal != null) list.addState(new int[]{}, normal);
            return list;
        }
    }
}
