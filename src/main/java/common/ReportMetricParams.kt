package common

/** The parameters of report metric. */
data class ReportMetricParams(
    val value: Any?,
)
