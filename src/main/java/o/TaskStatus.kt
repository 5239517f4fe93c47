package o

/** The status of a provider login task, as [toConnectionState] maps it to the connection state. */
enum class TaskStatus {
    IN_PROGRESS,
    SUCCESSFUL,
    FAILED,
    CONSENT_NEEDED,
    NOT_CONNECTED,
    UNAVAILABLE,
}
