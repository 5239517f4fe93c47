package shared

/** Events and effects of the screen whose view model uses [SelectSavingAccountContract]. */
interface SelectSavingAccountContract {
    sealed class Event : ViewEvent {
        data class LoadAccounts(val currency: Any?) : Event()

        data class SelectAccount(val account: Any?) : Event()

        object ContinueClick : Event()
    }
}
