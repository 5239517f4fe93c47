package shared

/** State of the screen whose view model uses [TaxResidencyState]. */
data class TaxResidencyState(
    val country: Any? = null,
    val countries: Any? = null,
) : ViewState
