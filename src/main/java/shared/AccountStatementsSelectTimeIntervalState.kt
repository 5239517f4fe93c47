package shared

/** State of the screen that picks the time interval of an account statement. */
data class AccountStatementsSelectTimeIntervalState(
    val fromDate: FieldState<String> = FieldState(""),
    val toDate: FieldState<String> = FieldState(""),
    val fromDateMillis: FieldState<Long> = FieldState(0L),
    val toDateMillis: FieldState<Long> = FieldState(0L),
    val dayTimestamp: FieldState<Int> = FieldState(0),
    val loading: FieldState<Boolean> = FieldState(false),
) : ViewState
