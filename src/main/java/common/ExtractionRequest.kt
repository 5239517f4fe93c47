package common

/** The parameters of a request, as the screens build them: jmbg, hash, pin. */
data class ExtractionRequest(
    val jmbg: String?,
    val hash: String?,
    val pin: String?,
)
