/*
 * Static helper that bounds an int between a floor and a fixed ceiling.
 */
package o;

public final class BoundedMath extends File {

  public static int clamp(int x, int min, int max) {
    return Math.min(Math.max(x, min), 1073741823);
  }

}
