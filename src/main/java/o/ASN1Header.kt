/*
 * Describes an ASN.1 element header by its tag, the header's own byte length and the content
 * length. Equality and hashing compare all three fields, even though dataLength stays private.
 */
package o

class ASN1Header(val tag: Asn1HeaderTag, val headerLength: Int, private val dataLength: Int) {
    /**
     * Size of the whole encoded element. For example, a 2-byte header over 10 content bytes gives
     * 12.
     */
    val totalLength: Int get() = headerLength + dataLength

    override fun toString(): String {
        return "ASN1Header(tag=$tag, headerLength=$headerLength, dataLength=$dataLength)"
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + headerLength.hashCode()
        result = 31 * result + dataLength.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ASN1Header) return false

        return tag == other.tag &&
                headerLength == other.headerLength &&
                dataLength == other.dataLength
    }
}
