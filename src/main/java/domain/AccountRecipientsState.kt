package domain

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import shared.ViewState

/**
 * The view state of the screen where the recipient of a transfer is chosen or entered: the banks that the
 * search keeps, what is typed, which saved recipient is picked (with whether one is) and which inputs have focus.
 * [showSearchState] holds the search panel's state of the transfer view model (shown, inactive or error).
 */
data class AccountRecipientsState(
    val filteredBanks: UiState<List<BeneficiariesAccountModel>> = UiState(emptyList()),
    val searchInput: UiState<String> = UiState(""),
    val filterInput: UiState<String> = UiState(""),
    val showSearchState: UiState<*> = UiState(null),
    val selectedIban: UiState<Pair<Boolean, BeneficiariesAccountModel>> = UiState(Pair(false, BeneficiariesAccountModel.empty())),
    val dropDownIndex: UiState<Int> = UiState(-1),
    val isShowSearchableHeader: Boolean = false,
    val isAccountHolderInputFocused: UiState<Boolean> = UiState(false),
    val isIbanInputFocused: UiState<Boolean> = UiState(false),
    val aliasInputFocused: UiState<Boolean> = UiState(false),
) : ViewState
