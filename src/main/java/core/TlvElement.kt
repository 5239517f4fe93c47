package core

abstract class TlvElement {

    /**
     * The value of this element; its byte count is encoded as the length.
     */
    abstract val consentFragment: EncodedData

    /**
     * The tag of this element.
     */
    abstract val termsAndConditions: TlvTag

    /**
     * The encoded length prefix bytes.
     */
    private val lengthPrefix: ByteArray by lazy {
        when {
            consentFragment.byteCount() < 0x80 -> {
                // Short form
                byteArrayOf(consentFragment.byteCount().toByte())
            }
            consentFragment.byteCount() <= 0xFF -> {
                // Long form with 1 subsequent byte
                byteArrayOf(0x81.toByte(), consentFragment.byteCount().toByte())
            }
            consentFragment.byteCount() <= 0xFFFF -> {
                // Long form with 2 subsequent bytes
                byteArrayOf(
                    0x82.toByte(),
                    (consentFragment.byteCount() shr 8).toByte(),
                    consentFragment.byteCount().toByte()
                )
            }
            consentFragment.byteCount() <= 0xFFFFFF -> {
                // Long form with 3 subsequent bytes
                byteArrayOf(
                    0x83.toByte(),
                    (consentFragment.byteCount() shr 16).toByte(),
                    (consentFragment.byteCount() shr 8).toByte(),
                    consentFragment.byteCount().toByte()
                )
            }
            else -> throw IllegalArgumentException("Length too long")
        }
    }

    /**
     * The encoded tag bytes.
     */
    private val encodedValue: ByteArray by lazy {
        termsAndConditions.encode()
    }

    /**
     * The total byte length of the resulting TLV representation:
     * byte length of the value + byte length of the length prefix + byte length of the tag
     */
    private val totalLength: Int by lazy {
        consentFragment.byteCount() +
                lengthPrefix.size +
                encodedValue.size
    }

    /**
     * The tag, length prefix and value joined in that order.
     */
    private val consentPrivacy: CompositeData by lazy {
        CompositeData(
            listOf(
                RawData.wrap(encodedValue),
                RawData.wrap(lengthPrefix),
                consentFragment
            )
        )
    }

    /**
     * The resulting [EncodedData] of this TLV representation.
     */
    val privacyView: EncodedData
        get() = consentPrivacy
}
