package common

import shared.ViewState

/**
 * State of the loan agreements screen: the argument it was opened with, whether a request is loading, the key of the terms
 * and whether they were accepted, and the eligibility request built from the loan's choices.
 */
data class AgreementsViewState(
    val navArgument: StateValue<String> = StateValue(""),
    val isLoading: StateValue<Boolean> = StateValue(false),
    val termsKey: StateValue<String> = StateValue(""),
    val isAccepted: StateValue<Boolean> = StateValue(false),
    val eligibilityRequest: EligibilityRequest? = null,
) : ViewState
