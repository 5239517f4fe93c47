package shared

/** State of the screen whose view model uses [PensionFundsCarouselState]. */
data class PensionFundsCarouselState(
    val client: Any? = null,
    val loading: Any? = null,
    val fundsDetails: Any? = null,
) : ViewState
