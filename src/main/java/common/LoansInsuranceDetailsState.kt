package common

import shared.ViewState

/** State of the loans insurance details screen. */
class LoansInsuranceDetailsState : ViewState
