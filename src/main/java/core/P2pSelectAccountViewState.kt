package core

import common.AccountModel
import shared.ViewState

/**
 * State of the account selection of a transfer: where it was opened from ([isFromOtherScreen]), which account is
 * being picked ([selectAccountType]), the accounts listed ([accountsOut]), the [selectedAccount], the picked
 * [selectedKey] and whether an account was picked ([wasAccountSelected]).
 */
data class P2pSelectAccountViewState(
    val isFromOtherScreen: StateValue<FxFlowSource>,
    val selectAccountType: StateValue<SelectAccountType?> = StateValue(data = null),
    val accountsOut: StateValue<List<AccountModel>> = StateValue(data = emptyList<AccountModel>()),
    val selectedAccount: StateValue<Account?> = StateValue(data = null),
    val selectedKey: KeySelection<SelectionKey?> = KeySelection(null),
    val wasAccountSelected: StateValue<Boolean> = StateValue(data = false),
) : ViewState
