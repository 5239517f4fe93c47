package o

import common.ProviderStatus
import ro.fenbeto.feature_pago.model.PagoProviderModel

/** What the Pago provider details screen asks of its view model. */
interface ProviderDetailsContract {
    fun getProvider(providerId: String)

    fun getConsumptionLocations(provider: PagoProviderModel)

    fun logout(providerId: String)

    fun refreshProviders(providerId: String)

    fun updateProviderStatus(providerId: String, status: ProviderStatus)

    fun getUnpaidBills(consumptionLocation: ConsumptionLocationModel)

    fun checkCanDoBillPayments(consumptionLocation: ConsumptionLocationModel)
}
