package common

/** The ixsafen session that its callers hand on; they read the members below. */
class IxsafenSession(
    private val read: Any? = null,
    private val sessionId: Any? = null,
) {
    fun read(): Any? = read

    fun sessionId(): Any? = sessionId
}
