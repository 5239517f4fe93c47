package common

import shared.ViewState

/** State of the onboarding screen. */
data class OnboardingState(
    val details: Event<OnboardingConsentDetails> = Event(OnboardingConsentDetails()),
    val expiryUiEvent: Event<OneOffUiEvent> = Event(OneOffUiEvent("", false)),
    val isAlertDialogShown: Any? = null,
    val isSubmitEnabled: Any? = null,
    val hintText: Any? = null,
    val navigateToAddDetail: Any? = null,
    val isMultipleSelectAlertDialogShown: Any? = null,
    val pagingData: Any? = null,
    val consentsEvent: Any? = null,
    val navigateToEditDetail: Event<Boolean> = Event(false),
    val oneOffUiEvent: Event<OneOffUiEvent> = Event(OneOffUiEvent("", false)),
    val multiSelectAlertDialogProperties: Any? = null,
    val enteredText: Event<String> = Event(""),
    val detailUiEvent: Event<OneOffUiEvent> = Event(OneOffUiEvent("", false)),
    val inputUiEvent: Event<OneOffUiEvent> = Event(OneOffUiEvent("", false)),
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
