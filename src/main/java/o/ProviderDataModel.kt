package o

import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.feature_pago.model.PagoProviderModel

/** The data model of the Pago provider details screen: what the use cases of its view model loaded or answered. */
class ProviderDataModel {
    var provider: PagoProviderModel? = null
        private set
    var consumptionLocations: List<ConsumptionLocationModel>? = null
        private set
    var isLoggedOut: Boolean? = null
        private set
    var isRefreshed: Boolean? = null
        private set
    var isSuccess: Boolean? = null
        private set
    var unpaidBills: kotlin.collections.MutableList<BillModel>? = null
        private set
    var billPaymentPermission: BillPaymentPermission? = null
        private set

    fun setProvider(provider: PagoProviderModel) {
        this.provider = provider
    }

    fun setConsumptionLocations(consumptionLocations: List<ConsumptionLocationModel>) {
        this.consumptionLocations = consumptionLocations
    }

    fun setLoggedOut(isLoggedOut: Boolean) {
        this.isLoggedOut = isLoggedOut
    }

    /** Stores whether refreshing the bills of the provider succeeded. */
    fun update(isRefreshed: Boolean) {
        this.isRefreshed = isRefreshed
    }

    fun setSuccess(isSuccess: Boolean) {
        this.isSuccess = isSuccess
    }

    fun setUnpaidBills(unpaidBills: kotlin.collections.MutableList<BillModel>) {
        this.unpaidBills = unpaidBills
    }

    fun setBillPaymentPermission(billPaymentPermission: BillPaymentPermission) {
        this.billPaymentPermission = billPaymentPermission
    }
}
