package shared

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Application base that App's chain and CommonApp share: it follows the process lifecycle and runs the
 * late start-up of the app once.
 */
abstract class BaseApplication : Application(), DefaultLifecycleObserver {

    private var lateStartDone = false

    override fun onCreate() {
        super<Application>.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        onAppStarted(owner)
    }

    /** The process came to the foreground. */
    open fun onAppStarted(owner: LifecycleOwner) {
    }

    /** Whether the late start-up has run. */
    fun read(): Boolean = lateStartDone

    /** Marks the late start-up as run; a subclass does its own part before calling this. */
    open fun write() {
        lateStartDone = true
    }
}
