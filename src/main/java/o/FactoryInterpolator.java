package o;

import android.view.animation.Interpolator;

final class FactoryInterpolator implements Interpolator {
   final EasingCurve delegate;

   FactoryInterpolator(EasingCurve curve) {
      this.delegate = curve;
   }

   @Override
   public float getInterpolation(float input) {
      return (float)this.delegate.get(input);
   }
}
