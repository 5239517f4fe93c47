package common

import shared.ViewState

/** State of the travel insurance terms and conditions screen. */
data class TravelInsuranceTermsAndConditionsState(
    val navFlag: Any? = null,
    val isLoading: Any? = null,
    val termsAndConditions: Any? = null,
) : ViewState
