package common

import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.feature_pago.model.PagoProviderModel
import shared.ViewState

/** State of the provider bills history screen. */
class ProviderBillsHistoryState : ViewState {
    /** The provider whose bills are shown, once loaded. */
    var provider: PagoProviderModel? = null

    /** The bills of the provider for the requested period and filters, once loaded. */
    var bills: List<BillModel>? = null
}
