/*
 * Builds a ScreenInfo for an activity's display with pixel width and height, density and density
 * DPI. At or below API level 29 (Q) it reads the default display's real metrics and size through
 * DisplaySizes. On newer levels it takes the size from the window manager's maximum window metrics
 * and derives density from the resource configuration. Both branches fill the same four builder
 * fields before build() runs.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;
import core.DisplaySizes;

/**
 * See {@link ScreenInfoProvider}
 */
public final class DisplayInfoProvider implements ScreenInfoProvider {

    @Override
    public ScreenInfo getScreenInfo(Activity activity) {

        ScreenInfo.Builder builder = new ScreenInfo.Builder();

        WindowManager windowService = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);

        // The split follows API availability: getMaximumWindowMetrics exists only from API 30,
        // while getDefaultDisplay is the older route.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

            Display display = windowService.getDefaultDisplay();
            DisplayMetrics displayMetrics = DisplaySizes.getRealMetrics(display);

            builder.setDensity(displayMetrics.density);

            // In all cases: DPI = density * 160
            builder.setDensityDpi(displayMetrics.densityDpi);

            Point size = DisplaySizes.getRealSize(display);

            builder.setWidth(size.x);
            builder.setHeight(size.y);
        } else {

            // The maximum window bounds are the largest area a window may cover on this display,
            // and they serve here as the screen size in pixels.
            WindowMetrics maximumWindowMetrics = windowService.getMaximumWindowMetrics();
            int width = maximumWindowMetrics.getBounds().width();
            int height = maximumWindowMetrics.getBounds().height();

            builder.setWidth(width);
            builder.setHeight(height);

            Configuration config = activity.getResources().getConfiguration();
            int densityDpi = config.densityDpi;
            // DENSITY_DEFAULT is 160, so a densityDpi of 420 gives 420 / 160 = 2.625; the float
            // cast keeps the fraction.
            float density = (float) densityDpi / DisplayMetrics.DENSITY_DEFAULT;

            builder.setDensity(density);
            builder.setDensityDpi(densityDpi);
        }

        return builder.build();
    }
}
