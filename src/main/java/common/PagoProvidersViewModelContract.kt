/*
 * Lists the requests that the providers screen can make of its view model. Each returns Unit, so
 * any result has to reach the screen some other way than as a return value.
 */
package common

import java.math.BigDecimal
import kotlin.Pair
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm
import ro.fenbeto.commons.model.BillModel

/** What the pago providers screen asks of its view model. */
interface PagoProvidersViewModelContract {
    fun requestProvidersBills(providers: String, wasNewProviderAdded: Boolean)

    fun sendScanResult(service: String, duration: Int, authCode: String, type: String, period: BigDecimal?, quitanceId: String?, status: String?)

    fun deleteProvider(loginUuid: String)

    fun saveLocationsFilter(locations: List<String>)

    fun checkHasCards(billModel: BillModel)

    /**
     * Each provider comes as a pair of its list item type and an item that may be null.
     */
    fun checkAndPollStatus(providers: List<Pair<ProviderListItemType, ProviderListItem?>>)

    fun cancelPollLoginStatusUseCase()

    fun reconnectToProvider(form: LoginProviderForm)

    fun checkActiveSubscription()

    fun checkCanDoBillPayments(payAllBills: Boolean)

    fun checkCanRequestBillPayments(billModel: BillModel)

    fun checkCanViewBillDetails(billModel: BillModel)

    /**
     * Takes the follow-up work as a lambda, so whether and when the block runs is left to the
     * implementation.
     */
    fun checkInternetConnection(block: () -> Unit)
}
