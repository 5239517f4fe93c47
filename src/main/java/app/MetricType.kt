package app

/** The events that the app reports to the metrics service. */
enum class MetricType {
    LOGIN_APP,
    LOGIN_AUTHTRXONLINE,
}
