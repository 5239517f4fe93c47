/*
 * Time interpolator that mirrors another interpolator's output vertically.
 */
package o;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {
  private final TimeInterpolator interpolator;

  // Returns the interpolator unchanged when forward is true, otherwise a reversed wrapper.
  public static TimeInterpolator invertIf(boolean forward, TimeInterpolator interpolator) {
    return !forward ? new InvertedInterpolator(interpolator) : interpolator;
  }

  @Override
  public float getInterpolation(float input) {
    // Flips the wrapped curve: a linear interpolator at input 0.25 yields 0.75, so a forward curve
    // runs from 1 down to 0.
    return 1.0F - this.interpolator.getInterpolation(input);
  }

  public InvertedInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }
}
