package o;

/**
 * Nine float values read by position; {@link AlphaValues} is one.
 */
public interface FloatValueSet {
  float getFirst();

  float getSecond();

  float getThird();

  float getFourth();

  float getFifth();

  float getSixth();

  float getSeventh();

  float getEighth();

  float getNinth();
}
