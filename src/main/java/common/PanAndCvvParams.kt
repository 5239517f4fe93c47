package common

/** The parameters of pan and cvv. */
data class PanAndCvvParams(
    val encryptionKey: String,
    val encryptedPan: Any?,
    val encryptedCvv: Any?,
)
