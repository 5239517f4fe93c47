package o;

import android.view.animation.Interpolator;

final class ScaledInterpolator implements Interpolator {
   final EasingCurve delegate;

   ScaledInterpolator(EasingCurve curve) {
      this.delegate = curve;
   }

   @Override
   public float getInterpolation(float input) {
      return (float)this.delegate.get(input);
   }
}
