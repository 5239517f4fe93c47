package common

/** The metric types of the app: [app.MetricType] under this name. */
typealias MetricType = app.MetricType
