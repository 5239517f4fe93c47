package common

import shared.ViewState

/** State of the my search service integration view model ui screen. */
data class MySearchServiceIntegrationViewModelUiState(
    val performCred: Any? = null,
    val performOnfido: Any? = null,
    val ficDetailsState: FieldState<Boolean> = FieldState(false),
    val ficSummaryState: FieldState<Boolean> = FieldState(false),
    val isLoading: Boolean = false,
    val showDirectInvest: Boolean = false,
    val banners: UiData<Any?> = UiData(null),
    val clientFunds: UiData<Any?> = UiData(null),
    val showComingSoon: Boolean = false,
    val isBtamAvailable: UiData<Boolean> = UiData(false),
) : ViewState
