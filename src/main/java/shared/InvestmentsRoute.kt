package shared

/** The screens of the investments flow that a view model leads to. */
enum class InvestmentsRoute {
    OPERATIONS_SCREEN,
}
