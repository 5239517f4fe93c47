package domain

/** The ReportingMetricsUseCase of package shared under the name that these callers import. */
typealias ReportingMetricsUseCase = shared.ReportingMetricsUseCase
