/*
 * Binds a coroutine context to a Lifecycle. It cancels immediately when constructed on a destroyed
 * lifecycle, and read() registers it as an observer on the main dispatcher. Once the lifecycle
 * reaches DESTROYED, it removes itself and cancels the context.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext

class LifecycleScopeBinder(
    private val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleBoundScope(), LifecycleEventObserver {

    init {
        if (currentLifecycle().currentState == Lifecycle.State.DESTROYED) {
            ContextCancellation.cancel(coroutineContext)
        }
    }

    fun read() {
        CoroutineLauncher.launch(
            this, DispatcherProvider.main().immediate
        ) {
            // DESTROYED is the lowest state, so any state at or above INITIALIZED is still alive
            // and can be observed.
            if (currentLifecycle().currentState >= Lifecycle.State.INITIALIZED) {
                currentLifecycle().addObserver(this@LifecycleScopeBinder)
            } else {
                ContextCancellation.cancel(coroutineContext)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Nothing ranks below DESTROYED, so this holds only when the lifecycle is destroyed.
        if (currentLifecycle().currentState <= Lifecycle.State.DESTROYED) {
            currentLifecycle().removeObserver(this)
            ContextCancellation.cancel(coroutineContext)
        }
    }

    override fun currentLifecycle() = lifecycle
}
