/*
 * Registers a lifecycle observer on the application, passing itself as both the name listener and
 * the metrics listener, and forwards each name and metrics object it receives to the shared
 * ActivityReporter. Calling register twice replaces the stored observer, so only the latest one
 * can be unregistered.
 */
package core;

import android.app.Application;

public final class ActivityLifecycleTracker
implements ActivityNameListener,
ActivityMetricsListener {
    private ActivityLifecycleObserver callbacks;

    public void register(Application application) {
        this.callbacks = new ActivityLifecycleObserver(new ActivityNameExtractor(), this, new ActivityMetricsReader(), this);
        application.registerActivityLifecycleCallbacks(this.callbacks);
    }

    public void unregister(Application application) {
        ActivityLifecycleObserver callbacks = this.callbacks;
        if (callbacks == null) {
            return;
        }
        application.unregisterActivityLifecycleCallbacks(callbacks);
        // Clearing the field makes a repeated unregister return early instead of unregistering
        // again.
        this.callbacks = null;
    }

    @Override
    public void onActivityName(String string) {
        ActivityReporter.getInstance().reportActivityName(string);
    }

    @Override
    public void onActivityMetrics(ActivityMetrics activityMetrics) {
        ActivityReporter.getInstance().reportActivityMetrics(activityMetrics);
    }
}
