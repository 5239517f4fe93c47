package domain;

import android.content.ContentResolver;
import android.provider.Settings;

/** Reads the animator duration scale the user set in the system settings (1 when unset). */
public class DurationScale {

    public float getDurationScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
