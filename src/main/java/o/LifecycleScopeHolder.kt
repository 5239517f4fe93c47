package o

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleScopeHolder : CoroutineScope {

    abstract val lifecycle: Lifecycle

    /*
     * Launches a coroutine in this scope that hands [block] to [lifecycle] for execution.
     */
    fun launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launch {
        lifecycle.execute(block)
    }
}
