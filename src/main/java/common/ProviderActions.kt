package common

import ro.fenbeto.feature_pago.model.PagoProviderModel

/** What the provider screen asks of its view model. */
interface ProviderActions {
    fun getProvider(providerId: String)

    fun requestProviderBills(provider: PagoProviderModel, billFilters: List<BillFilter>)

    fun logout(displayText: String)

    fun updateProviderStatus(id: String, status: ProviderStatus)
}
