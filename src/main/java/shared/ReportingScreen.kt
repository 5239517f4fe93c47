package shared

/** The screens whose views are reported to the metrics. */
enum class ReportingScreen {
    TAB_DEPOSITS,
    TAB_KIDS,
}
