package model

/** What the user does on the consent page of the onboarding details. */
sealed class ConsentEvent {
    sealed class UserAction : ConsentEvent() {
        /** The consent switches were toggled; [values] holds their new positions. */
        data class SwitchToggled(val values: List<Boolean>) : UserAction()
    }
}
