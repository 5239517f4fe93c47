package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Whether a coroutine scope still runs. */
object ScopeStatus {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
