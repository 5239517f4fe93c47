/*
 * Interpolator base type that adds a currentValue query every concrete subclass must supply.
 */
package o;

import android.view.animation.Interpolator;

public abstract class AbstractInterpolator implements Interpolator {
   public abstract float currentValue();
}
