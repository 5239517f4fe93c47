package shared

/** State of the screen whose view model uses [SelectSavingAccountState]. */
data class SelectSavingAccountState(
    val withdrawAccount: Resource<Any?> = Resource(),
    val createPeriodicDepositModel: Resource<Any?> = Resource(),
    val isRecurrentSecondStepOfCreateSave: Resource<Any?> = Resource(),
    val createSaveExistentAccount: Resource<Any?> = Resource(),
    val allAccounts: Any? = null,
    val isLoading: Boolean = false,
    val selectedAccount: Any? = null,
    val value: Any? = null,
    val doConsume: Boolean = false,
) : ViewState
