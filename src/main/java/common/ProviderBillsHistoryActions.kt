package common

import ro.fenbeto.feature_pago.model.PagoProviderModel

/** What the provider bills history screen asks of its view model. */
interface ProviderBillsHistoryActions {
    fun getProvider(providerId: kotlin.String)

    fun getBills(providerModel: PagoProviderModel,beginValidityDate: kotlin.String, listFilter: List<BillFilter>, endValidityDate: kotlin.String)
}
