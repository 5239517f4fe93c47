/*
 * Observer that accepts only ON_CREATE, passes itself to the source lifecycle's
 * RemoteActionCompatParcelizer, then calls read on the injected CreateAction.
 */
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CreateEventObserver(private val dependency: CreateAction) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event throws IllegalStateException, so read is reached only on creation.
        if (event != Lifecycle.Event.ON_CREATE) {
            throw IllegalStateException("Next event must be ON_CREATE, it was $event")
        }
        source.lifecycle.RemoteActionCompatParcelizer(this)
        dependency.read()
    }
}
