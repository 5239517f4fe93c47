package common

import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel
import shared.ViewState

/** State of the garnishment details screen: the details loaded. */
data class GarnishmentDetailsState(val details: Resource<GarnishmentDetailsModel>? = null) : ViewState
