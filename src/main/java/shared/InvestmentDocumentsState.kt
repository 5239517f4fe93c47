package shared

/** State of the screen whose view model uses [InvestmentDocumentsState]. */
data class InvestmentDocumentsState(
    val investmentsOnboardingState: Any? = null,
    val fundName: Resource<Any?> = Resource(),
    val route: Resource<Any?> = Resource(),
    val fundId: Resource<Any?> = Resource(),
    val shouldNavigate: Boolean = false,
    val investmentDocuments: Any? = null,
    val isLoading: Boolean = false,
) : ViewState
