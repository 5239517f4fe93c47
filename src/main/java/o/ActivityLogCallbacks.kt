/*
 * Logs lifecycle events of each activity under a tag built from the runtime class name. When
 * enabled, start and stop are also passed on to LifecycleEventSender: start through
 * sendStartEvent, and stop through dispatch, which is given the sender and the activity. The
 * interface's default methods cover the callbacks not overridden here.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class ActivityLogCallbacks(private val enabled: Boolean = true) : Application.ActivityLifecycleCallbacks {
    /**
     * The tag uses the runtime class, so a subclass logs under its own name.
     */
    private val tag = "Acme ${javaClass.simpleName} "

    override fun onActivityPaused(activity: Activity) {
        Log.d(tag,"Activity paused")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(tag,"Activity started")
        // enabled is fixed at construction and defaults to true.
        if (enabled){
            LifecycleEventSender.getInstance(activity).sendStartEvent(activity)
        } else{
            Log.d(tag, "Activity lifecycle events are disabled. Skipping event sending.")
        }

    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(tag, "Activity destroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(tag, "Activity saveInstance state")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(tag, "Activity stopped")
        if (enabled) {
            val subjectName = LifecycleEventSender.getInstance(activity)
            // The stop event goes through dispatch with an argument array of the sender and the
            // activity, plus the sender's identity hash.
            LifecycleEventSender.dispatch(arrayOf(subjectName,activity), -767012166, 767012167,
                System.identityHashCode(subjectName))
        } else {
            Log.d(tag, "Activity lifecycle events are disabled. Skipping event sending for ${activity.javaClass.simpleName}.")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(tag,"Activity created")
    }

    override fun onActivityPrePaused(activity: Activity) {
        Log.d(tag,"Activity prePaused")
    }

    override fun onActivityPostPaused(activity: Activity) {
        Log.d(tag,"Activity postPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(tag,"Activity resumed")
    }
}
