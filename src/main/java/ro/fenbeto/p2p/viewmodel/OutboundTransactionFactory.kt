/*
 * Builds the effect that navigates to the outbound transaction from a shared reference.
 */
package ro.fenbeto.p2p.viewmodel

import common.TransferAliasPayContract
import kotlin.jvm.internal.Ref
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class OutboundTransactionFactory(
    private val outboundTransactionModel: Ref.ObjectRef<OutboundTransactionModel>
) : () -> TransferAliasPayContract.Effect {
    override fun invoke(): TransferAliasPayContract.Effect {
        // The element is read at call time, so a value assigned after construction is the one
        // used.
        return TransferAliasPayContract.Effect.NavigateToOutboundTransaction(outboundTransactionModel.element)
    }

}
