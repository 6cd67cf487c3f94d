/*
 * Reads one stroke object from a Lottie JSON stream into a ShapeStroke, including color, width,
 * opacity, cap, join, miter limit, hidden flag and dash pattern. Dash entries are split into an
 * offset and a list of dash and gap values. Any entry in that list also marks the composition as
 * having a dash pattern.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

 class ShapeStrokeParser {
    /**
     * The order of these keys fixes the case indices in the switch below.
     */
    private static JsonReader.Options PROPERTY_NAMES = JsonReader.Options
            .of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    private static final JsonReader.Options DASH_PATTERN_NAMES = JsonReader.Options.of("n", "v");

    static ShapeStroke parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableIntegerValue opacity = null;
        AnimatableColorValue color = null;
        AnimatableFloatValue width = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        // Stays 0 when "ml" is absent. hidden likewise defaults to false.
        float miterLimit = 0f;

        AnimatableFloatValue offset = null;
        boolean hidden = false;

        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    width = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 4:
                    // JSON cap and join values are 1-based, so "lc": 2 selects values()[1]. A
                    // value outside the enum range throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        AnimatableFloatValue val = null;
                        // Each dash entry is an object with a type name "n" and an animated value
                        // "v".
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(DASH_PATTERN_NAMES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = AnimatableValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    // Unknown dash keys are consumed, name and value alike, so the
                                    // inner loop keeps moving.
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // "o" sets the offset, and "d" and "g" are appended in stream order. Other
                        // names are dropped. An entry with no "n" leaves n null, and a switch on a
                        // null String throws NullPointerException.
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                composition.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();
                    if (lineDashPattern.size() == 1) {
                        // If there is only 1 value then it is meant to be the length of the line. Android
                        // doesn't let dashes have a zero length so this is a work around.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        // Without "o", opacity becomes a single keyframe of 100, so every ShapeStroke gets an
        // opacity value.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(
                    Collections.singletonList(new Keyframe2<>(100)));
        }

        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
                miterLimit, hidden);
    }
}
