package domain;

import android.content.Context;
import android.provider.Settings;

/**
 * The animation scales that the user set in the system settings.
 */
final class AnimationScales {

    private AnimationScales() {
    }

    /** The animator duration scale (1 by default, 0 when animations are turned off). */
    static float durationScale(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
    }
}
