package domain

import ro.fenbeto.businessmodel.pensions.model.ContributionsHistoryModel

/** The pension dashboard state: the fields that its view model sets and its screen reads. */
data class PensionDashboardState(
    val applicationNumber: Resource<String> = Resource(""),
    val account: Resource<Any?> = Resource(null),
    val showContentLoader: Resource<Boolean> = Resource(false),
    val contributions: Resource<shared.PensionContributions?> = Resource(null),
    val isLoading: Resource<Boolean> = Resource(false),
    val transactions: Resource<List<ContributionsHistoryModel>> = Resource(emptyList()),
) : shared.ViewState
