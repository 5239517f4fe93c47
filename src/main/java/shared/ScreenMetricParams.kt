package shared

/** The screen whose view is reported to the metrics: [ReportingMetricsParams] under this name. */
typealias ScreenMetricParams = ReportingMetricsParams
