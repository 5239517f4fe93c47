package domain

/** Events and effects of the call center identification screen. */
object CallCenterIdentificationContract {
    sealed class Event : shared.ViewEvent {
        /** Navigation that the screen asks its host for. */
        sealed class Navigation : Event() {
            /** Close the identification. */
            object Close : Navigation()
        }
    }

    sealed class Effect : shared.ViewSideEffect {
        /** The identification ended; [success] tells whether it went through. */
        data class Finish(val success: Boolean) : Effect()
    }
}
