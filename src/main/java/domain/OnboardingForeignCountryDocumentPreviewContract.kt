package domain

/** The events and effects of the onboarding foreign country document preview screen, as its view model and screen send them. */
object OnboardingForeignCountryDocumentPreviewContract {
    sealed class Event : shared.ViewEvent {
        data class CaptureSuccess(val value: Any?) : Event()
    }
}
