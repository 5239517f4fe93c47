package shared

/** State of the screen that previews the PDF of an account statement. */
data class AccountStatementsPdfPreviewState(
    val url: StateValue<String> = StateValue(""),
    val fileName: StateValue<String> = StateValue(""),
    val isLoading: StateValue<Boolean> = StateValue(false),
    val scrollPosition: Pair<Boolean, Int> = false to 0,
) : ViewState
