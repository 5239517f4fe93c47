package core;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Reads the screen size and density an activity is shown with from its resources. */
public final class ActivityMetricsReader {

    public ActivityMetrics read(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return new ActivityMetrics.Builder()
                .screenWidth(displayMetrics.widthPixels)
                .screenHeight(displayMetrics.heightPixels)
                .screenDensityFactor(displayMetrics.density)
                .screenDensityDpi(displayMetrics.densityDpi)
                .build();
    }
}
