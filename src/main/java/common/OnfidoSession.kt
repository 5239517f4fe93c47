package common

/** The onfido session that its callers hand on; they read the members below. */
class OnfidoSession(
    private val read: Any? = null,
    private val sessionId: Any? = null,
) {
    fun read(): Any? = read

    fun sessionId(): Any? = sessionId
}
