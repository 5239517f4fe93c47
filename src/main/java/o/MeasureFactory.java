/*
 * Static helpers that build Measure values through Measure.Companion.
 */
package o;

public final class MeasureFactory {
   public static final Measure of(double value) {
      return Measure.Companion.create(value);
   }

   /**
    * The int argument is widened to double, so ofInt(3) gives the same result as of(3.0).
    */
   public static final Measure ofInt(int value) {
      return of(value);
   }

   public static final Measure scaled(double value) {
      return Measure.Companion.createScaled(1.0E6D);
   }

   public static final Measure defaultScaled() {
      return scaled(1.0E6D);
   }
}
