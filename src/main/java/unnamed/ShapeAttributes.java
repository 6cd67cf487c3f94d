/*
 * Reads shape styling from a view's XML attributes once, in the constructor, and turns it into the
 * view's background. applyBackground calls createDrawable, which fills one ShapeDrawable with the
 * shared geometry and the base fill and stroke. If any per-state color is set, it wraps that shape
 * in an ExtendStateListDrawable that holds one more shape for each such state. applyAttributes
 * copies the fields onto a drawable, with optional fill and stroke overrides. withSolidColor
 * changes the stored state, and nothing on screen changes until applyBackground runs again.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.drawable.ExtendStateListDrawable;
import com.hjq.shape.drawable.ShapeDrawable;

public final class ShapeAttributes {

    /**
     * The view whose current background createDrawable reuses and applyBackground replaces.
     */
    private final View targetView;
    private int shapeType;
    private int width;
    private int height;
    private int solidColor;
    private Integer solidPressedColor, solidCheckedColor, solidDisabledColor, solidFocusedColor, solidSelectedColor;
    /**
     * The corner radii are held as floats but read as whole pixels, so they never carry a
     * fraction.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    /**
     * The fill gradient is either null or holds the start and end colors with an optional centre
     * color between them, so its length is 2 or 3.
     */
    private int[] gradientColors;
    /**
     * The stroke gradient follows the same shape as the fill gradient but is set independently of
     * it.
     */
    private int[] strokeGradientColors;
    private boolean dashed;
    private int gradientAngle;
    private int gradientType;
    private float gradientCenterX;
    private float gradientCenterY;
    private int gradientRadius;
    private int strokeColor;
    private Integer strokePressedColor, strokeCheckedColor, strokeDisabledColor, strokeFocusedColor, strokeSelectedColor;
    private int dashGap;
    private int dashWidth;
    private int strokeWidth;
    private int innerRadius;
    private float innerRadiusRatio;
    private int thickness;
    private float thicknessRatio;
    private int shadowRadius;
    private int shadowColor;
    private int shadowDx;
    private int shadowDy;

    /**
     * Defaults for absent attributes: width, height, innerRadius and thickness -1, innerRadiusRatio
     * 3.0, thicknessRatio 9, gradient centre 0.5/0.5, shadow color 0x10000000. The state colors stay
     * null unless present, so null means "not set" and stays distinct from a transparent 0.
     */
    public ShapeAttributes(View view, TypedArray typedArray, ShapeStyleable attrStyleable) {
        targetView = view;

        shapeType = typedArray.getInt(
                attrStyleable.getShapeTypeId(), 0);

        // getDimensionPixelSize rounds and turns any non-zero size below one pixel into 1. The
        // getDimensionPixelOffset calls further down truncate instead.
        width = typedArray.getDimensionPixelSize(
                attrStyleable.getWidthId(), -1);
        height = typedArray.getDimensionPixelSize(
                attrStyleable.getHeightId(), -1);

        solidColor = typedArray.getColor(
                attrStyleable.getSolidColorId(), 0);
        // The hasValue check keeps an absent pressed color null. Reading with getColor alone would
        // give 0 and build a transparent pressed state.
        if (typedArray.hasValue(attrStyleable.getSolidPressedColorId())) {
            solidPressedColor = typedArray.getColor(attrStyleable.getSolidPressedColorId(), 0);
        }

        // The checked ids are read only when positive. A non-positive id leaves the color
        // null, as if the attribute were absent.
        if (attrStyleable.getSolidCheckedColorId() > 0 &&
                typedArray.hasValue(attrStyleable.getSolidCheckedColorId())) {
            solidCheckedColor = typedArray.getColor(attrStyleable.getSolidCheckedColorId(), 0);
        }

        if (typedArray.hasValue(attrStyleable.getSolidDisabledColorId())) {
            solidDisabledColor = typedArray.getColor(attrStyleable.getSolidDisabledColorId(), 0);
        }

        if (typedArray.hasValue(attrStyleable.getSolidFocusedColorId())) {
            solidFocusedColor = typedArray.getColor(attrStyleable.getSolidFocusedColorId(), 0);
        }

        if (typedArray.hasValue(attrStyleable.getSolidSelectedColorId())) {
            solidSelectedColor = typedArray.getColor(attrStyleable.getSolidSelectedColorId(), 0);
        }

        // The shared radius is the fallback for each corner. For example, radius 8px with
        // topLeftRadius 4px gives corners 4, 8, 8, 8.
        int defaultRadius = typedArray.getDimensionPixelSize(
                attrStyleable.getRadiusId(), 0);
        topLeftRadius = typedArray.getDimensionPixelSize(
                attrStyleable.getTopLeftRadiusId(), defaultRadius);
        topRightRadius = typedArray.getDimensionPixelSize(
                attrStyleable.getTopRightRadiusId(), defaultRadius);
        bottomRightRadius = typedArray.getDimensionPixelSize(
                attrStyleable.getBottomRightRadiusId(), defaultRadius);
        bottomLeftRadius = typedArray.getDimensionPixelSize(
                attrStyleable.getBottomLeftRadiusId(), defaultRadius);

        // A gradient is built only when both start and end are present. A centre color alone, or a
        // start without an end, leaves the array null and the plain solid color is used.
        if (typedArray.hasValue(attrStyleable.getGradientStartColorId()) &&
                typedArray.hasValue(attrStyleable.getGradientEndColorId())) {
            // The array order is start, centre, end, so the centre color is always the middle
            // entry.
            if (typedArray.hasValue(attrStyleable.getGradientCenterColorId())) {
                gradientColors = new int[]{
                        typedArray.getColor(attrStyleable.getGradientStartColorId(), 0),
                        typedArray.getColor(attrStyleable.getGradientCenterColorId(), 0),
                        typedArray.getColor(attrStyleable.getGradientEndColorId(), 0)};
            } else {
                gradientColors = new int[]{
                        typedArray.getColor(attrStyleable.getGradientStartColorId(), 0),
                        typedArray.getColor(attrStyleable.getGradientEndColorId(), 0)};
            }
        }

        // The stroke gradient uses the same rules as the fill gradient, read from its own
        // attributes.
        if (typedArray.hasValue(attrStyleable.getStrokeGradientStartColorId()) &&
                typedArray.hasValue(attrStyleable.getStrokeGradientEndColorId())) {
            if (typedArray.hasValue(attrStyleable.getStrokeGradientCenterColorId())) {
                strokeGradientColors = new int[]{
                        typedArray.getColor(attrStyleable.getStrokeGradientStartColorId(), 0),
                        typedArray.getColor(attrStyleable.getStrokeGradientCenterColorId(), 0),
                        typedArray.getColor(attrStyleable.getStrokeGradientEndColorId(), 0)};
            } else {
                strokeGradientColors = new int[]{
                        typedArray.getColor(attrStyleable.getStrokeGradientStartColorId(), 0),
                        typedArray.getColor(attrStyleable.getStrokeGradientEndColorId(), 0)};
            }
        }

        dashed = typedArray.getBoolean(attrStyleable.getDashedId(), false);
        // The angle is read as a float and cast to int, which drops the fraction: 45.9 becomes 45.
        gradientAngle = (int) typedArray.getFloat(attrStyleable.getGradientAngleId(), 0f);
        gradientType = typedArray.getInt(attrStyleable.getGradientTypeId(), 0);
        gradientCenterX = typedArray.getFloat(attrStyleable.getGradientCenterXId(), 0.5f);
        gradientCenterY = typedArray.getFloat(attrStyleable.getGradientCenterYId(), 0.5f);
        // The gradient radius falls back to the shared corner radius, not to 0. Radius 8px with no
        // gradient radius set gives 8.
        gradientRadius = typedArray.getDimensionPixelSize(attrStyleable.getGradientRadiusId(), defaultRadius);
        strokeColor = typedArray.getColor(attrStyleable.getStrokeColorId(), 0);
        if (typedArray.hasValue(attrStyleable.getStrokePressedColorId())) {
            strokePressedColor = typedArray.getColor(attrStyleable.getStrokePressedColorId(), 0);
        }

        if (attrStyleable.getStrokeCheckedColorId() > 0 &&
                typedArray.hasValue(attrStyleable.getStrokeCheckedColorId())) {
            strokeCheckedColor = typedArray.getColor(attrStyleable.getStrokeCheckedColorId(), 0);
        }

        if (typedArray.hasValue(attrStyleable.getStrokeDisabledColorId())) {
            strokeDisabledColor = typedArray.getColor(attrStyleable.getStrokeDisabledColorId(), 0);
        }

        if (typedArray.hasValue(attrStyleable.getStrokeFocusedColorId())) {
            strokeFocusedColor = typedArray.getColor(attrStyleable.getStrokeFocusedColorId(), 0);
        }

        if (typedArray.hasValue(attrStyleable.getStrokeSelectedColorId())) {
            strokeSelectedColor = typedArray.getColor(attrStyleable.getStrokeSelectedColorId(), 0);
        }

        // A stroke width left at 0 makes hasStroke false, even when a stroke color is set.
        dashGap = typedArray.getDimensionPixelSize(attrStyleable.getDashGapId(), 0);
        dashWidth = typedArray.getDimensionPixelSize(attrStyleable.getDashWidthId(), 0);
        strokeWidth = typedArray.getDimensionPixelSize(attrStyleable.getStrokeWidthId(), 0);
        // getDimensionPixelOffset truncates, so 2.7px becomes 2 pixels.
        innerRadius = typedArray.getDimensionPixelOffset(attrStyleable.getInnerRadiusId(), -1);
        innerRadiusRatio = typedArray.getFloat(attrStyleable.getInnerRadiusRatioId(), 3.0f);
        thickness = typedArray.getDimensionPixelOffset(attrStyleable.getThicknessId(), -1);
        thicknessRatio = typedArray.getFloat(attrStyleable.getThicknessRatioId(), 9f);
        shadowRadius = typedArray.getDimensionPixelSize(attrStyleable.getShadowRadiusId(), 0);
        shadowColor = typedArray.getColor(attrStyleable.getShadowColorId(), 0x10000000);
        shadowDx = typedArray.getDimensionPixelOffset(attrStyleable.getShadowDxId(), 0);
        shadowDy = typedArray.getDimensionPixelOffset(attrStyleable.getShadowDyId(), 0);
    }

    /**
     * Clearing the fill gradient is required, because in applyAttributes a gradient takes
     * precedence over solidColor. Without it the new color would not show. The method returns this
     * for chaining but does not redraw, so call applyBackground afterwards.
     */
    public ShapeAttributes withSolidColor(int color) {
        solidColor = color;
        resetGradientColors();
        return this;
    }


    /**
     * Convert parsed attributes into a Drawable ready to apply to the view.
     *
     * @return Background drawable for the view.
     */
    public Drawable createDrawable() {
        // True when any state has its own fill or stroke color set.
        boolean hasStateSolidColor = solidPressedColor != null || solidCheckedColor != null || solidDisabledColor != null || solidFocusedColor != null || solidSelectedColor != null;
        // Stroke-only state colors count too, so a pressed stroke color alone is enough to build a
        // state list.
        boolean hasStateStrokeColor = strokePressedColor != null || strokeCheckedColor != null || strokeDisabledColor != null || strokeFocusedColor != null || strokeSelectedColor != null;
        // Nothing visible to draw: no gradients, no state colors, and transparent (0) fill and
        // stroke. The null return makes applyBackground keep the current background.
        if (!hasGradient() && !hasStrokeGradient()
                && solidColor == 0
                && !hasStateSolidColor
                && strokeColor == 0
                && !hasStateStrokeColor) {
            // Size, radius and shadow are not checked here. With fill and stroke both 0 and no
            // gradient or state color, the background stays unchanged whatever they hold.
            return null;
        }

        // Reuses the current background where possible. From an ExtendStateListDrawable, its default drawable is
        // taken. toShapeDrawable keeps it only if it is already a ShapeDrawable.
        Drawable viewBackground = targetView.getBackground();

        // Because an existing ShapeDrawable is reused, a second applyBackground overwrites the
        // attributes of the same instance set the last time.
        ShapeDrawable shapeDrawable;
        if (viewBackground instanceof ExtendStateListDrawable) {
            ExtendStateListDrawable viewStateListDrawable = (ExtendStateListDrawable) viewBackground;
            shapeDrawable = toShapeDrawable(viewStateListDrawable.getDefaultDrawable());
        } else {
            shapeDrawable = toShapeDrawable(viewBackground);
        }

        // Null overrides give the base shape its fill and stroke from the stored fields and
        // gradients.
        applyAttributes(shapeDrawable, null, null);

        // Without state colors, only the single shape is returned.
        if (!hasStateSolidColor && !hasStateStrokeColor) {
            return shapeDrawable;
        }

        // A new state list is made on each call. Its getters feed toShapeDrawable, which gives a
        // fresh ShapeDrawable unless the list already holds one.
        ExtendStateListDrawable stateListDrawable = new ExtendStateListDrawable();

        // Each state is built only if its solid or stroke color is set. The solid color overrides the
        // fill and the stroke color overrides the stroke. All geometry is shared with the base shape.
        if (solidPressedColor != null || strokePressedColor != null) {
            // A state with only a stroke color keeps the default fill, gradient or solidColor,
            // because the null fill override falls through in applyAttributes.
            ShapeDrawable pressedDrawable = toShapeDrawable(stateListDrawable.getPressedDrawable());
            applyAttributes(pressedDrawable, solidPressedColor, strokePressedColor);
            stateListDrawable.setPressedDrawable(pressedDrawable);
        }

        if (solidCheckedColor != null || strokeCheckedColor != null) {
            ShapeDrawable checkedDrawable = toShapeDrawable(stateListDrawable.getCheckDrawable());
            applyAttributes(checkedDrawable, solidCheckedColor, strokeCheckedColor);
            stateListDrawable.setCheckDrawable(checkedDrawable);
        }

        if (solidDisabledColor != null || strokeDisabledColor != null) {
            ShapeDrawable disabledDrawable = toShapeDrawable(stateListDrawable.getDisabledDrawable());
            applyAttributes(disabledDrawable, solidDisabledColor, strokeDisabledColor);
            stateListDrawable.setDisabledDrawable(disabledDrawable);
        }

        if (solidFocusedColor != null || strokeFocusedColor != null) {
            ShapeDrawable focusedDrawable = toShapeDrawable(stateListDrawable.getFocusedDrawable());
            applyAttributes(focusedDrawable, solidFocusedColor, strokeFocusedColor);
            stateListDrawable.setFocusedDrawable(focusedDrawable);
        }

        if (solidSelectedColor != null || strokeSelectedColor != null) {
            ShapeDrawable selectedDrawable = toShapeDrawable(stateListDrawable.getSelectDrawable());
            applyAttributes(selectedDrawable, solidSelectedColor, strokeSelectedColor);
            stateListDrawable.setSelectDrawable(selectedDrawable);
        }

        // The default entry is the base shape built above, which may be the view's previous
        // ShapeDrawable.
        stateListDrawable.setDefaultDrawable(shapeDrawable);

        return stateListDrawable;
    }

    /**
     * Only a positive stroke width counts. Together with hasShadow, this decides the software
     * layer in applyBackground.
     */
    public boolean hasStroke() {
        return strokeWidth > 0;
    }

    /**
     * Never returns null. An existing ShapeDrawable is returned as is, so attributes are applied onto that
     * same instance.
     */
    @NonNull
    public ShapeDrawable toShapeDrawable(Drawable drawable) {
        if (drawable instanceof ShapeDrawable) {
            return (ShapeDrawable) drawable;
        }
        return new ShapeDrawable();
    }

    /**
     * The drawable is built first. The layer type and background change only when createDrawable
     * returns a drawable. The method only ever sets the software layer and does not restore an
     * earlier type.
     */
    public void applyBackground() {
        Drawable backgroundDrawable = createDrawable();
        if (backgroundDrawable == null) {
            return;
        }

        //如果设置了 stroke 或者是 shadow 必须使用软件渲染方式
        if (hasStroke() || hasShadow()) {
            targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        targetView.setBackground(backgroundDrawable);
    }

    /**
     * Only the fill gradient is cleared. The stroke gradient stays, so later fills fall back to
     * solidColor while strokes keep their gradient.
     */
    public void resetGradientColors() {
        gradientColors = null;
    }

    public boolean hasStrokeGradient() {
        // The length check also rejects an empty array, though the constructor builds only arrays
        // of length 2 or 3.
        return strokeGradientColors != null && strokeGradientColors.length > 0;
    }

    /**
     * Geometry, dash, gradient layout and shadow are copied unchanged. Each color is then picked
     * in this order: the explicit override, else the gradient array, else the plain field. For
     * example, a pressed fill of red with a fill gradient set gives a solid red pressed shape,
     * while the default shape keeps the gradient.
     */
    public void applyAttributes(ShapeDrawable shapeDrawable, @Nullable Integer solidColor, @Nullable Integer strokeColor) {
        shapeDrawable.setShape(shapeType);
        shapeDrawable.setSize(width, height);
        shapeDrawable.setRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        shapeDrawable.ᓹ(dashed);
        shapeDrawable.ᒛ(dashGap);
        shapeDrawable.ᛜ(dashWidth, strokeWidth);
        shapeDrawable.setGradientAngle(gradientAngle);
        shapeDrawable.setGradientType(gradientType);
        shapeDrawable.setGradientRadius(gradientRadius);
        shapeDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
        shapeDrawable.setInnerRadiusRatio(innerRadiusRatio);
        shapeDrawable.setInnerRadius(innerRadius);
        shapeDrawable.setThicknessRatio(thicknessRatio);
        shapeDrawable.setThickness(thickness);
        shapeDrawable.setShadowSize(shadowRadius);
        shapeDrawable.setShadowColor(shadowColor);
        shapeDrawable.setShadowOffsetX(shadowDx);
        shapeDrawable.setShadowOffsetY(shadowDy);

        if (solidColor != null) {
            shapeDrawable.setSolidColor(solidColor);
        } else if (hasGradient()) {
            shapeDrawable.setSolidColor(gradientColors);
        } else {
            shapeDrawable.setSolidColor(this.solidColor);
        }

        if (strokeColor != null) {
            shapeDrawable.setStrokeColor(strokeColor);
        } else if (hasStrokeGradient()) {
            shapeDrawable.setStrokeColor(strokeGradientColors);
        } else {
            shapeDrawable.setStrokeColor(this.strokeColor);
        }
    }

    /**
     * Only a positive radius counts. A shadow color or offsets alone do not switch the layer type.
     */
    public boolean hasShadow() {
        return shadowRadius > 0;
    }

    public boolean hasGradient() {
        return gradientColors != null && gradientColors.length > 0;
    }
}
