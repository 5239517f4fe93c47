package o;

import android.graphics.ColorFilter;

/** The base of the app's color filters: holds the platform ColorFilter that draws them. */
public abstract class FilterBase {
    private final ColorFilter colorFilter;

    protected FilterBase(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }
}
