// Stand-in for ShapeView's (com.hjq.shape, not served) com.hjq.shape.drawable.ExtendStateListDrawable: a state list
// drawable with a drawable for the default, pressed, checked, disabled, focused and selected states.
package com.hjq.shape.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class ExtendStateListDrawable extends StateListDrawable {

    private final Drawable[] slots = new Drawable[6];

    private void put(int slot, int[] stateSet, Drawable drawable) {
        addState(stateSet, drawable);
        slots[slot] = drawable;
    }

    public Drawable getDefaultDrawable() { return slots[0]; }

    public void setDefaultDrawable(Drawable drawable) { put(0, new int[]{}, drawable); }

    public Drawable getPressedDrawable() { return slots[1]; }

    public void setPressedDrawable(Drawable drawable) { put(1, new int[]{android.R.attr.state_pressed}, drawable); }

    public Drawable getCheckDrawable() { return slots[2]; }

    public void setCheckDrawable(Drawable drawable) { put(2, new int[]{android.R.attr.state_checked}, drawable); }

    public Drawable getDisabledDrawable() { return slots[3]; }

    public void setDisabledDrawable(Drawable drawable) { put(3, new int[]{-android.R.attr.state_enabled}, drawable); }

    public Drawable getFocusedDrawable() { return slots[4]; }

    public void setFocusedDrawable(Drawable drawable) { put(4, new int[]{android.R.attr.state_focused}, drawable); }

    public Drawable getSelectDrawable() { return slots[5]; }

    public void setSelectDrawable(Drawable drawable) { put(5, new int[]{android.R.attr.state_selected}, drawable); }
}
