package shared

/** The server's answer to an identity verification: its result [code]. */
data class VerificationResponse(private val code: String) {
    fun code(): String = code
}
