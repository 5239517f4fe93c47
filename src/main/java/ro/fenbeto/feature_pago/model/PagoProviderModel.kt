/*
 * Holds one payment provider account with its locations and bills. It exposes derived bill lists,
 * plus a status label and icon chosen from providerState through ResourceProvider. The lists are
 * built once at construction, so later changes to location flags do not update them.
 */
package ro.fenbeto.feature_pago.model

import android.graphics.drawable.Drawable
import org.parceler.Parcel
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.pay.R
import shared.AccountType
import shared.ItemModel
import shared.PagoItemModel
import shared.ProviderState
import shared.ResourceProvider

@Parcel
data class PagoProviderModel(
    val name: String,
    var providerState: ProviderState,
    val username: String,
    val providerUri: String,
    val clientNumber: String,
    val suspended: Boolean,
    val providerEntityModel: ProviderModel,
    val locations: List<ProviderLocationModel>,
    val accountType: AccountType,
    val loginUuid: String,
    val onlyScanned: Boolean,
    val accountValidateUrl: String,
    var isFocusedCard: Boolean = false
): ItemModel, PagoItemModel {

    /**
     * Only locations with canShowLocationBills contribute, e.g. two such locations holding 2 and 3
     * bills give 5 entries, kept as a mutable list.
     */
    val allBills = locations.filter { it.canShowLocationBills }.flatMap { it.bills }.toMutableList()

    /**
     * Adds the isChecked condition to the rule used for allBills.
     */
    val filteredBillsBySelectedLocations = locations.filter { it.isChecked && it.canShowLocationBills }.flatMap { it.bills }

    /**
     * Keeps the first location for each label, in the original order.
     */
    val distinctLocations = locations.distinctBy { it.locationLabel }

    val humanReadableStatus
        get() = when (providerState) {
            ProviderState.CONNECTED-> ResourceProvider.getString(R.string.pago_connection_connected)
            // The when expression has no else, so it must cover every ProviderState.
            ProviderState.DISCONNECTED, ProviderState.NOT_CONNECTED ,ProviderState.UNAVAILABLE-> ResourceProvider.getString(R.string.pago_connection_disconnected)
            ProviderState.CONNECTING -> ResourceProvider.getString(R.string.pago_connection_connecting)
            ProviderState.CONSENT_NEEDED -> ResourceProvider.getString(R.string.pago_connection_consent)
        }

    val statusDrawable: Drawable?
        get() = when (providerState) {
            ProviderState.CONNECTED -> ResourceProvider.getDrawable(R.drawable.ic_pago_connected)
            ProviderState.DISCONNECTED, ProviderState.NOT_CONNECTED,ProviderState.UNAVAILABLE  -> ResourceProvider.getDrawable(R.drawable.ic_oval_red)
            // Consent needed reuses the connecting icon, although its text label differs.
            ProviderState.CONNECTING, ProviderState.CONSENT_NEEDED -> ResourceProvider.getDrawable(
                R.drawable.ic_pago_connecting)
        }

    override fun getItemType(): Int = 1
}
