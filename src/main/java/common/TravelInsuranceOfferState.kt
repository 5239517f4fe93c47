package common

import shared.ViewState

/** State of the travel insurance offer screen. */
data class TravelInsuranceOfferState(
    val travelForSelf: ResourceState<Any?> = ResourceState(null),
    val clientName: Any? = null,
    val isLoading: ResourceState<Boolean> = ResourceState(false),
    val travelInsuranceOffer: Any? = null,
    val selectedPolicy: ResourceState<Int> = ResourceState(0),
    val showInsuranceDetailDialog: ResourceState<Any?> = ResourceState(null),
    val detailPolicy: ResourceState<Int> = ResourceState(0),
    val showResetOfferDialog: ResourceState<Boolean> = ResourceState(false),
) : ViewState
