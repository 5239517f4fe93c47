package common

import shared.ViewState

/**
 * State of the loan origination info step: the "no" button label and the OSCA card that the
 * previous screen handed over. The ANAF signing step keeps here whether its document is loading, the link of
 * the document and whether the signing failed.
 */
data class LoanOriginationState(
    val harNoButton: FieldState<String?> = FieldState(null),
    val oscaCardId: FieldState<Int> = FieldState(0),
    val oscaCardType: FieldState<Int> = FieldState(0),
    val isLoading: Boolean = true,
    val url: o.Resource<String?> = o.Resource(null),
    val failureStatus: o.Resource<Boolean> = o.Resource(false),
) : ViewState
