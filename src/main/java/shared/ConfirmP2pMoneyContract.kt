package shared

/** Events of the screen that confirms sending money to a contact's card (P2P). */
interface ConfirmP2pMoneyContract {

    sealed class Event : ViewEvent {
        /** The confirmation checkbox was ticked or cleared. */
        data class CheckboxChanged(val isChecked: Boolean) : Event()

        /** The switch on the screen was turned on or off. */
        data class SwitchChanged(val isEnabled: Boolean) : Event()
    }
}
