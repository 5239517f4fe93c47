/*
 * Holds a BIT STRING element's tag, length and content as an immutable value, with tag and length
 * exposed through the Asn1Element overrides and instances built through the companion create.
 */
package core

data class BitStringElement(
    private val tag: Asn1Tag,
    private val length: Asn1Length,
    private val content: BitStringContent,
) : Asn1Element() {

    override fun toString() = "BIT STRING"

    override fun tag(): Asn1Tag = tag

    override fun length(): Asn1Length = length

    companion object {

        fun create(
            tag: Asn1Tag,
            length: Asn1Length,
            content: BitStringContent,
        ) = BitStringElement(tag, length, content)
    }
}
