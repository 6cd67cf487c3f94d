/*
 * Title bar style with a black background, a solid white divider line and translucent white text
 * colours. The back button uses the bar_arrows_left_white drawable. The left and right buttons get
 * identical selector backgrounds: transparent at rest, with a faint white tint when pressed or
 * focused. Every getter builds a new object on each call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;
import com.hjq.bar.SelectorDrawable;
import com.hjq.bar.TitleBarSupport;
import com.hjq.bar.style.CommonBarStyle;

/**
 * 白色的样式
 */

public class WhiteTitleBarStyle extends CommonBarStyle {
    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.BLACK);
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_white);
    }

    @Override
    public Drawable getLeftTitleBackground(Context context) {
        // 0x66FFFFFF is white with alpha 0x66, that is 102 of 255 or about 40% opaque; the same
        // tint serves the pressed and focused states.
        SelectorDrawable.Builder drawableCreator = new SelectorDrawable.Builder();
        drawableCreator.setDefault(new ColorDrawable(Color.TRANSPARENT));
        drawableCreator.setPressed(new ColorDrawable(0x66FFFFFF));
        drawableCreator.setFocused(new ColorDrawable(0x66FFFFFF));

        return drawableCreator.build();
    }

    @Override
    public ColorStateList getLeftTitleColor(Context context) {
        // Alpha 0xCC (204 of 255, 80%) keeps the side texts fainter than the title, whose colour
        // uses 0xEE.
        return ColorStateList.valueOf(0xCCFFFFFF);
    }

    /**
     * Builds the same drawable as getLeftTitleBackground; change both together to keep them matching.
     */
    @Override
    public Drawable getRightTitleBackground(Context context) {
        SelectorDrawable.Builder drawableCreator = new SelectorDrawable.Builder();
        drawableCreator.setDefault(new ColorDrawable(Color.TRANSPARENT));
        drawableCreator.setPressed(new ColorDrawable(0x66FFFFFF));
        drawableCreator.setFocused(new ColorDrawable(0x66FFFFFF));

        return drawableCreator.build();
    }

    @Override
    public Drawable getLineDrawable(Context context) {
        return new ColorDrawable(Color.WHITE);
    }


    @Override
    public ColorStateList getRightTitleColor(Context context) {
        // Kept equal to the left title colour so both side buttons read the same.
        return ColorStateList.valueOf(0xCCFFFFFF);
    }

    @Override
    public ColorStateList getTitleTitleColor(Context context) {
        // Alpha 0xEE (238 of 255, about 93%) makes the title the most opaque text on the bar.
        return ColorStateList.valueOf(0xEEFFFFFF);
    }
}
