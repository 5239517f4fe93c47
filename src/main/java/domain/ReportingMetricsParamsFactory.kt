package domain

/** Builds the report of a metric event that the reporting use cases send. */
object ReportingMetricsParamsFactory {
    @JvmStatic
    fun create(event: MetricEvent): MetricReport = MetricReport(event)
}
