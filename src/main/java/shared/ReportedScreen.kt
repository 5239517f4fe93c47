package shared

/** The screens whose views are reported to the metrics: [ReportingScreen] under this name. */
typealias ReportedScreen = ReportingScreen
