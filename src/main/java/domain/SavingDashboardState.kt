package domain

/** The saving dashboard state: the fields that its view model sets and its screen reads. */
data class SavingDashboardState(
    val pending: Loadable<Boolean> = Loadable(false),
    val account: Loadable<Any?> = Loadable(null),
    val balance: Loadable<Any?> = Loadable(null),
    val dialog: Loadable<Boolean> = Loadable(false),
) : shared.ViewState
