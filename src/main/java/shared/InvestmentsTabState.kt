package shared

/** State of the screen whose view model uses [InvestmentsTabState]. */
data class InvestmentsTabState(
    val isRetry: Any? = null,
    val onboarded: Any? = null,
    val isBtamAvailable: Any? = null,
    val status: Any? = null,
    val isLoading: Boolean = false,
    val showDirectInvest: Boolean = false,
    val banners: Resource<Any?> = Resource(),
    val clientFunds: Resource<Any?> = Resource(),
    val showComingSoon: Boolean = false,
) : ViewState
