package common

import shared.ViewState

/**
 * State of the credit insurance info tour: the loading flag, the tour details and the uuid of the card that the
 * navigation data selected.
 */
data class CreditInsuranceInfoTourState(
    val isLoading: DataState<Boolean> = DataState(false),
    val infoTourDetails: DataState<Any?> = DataState(),
    val cardInstanceDetailsUuid: DataState<String?> = DataState(),
) : ViewState
