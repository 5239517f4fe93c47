package domain

import o.UiEffect
import o.UiEvent

/** Events and effects of the info screen between the steps of the onboarding of customers abroad. */
interface ForeignCountryStepContract {
    sealed interface Event : UiEvent {
        /** Stores the SCA state of the step that the screen shows. */
        object IncreaseStep : Event

        object LoadOnboardingProperties : Event

        object CheckFileUploadButton : Event

        data class UpdateProgressBarStatus(val isVisible: Boolean) : Event
    }

    /** The screen sends no effect of its own. */
    sealed interface Effect : UiEffect
}
