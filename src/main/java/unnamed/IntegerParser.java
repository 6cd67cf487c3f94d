/*
 * Parses a JSON number as a scaled, rounded integer through a shared stateless instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {}

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        // Rounds to the nearest integer, so 2.4 with scale 2 gives 4.8, which becomes 5.
        return Math.round(PointFParser.parseFloat(reader) * scale);
    }
}
