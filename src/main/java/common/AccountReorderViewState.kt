package common

import shared.ViewState

/**
 * State of the account reorder screen: the enrolled accounts in their saved order and in the order the user
 * made, whether that order changed, whether the network was checked before saving, and whether the user has
 * garnishments.
 */
data class AccountReorderViewState(
    val accounts: DataState<List<EnrolledAccount>> = DataState(emptyList()),
    val reorderedAccounts: DataState<List<EnrolledAccount>> = DataState(emptyList()),
    val isOrderChanged: DataState<Boolean> = DataState(false),
    val isNetworkChecked: DataState<Boolean> = DataState(false),
    val hasGarnishments: DataState<Boolean> = DataState(false),
) : ViewState
