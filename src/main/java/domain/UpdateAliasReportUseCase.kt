package domain

/** The metrics report of the negotiated deposit dashboard: its generated factory hands it a ReportingMetricsUseCase. */
typealias UpdateAliasReportUseCase = shared.ReportingMetricsUseCase
