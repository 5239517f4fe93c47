// throwOnFailure is published but internal in the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that writes list into the list store reached through encoding.controller() and
 * completes with Unit without suspending. invoke passes the scope and continuation to read, which
 * gets a fresh instance from create, bound to the same encoding and list, and runs its single step
 * through invokeSuspend.
 */
internal class MultiWindowCollectorInner(internal val encoding: ListHost, internal val list: List<ListEntry>, continuation: Continuation<Any?>?): CoroutineBlock(2, continuation),
    Function2<Any?, Any?, Any?> {

    internal var pending: Int = 0

    public override fun invokeSuspend(o: Any?): Any? {

        readCounter = (stateA + 67) % 128

        CoroutineMarkers.suspended()

        // A failed start result is rethrown before the store is touched, so update runs only after
        // a successful start.
        o.throwOnFailure()
        encoding.controller().listStore().update(list)

        val result = Unit

        readCounter = (stateA + 17) % 128

        return result
    }

    fun read(scope: CoroutineScope?, continuation: Continuation<Unit>?): Any? {

        readCounter = (stateA + 15) % 128

        // The new instance completes within this call, so read returns Unit directly rather than a
        // suspended marker.
        val result = (create(scope, continuation) as MultiWindowCollectorInner).invokeSuspend(Unit)

        readCounter = (stateA + 73) % 128

        return result
    }

    public override operator fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? {

        readCounter = (stateA + 83) % 128

        val response = p1 as CoroutineScope?
        val result: Any? = read(response, p2 as Continuation<Unit>?)

        readCounter = (stateA + 5) % 128

        return result
    }

    override fun create(obj: kotlin.Any?, continuation: Continuation<*>?): Continuation<Unit> {

        val response = MultiWindowCollectorInner(encoding, list, continuation as Continuation<Any?>?)

        readCounter = (stateA + 43) % 128

        return response as Continuation<Unit>
    }

    public companion object {

        /**
         * Counters that the modulo updates in each method keep in 0..127.
         */
        private var stateA = 1
        private var readCounter = 0
    }

}
