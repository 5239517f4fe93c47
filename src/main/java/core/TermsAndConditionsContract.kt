package core

/** Events and effects of the screen where the client accepts the terms and conditions. */
interface TermsAndConditionsContract {

    sealed class TermsAndConditionsEvent : ViewEvent {
        /** The client ticked or cleared the box of the terms. */
        data class CheckedChanged(val isChecked: Boolean) : TermsAndConditionsEvent()

        /** The client accepted the terms. */
        object AcceptClicked : TermsAndConditionsEvent()
    }

    sealed class TermsAndConditionsEffect : ViewEffect {
        /** The terms are accepted: the flow goes on to its next screen. */
        object NavigateNext : TermsAndConditionsEffect()
    }
}
