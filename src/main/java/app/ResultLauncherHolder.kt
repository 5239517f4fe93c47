package app

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

/** Holds the launcher that is registered for a composable at the moment, so that launches go to the current one. */
class ResultLauncherHolder<I> {

    private var launcher: ActivityResultLauncher<I>? = null

    /** Makes [launcher] the one that launches go to. */
    fun updateLauncher(launcher: ActivityResultLauncher<I>?) {
        this.launcher = launcher
    }

    /** Launches [input] through the current launcher. */
    fun launch(input: I, options: ActivityOptionsCompat?) {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.launch(input, options)
    }

    /** Unregisters the current launcher. */
    fun unregister() {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.unregister()
    }
}
