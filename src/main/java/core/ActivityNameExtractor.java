package core;

import android.app.Activity;

/** Names an activity by its class, the fully qualified name. */
public final class ActivityNameExtractor {

    public String extractName(Activity activity) {
        return activity.getClass().getName();
    }
}
