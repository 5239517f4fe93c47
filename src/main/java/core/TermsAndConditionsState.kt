package core

/** State of the terms and conditions screen: whether the client ticked the box of the terms. */
data class TermsAndConditionsState(
    val isAccepted: Resource<Boolean> = Resource(false),
) : shared.ViewState
