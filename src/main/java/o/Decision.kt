package o

/**
 * The user's answer to a transaction authentication request, as the call center identification
 * result handler reads it: [permission] tells whether the transaction was accepted, rejected or not
 * decided yet.
 */
data class Decision(val permission: PermissionState = PermissionState.notDecided())
