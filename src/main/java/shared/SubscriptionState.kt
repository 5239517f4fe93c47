package shared

/** State of the screen whose view model uses [SubscriptionState]. */
data class SubscriptionState(
    val amount: Any? = null,
    val fee: Any? = null,
    val subscriptions: Resource<Any?> = Resource(),
) : ViewState
