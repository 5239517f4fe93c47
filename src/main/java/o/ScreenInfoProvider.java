package o;

import android.app.Activity;

/**
 * Supplies screen information for an activity.
 */
public interface ScreenInfoProvider {

    ScreenInfo getScreenInfo(Activity activity);
}
