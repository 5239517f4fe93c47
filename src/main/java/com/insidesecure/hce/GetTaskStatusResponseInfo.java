package com.insidesecure.hce;

/**
 * Status of a task running on the wallet server.
 */
public class GetTaskStatusResponseInfo {
    public enum TaskStatus {
        IN_PROGRESS,
        SUCCESSFUL,
        FAILED,
        CONSENT_NEEDED,
        NOT_CONNECTED,
        UNAVAILABLE,
        UNKNOWN
    }
}
