/*
 * A value holder for an amount in one currency, the matching amount in a reference currency, and
 * an exchange-rate date. All five properties are nullable with private setters, so only code in
 * this class can assign them. equals and hashCode both use exactly these five fields, which keeps
 * them consistent. toString joins the values with label text that the companion's decode routine
 * produces at run time.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method
import java.math.BigDecimal

class CaptureValidationBubblePresenter {
    var currency: String? = null
        private set
    var currencyAmount: BigDecimal? = null
        private set
    var exchangeRateDate: Long? = null
        private set
    var refCurrency: String? = null
        private set
    var refCurrencyAmount: BigDecimal? = null
        private set

    override fun toString(): String {
        val localObject = this
        // Each label comes from decode and is interned. The property values are appended with
        // their own toString, so a null field prints as "null".
        return decode(charArrayOf(), 1).intern() + localObject.currency + decode(charArrayOf(), 1).intern() + localObject.currencyAmount + decode(charArrayOf(), 1).intern() + localObject.exchangeRateDate + decode(charArrayOf(), 1).intern() + localObject.refCurrency + decode(charArrayOf(), 1).intern() + localObject.refCurrencyAmount + decode(charArrayOf(), 1).intern()
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiplier 31, and a null field counts as 0. With only
        // currency set, the result is currency.hashCode() times 31^4. With every field null, it is
        // 0.
        return ((((this.currency?.hashCode() ?: 0) * 31 + (this.currencyAmount?.hashCode() ?: 0)) * 31 + (this.exchangeRateDate?.hashCode() ?: 0)) * 31 + (this.refCurrency?.hashCode() ?: 0)) * 31 + (this.refCurrencyAmount?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CaptureValidationBubblePresenter) {
            return false
        }
        val localObject = other
        if (this.currency != localObject.currency) {
            return false
        }
        // BigDecimal equality depends on scale, so 1.0 and 1.00 are unequal here. Their hashCode
        // values differ too.
        if (this.currencyAmount != localObject.currencyAmount) {
            return false
        }
        if (this.exchangeRateDate != localObject.exchangeRateDate) {
            return false
        }
        if (this.refCurrency != localObject.refCurrency) {
            return false
        }
        return this.refCurrencyAmount == localObject.refCurrencyAmount
    }

    companion object {
        /**
         * The seed is used in two places: once XOR-ed with a constant to key the initial
         * transform, and once as the key for each per-character helper call.
         */
        private var seed = -5522534374753082891L

        // Decodes an encrypted string: the first four chars are a header, each following
        // char is transformed through a reflectively resolved helper.
        private fun decode(chars: CharArray, offset: Int): String {
            val data = MRTDData()
            val decoded = MRTDData.transform(seed xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Scanning starts after the four header characters. relativeIndex is the character's
            // position within the payload, so index 6 gives 2.
            data.index = 4
            while (data.index < decoded.size) {
                data.relativeIndex = data.index - 4
                val position = data.index
                // Each payload character is XOR-ed with a header character chosen by index % 4.
                // For example, index 6 pairs with decoded[2].
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val relative = data.relativeIndex.toLong()
                val key = seed
                val charValue: Char
                try {
                    // The reflective Method is resolved on first use and then reused from
                    // getDg9.methodCache under a fixed integer key.
                    var method: Any? = getDg9.methodCache[-1783642377]
                    if (method == null) {
                        method = (getDg9.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getDg9.methodCache[-1783642377] = method
                    }
                    charValue = (method as Method).invoke(null, mixed, relative, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps any failure, so the underlying cause is rethrown when one
                    // is present.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // Nothing else in this loop changes data.index, so the loop ends only through
                    // this call's effect on data.
                    var method: Any? = getDg9.methodCache[-551961777]
                    if (method == null) {
                        method = (getDg9.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the payload is returned. A result of exactly four characters yields an empty
            // string.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
