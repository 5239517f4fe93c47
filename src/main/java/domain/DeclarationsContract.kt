package domain

/** The events and effects of the loan origination declarations screen, as its view model sends and handles them. */
object DeclarationsContract {
    sealed class DeclarationsEvent : shared.ViewEvent {
        /** The user confirmed the declarations. */
        object Submit : DeclarationsEvent()
    }

    sealed class DeclarationsEffect : shared.ViewSideEffect {
        /** The declarations step was saved. */
        object Done : DeclarationsEffect()
    }
}
