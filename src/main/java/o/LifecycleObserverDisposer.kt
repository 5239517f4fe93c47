/*
 * Disposable handle that, when dispose is called, unregisters the captured observer from the
 * captured lifecycle.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposer(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : NestedScrollViewSavedState {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
