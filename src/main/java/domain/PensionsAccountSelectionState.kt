package domain

/** The pensions account selection state: the fields that its view model sets and its screen reads. */
data class PensionsAccountSelectionState(
    val navArguments: UiResource<Any?> = UiResource(null),
    val accounts: Any? = null,
    val primaryButtonRestriction: Any? = null,
) : shared.ViewState
