// Stand-in for TitleBar's (com.hjq.bar, not served) com.hjq.bar.style.CommonBarStyle: the base of the title bar
// styles, which leaves each part's drawable and colour, from the context, to the style.
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class CommonBarStyle {
    public abstract Drawable getTitleBarBackground(Context context);

    public abstract Drawable getBackButtonDrawable(Context context);

    public abstract Drawable getLeftTitleBackground(Context context);

    public abstract ColorStateList getLeftTitleColor(Context context);

    public abstract Drawable getRightTitleBackground(Context context);

    public abstract Drawable getLineDrawable(Context context);

    public abstract ColorStateList getRightTitleColor(Context context);

    public abstract ColorStateList getTitleTitleColor(Context context);
}
