/*
 * Color filter that tints drawing with one color in SRC_ATOP mode, which keeps the destination's
 * alpha and replaces its color.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class getCar extends PorterDuffColorFilter {
    public getCar(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
