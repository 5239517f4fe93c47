package common

/** Which enrolled accounts are loaded: whether the accounts not enrolled are shown too, whether the prohibited ones are left out, and the filters that each account must pass. */
data class GetEnrolledAccountsParams(
    val showNotEnrolledAccounts: Boolean,
    val removeProhibitedAccounts: Boolean,
    val filters: List<(EnrolledAccount) -> Boolean> = emptyList(),
)
