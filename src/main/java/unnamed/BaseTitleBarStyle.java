package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Base of the title bar styles: each part's drawable or colour, from the context. */
public abstract class BaseTitleBarStyle {
    public abstract Drawable ޏ(Context context);

    public abstract Drawable श(Context context);

    public abstract Drawable ਏ(Context context);

    public abstract ColorStateList ᘢ(Context context);

    public abstract Drawable ᓾ(Context context);

    public abstract Drawable ଦ(Context context);

    public abstract ColorStateList ᇃ(Context context);

    public abstract ColorStateList ധ(Context context);
}
