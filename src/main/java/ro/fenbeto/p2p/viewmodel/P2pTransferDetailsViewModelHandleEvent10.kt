/*
 * Stateless predicate that delegates a transfer-payload state entry to StateEntry.matchesDefault;
 * callers share the one INSTANCE because it holds no fields.
 */
package ro.fenbeto.p2p.viewmodel

import common.StateEntry
import common.TransferPayload
import kotlin.jvm.internal.Lambda

internal class P2pTransferDetailsViewModelHandleEvent10 :
    Lambda<Boolean>(1), Function1<StateEntry<TransferPayload>, Boolean> {

    override fun invoke(available: StateEntry<TransferPayload>): Boolean {
        return StateEntry.matchesDefault(available)
    }

    companion object {
        @JvmField
        val INSTANCE = P2pTransferDetailsViewModelHandleEvent10()
    }
}
