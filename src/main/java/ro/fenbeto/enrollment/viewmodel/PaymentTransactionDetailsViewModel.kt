/*
 * Loads the cancellation reasons for a transaction and stores them in the view model's
 * TransactionDetailsModel state. The request goes to the injected use case, and the result is
 * applied to the current details on success.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel

import shared.GetTransactionCancellationReasonsUseCase
import shared.InjectedConstructor
import shared.StateUpdater
import shared.TransactionCancellationReasonsRequest
import shared.TransactionDetailsContract
import shared.TransactionDetailsModel
import shared.UiModelOwner
import shared.UseCaseResult

import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel

/**
 * Holds the transaction details state and implements TransactionDetailsContract through the
 * reasons use case.
 */
class PaymentTransactionDetailsViewModel @InjectedConstructor constructor(
    private val getTransactionCancellationReasonsUseCase: GetTransactionCancellationReasonsUseCase
) : DataModelViewModel<TransactionDetailsModel>(), TransactionDetailsContract {

    /**
     * Subscribes to the use case result with this view model as owner, and on success writes the
     * reason list into the current details through StateUpdater.
     */
    override fun getTransactionCancellationReasons(transactionCancellationReasonsRequest: TransactionCancellationReasonsRequest) {
        UseCaseResult.subscribe(
            getTransactionCancellationReasonsUseCase.read(transactionCancellationReasonsRequest) as UseCaseResult,
            this as UiModelOwner,
            null,
            { reasons: TransactionCancellationReasonListModel ->
                StateUpdater.read(this as UiModelOwner) { details: TransactionDetailsModel ->
                    details.write(reasons)
                } as TransactionDetailsModel
            },
            2
        )
    }
}
