package common

import shared.ViewState

/** State of the info credit screen. */
data class InfoCreditState(
    val isPolicyFlowInProgress: Flagged<Boolean> = Flagged(false),
    val shouldUpdateCreditDocument: Flagged<Boolean> = Flagged(false),
    val confirmedLoanAvailability: Flagged<Any?> = Flagged(null),
    val isNotLoanAvailable: Flagged<Any?> = Flagged(null),
    val shouldHideBackButton: Flagged<Boolean> = Flagged(false),
    val infoCreditError: Flagged<Any?> = Flagged(null),
    val creditInfo: Any? = null,
    val errorMessage: Flagged<Pair<Boolean, String>> = Flagged(false to ""),
) : ViewState
