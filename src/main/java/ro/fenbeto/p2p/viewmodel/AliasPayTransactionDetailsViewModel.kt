/*
 * Loads an alias-pay transaction, loads a card by number and deletes an alias payment on behalf of
 * a TransactionDetailsView. Each action wraps its argument in a params object, calls read on the
 * matching injected use case, and observes the result with this view model as owner. Each emitted
 * value is forwarded to the view through ViewModelReader. The three actions share no state, so
 * they can be called in any order.
 */
package ro.fenbeto.p2p.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AliasPayTransactionDetailsActions
import domain.DeleteAliasPaymentParams
import domain.DeleteAliasPayTransactionUseCase
import domain.GetAliasPayTransactionDetailsUseCase
import domain.AliasPayTransactionDetailsParams
import domain.GetMatrixHceCardParams
import o.GetMatrixHceCardUseCase
import domain.TransactionDetailsView
import domain.ViewModelReader
import javax.inject.Inject

class AliasPayTransactionDetailsViewModel @Inject constructor(
        private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
        private val getAliasPayTransactionDetails: GetAliasPayTransactionDetailsUseCase,
        private val deleteAliasPayTransactionUseCase: DeleteAliasPayTransactionUseCase
): DataModelViewModel<TransactionDetailsView>(), AliasPayTransactionDetailsActions {

    override fun getTransactionDetails(transactionId: String?) {
        // The nullable transactionId goes into the params unchanged, with no null check at this
        // level.
        getAliasPayTransactionDetails.read(AliasPayTransactionDetailsParams(id = transactionId)).observe(this) {
            // send the raw data to the view
            ViewModelReader.read(this) { view -> view.setTransaction(it) }
        }
    }

    override fun getCardDetails(cardNumber: String) {
        getMatrixHceCardUseCase.read(GetMatrixHceCardParams(cardNumber)).observe(this) {
            ViewModelReader.read(this) { view -> view.setCard(it) }
        }
    }

    override fun deleteAliasPayment(itemId: String) {
        // Each emitted delete result reaches the view only through setDeleted, and nothing here
        // reloads the transaction details afterwards.
        deleteAliasPayTransactionUseCase.read(DeleteAliasPaymentParams(transactionId = itemId)).observe(this) {
            ViewModelReader.read(this) { view -> view.setDeleted(it) }
        }
    }
}
