/*
 * Immutable holder of one session identifier, which may be null.
 */
package o

data class FirebaseSessionsData(
    val sessionId: String?
)
