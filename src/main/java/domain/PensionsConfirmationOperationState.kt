package domain

/** The pensions confirmation operation state: the fields that its view model sets and its screen reads. */
data class PensionsConfirmationOperationState(
    val recurrenceFlowType: Resource<Any?> = Resource(null),
    val contributionDetails: Resource<Any?> = Resource(null),
    val isConfirmationVisible: Resource<Boolean> = Resource(false),
    val isSuccess: Resource<Boolean> = Resource(false),
) : shared.ViewState
