/*
 * Acts as the callback that receives an account balance and decides whether the transfer proceeds.
 * It either starts the transfer through the view model with the captured model, card and items, or
 * pushes HandleEvent30_1_1 as a state update.
 */
package ro.fenbeto.p2p.viewmodel

import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel
import shared.AccountBalance
import shared.PaymentCard
import o.PoaDocumentUpload
import shared.Resource

internal class HandleEvent30_1(
    internal val transactionAmount: BigDecimal,
    internal val viewModel: ConfirmP2pMoneyViewModel,
    internal val outboundTransactionModel: OutboundTransactionModel,
    internal val selectedCard: PaymentCard,
    internal val transactionItems: List<PoaDocumentUpload>
) : Lambda<Unit>(1), Function1<Resource<AccountBalance>, Unit> {

    override fun invoke(available: Resource<AccountBalance>) {
        // The transaction starts only when the balance covers the amount.
        if (Resource.hasValue(available) && available.value.amount.compareTo(transactionAmount) >= 0) {
            viewModel.initiateTransaction(outboundTransactionModel, selectedCard, transactionItems)
        } else {
            viewModel.setState(HandleEvent30_1_1)
        }
    }
}
