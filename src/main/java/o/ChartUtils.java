package o;

import android.content.res.Resources;

/** Unit conversions for the chart views. */
public final class ChartUtils {
    private ChartUtils() {
    }

    /** Converts a size in dp to pixels with the display density. */
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
