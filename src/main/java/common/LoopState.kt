package common

import shared.ViewState

/** State of the loop screen. */
data class LoopState(
    val title: Any? = null,
    val savingType: Any? = null,
    val depositsPresentment: Any? = null,
    val isLoading: Any? = null,
    val selectedPeriod: Any? = null,
    val isRolloverEnabled: Any? = null,
    val isConsentAccepted: Any? = null,
    val isProductDetailsBottomSheetVisible: Any? = null,
    val language: Any? = null,
) : ViewState {
    /** The position that the decode loops of the view model modules step through. */
    @JvmField
    var position: Int = 0
}
