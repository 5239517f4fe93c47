package o;

import androidx.constraintlayout.core.motion.utils.Easing;

/**
 * The base of the app's easing curves under the name they extend: the library's Easing, with the curve's
 * definition string in IconCompatParcelizer and the curve's value and slope under the names the curves override.
 */
public abstract class setUserInputEnabled extends Easing {
    String IconCompatParcelizer;

    /** The curve's value at x. */
    public abstract double read(double x);

    /** The curve's slope at x. */
    public abstract double IconCompatParcelizer(double x);

    @Override
    public double get(double x) {
        return read(x);
    }

    @Override
    public double getDiff(double x) {
        return IconCompatParcelizer(x);
    }
}
