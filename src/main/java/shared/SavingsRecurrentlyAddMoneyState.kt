package shared

/** State of the screen whose view model uses [SavingsRecurrentlyAddMoneyState]. */
data class SavingsRecurrentlyAddMoneyState(
    val flowType: Any? = null,
    val lang: Any? = null,
    val frequency: Resource<Any?> = Resource(),
    val period: Resource<Any?> = Resource(),
    val dayOfWeek: Resource<Any?> = Resource(),
    val dayOfMonthFrequency: Resource<Any?> = Resource(),
    val amount: Resource<Any?> = Resource(),
    val selectedAccount: Resource<Any?> = Resource(),
    val validatedFromAccount: Resource<Boolean> = Resource(false),
    val fromAccount: Resource<Any?> = Resource(),
    val sourceDeposits: Resource<Any?> = Resource(),
    val currency: Resource<Any?> = Resource(),
    val shift: Any? = null,
) : ViewState
