package shared

/** The state of the connection to a payment provider. */
enum class ProviderState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    NOT_CONNECTED,
    UNAVAILABLE,
    CONSENT_NEEDED,
}
