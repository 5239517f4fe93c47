package app

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import shared.ViewState

/** State of the credit insurance terms and conditions screen. */
data class CreditInsuranceTermsAndConditionsState(
    val isLoading: Resource<Boolean> = Resource(false),
    val termsAndConditions: Resource<String?> = Resource(null),
    val selectedCard: Resource<CreditLineCardModel?> = Resource(null),
) : ViewState
