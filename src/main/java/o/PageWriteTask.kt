/*
 * Either sends the current state value to a dispatched update handler when the observer count is
 * 1, or launches a PageWriteCoroutine in scope to raise the count.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class PageWriteTask(private val observer: SnapshotObserver, private val property: PropertyHolder, private val scope: CoroutineScope, private val limit: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    @Suppress("UNCHECKED_CAST")
    fun read() {
        if (observer.count() == 1) {
            // The handler is looked up by MethodDispatcher using holder and its identity hash.
            val holder = property
            (MethodDispatcher.dispatch(arrayOf<Any?>(holder), 1598841046, -1598841035, System.identityHashCode(holder)) as Function1<Any?, Any?>)
                .invoke(PageEvent.Input.Value.Update((property.access100() as StateSource).read()))
        } else {
            CoroutineLauncher.launchDefault(scope, null, null, PageWriteCoroutine(observer, limit, null), 3)
        }
    }
}
