package domain

/** The metric events, under the name that the pin setup view models use: [MetricEvent]. */
typealias ActionType = MetricEvent
