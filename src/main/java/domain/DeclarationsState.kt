package domain

import shared.ViewState

/** The view state of the loan origination declarations screen: [loading] while the confirmed step is being saved. */
data class DeclarationsState(
    val loading: Resource<Boolean> = Resource(false),
) : ViewState
