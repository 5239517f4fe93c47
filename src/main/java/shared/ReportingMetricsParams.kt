package shared

/** The screen whose view is reported to the metrics. */
data class ReportingMetricsParams(val screen: ReportingScreen)
