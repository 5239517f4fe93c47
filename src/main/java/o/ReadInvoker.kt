/*
 * A zero-argument callback that, when invoked, gets a one-argument function for its CallbackHost
 * from MemberDispatch and calls it with the event stored in HostEvents.registry.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadInvoker internal constructor(
    internal val host: CallbackHost
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    @Suppress("UNCHECKED_CAST")
    fun read() {
        val callbackHost = host
        (MemberDispatch.call(arrayOf<Any?>(callbackHost), 1598841046, -1598841035,
            System.identityHashCode(callbackHost)) as Function1<Any?, Any?>)
            .invoke(HostEvents.registry.group.entry.event)
    }
}
