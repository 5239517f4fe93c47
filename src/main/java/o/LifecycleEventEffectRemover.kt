package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Clean-up of a lifecycle event effect: takes the observer off the lifecycle it was added to. */
internal class LifecycleEventEffectRemover(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : NestedScrollViewSavedState {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
