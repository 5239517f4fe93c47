package domain

/** The select period state: the fields that its view model sets and its screen reads. */
data class SelectPeriodState(
    val fifth: FieldState<Boolean> = FieldState(false),
    val third: FieldState<Boolean> = FieldState(false),
    val first: FieldState<Boolean> = FieldState(false),
    val fourth: FieldState<Long> = FieldState(0L),
    val second: FieldState<Boolean> = FieldState(false),
) : shared.ViewState
