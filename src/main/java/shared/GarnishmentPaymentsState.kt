package shared

import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel

/** State of the garnishment payments screen: the payments of a garnishment, grouped by payment method. */
data class GarnishmentPaymentsState(
    val payments: AsyncData<Map<String, List<GarnishmentDetailsModel.Payment>>> = AsyncData(emptyMap()),
) : ViewState
