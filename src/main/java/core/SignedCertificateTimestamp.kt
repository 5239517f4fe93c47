/*
 * Holds the five fields of a signed certificate timestamp with value semantics. equals, hashCode
 * and toString cover all five, and the extensions array is compared, hashed and printed by content
 * rather than by reference.
 */
package core

import java.time.Instant

class SignedCertificateTimestamp(
    val sctVersion: SctVersion,
    val id: LogId,
    val timestamp: Instant,
    val signature: SctSignature,
    val extensions: ByteArray,
) {
    /**
     * Requires the exact same runtime class, then compares all five fields in declaration order
     * and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SignedCertificateTimestamp

        if (sctVersion != other.sctVersion) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (signature != other.signature) return false
        if (!extensions.contentEquals(other.extensions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sctVersion.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + signature.hashCode()
        // contentHashCode keeps the hash consistent with the contentEquals check in equals.
        result = 31 * result + extensions.contentHashCode()
        return result
    }

    /**
     * contentToString prints the extensions as a list of elements instead of an array reference.
     */
    override fun toString(): String {
        return "SignedCertificateTimestamp(" +
            "sctVersion=" + sctVersion +
            ", id=" + id +
            ", timestamp=" + timestamp +
            ", signature=" + signature +
            ", extensions=" + extensions.contentToString() +
            ')'
    }
}
