/*
 * Holds a pension contract request made of an annual-agreement flag, a Contribution and an int
 * marketing-agreement value. It is marked with Parceler's @Parcel so the companion $$Parcelable
 * wrapper can carry it. Equality and hashing cover all three properties in declaration order.
 * toString joins four text pieces produced at run time by decodeString with the three values.
 * decodeString follows the same per-character scheme as the wrapper but with its own key.
 */
package ro.fenbeto.businessmodel.pensions.request

import java.lang.reflect.Method
import org.parceler.Parcel
import runtime.DecodeState
import runtime.ReflectionCache

/**
 * The wrapper calls this constructor positionally with flag, Contribution, int, so reordering or
 * retyping these parameters breaks reading from a parcel.
 */
@Parcel
data class GetPensionContractForm(
  val annualAgreementInformation: Boolean,

  val contribution: Contribution,

  val marketingAgreement: Int
) {

    companion object {
        private var readIndex = 0
        private var decodeCounter = 0
        private var decodeCursor = 1
        private var writeIndex: Int = 1
        /**
         * Seed for decodeString, assigned by initDecodeKey in the init block before toString can
         * use it.
         */
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
            val next = writeIndex + 61
            readIndex = next % 128
            val i = next % 2
        }

        private fun initDecodeKey() {
            decodeKey = 2197867101087672209L
        }

        @JvmStatic
        private fun decodeString(str: CharArray, offset: Int, result: Array<Any?>) {
            try {
                val rData: DecodeState = DecodeState()
                val buffer: CharArray = DecodeState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), str, offset)

                rData.index = 4
                while (rData.index < buffer.size) {
                    val next: Int = decodeCursor + 43
                    decodeCounter = next % 128
                    val i: Int = next % 2
                    rData.position = rData.index - 4
                    val target: Int = rData.index
                    // Each char is xor'ed with the header char at index % 4; for example, index 6
                    // pairs with buffer[2] and position 2.
                    val mixed: Long = (buffer[rData.index].code xor buffer[(rData.index % 4)].code).toLong()
                    val position: Long = rData.position.toLong()
                    val key: Long = decodeKey
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any?>(3)
                        args[2] = key
                        args[1] = position
                        args[0] = mixed
                        // The lookup is cached under a fixed int id, so reflection resolves each
                        // method only once.
                        var method: Any? = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[target] = decoded
                    // reflective step that updates the decode state
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = rData
                        args[0] = rData
                        var method: Any? = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val next2: Int = decodeCursor + 11
                    decodeCounter = next2 % 128
                    val i2: Int = next2 % 2
                }
                // Header chars are excluded, leaving buffer.size - 4 chars.
                result[0] = String(buffer, 4, buffer.size - 4)
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * The text alternates a decoded piece with a value: piece, flag, piece, Contribution (through
     * its own toString), piece, int, closing piece.
     */
    override fun toString(): String {
        val annualAgreementInformation: Boolean = this.annualAgreementInformation
        val contribution: Contribution = this.contribution
        val marketingAgreement: Int = this.marketingAgreement
        val objArr = arrayOfNulls<Any?>(1)
        // Each piece is decoded into a fresh one-slot array, and its result is interned before it
        // is appended.
        run { decodeString(charArrayOf(), 1, objArr) }

        val `str` = (objArr[0] as String?)!!.intern()
        val sb: StringBuilder = StringBuilder(`str`).append(annualAgreementInformation)
        val objArr2 = arrayOfNulls<Any?>(1)
        run { decodeString(charArrayOf(), 1, objArr2) }

        val sb2: StringBuilder = sb.append((objArr2[0] as String?)!!.intern()).append(contribution)
        val objArr3 = arrayOfNulls<Any?>(1)
        run { decodeString(charArrayOf(), 1, objArr3) }

        val sb3: StringBuilder = sb2.append((objArr3[0] as String?)!!.intern()).append(marketingAgreement)
        val `str2` = arrayOfNulls<Any?>(1)
        run { decodeString(charArrayOf(), 1, `str2`) }

        val next: Int = readIndex + 115
        writeIndex = next % 128
        val i: Int = next % 2
        return sb3.append((`str2`[0] as String?)!!.intern()).toString()
    }

    /**
     * Combines the fields as a data class would: (flag * 31 + contribution) * 31 +
     * marketingAgreement. For true (1231), a Contribution hash of 0 and marketing 2, this gives
     * (38161 + 0) * 31 + 2 = 1182993; overflow wraps silently.
     */
    override fun hashCode(): Int {
        var next: Int = readIndex + 63
        writeIndex = next % 128
        val i: Int = next % 2
        val hashCode = (annualAgreementInformation.hashCode() * 31 + contribution.hashCode()) * 31 + this.marketingAgreement.hashCode()
        next = writeIndex + 113
        readIndex = next % 128
        val i3: Int = next % 2
        return hashCode
    }

    /**
     * Returns early on the same reference, then on type mismatch, then on the first differing
     * field. Contribution is compared with its own equals, which keeps this consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetPensionContractForm) {
            val next: Int = writeIndex + 119
            readIndex = next % 128
            val next2: Int = readIndex + 111
            writeIndex = next2 % 128
            return false
        }
        if (annualAgreementInformation != other.annualAgreementInformation) {
            return false
        }
        if (contribution != other.contribution) {
            val next: Int = writeIndex + 117
            readIndex = next % 128
            val next2: Int = readIndex + 49
            writeIndex = next2 % 128
            return false
        }
        if (marketingAgreement != other.marketingAgreement) {
            val next: Int = readIndex + 109
            writeIndex = next % 128
            val i: Int = next % 2
            return false
        }
        return true
    }
}
