/*
 * Keeps no state and takes no action on any event, so a subclass overrides only the callbacks it
 * needs and inherits empty handling for the rest.
 */
package o

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

/**
 * Activity lifecycle callbacks that ignore every event; subclasses override what they need.
 */
public open class ActivityLifecycleObserver : ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null when the activity starts fresh; it is ignored here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * outState is left untouched, so no extra state is saved.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
