/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op, so a subclass
 * registered with an Application need only override the lifecycle events it reacts to.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Lifecycle callbacks with empty bodies; subclasses override only the ones they need.
open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * The bundle is null on a fresh start and holds the saved state when the activity is
     * recreated.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * Here the bundle is non-null and an override writes outgoing state into it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
