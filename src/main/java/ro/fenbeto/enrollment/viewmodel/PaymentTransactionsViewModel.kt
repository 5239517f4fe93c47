/*
 * Loads payment transactions through use cases and writes each result into the view data with
 * updateViewData, with every request launched on this view model. A most-recent load starts a
 * chain: if the list is non-empty, it asks whether transaction limits should be shown, and only on
 * true fetches them into trxLimits. Dismissing and resetting both replace trxLimits. The
 * allTransactions flag records which kind of list was stored last.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.CheckShouldShowTrxLimitsParams
import shared.CheckShouldShowTrxLimitsUseCase
import shared.GetMostRecentTransactionsParams
import shared.GetMostRecentTransactionsUseCase
import shared.GetPaymentTransactionsParams
import domain.GetPaymentTransactionsUseCase
import shared.GetTransactionLimitsParams
import shared.GetTransactionLimitsUseCase
import shared.InjectConstructor
import shared.PaymentTransactionsApi
import shared.ResetTrxLimitsParams
import shared.ResetTrxLimitsUseCase
import shared.SetShouldShowTrxLimitsParams
import shared.SetShouldShowTrxLimitsUseCase
import shared.TransactionsViewData
import shared.TrxLimitsState
import shared.launch
import shared.toModels
import shared.updateViewData

class PaymentTransactionsViewModel @InjectConstructor constructor(
    private val getPaymentTransactionsUseCase: GetPaymentTransactionsUseCase,
    private val getMostRecentTransactionsUseCase: GetMostRecentTransactionsUseCase,
    private val getTransactionLimitsUseCase: GetTransactionLimitsUseCase,
    private val checkShouldShowTrxLimitsUseCase: CheckShouldShowTrxLimitsUseCase,
    private val setShouldShowTrxLimitsUseCase: SetShouldShowTrxLimitsUseCase,
    private val resetTrxLimitsUseCase: ResetTrxLimitsUseCase
) : DataModelViewModel<TransactionsViewData>(), PaymentTransactionsApi {

    /**
     * Set to true after a full load and to false after a most-recent load, and only inside result
     * callbacks, so it follows whichever load's callback ran last.
     */
    override var allTransactions: Boolean = false

    override val viewData: TransactionsViewData
        get() = TransactionsViewData()

    override fun getPaymentTransactions(accountId: String) {
        // The use case result is mapped with toModels before it is stored, and trxLimits is left
        // as it was.
        getPaymentTransactionsUseCase.execute(GetPaymentTransactionsParams(accountId)).launch(this) {
            updateViewData {
                this.transactions = it.toModels()
                allTransactions = true
            }
        }
    }

    override fun getMostRecentTransactions(cardInstanceUUID: String) {
        getMostRecentTransactionsUseCase.execute(GetMostRecentTransactionsParams(cardInstanceUUID))
            .launch(this) {
                updateViewData {
                    this.transactions = it.toModels()
                    allTransactions = false
                    // Limits are only checked when there are transactions to show
                    if (!this.transactions.isNullOrEmpty()) {
                        // The limits check is a separate launched request, so any limits arrive in
                        // a later view-data update than the transactions.
                        checkTransactionLimits(cardInstanceUUID)
                    }
                }
            }
    }

    override fun dismissTrxLimits(productId: String) {
        // The shown limits are cleared only after the use case delivers a result, not when the
        // call is made.
        setShouldShowTrxLimitsUseCase.execute(SetShouldShowTrxLimitsParams(productId = productId)).launch(this) {
            updateViewData {
                // Replace the shown limits with an empty state
                trxLimits = TrxLimitsState()
            }
        }
    }

    override fun resetTrxLimits(productId: String) {
        // Unlike dismissal, the use case returns a TrxLimitsState, which replaces the current one
        // as is.
        resetTrxLimitsUseCase.execute(ResetTrxLimitsParams(productId = productId)).launch(this) {
            updateViewData {
                trxLimits = it
            }
        }
    }

    private fun checkTransactionLimits(cardInstanceUUID: String) {
        // The card UUID is passed as productId; a false result ends the chain and leaves trxLimits
        // untouched.
        checkShouldShowTrxLimitsUseCase.execute(CheckShouldShowTrxLimitsParams(productId = cardInstanceUUID)).launch(this) { shouldShow ->
            updateViewData {
                if (shouldShow) {
                    getTransactionLimits(cardInstanceUUID)
                }
            }
        }
    }

    private fun getTransactionLimits(accountId: String) {
        // This is the last step of the chain, and the fetched state overwrites any trxLimits,
        // including one set earlier by dismiss or reset.
        getTransactionLimitsUseCase.execute(GetTransactionLimitsParams(productId = accountId)).launch(this) {
            updateViewData {
                trxLimits = it
            }
        }
    }
}
