/*
 * Wraps a constraintlayout Easing curve as an Android Interpolator and returns the curve's value
 * at each input.
 */
package o;

import android.view.animation.Interpolator;

final class ScaledInterpolator implements Interpolator {
   final androidx.constraintlayout.core.motion.utils.Easing delegate;

   ScaledInterpolator(androidx.constraintlayout.core.motion.utils.Easing curve) {
      this.delegate = curve;
   }

   @Override
   public float getInterpolation(float input) {
      // The double from Easing.get is narrowed to float, as Interpolator requires.
      return (float)this.delegate.get(input);
   }
}
