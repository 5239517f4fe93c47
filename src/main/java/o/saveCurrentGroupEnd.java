/*
 * Holds a ratio computed once from two logarithms and scales inputs by a fixed product of
 * constants.
 */
package o;

public final class saveCurrentGroupEnd {
  private static final float write;

  private static final float read(float paramFloat1, float paramFloat2) {
    return paramFloat2 * 386.0878F * 160.0F * paramFloat1;
  }

  public static final float write() {
    return write;
  }

  public static final float ActivityViewModelLazyKt(float paramFloat) {
    return read(0.84F, paramFloat);
  }

  static {
    // This is log base 0.9 of 0.78, about -0.2485 / -0.1054 ≈ 2.358.
    write = (float)(Math.log(0.78D) / Math.log(0.9D));
  }
}
