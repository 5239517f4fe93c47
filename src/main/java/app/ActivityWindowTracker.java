/*
 * Installs window callbacks on each activity's window at most once while that activity lives. The
 * activity given at creation is handled at once, and each later resume installs unless that
 * activity was already handled. Activities are keyed by identity hash, and destroy drops the key
 * so a recreated instance gets its own install.
 */
package app;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class ActivityWindowTracker implements ActivityLifecycleCallbacks {
    /**
     * Identity hash codes of activities whose windows already have the installer applied.
     */
    private final Set<Integer> seenActivities = new HashSet<>();
    private final WindowCallbackInstaller action;

    private ActivityWindowTracker(WindowCallbackInstaller action) {
        this.action = action;
    }

    public static ActivityWindowTracker create(WindowCallbackInstaller action, Activity activity) {
        ActivityWindowTracker tracker = new ActivityWindowTracker(action);
        // With a null activity nothing is installed now; the tracker then acts only on resume
        // events.
        if (activity != null) {
            tracker.attach(activity);
        }
        return tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        attach(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the key lets a later activity with the same identity hash be installed again.
        this.seenActivities.remove(Integer.valueOf(activityKey(activity)));
    }

    // Installs on each activity's window only once.
    private void attach(Activity activity) {
        int key = activityKey(activity);
        if (!this.seenActivities.contains(Integer.valueOf(key))) {
            // The key is recorded only after install returns, so if install throws, the activity
            // is tried again on its next resume.
            this.action.install(activity.getWindow());
            this.seenActivities.add(Integer.valueOf(key));
        }
    }

    private int activityKey(Activity activity) {
        // Uses identity hash rather than hashCode, so an Activity overriding hashCode does not
        // change tracking.
        return System.identityHashCode(activity);
    }
}
