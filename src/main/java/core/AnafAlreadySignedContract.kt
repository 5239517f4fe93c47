package core

/** The events and effects of the loan origination screen shown when the ANAF document was already signed. */
object AnafAlreadySignedContract {
    sealed class Event : shared.ViewEvent {
        /** The user goes on from the screen: the signing is reported as done. */
        object Continue : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        /** The signing was reported: the flow goes on to its next step. */
        object NavigateNext : Effect()
    }
}
