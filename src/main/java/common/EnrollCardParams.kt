package common

/** The parameters of a request, as the screens build them: cardId, phoneNumber, email. */
data class EnrollCardParams(
    val cardId: Any? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
)
