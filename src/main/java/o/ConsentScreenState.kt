/*
 * Runs a supplied callback when an observed Lifecycle emits ON_DESTROY, tying cleanup to that
 * owner's destruction.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class ConsentScreenState(private val action: (() -> Unit)) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        action()
    }
}
