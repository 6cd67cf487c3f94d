/*
 * Builds rounded solid-colour backgrounds and combines them into button state lists:
 * createStateButton derives a darker pressed colour through ColorUtils.darken,
 * createStateButtonWithColors turns both colours into round rects, and buildStateList maps the
 * pressed, enabled and fallback states.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 描述：Drawable工具类
 */

public class DrawableUtils
{
	//颜色按钮背景
	public static StateListDrawable createStateButton(int radius, int color)
	{
		return createStateButtonWithColors(radius, ColorUtils.darken(color), color);
	}

	public static GradientDrawable createRoundRect(int radius, int color)
	{
		GradientDrawable colorDrawable = new GradientDrawable();
		colorDrawable.setCornerRadius(radius);
		colorDrawable.setColor(color);
		colorDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
		return colorDrawable;
	}

	public static StateListDrawable buildStateList(Drawable pressed, Drawable enable)
	{

		StateListDrawable bg = new StateListDrawable();
		// A state list uses the first entry whose states all match, so pressed must come before
		// plain enabled, and the empty set must come last because it matches any state.
		bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
		bg.addState(new int[]{android.R.attr.state_enabled}, enable);
		//其余状态（不可用）显示灰色
		GradientDrawable disabled = createRoundRect(10, Color.GRAY);
		bg.addState(new int[]{}, disabled);

		return bg;
	}

	public static StateListDrawable createStateButtonWithColors(int radius, int pressedColor, int enableColor)
	{
		Drawable pressed = createRoundRect(radius, pressedColor);
		Drawable enable = createRoundRect(radius, enableColor);
		return buildStateList(pressed, enable);
	}

}
