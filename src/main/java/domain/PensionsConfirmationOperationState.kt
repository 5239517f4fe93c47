package domain

/** The pensions confirmation operation state: the fields that its view model sets and its screen reads. */
data class PensionsConfirmationOperationState(
    val recurrenceFlowType: Resource<ro.fenbeto.pensions.model.PensionRecurrenceFlowType?> = Resource(null),
    val contributionDetails: Resource<ContributionDetails?> = Resource(null),
    val isConfirmationVisible: Resource<Boolean> = Resource(false),
    val isSuccess: Resource<Boolean> = Resource(false),
) : shared.ViewState
