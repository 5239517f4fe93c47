package common

import shared.ViewState

/**
 * State of the account presentment screen: the flow it was opened for, the accounts listed and the one
 * selected, whether a RON account can be enrolled, the amount typed and the option picked.
 */
data class AccountPresentmentViewState(
    val flowTypeWrapper: StateWrapper<AccountPresentmentFlow>,
    val accountPresentmentUiModelListWrapper: StateWrapper<List<AccountPresentmentUiModel>> = StateWrapper(emptyList()),
    val selectedAccountIndex: StateWrapper<Int> = StateWrapper(0),
    val canEnrollRonAcc: StateWrapper<Boolean> = StateWrapper(false),
    val amountInputWrapper: StateWrapper<Amount?> = StateWrapper(null),
    val selectedOption: Any? = null,
) : ViewState
