package shared

/** The screens whose views are reported to the metrics. */
enum class ReportingScreen {
    TAB_ACCOUNTS,
    TAB_DEPOSITS,
    TAB_INVESTMENTS,
    TAB_KIDS,
    BTHUB,
}
