/*
 * Gives a threshold at a fixed fraction of 0.5 between two positions, by interpolating with
 * Interpolation.lerpFloat; equality, hashing and the text form all depend on that fraction alone.
 */
package app;

public final class FractionThreshold implements SwipeThreshold {
  private final float threshold = 0.5F;
  
  @Override
  public final float computeThreshold(float start, float end) {
    return Interpolation.lerpFloat(start, end, this.threshold);
  }
  
  @Override
  public final String toString() {
    return "FractionalThreshold(fraction=" + this.threshold + ')';
  }
  
  @Override
  public final int hashCode() {
    return Float.hashCode(this.threshold);
  }
  
  @Override
  public final boolean equals(Object other) {
    boolean bool;
    if (this == other)
      return true; 
    if (!(other instanceof FractionThreshold)) {
      bool = false;
    } else if (Float.compare(this.threshold, ((FractionThreshold)other).threshold) != 0) {
      bool = false;
    } else {
      bool = true;
    } 
    return bool;
  }
}
