package shared

/** State of the screen whose view model uses [PickAccountViewState]. */
data class PickAccountViewState(
    val isForChange: Any? = null,
    val current: Any? = null,
    val pinModel: Any? = null,
    val notificationCard: Any? = null,
    val isVisible: Boolean = false,
    val selectedAccount: Any? = null,
    val enrolledAccounts: Any? = null,
    val hasOnlyOneDebitAccount: Any? = null,
) : ViewState
