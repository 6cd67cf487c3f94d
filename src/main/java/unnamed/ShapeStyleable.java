/*
 * Lets a shape view supply its own styleable indices. Each getter returns the position of one
 * attribute in the view's obtained attribute array, not the attribute's value. This lets
 * ShapeAttributes read the same set of shape properties from any view's styleable.
 */
package unnamed;

/** The styleable attribute indices {@link ShapeAttributes} reads its shape from. */
public interface ShapeStyleable {
    int getShapeTypeId();
    int getWidthId();
    int getHeightId();
    /**
     * The plain solid colour, followed by its variants for the pressed, checked, disabled, focused
     * and selected states.
     */
    int getSolidColorId();
    int getSolidPressedColorId();
    int getSolidCheckedColorId();
    int getSolidDisabledColorId();
    int getSolidFocusedColorId();
    int getSolidSelectedColorId();
    /**
     * A radius for all corners, then one index for each corner.
     */
    int getRadiusId();
    int getTopLeftRadiusId();
    int getTopRightRadiusId();
    int getBottomRightRadiusId();
    int getBottomLeftRadiusId();
    /**
     * Fill gradient colours, followed below by the same three for the stroke gradient.
     */
    int getGradientStartColorId();
    int getGradientEndColorId();
    int getGradientCenterColorId();
    int getStrokeGradientStartColorId();
    int getStrokeGradientEndColorId();
    int getStrokeGradientCenterColorId();
    int getDashedId();
    int getGradientAngleId();
    int getGradientTypeId();
    int getGradientCenterXId();
    int getGradientCenterYId();
    int getGradientRadiusId();
    /**
     * The stroke colour and its five state variants, in the same order as the solid colours.
     */
    int getStrokeColorId();
    int getStrokePressedColorId();
    int getStrokeCheckedColorId();
    int getStrokeDisabledColorId();
    int getStrokeFocusedColorId();
    int getStrokeSelectedColorId();
    int getDashGapId();
    int getDashWidthId();
    int getStrokeWidthId();
    /**
     * Inner radius and thickness, each given both as a size and as a ratio.
     */
    int getInnerRadiusId();
    int getInnerRadiusRatioId();
    int getThicknessId();
    int getThicknessRatioId();
    /**
     * Shadow blur radius, colour and x and y offsets.
     */
    int getShadowRadiusId();
    int getShadowColorId();
    int getShadowDxId();
    int getShadowDyId();
}
