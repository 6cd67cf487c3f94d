package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class PointFParser {
  private static final JsonReader.u936 POINT_OPTIONS = JsonReader.u936.श("x", "y");

  /**
   * Only the first two numbers are kept; the loop consumes anything before END_ARRAY. With scale
   * 2, [10, 20, 5] gives (20, 40).
   */
  private static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {
    reader.ቝ();
    float x = (float) reader.ዿ();
    float y = (float) reader.ዿ();
    while (reader.ಝ() != JsonReader.Token.END_ARRAY) {
      reader.ധ();
    }
    reader.གྷ();
    return new PointF(x * scale, y * scale);
  }

  /**
   * Dispatches on the current token: a bare number, an array or an object. Any other token throws.
   */
  static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    switch (reader.ಝ()) {
      case NUMBER:
        return parseNumberPoint(reader, scale);
      case BEGIN_ARRAY:
        return parseArrayPoint(reader, scale);
      case BEGIN_OBJECT:
        return parseObjectPoint(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.ಝ());
    }
  }

  /**
   * Keys other than "x" and "y" are skipped, and a missing key leaves that coordinate 0.
   */
  private static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
    float x = 0;
    float y = 0;

    reader.ಛ();
    while (reader.ᚱ()) {
      switch (reader.ᨈ(POINT_OPTIONS)) {
        case 0:
          x = parseFloat(reader);
          break;
        case 1:
          y = parseFloat(reader);
          break;
        default:
          reader.ਏ();
          reader.ധ();
      }
    }
    reader.ఔ();
    return new PointF(x * scale, y * scale);
  }

  @ColorInt
  static int parseColor(JsonReader reader) throws IOException {
    reader.ቝ();
    // Components are 0..1 fractions times 255, truncated: 0.5 gives 127. Alpha is always 255 and
    // extra entries are ignored.
    int r = (int) (reader.ዿ() * 255);
    int g = (int) (reader.ዿ() * 255);
    int b = (int) (reader.ዿ() * 255);
    while (reader.ᚱ()) {
      reader.ധ();
    }
    reader.གྷ();
    return Color.argb(255, r, g, b);
  }

  private static PointF parseNumberPoint(JsonReader reader, float scale) throws IOException {
    float x = (float) reader.ዿ();
    float y = (float) reader.ዿ();
    while (reader.ᚱ()) {
      reader.ധ();
    }
    return new PointF(x * scale, y * scale);
  }

  static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.ቝ();
    // Each point is wrapped in its own array; the loop ends at the first element that is not an
    // array.
    while (reader.ಝ() == JsonReader.Token.BEGIN_ARRAY) {
      reader.ቝ();
      points.add(parsePoint(reader, scale));
      reader.གྷ();
    }
    reader.གྷ();
    return points;
  }

  static float parseFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.ಝ();
    switch (token) {
      case NUMBER:
        return (float) reader.ዿ();
      // From an array only the first number is used.
      case BEGIN_ARRAY:
        reader.ቝ();
        float val = (float) reader.ዿ();
        while (reader.ᚱ()) {
          reader.ധ();
        }
        reader.གྷ();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }
}
