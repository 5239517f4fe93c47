package o

/** The state of the screen that confirms sending money to a contact's account. */
data class ConfirmP2pMoneyAccountState(
    val accountUuid: Wrapped<String> = Wrapped(""),
    val submitEnabled: Wrapped<Boolean> = Wrapped(false),
    val emailAddressError: Wrapped<Boolean> = Wrapped(false),
    val autoConvert: Wrapped<Boolean> = Wrapped(false),
    val loading: Wrapped<Boolean> = Wrapped(false),
    val transactionInProgress: Wrapped<Boolean> = Wrapped(false),
)
