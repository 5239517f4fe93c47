package domain

/** The summary state: the fields that its view model sets and its screen reads. */
data class SummaryState(
    val isLoading: FieldState<Boolean> = FieldState(false),
    val selectedPolicyOptionCode: FieldState<Any?> = FieldState(null),
    val shouldShowRemainingTime: FieldState<Boolean> = FieldState(false),
) : shared.ViewState
