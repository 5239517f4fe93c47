/*
 * Holds the metric type that ReportingMetricUseCase reports.
 */
package app

data class ReportingMetricParams(val type: MetricType)
