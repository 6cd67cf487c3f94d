/*
 * Reads text colors, an optional gradient and an optional underline from a styled attribute array
 * when constructed, then applies them to one TextView through apply. If a gradient or an underline
 * is configured, apply replaces the view's text with a spannable carrying a gradient span, an
 * underline span or a combined span. That text is set through SensitiveTextAspect's onSetText
 * advice, using a join point prepared once in the static initializer. Otherwise apply sets a
 * ColorStateList built from the base and per-state colors. setBaseColor and resetSpan change which
 * of the two paths apply takes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

public final class TextColorBuilder {

    /**
     * Describes the setText call site. It is created once by initTrace in the static initializer
     * and passed to every join point that apply makes.
     */
    private static JoinPoint.StaticPart setTextStaticPart = null;

    private final TextView textView;

    private int baseColor;
    /**
     * Each state color stays null when its attribute is absent, and null keeps that state out of
     * buildColorStateList.
     */
    private Integer pressedColor;
    private Integer checkedColor;
    private Integer disabledColor;
    private Integer focusedColor;
    private Integer selectedColor;

    /**
     * Two colors (start, end) or three (start, middle, end). Null when no gradient is configured.
     */
    private int[] gradientColors;

    private int shadowColor;
    private int underlineColor;
    private int underlineThickness;

    public TextColorBuilder(TextView textView,
                            TypedArray typedArray,
                            TextStyleAttributes attributes) {

        this.textView = textView;

        // Falls back to the view's current default text color when the base color attribute is
        // missing.
        this.baseColor = typedArray.getColor(
                attributes.getBaseColorRes(),
                textView.getTextColors().getDefaultColor()
        );

        if (typedArray.hasValue(attributes.getPressedColorRes())) {
            this.pressedColor = typedArray.getColor(
                    attributes.getPressedColorRes(),
                    baseColor
            );
        }

        // Unlike the other state colors, the checked color also requires a positive attribute
        // index.
        if (attributes.getCheckedColorRes() > 0
                && typedArray.hasValue(attributes.getCheckedColorRes())) {
            this.checkedColor = typedArray.getColor(
                    attributes.getCheckedColorRes(),
                    baseColor
            );
        }

        if (typedArray.hasValue(attributes.getDisabledColorRes())) {
            this.disabledColor = typedArray.getColor(
                    attributes.getDisabledColorRes(),
                    baseColor
            );
        }

        if (typedArray.hasValue(attributes.getFocusedColorRes())) {
            this.focusedColor = typedArray.getColor(
                    attributes.getFocusedColorRes(),
                    baseColor
            );
        }

        if (typedArray.hasValue(attributes.getSelectedColorRes())) {
            this.selectedColor = typedArray.getColor(
                    attributes.getSelectedColorRes(),
                    baseColor
            );
        }

        // A gradient needs both a start and an end; a middle color on its own is ignored.
        if (typedArray.hasValue(attributes.getGradientStartRes())
                && typedArray.hasValue(attributes.getGradientEndRes())) {

            if (typedArray.hasValue(attributes.getGradientMiddleRes())) {
                gradientColors = new int[]{
                        typedArray.getColor(attributes.getGradientStartRes(), baseColor),
                        typedArray.getColor(attributes.getGradientMiddleRes(), baseColor),
                        typedArray.getColor(attributes.getGradientEndRes(), baseColor)
                };
            } else {
                gradientColors = new int[]{
                        typedArray.getColor(attributes.getGradientStartRes(), baseColor),
                        typedArray.getColor(attributes.getGradientEndRes(), baseColor)
                };
            }
        }

        // Shadow defaults to 0 when absent and is used only by the gradient span.
        shadowColor = typedArray.getColor(
                attributes.getShadowColorRes(),
                0
        );

        if (typedArray.hasValue(attributes.getUnderlineColorRes())) {
            this.underlineColor = typedArray.getColor(
                    attributes.getUnderlineColorRes(),
                    0
            );
        }

        if (typedArray.hasValue(attributes.getUnderlineThicknessRes())) {
            this.underlineThickness = typedArray.getDimensionPixelSize(
                    attributes.getUnderlineThicknessRes(),
                    0
            );
        }
    }

    public void resetSpan() {
        // Zeroing both makes hasUnderline false, so the next apply skips the underline span.
        this.underlineColor = 0;
        this.underlineThickness = 0;
    }

    public SpannableStringBuilder buildSpannable(CharSequence text) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);

        GradientSpan gradientSpan = null;

        if (hasGradient()) {
            gradientSpan = new GradientSpan();
            gradientSpan.setColors(gradientColors);
            gradientSpan.setShadowColor(shadowColor);
            gradientSpan.setShader(null);
        }

        UnderlineSpan underlineSpan = null;

        if (hasUnderline()) {
            underlineSpan = new UnderlineSpan();
            underlineSpan.setColor(underlineColor);
            underlineSpan.setThickness(underlineThickness);
        }

        // With both effects the text gets a single CombinedSpan of underline and gradient rather
        // than two separate spans.
        if (gradientSpan != null && underlineSpan != null) {
            // Every span covers the whole text. EXCLUSIVE_EXCLUSIVE keeps text later inserted at
            // either end outside the span.
            stringBuilder.setSpan(
                    new CombinedSpan(underlineSpan, gradientSpan),
                    0,
                    stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        } else if (gradientSpan != null) {
            stringBuilder.setSpan(
                    gradientSpan,
                    0,
                    stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        } else if (underlineSpan != null) {
            stringBuilder.setSpan(
                    underlineSpan,
                    0,
                    stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return stringBuilder;
    }

    public void clearGradientColors() {
        this.gradientColors = null;
    }

    public boolean hasGradient() {
        return gradientColors != null && gradientColors.length > 0;
    }

    public boolean hasUnderline() {
        // Both parts are needed: a color of 0, or a thickness of 0 or less, means no underline.
        return underlineColor != 0 && underlineThickness > 0;
    }

    public ColorStateList buildColorStateList() {

        // With no state colors the list holds just the base color for every state.
        if (pressedColor == null
                && checkedColor == null
                && disabledColor == null
                && focusedColor == null
                && selectedColor == null) {
            return ColorStateList.valueOf(baseColor);
        }

        // Six slots: up to five state colors plus the default entry.
        int[][] states = new int[6][];
        int[] colors = new int[6];

        int i = 0;

        // Order matters because ColorStateList uses the first state set that matches. A view that
        // is both pressed and checked takes the pressed color.
        if (pressedColor != null) {
            states[i] = new int[]{android.R.attr.state_pressed};
            colors[i] = pressedColor;
            i++;
        }

        if (checkedColor != null) {
            states[i] = new int[]{android.R.attr.state_checked};
            colors[i] = checkedColor;
            i++;
        }

        if (disabledColor != null) {
            // A negated attribute matches when the state is absent, so this entry applies to a
            // disabled view.
            states[i] = new int[]{-android.R.attr.state_enabled};
            colors[i] = disabledColor;
            i++;
        }

        if (focusedColor != null) {
            states[i] = new int[]{android.R.attr.state_focused};
            colors[i] = focusedColor;
            i++;
        }

        if (selectedColor != null) {
            states[i] = new int[]{android.R.attr.state_selected};
            colors[i] = selectedColor;
            i++;
        }

        // The empty state set matches any state, so it must come last as the fallback to the base
        // color.
        states[i] = new int[]{};
        colors[i] = baseColor;
        i++;

        // Trims unused slots. Example: with only pressed and disabled colors, i = 3, so the arrays
        // shrink to pressed, not-enabled and the base default.
        if (i != states.length) {
            int[][] validStates = new int[i][];
            int[] validColors = new int[i];

            System.arraycopy(states, 0, validStates, 0, i);
            System.arraycopy(colors, 0, validColors, 0, i);

            states = validStates;
            colors = validColors;
        }

        return new ColorStateList(states, colors);
    }

    public TextColorBuilder setBaseColor(int color) {
        baseColor = color;
        // Clearing the gradient lets the new base color show: apply now takes the ColorStateList
        // path unless an underline is still set.
        clearGradientColors();
        return this;
    }

    public void apply() {

        // The spannable path never calls setTextColor, so state colors apply only when neither a
        // gradient nor an underline is configured.
        boolean shouldApplySpannable = hasGradient()
                || hasUnderline();

        if (shouldApplySpannable) {
            TextView view = textView;

            // The spans are built over the view's current text, so apply must run after that text
            // is set.
            SpannableStringBuilder spannableText =
                    buildSpannable(view.getText());

            // The setText call is routed through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJoinPointWithArg(setTextStaticPart, this, view, spannableText);
            // The join point records the call site, this builder, the view and the spannable. The
            // same values go into the state array handed to ApplyTipAspectTask, and onSetText
            // receives that task instead of setText being called directly.
            SensitiveTextAspect aspect = SensitiveTextAspect.aspectOf();
            Object[] state = {this, view, spannableText, joinPoint};
            aspect.onSetText(new ApplyTipAspectTask(state).linkClosureAndJoinPoint(4112));

        } else {
            // Without spans the text itself is left unchanged and only its colors are replaced.
            textView.setTextColor(buildColorStateList());
        }
    }

    // Body of the setText call, run by the advice closure
    static final void applyText(TextColorBuilder builder, TextView textView, CharSequence spannableText, JoinPoint joinPoint) {
        textView.setText(spannableText);
    }

    private static void initTrace() {
        // Must run before any apply because apply reads setTextStaticPart; the static block
        // guarantees this.
        Factory factory = new Factory("TextColorBuilder.java", TextColorBuilder.class);
        setTextStaticPart = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 293);
    }

    static {
        initTrace();
    }
}
