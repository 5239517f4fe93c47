package shared

/** State of the screen whose view model uses [SalaryPortingTncState]. */
data class SalaryPortingTncState(
    val termsAndConditions: Resource<Any?> = Resource(),
    val cards: Resource<Any?> = Resource(),
    val termsAccepted: Resource<Any?> = Resource(),
) : ViewState
