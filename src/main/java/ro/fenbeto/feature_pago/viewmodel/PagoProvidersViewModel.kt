/*
 * Turns actions on a bill-provider screen into use case runs and returns each result to the view.
 * Each method builds parameters, runs one use case bound to this view model through asLiveData,
 * and inside view { } calls the matching view callback. Several methods share
 * checkForNetworkUseCase and pair its boolean with the bill or flag they were given, so the view
 * gets its context back with the answer. Login status polling starts only for providers in
 * CONNECTING state and can be stopped with cancelPollLoginStatusUseCase.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.math.BigDecimal
import kotlin.Pair
import common.BillDetailsCheckResult
import common.BillPaymentsCheckResult
import common.CheckForNetworkUseCase
import common.CheckHasCardsUseCase
import common.DeleteProviderParams
import common.DeleteProviderUseCase
import common.GetCurrentSubscriptionAndBillPaymentLimitsUseCase
import common.GetProviderUseCase
import common.HasCardsCheckResult
import common.PagoProvidersView
import common.PagoProvidersViewModelContract
import common.PollMultipleLoginStatusesParams
import common.PollMultipleLoginStatusesUseCase
import common.ProviderListItem
import common.ProviderListItemType
import common.ProviderLoginStatus
import shared.ProviderState
import common.RequestBillsCheckResult
import common.RequestProvidersBillsParams
import common.RequestProvidersBillsUseCase
import common.RetryConnectToProviderParams
import common.RetryConnectToProviderUseCase
import common.SaveLocationsFilterParams
import common.SaveLocationsFilterUseCase
import common.SendBillScanResultParams
import common.SendBillScanResultUseCase
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.feature_pago.model.PagoProviderModel

/**
 * Every collaborator is a use case passed in through the constructor, and the class keeps no other
 * fields of its own.
 */
class PagoProvidersViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val requestProvidersBillsUseCase: RequestProvidersBillsUseCase,
    private val getProviderUseCase: GetProviderUseCase,
    private val sendBillScanResultUseCase: SendBillScanResultUseCase,
    private val deleteProviderUseCase: DeleteProviderUseCase,
    private val saveLocationsFilterUseCase: SaveLocationsFilterUseCase,
    private val checkHasCardsUseCase: CheckHasCardsUseCase,
    private val pollMultipleLoginStatusesUseCase: PollMultipleLoginStatusesUseCase,
    private val retryConnectToProviderUseCase: RetryConnectToProviderUseCase,
    private val getCurrentSubscriptionAndBillPaymentLimitsUseCase: GetCurrentSubscriptionAndBillPaymentLimitsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<PagoProvidersView>(), PagoProvidersViewModelContract {

    /**
     * The providers argument is passed through as one String. When the result arrives, the view
     * first gets the bills and only then the finish signal carrying wasNewProviderAdded.
     */
    override fun requestProvidersBills(providers: String, wasNewProviderAdded: Boolean) {
        requestProvidersBillsUseCase.execute(RequestProvidersBillsParams(providers)).asLiveData(this, onResult = {
            view {
                onProvidersBillsFetched(it)
                requestProvidersBillsFinished(wasNewProviderAdded)
            }
        })
    }

    override fun sendScanResult(
        service: String,
        duration: Int,
        authCode: String,
        type: String,
        period: BigDecimal?,
        quitanceId: String?,
        status: String?
    ) {
        // SendBillScanResultParams takes type last, after status, which differs from this method's
        // parameter order, so keep the positions matched when editing.
        sendBillScanResultUseCase.execute(SendBillScanResultParams(service, duration, authCode, period, quitanceId, status, type)).asLiveData(
            this,
            onResult = {
                view {
                    onScannedBillPaid(it)
                }
            }
        )
    }

    override fun deleteProvider(loginUuid: String) {
        deleteProviderUseCase.execute(DeleteProviderParams(loginUuid)).asLiveData(this, onResult = {
            view {
                // The callback receives the loginUuid that was passed in, not the use case result,
                // so the view learns which provider was removed.
                onProviderDeleted(loginUuid)
            }
        })
    }

    override fun saveLocationsFilter(locations: List<String>) {
        saveLocationsFilterUseCase.execute(SaveLocationsFilterParams(locations)).asLiveData(this, onResult = {
            view {
                // Once the use case delivers a result, the view is told true. The result value
                // itself is not read.
                onLocationsFilterSaved(true)
            }
        })
    }

    override fun checkHasCards(billModel: BillModel) {
        // Runs without parameters. The result is paired with the billModel argument so the view
        // knows which bill the card check belongs to.
        checkHasCardsUseCase.asLiveData(this, onResult = {
                view {
                    onCheckedHasCards(
                        HasCardsCheckResult(it, billModel)
                        )
                }
        })
    }

    /**
     * Precondition: the second value of every TYPE_PROVIDER entry must be a non-null
     * PagoProviderModel, or the cast fails. Example: a header, a CONNECTING provider and a
     * CONNECTED provider yield a list with one ProviderLoginStatus.
     */
    override fun checkAndPollStatus(providers: List<Pair<ProviderListItemType, ProviderListItem?>>) {
        /* Getting all items from list, which are Provider type and CONNECTING status */
        val list = providers
            .asSequence()
            .filter { it.first == ProviderListItemType.TYPE_PROVIDER }
            .map { it.second as PagoProviderModel }
            .filter { it.providerState == ProviderState.CONNECTING }
            .map {
                ProviderLoginStatus(it.loginUuid, it.providerState)
            }.toList()

        // With no CONNECTING providers, no poll starts and onStatusPolled is not called.
        if (list.isNotEmpty()) {
            pollMultipleLoginStatusesUseCase.execute(PollMultipleLoginStatusesParams(list)).asLiveData(this, onResult = {
                view {
                    onStatusPolled(it)
                }
            })
        }
    }

    override fun cancelPollLoginStatusUseCase() {
        // Cancels only a poll that is currently running, scoped to this view model.
        if(pollMultipleLoginStatusesUseCase.isActive()){
            pollMultipleLoginStatusesUseCase.cancel(this)
        }
    }

    override fun reconnectToProvider(form: LoginProviderForm) {
        // Only loginUuid is taken from the form. Its other fields are not sent.
        retryConnectToProviderUseCase.execute(RetryConnectToProviderParams(form.loginUuid)).asLiveData(this, onResult = {
            view {
                onProviderReconnectSendResult(it)
            }
        })
    }

    override fun checkActiveSubscription() {
        getCurrentSubscriptionAndBillPaymentLimitsUseCase.asLiveData(this, onResult = {
            view {
                onSubscriptionInfoFetched(it)
            }
        })
    }

    override fun checkCanDoBillPayments(payAllBills: Boolean) {
        checkForNetworkUseCase.asLiveData(this, onResult = {
            view {
                // The network boolean is paired with payAllBills so the view can continue with the
                // chosen payment mode.
                onCheckedBillPayments(BillPaymentsCheckResult(it, payAllBills))
            }
        })
    }

    override fun checkCanRequestBillPayments(billModel: BillModel) {
        checkForNetworkUseCase.asLiveData(this, onResult = {
            view {
                // Same network check as above, paired with the bill whose payment request is
                // pending.
                onCheckedRequestBills(RequestBillsCheckResult(it, billModel))
            }
        })
    }

    override fun checkCanViewBillDetails(billModel: BillModel) {
        checkForNetworkUseCase.asLiveData(this, onResult = {
            view {
                // Same network check again, paired with the bill whose details were asked for.
                onCheckedBillDetails(BillDetailsCheckResult(it, billModel))
            }
        })
    }

    override fun checkInternetConnection(block: () -> Unit) {
        checkForNetworkUseCase.asLiveData(this) {
            // The block runs only when the network check returns true. Otherwise nothing happens
            // and the view gets no callback.
            if (it) block()
        }
    }
}
