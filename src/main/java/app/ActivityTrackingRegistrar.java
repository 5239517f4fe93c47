/*
 * Hooks an ActivityWindowTracker into the application's activity lifecycle callbacks when there
 * are listeners, and removes it again on unregister.
 */
package app;

import android.app.Activity;
import android.app.Application;

import java.util.List;

public final class ActivityTrackingRegistrar {
    private ActivityWindowTracker timer;

    public void register(Application application, Activity activity, List<InteractionListener> list) {
        // With an empty listener list nothing is registered and the stored tracker is left as it
        // was.
        if (!list.isEmpty()) {
            this.timer = ActivityWindowTracker.create(new WindowCallbackInstaller(list), activity);
            application.registerActivityLifecycleCallbacks(this.timer);
        }
    }

    public void unregister(Application application) {
        if (this.timer != null) {
            application.unregisterActivityLifecycleCallbacks(this.timer);
            // Clearing the field makes a second unregister call do nothing.
            this.timer = null;
        }
    }
}
