// Stand-in for ShapeView's (com.hjq.shape, not served) layer drawable, under the scrambled names the code uses: a base drawable and five layer slots.
package com.hjq.shape.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class u936 extends LayerDrawable {

    private final Drawable[] slots = new Drawable[6];

    public u936() { super(new Drawable[0]); }

    public Drawable ቝ() { return slots[0]; }

    public void ዿ(Drawable base) { slots[0] = base; }

    public Drawable ఔ() { return slots[1]; }

    public void ਯ(Drawable layer) { slots[1] = layer; }

    public Drawable श() { return slots[2]; }

    public void ᤊ(Drawable layer) { slots[2] = layer; }

    public Drawable ಛ() { return slots[3]; }

    public void ᘥ(Drawable layer) { slots[3] = layer; }

    public Drawable གྷ() { return slots[4]; }

    public void Ѐ(Drawable layer) { slots[4] = layer; }

    public Drawable ᚱ() { return slots[5]; }

    public void ᘟ(Drawable layer) { slots[5] = layer; }
}
