/*
 * Models an ASN.1 identifier (tag) by class, form and number, and encodes it as identifier octets.
 * The number is kept as a BigInteger, and a Long copy drives the number checks and picks the short
 * encodings in encodeHeader. readLength only affects equality, hashing and toString.
 */
package o

import java.math.BigInteger

class Asn1HeaderTag(
    val tagClass: TagClass,
    val tagForm: TagForm,
    val tagNumber: BigInteger,
    val readLength: Int
) {
    // Null when the tag number does not fit below Long.MAX_VALUE
    private val tagNumberAsLong: Long? =
        if (tagNumber < BigInteger.valueOf(Long.MAX_VALUE)) {
            tagNumber.toLong()
        } else {
            null
        }

    /**
     * Builds a tag from an Int number and sets readLength to 1, so it equals only tags whose
     * readLength is also 1.
     */
    constructor(tagClass: TagClass, tagForm: TagForm, tagNumber: Int) : this(
        tagClass,
        tagForm,
        BigInteger.valueOf(tagNumber.toLong()),
        1
    )

    /**
     * Returns false whenever the number did not fit a Long, because null never equals a Long.
     */
    fun hasTagNumber(tagNumber: Int): Boolean =
        tagNumberAsLong == tagNumber.toLong()

    fun isUniversalTag(tagNumber: Int): Boolean =
        tagClass == TagClass.Universal && hasTagNumber(tagNumber)

    fun isContextSpecificConstructed(tagNumber: Int, constructed: Boolean): Boolean =
        tagClass == TagClass.ContextSpecific && hasTagNumber(tagNumber) && (tagForm == TagForm.Constructed) == constructed

    fun encodeHeader(): ByteArray {
        val tagClassNumber = when (tagClass) {
            TagClass.Universal -> 0b00_0_00000
            TagClass.Application -> 0b01_0_00000
            TagClass.ContextSpecific -> 0b10_0_00000
            TagClass.Private -> 0b11_0_00000
        }
        val tagFormNumber = when (tagForm) {
            TagForm.Primitive -> 0b000_00000
            TagForm.Constructed -> 0b001_00000
        }

        val tagNumberAsLong = tagNumberAsLong
        // Small tag numbers fit into the identifier byte itself; larger ones follow it
        // (one byte up to 127, otherwise base-128 digits with the high bit set on all but the last)
        return if (tagNumberAsLong != null && tagNumberAsLong <= 0b000_11110) {
            byteArrayOf((tagClassNumber + tagFormNumber + tagNumberAsLong.toInt()).toByte())
        } else if (tagNumberAsLong != null && tagNumberAsLong <= 0b001111111) {
            byteArrayOf(
                (tagClassNumber + tagFormNumber + 0b000_11111).toByte(),
                tagNumberAsLong.toInt().toByte()
            )
        } else {
            var leftOverTagNumber = tagNumber
            var isFirstTagNumberByte = true

            // Digits are added least significant first, so the first one added gets no high bit
            // and the identifier byte is added last, and reversing puts everything in order. For
            // 200 this adds 0x48, then 0x81, then the identifier, giving identifier, 0x81, 0x48.
            val tagNumberBytes = buildList {
                while (leftOverTagNumber != BigInteger.ZERO) {
                    add(
                        (
                            (if (isFirstTagNumberByte) 0b0_0000000 else 0b1_0000000) + (leftOverTagNumber.toInt() and 0b0_1111111)
                            ).toByte()
                    )
                    leftOverTagNumber = leftOverTagNumber.shiftRight(7)
                    isFirstTagNumberByte = false
                }
                add((tagClassNumber + tagFormNumber + 0b000_11111).toByte())
            }
            tagNumberBytes.reversed().toByteArray()
        }
    }

    override fun toString(): String =
        "ASN1HeaderTag(tagClass=$tagClass, tagForm=$tagForm, tagNumber=$tagNumber, readLength=$readLength)"

    override fun hashCode(): Int {
        var result = tagClass.hashCode()
        result = 31 * result + tagForm.hashCode()
        result = 31 * result + tagNumber.hashCode()
        result = 31 * result + readLength.hashCode()
        return result
    }

    /**
     * readLength takes part here as well as in hashCode, so the same tag read with different
     * lengths is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Asn1HeaderTag) return false

        return other.tagClass == this.tagClass &&
            other.tagForm == this.tagForm &&
            other.tagNumber == this.tagNumber &&
            other.readLength == this.readLength
    }

    companion object {
        /**
         * Shorthand that checks only for a constructed context-specific tag.
         */
        fun Asn1HeaderTag.isContextSpecificConstructed(tagNumber: Int): Boolean =
            isContextSpecificConstructed(tagNumber, constructed = true)
    }
}
