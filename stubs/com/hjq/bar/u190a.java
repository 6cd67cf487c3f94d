// Stand-in for TitleBar's (com.hjq.bar, not served) resource helper, under the scrambled names the code uses: a drawable by id.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class u190a {
    public static Drawable ቝ(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
