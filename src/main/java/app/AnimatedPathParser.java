/*
 * Reads an animated position either as one combined path or as separate x and y values. parse
 * returns a keyframe list: a JSON array gives one path keyframe per element, and any other value
 * gives a single static point scaled by screen density. parseSplitPath walks an object's fields,
 * uses parse for the combined form and AnimatedValueParser for x and y, and notes expressions so
 * that one warning can be added to the composition.
 */
package app;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedPathParser {
  /**
   * selectName returns this name's position among three names: 0 is the combined path, 1 is x and
   * 2 is y, and any other result means an unmatched name.
   */
  private static final JsonTokenReader.Names emptyToken = ((JsonTokenReader.Names) null).of("", "", "");
  
  public static AnimatedPathValue parse(JsonTokenReader reader, AnimationComposition composition) throws IOException {
    ArrayList keyframes = new ArrayList();
    if (reader.peek() == JsonTokenReader.TokenType.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext())
        keyframes.add(PathKeyframeReader.parse(reader, composition)); 
      reader.endArray();
      // Runs over the complete list, so it must come after the last keyframe is read and the array
      // is closed.
      KeyframeLists.finish(keyframes);
    } else {
      keyframes.add(new StaticKeyframe(JsonPoints.readPoint(reader, ScreenDensity.scale())));
    } 
    return new AnimatedPathValue(keyframes);
  }
  
  static AnimatedValue<PointF, PointF> parseSplitPath(JsonTokenReader reader, AnimationComposition composition) throws IOException {
    reader.beginObject();
    boolean hasExpressions = false;
    AnimatedValue pathValue = null;
    AnimatedFloatValue xValue = null, yValue = null;
    // The loop has one exit, the return that follows END_OBJECT.
    while (true) {
      if (reader.peek() != JsonTokenReader.TokenType.END_OBJECT) {
        int index = reader.selectName(emptyToken);
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              // An unmatched name needs both the name and its value skipped, or the reader would
              // be left inside the value.
              reader.skipName();
              reader.skipValue();
              continue;
            } 
            // A string in place of a number is an expression: it is skipped and flagged, and
            // yValue stays null.
            if (reader.peek() == JsonTokenReader.TokenType.STRING) {
              reader.skipValue();
              hasExpressions = true;
            } else {
              yValue = AnimatedValueParser.parseFloat(reader, composition);
            } 
            continue;
          } 
          if (reader.peek() == JsonTokenReader.TokenType.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            xValue = AnimatedValueParser.parseFloat(reader, composition);
          } 
          continue;
        } 
        pathValue = parse(reader, composition);
        continue;
      } 
      reader.endObject();
      if (hasExpressions)
        composition.addWarning("Lottie doesn't support expressions."); 
      // A combined path wins even when x or y fields were also read.
      if (pathValue != null)
        return pathValue; 
      // Either part may be null if its field was missing or held an expression.
      return new SplitPathValue(xValue, yValue);
    } 
  }
}
