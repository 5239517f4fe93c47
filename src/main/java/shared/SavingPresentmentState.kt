package shared

/** State of the screen whose view model uses [SavingPresentmentState]. */
data class SavingPresentmentState(
    val accountId: Resource<Any?> = Resource(),
    val product: Resource<Any?> = Resource(),
    val loading: Resource<Boolean> = Resource(false),
    val eligibleProducts: Any? = null,
    val depositsInformation: Any? = null,
    val defaultLocalPartyId: Any? = null,
) : ViewState
