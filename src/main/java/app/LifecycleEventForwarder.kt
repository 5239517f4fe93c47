/*
 * Adapts a DefaultLifecycleObserver to LifecycleEventObserver: each event is mapped to the
 * matching callback on trackers and then handed unchanged to the optional delegate, so for any
 * event the trackers run before the delegate.
 */
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks

class LifecycleEventForwarder(
    private val trackers: LifecycleCallbacks,
    private val delegate: LifecycleEventObserver?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> trackers.onCreate(source)
            Lifecycle.Event.ON_START -> trackers.onStart(source)
            Lifecycle.Event.ON_RESUME -> trackers.onResume(source)
            Lifecycle.Event.ON_PAUSE -> trackers.onPause(source)
            Lifecycle.Event.ON_STOP -> trackers.onStop(source)
            Lifecycle.Event.ON_DESTROY -> trackers.onDestroy(source)
            // ON_ANY is refused by throwing, so the delegate never receives it.
            Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
        }
        // With a null delegate only trackers see the events.
        delegate?.onStateChanged(source, event)
    }
}
