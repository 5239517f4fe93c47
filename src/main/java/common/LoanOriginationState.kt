package common

import shared.ViewState

/**
 * State of the loan origination info step: the "no" button label and the OSCA card that the
 * previous screen handed over.
 */
data class LoanOriginationState(
    val harNoButton: FieldState<String?> = FieldState(null),
    val oscaCardId: FieldState<Int> = FieldState(0),
    val oscaCardType: FieldState<Int> = FieldState(0),
) : ViewState
