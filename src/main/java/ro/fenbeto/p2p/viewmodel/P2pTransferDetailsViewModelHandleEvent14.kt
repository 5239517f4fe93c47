/*
 * Deferred navigation: each invocation builds a new CardTransfer navigation holding the
 * TransactionBetweenCardsForm captured at construction.
 */
package ro.fenbeto.p2p.viewmodel

import common.TransferDetailsContract
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

internal class P2pTransferDetailsViewModelHandleEvent14(internal val transactionForm: TransactionBetweenCardsForm) :
    Lambda<TransferDetailsContract.Navigation>(0), Function0<TransferDetailsContract.Navigation> {

    override fun invoke(): TransferDetailsContract.Navigation {
        return TransferDetailsContract.Navigation.CardTransfer(transactionForm)
    }
}
