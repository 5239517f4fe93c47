/*
 * Lifecycle helpers: one suspends a coroutine until the lifecycle is started, and the other
 * re-registers an observer so it receives events again up to the current state.
 */
package common

import androidx.lifecycle.DefaultLifecycleObserver as Trackers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver as LifecycleListener
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Suspends until the lifecycle reaches STARTED; the temporary observer is always removed afterwards.
public suspend fun Lifecycle.awaitStarted(): Unit {
    // If the lifecycle is already started, no onStart would come, so return without registering an
    // observer.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleListener? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            object : Trackers {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }.also {
                // Stored outside the callback so the finally block can remove the observer after a
                // resume or a cancellation.
                observer = it
                addObserver(it)
            }

        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

fun Lifecycle.refreshObserver(observer: LifecycleListener) {
    removeObserver(observer)
    addObserver(observer)
}
