/*
 * Stateless predicate that reports whether an event-payload state entry matches when given true;
 * callers share the one INSTANCE.
 */
package ro.fenbeto.p2p.viewmodel

import common.EventPayload
import common.StateEntry
import kotlin.jvm.internal.Lambda

internal class P2pTransferDetailsViewModelHandleEvent1 :
    Lambda<Boolean>(1), Function1<StateEntry<EventPayload>, Boolean> {

    override fun invoke(available: StateEntry<EventPayload>): Boolean {
        return available.matches(true)
    }

    companion object {
        @JvmField
        val INSTANCE = P2pTransferDetailsViewModelHandleEvent1()
    }
}
