package shared

/** State of the screen whose view model uses [SelectOptionsState]. */
data class SelectOptionsState(
    val initialExtraInformationDialogModel: Resource<Any?> = Resource(),
    val scope: Resource<Any?> = Resource(),
    val initialSecondScreenDialogModel: Resource<Any?> = Resource(),
    val selectedGrossIncomeIndex: Resource<Any?> = Resource(),
    val extraInformationInitialModel: Resource<Any?> = Resource(),
    val selectedProfessionStatus: Any? = null,
    val selectedMaritalStatus: Any? = null,
    val selectedResidentialStatus: Any? = null,
    val selectedEducationStatus: Any? = null,
    val hasParentalAuthorization: Resource<Any?> = Resource(),
) : ViewState
