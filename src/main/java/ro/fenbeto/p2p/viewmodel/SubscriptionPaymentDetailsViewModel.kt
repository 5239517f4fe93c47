/*
 * Loads a card and deletes a subscription, each keyed by a wallet id. Each contract call wraps the
 * id in a request, invokes the matching use case, and passes `getResultAsState` this view model
 * and a handler that writes into the shared `SubscriptionPaymentDetailsState` data model through
 * `updateDataModel`.
 */
package ro.fenbeto.p2p.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.DeleteSubscriptionTransactionRequest
import domain.DeleteSubscriptionTransactionUseCase
import domain.GetMatrixHceCardRequest
import o.GetMatrixHceCardUseCase
import domain.SubscriptionPaymentDetailsContract
import domain.SubscriptionPaymentDetailsState
import domain.updateDataModel
import o.CapturePresenterstartLivenessProcessing2

internal class SubscriptionPaymentDetailsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val deleteSubscriptionTransactionUseCase: DeleteSubscriptionTransactionUseCase
) : DataModelViewModel<SubscriptionPaymentDetailsState>(),
    SubscriptionPaymentDetailsContract {

    override fun getCardDetails(walletId: String) {
        // The card the handler receives is passed unchanged to `emit` on the data model.
        getMatrixHceCardUseCase(GetMatrixHceCardRequest(walletId)).getResultAsState(this) { card ->
            updateDataModel { it.emit(card) }
        }
    }

    override fun deleteSubscription(walletId: String) {
        deleteSubscriptionTransactionUseCase(DeleteSubscriptionTransactionRequest(walletId)).getResultAsState(this) {
            // The handler ignores the value it receives and always emits a fixed `true`.
            updateDataModel { it.emit(true) }
        }
    }
}
