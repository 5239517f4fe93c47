package o

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Dispatches activity lifecycle events to multiple registered callbacks.
 *
 * This acts as a fan-out mechanism for [Application.ActivityLifecycleCallbacks]:
 * it forwards lifecycle events to all registered callback implementations.
 */
class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    // List of all additional lifecycle callbacks that should receive events
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * The activity is added to the registry before the callbacks run, so they already find it
     * there.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.push(activity)
        // Callbacks run in the order they were added. Adding one from inside a callback while this
        // loop runs would break the iteration.
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The activity is removed from the registry before the callbacks see the destroy event.
        ActivityStack.pop(activity)
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    /**
     * Adds a new callback that will receive all dispatched lifecycle events.
     *
     * @param callback The lifecycle callback implementation to add.
     */
    fun addCallback(callback: Application.ActivityLifecycleCallbacks) {
        // Duplicates are not checked, so a callback added twice gets every event twice.
        callbacks.add(callback)
    }

}
