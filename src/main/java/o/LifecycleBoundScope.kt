package o

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope tied to a [Lifecycle]: it is cancelled when the lifecycle is destroyed. */
abstract class LifecycleBoundScope : CoroutineScope {
    abstract fun currentLifecycle(): Lifecycle
}
