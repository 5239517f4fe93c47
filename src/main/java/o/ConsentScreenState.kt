package o

import androidx.lifecycle.Lifecycle

internal class ConsentScreenState(private val action: (() -> Unit)) : LifecycleListener {

    @SystemForegroundService(write = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        action()
    }
}
