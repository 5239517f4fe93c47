package shared

/** The tabs whose views are reported to the metrics: [ReportingScreen] under this name. */
typealias ReportingTab = ReportingScreen
