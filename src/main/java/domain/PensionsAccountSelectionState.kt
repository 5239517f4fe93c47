package domain

import common.AccountModel

/** The pensions account selection state: the fields that its view model sets and its screen reads. */
data class PensionsAccountSelectionState(
    val navArguments: UiResource<Any?> = UiResource(null),
    val accounts: shared.Resource<List<AccountModel>> = shared.Resource(),
    val primaryButtonRestriction: PrimaryButtonRestriction = PrimaryButtonRestriction(),
) : shared.ViewState

/** The primary button of the account selection: the account picked ([result]) and whether the picker is open. */
data class PrimaryButtonRestriction(
    val result: SelectedAccount? = null,
    val isToggled: Boolean = false,
)
