package app

import android.content.Context
import androidx.lifecycle.Lifecycle

/**
 * The context is kept so that each event looks the tracker up through it.
 */
class AppLifecycleObserver(private val context: Context) : LifecycleListener {

    /**
     * Tells the foreground tracker that the application came to the foreground.
     */
    @SystemForegroundService(event = Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        ForegroundTracker.getInstance(context).onForeground(context)
    }

    /**
     * Tells the foreground tracker that the application went to the background.
     */
    @SystemForegroundService(event = Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        ForegroundTracker.getInstance(context).onBackground(context)
    }
}
