package domain

/** The saving settings state: the fields that its view model sets and its screen reads. */
data class SavingSettingsState(
    val isBusy: Any? = null,
    val savingAccount: Any? = null,
    val renderState: Any? = null,
    val depositAccount: Any? = null,
    val isSaveEnabled: Any? = null,
    val isAliasVisible: Any? = null,
    val isAliasUpdated: Any? = null,
    val status: Any? = null,
    val aliasToggle: Any? = null,
) : shared.ViewState
