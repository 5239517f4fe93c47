package shared

/** State of the verification progress screen: the verification status and the verified details. */
data class VerificationViewState(
    private val status: Status = Status(""),
    private val details: Resource<String> = Resource(""),
) : ViewState {
    fun status(): Status = status

    fun details(): Resource<String> = details

    /** The status of the verification, by its code. */
    data class Status(private val statusCode: String) {
        fun statusCode(): String = statusCode
    }
}
