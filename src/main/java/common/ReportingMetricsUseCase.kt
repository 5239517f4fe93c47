package common

/** [shared.ReportingMetricsUseCase] under the name that these callers import. */
typealias ReportingMetricsUseCase = shared.ReportingMetricsUseCase
