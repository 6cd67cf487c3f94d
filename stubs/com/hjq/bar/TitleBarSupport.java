// Stand-in for TitleBar's (com.hjq.bar, not served) resource helper: a drawable by id.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class TitleBarSupport {
    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
