package core

/** Events and effects of the onboarding screen where the client answers the due-diligence (CDD) questions. */
interface CmsDetailsContract {

    sealed class Event : ViewEvent {
        /** The screen shows: the nomenclatures and the saved answers are loaded. */
        object LoadData : Event()

        /** The client opens the chatbot. */
        object ChatbotRequested : Event()

        /** The answers are checked again after a change. */
        object ValidateForm : Event()

        /** The country picker opens. */
        object CountryPickerOpened : Event()

        /** The country picker closes without a change. */
        object CountryPickerDismissed : Event()

        /** The countries chosen in the picker are kept. */
        object CountriesConfirmed : Event()

        data class EmployerNameChanged(val text: String) : Event()

        data class OtherProfessionChanged(val text: String) : Event()

        data class PepOtherPositionChanged(val text: String) : Event()

        data class TransactionTypeChanged(val text: String) : Event()

        data class PepStatusChanged(val isPep: Boolean) : Event()

        data class FieldFocusChanged(val fieldId: String) : Event()

        data class CountryToggled(val country: String) : Event()

        /** A message to show on the screen. */
        data class ShowMessage(val message: String) : Event()

        /** A request failed with [message]. */
        data class Failure(val message: String) : Event()
    }

    sealed class Effect : ViewEffect {
        /** The effect that only hands the control back to the screen. */
        object Default : Effect()
    }
}
