/*
 * Registers, at most once per process, Application activity lifecycle callbacks that inject
 * ReportFragment into each activity as it is created, so those activities report lifecycle events.
 * The file-level Suppress lets it reach androidx internals. The context passed in must have an
 * Application as its applicationContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.EmptyActivityLifecycleCallbacks
import androidx.lifecycle.ReportFragment
import java.util.concurrent.atomic.AtomicBoolean

object ActivityCallbacksRegistrar {
    private val registered = AtomicBoolean(false)

    // Registers the lifecycle callbacks only on the first call
    @JvmStatic
    fun register(context: Context) {
        // getAndSet reads and sets the flag in one atomic step, so concurrent callers cannot both
        // register.
        if (!registered.getAndSet(true)) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(LifecycleCallbacks())
        }
    }

    internal class LifecycleCallbacks : EmptyActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            ReportFragment.injectIfNeededIn(activity)
        }
    }
}
