package common

import shared.ViewState

/** State of the onboarding screen. */
data class OnboardingState(
    val details: Any? = null,
    val consentRelevantIndividual: Any? = null,
    val expiryUiEvent: Any? = null,
    val consent: Any? = null,
    val consentExpiryDate: Any? = null,
    val consentExpiryTime: String = "",
    val isAlertDialogShown: Any? = null,
    val isSubmitEnabled: Any? = null,
    val hintText: Any? = null,
    val hasEndDate: Any? = null,
    val navigateToAddDetail: Any? = null,
    val isMultipleSelectAlertDialogShown: Any? = null,
    val consentLawfulBasis: Any? = null,
    val pagingData: Any? = null,
    val consentsEvent: Any? = null,
    val title: Any? = null,
    val navigateToEditDetail: Any? = null,
    val oneOffUiEvent: Any? = null,
    val multiSelectAlertDialogProperties: Any? = null,
    val enteredText: Any? = null,
    val detailUiEvent: Any? = null,
    val inputUiEvent: Any? = null,
    val inputValue: String = "",
    val consentText: String = "",
    val consentComment: String = "",
    val consentDetail: Any? = null,
) : ViewState {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
