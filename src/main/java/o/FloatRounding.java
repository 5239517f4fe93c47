package o;

public final class FloatRounding {
  /** Rounds to the nearest int, halves up (as Kotlin's roundToInt). */
  public static final int round(float value) {
    return Math.round(value);
  }

  /**
   * Rounds away from zero, then negates: 2.1 gives -3, -2.1 gives 3.
   */
  public static final int negatedRoundAwayFromZero(float value) {
    return -((int) roundAwayFromZero(value));
  }

  private static final float roundAwayFromZero(float value) {
    return value >= 0.0f ? (float) Math.ceil(value) : (float) Math.floor(value);
  }
}
