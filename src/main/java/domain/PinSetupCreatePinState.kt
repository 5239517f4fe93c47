package domain

/** The pin setup create pin state: the fields that its view model sets and its screen reads. */
data class PinSetupCreatePinState(
    val nextStep: DataState<String> = DataState(""),
    val pinValue: DataState<String> = DataState(""),
    val loading: DataState<Boolean> = DataState(false),
    val eligibility: DataState<PinSetupEligibility> = DataState(PinSetupEligibility()),
    val errorMessage: DataState<String> = DataState(""),
    val showError: DataState<Boolean> = DataState(false),
    val screenViewed: DataState<Boolean> = DataState(false),
) : shared.ViewState
