package shared

/** Events of the SIM recharge screen. */
interface RechargeSimEvents {
    sealed class Event : ViewEvent {
        /** The client typed the [amount] to recharge. */
        data class AmountEntered(val amount: String) : Event()

        /** The client confirmed the recharge of [phone], allowing ([permit]) the offer to be saved. */
        data class Confirmed(val phone: String, val permit: Boolean) : Event()

        /** The terms box was ticked or cleared. */
        data class Toggled(val isChecked: Boolean) : Event()
    }
}
