package core

/** The bytes of an encoded value, as [TlvElement] reads them: by their count. */
interface EncodedData {
    /** The number of bytes. */
    fun byteCount(): Int
}

/** The tag of a [TlvElement]. */
interface TlvTag {
    /** The encoded bytes of the tag. */
    fun encode(): ByteArray
}

/** [EncodedData] held in one byte array. */
class RawData private constructor(private val bytes: ByteArray) : EncodedData {
    override fun byteCount(): Int = bytes.size

    companion object {
        /** The bytes of [bytes] as [EncodedData], without copying them. */
        fun wrap(bytes: ByteArray): EncodedData = RawData(bytes)
    }
}

/** Several [EncodedData] parts joined in the order given. */
class CompositeData(private val parts: List<EncodedData>) : EncodedData {
    override fun byteCount(): Int = parts.sumOf { it.byteCount() }
}
