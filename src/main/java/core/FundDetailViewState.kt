package core

/**
 * State of the fund detail screen: the fund shown, whether the page is loading, the recurrence values that the
 * screen was opened with, the delete and recurrence dialogs, the day picked for the recurrence, whether the
 * recurrence form is shown and whether its terminal errors are shown.
 */
data class FundDetailViewState(
    val fundName: StateField<String>,
    val fundId: StateField<Int>,
    val pageLoading: Boolean = false,
    val recurrenceIban: String = "",
    val recurrenceSpeqQuote: String = "",
    val recurrenceAmount: String = "",
    val recurrenceDay: Int = 0,
    val showDeleteDialog: Boolean = false,
    val showRecurrenceDialog: Boolean = false,
    val selectedDayOfRecurrence: StateField<Int> = StateField(0),
    val formVisible: StateField<Boolean> = StateField(false),
    val terminalErrors: StateField<Boolean> = StateField(false),
    val investmentProduct: StateField<common.InvestmentsFlow?> = StateField(null),
)
