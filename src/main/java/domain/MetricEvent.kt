package domain

/** The metric event values that the app tells apart. */
enum class MetricEvent {
    TRXHISTB_TABCARDS,
    AUTHORIZATION_PIN_CHANGE,
}
