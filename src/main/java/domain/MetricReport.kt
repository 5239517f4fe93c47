package domain

/** A metric event to report. */
data class MetricReport(val event: MetricEvent)
