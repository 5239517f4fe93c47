/*
 * Translates a task status into the matching provider connection state through an exhaustive when
 * expression.
 */
package o

import shared.ProviderState as ConnectionState

fun TaskStatus.toConnectionState(): ConnectionState {
    return when (this) {
        TaskStatus.IN_PROGRESS -> ConnectionState.CONNECTING
        TaskStatus.SUCCESSFUL -> ConnectionState.CONNECTED
        // Failure surfaces as DISCONNECTED rather than as a separate error state.
        TaskStatus.FAILED -> ConnectionState.DISCONNECTED
        TaskStatus.CONSENT_NEEDED -> ConnectionState.CONSENT_NEEDED
        TaskStatus.NOT_CONNECTED -> ConnectionState.NOT_CONNECTED
        TaskStatus.UNAVAILABLE -> ConnectionState.UNAVAILABLE
    }
}
