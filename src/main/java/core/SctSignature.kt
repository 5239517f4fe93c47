package core

/**
 * The signature of a [SignedCertificateTimestamp] (the `digitally-signed` struct of RFC 6962): the hash and
 * signature algorithms by their TLS codes and the signature bytes, compared by content.
 */
class SctSignature(val hashAlgorithm: Int, val signatureAlgorithm: Int, val signature: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is SctSignature && hashAlgorithm == other.hashAlgorithm &&
            signatureAlgorithm == other.signatureAlgorithm && signature.contentEquals(other.signature)

    override fun hashCode(): Int =
        (hashAlgorithm * 31 + signatureAlgorithm) * 31 + signature.contentHashCode()
}
