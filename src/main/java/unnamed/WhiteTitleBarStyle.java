package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

/**
 * 白色的样式
 */

public class WhiteTitleBarStyle extends BaseTitleBarStyle {
    /**
     * Drawables and colors are built fresh on every call, so callers never share one instance.
     */
    @Override
    public Drawable ޏ(Context context) {
        return new ColorDrawable(Color.BLACK);
    }

    @Override
    public Drawable श(Context context) {
        return com.hjq.bar.u190a.ቝ(context, R.drawable.bar_arrows_left_white);
    }

    @Override
    public Drawable ਏ(Context context) {
        com.hjq.bar.uc9b.u936 drawableCreator = new com.hjq.bar.uc9b.u936();
        drawableCreator.ቝ(new ColorDrawable(Color.TRANSPARENT));
        // 0x66FFFFFF is white at alpha 102 of 255, about 40%.
        drawableCreator.ಛ(new ColorDrawable(0x66FFFFFF));
        drawableCreator.གྷ(new ColorDrawable(0x66FFFFFF));

        return drawableCreator.श();
    }

    @Override
    public ColorStateList ᘢ(Context context) {
        // 0xCCFFFFFF is white at alpha 204, about 80%.
        return ColorStateList.valueOf(0xCCFFFFFF);
    }

    /**
     * Builds the same drawable as ਏ; change both together to keep them matching.
     */
    @Override
    public Drawable ᓾ(Context context) {
        com.hjq.bar.uc9b.u936 drawableCreator = new com.hjq.bar.uc9b.u936();
        drawableCreator.ቝ(new ColorDrawable(Color.TRANSPARENT));
        drawableCreator.ಛ(new ColorDrawable(0x66FFFFFF));
        drawableCreator.གྷ(new ColorDrawable(0x66FFFFFF));

        return drawableCreator.श();
    }

    @Override
    public Drawable ଦ(Context context) {
        return new ColorDrawable(Color.WHITE);
    }


    @Override
    public ColorStateList ᇃ(Context context) {
        return ColorStateList.valueOf(0xCCFFFFFF);
    }

    @Override
    public ColorStateList ധ(Context context) {
        // 0xEEFFFFFF is white at alpha 238, about 93%.
        return ColorStateList.valueOf(0xEEFFFFFF);
    }
}
