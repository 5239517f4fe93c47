package core

import shared.ViewState

/** The view state of the ANAF already signed screen: [requestState] holds whether the signing report is being sent. */
data class AnafAlreadySignedState(
    val requestState: RequestState<Boolean> = RequestState(false),
) : ViewState {

    /** The constructor call that the compiled code makes for the state with all its defaults; [defaults] is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(defaults: Byte) : this()

    /** The state with [requestState] in place of the current one. */
    fun withRequestState(requestState: RequestState<Boolean>): AnafAlreadySignedState = copy(requestState = requestState)
}
