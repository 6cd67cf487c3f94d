/*
 * Final class with one setter that takes a Drawable and is declared to return the builder.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableBuilder {

    public DrawableBuilder setDrawable(Drawable drawable) {
        throw null;
    }
}
