package unnamed;

/** The styleable indexes a shape text view reads its text colours, gradient, shadow and underline from. */
public interface TextStyleAttributes {
    int getBaseColorRes();
    int getPressedColorRes();
    int getCheckedColorRes();
    int getDisabledColorRes();
    int getFocusedColorRes();
    int getSelectedColorRes();
    int getGradientStartRes();
    int getGradientMiddleRes();
    int getGradientEndRes();
    int getShadowColorRes();
    int getUnderlineColorRes();
    int getUnderlineThicknessRes();
}
