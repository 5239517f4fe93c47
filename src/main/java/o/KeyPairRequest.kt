package o

/** The body of the request that sends an encoded key pair, with the fields of [EncodedKeyPair]. */
data class KeyPairRequest(
    val id: String,
    val alias: String?,
    val content: String,
    val details: String?,
)
