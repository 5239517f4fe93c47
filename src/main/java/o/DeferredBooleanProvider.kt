/*
 * Returns whatever Deferred boolean the injected source yields on each provide call.
 */
package o

import kotlinx.coroutines.Deferred

class DeferredBooleanProvider @Injected constructor(
    private val deferredSource: DeferredSource
) : Provider<Boolean>() {
    
    override fun provide(): Deferred<Boolean> = deferredSource()
}
