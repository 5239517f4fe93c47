/*
 * Holds seven read-only strings describing a variant option along with payment details, an account
 * and a beneficiary, and gives them value semantics. equals and hashCode both use all seven fields
 * in the same order, so equal instances also hash alike. toString builds its text by asking the
 * companion's decodeString for each label and appending the matching field after it. decodeString
 * resolves two helper methods by reflection and caches them in CipherMethods.cache. It relies on
 * those helpers to transform each char and to advance a shared CipherState.
 */
package o

import java.lang.reflect.Method

/**
 * The constructor is private, so only code inside this class body can create instances.
 */
public class MotionCaptureVariantOptions private constructor(
    public val title: String,
    public val summary: String,
    public val description: String,
    public val imageUuid: String,
    public val paymentDetails: String,
    public val ibanaccount: String,
    public val beneficiary: String,
) {
    private companion object {
        /**
         * Combined by XOR with a fixed 64-bit constant for every character in decodeString;
         * because it is a var, changing it changes every decoded result.
         */
        private var cipherSeed: Long = -6510340097457558687L

        // Decodes an obfuscated string literal into out[0] using reflective cipher steps.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // A fresh CipherState per call keeps the key and the running index local to this
            // decoding; the reflective helpers receive it as both of their object arguments.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop body never changes state.index itself, so the loop only ends if the second
            // reflective helper advances it after each character.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val mixed: Long
                try {
                    // The helper Method is resolved once through CipherMethods.loadClass and
                    // stored under a fixed Int key, so later characters and later calls skip the
                    // reflective lookup.
                    var method = CipherMethods.cache[1402162071]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethods.cache[1402162071] = method
                    }
                    // The char's code and the state go in, and the boxed Long that comes back is
                    // the mixed value for this position.
                    mixed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception, and the wrapper is thrown
                    // instead when there is no cause.
                    throw e.cause ?: e
                }
                // The value is stored at the index captured before the helper ran, so the slot
                // stays correct even if the helper modifies state.index.
                values[index] = mixed xor (cipherSeed xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = CipherMethods.cache[-1754542114]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long is narrowed to Int and then to Char, which keeps only its low
            // 16 bits, so for example 0x10041L becomes 'A'.
            val result = CharArray(values.size)
            // The index is reset and the same advancing helper is reused, so this pass also
            // depends on that helper to move through the array.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = CipherMethods.cache[-1754542114]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0] rather than a return value, and callers cast it
            // to String.
            out[0] = String(result)
        }
    }

    /**
     * Fields are read into locals first. Each decoded label is interned and placed before its
     * field in declaration order, and one trailing decoded piece closes the text.
     */
    override fun toString(): String {
        val title = this.title
        val summary = this.summary
        val description = this.description
        val imageUuid = this.imageUuid
        val paymentDetails = this.paymentDetails
        val ibanaccount = this.ibanaccount
        val beneficiary = this.beneficiary
        val part0 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 30757, part0)
        var toString = (part0[0] as String).intern() + title
        val part1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 58271, part1)
        toString += (part1[0] as String).intern() + summary
        val part2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 14243, part2)
        toString += (part2[0] as String).intern() + description
        val part3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 27581, part3)
        toString += (part3[0] as String).intern() + imageUuid
        val part4 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 40627, part4)
        toString += (part4[0] as String).intern() + paymentDetails
        val part5 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 62099, part5)
        toString += (part5[0] as String).intern() + ibanaccount
        val part6 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 43451, part6)
        toString += (part6[0] as String).intern() + beneficiary
        val part7 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u7286'), 52081, part7)
        toString += (part7[0] as String).intern()
        return toString
    }

    /**
     * Uses the usual 31-multiplier combination over the same seven fields that equals compares.
     * Int overflow wraps silently, and reordering these lines changes every hash.
     */
    public override fun hashCode(): Int {
        var result: Int = this.title.hashCode()
        result = result * 31 + this.summary.hashCode()
        result = result * 31 + this.description.hashCode()
        result = result * 31 + this.imageUuid.hashCode()
        result = result * 31 + this.paymentDetails.hashCode()
        result = result * 31 + this.ibanaccount.hashCode()
        result = result * 31 + this.beneficiary.hashCode()
        return result
    }

    /**
     * Checks identity first, then type, then compares the fields in declaration order and returns
     * false at the first mismatch. Kotlin's != on String calls equals, so contents are compared,
     * not references.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other is MotionCaptureVariantOptions) {
                val options: MotionCaptureVariantOptions = other
                val title: String = this.title
                val summary: String = this.summary
                val description: String = this.description
                val imageUuid: String = this.imageUuid
                val paymentDetails: String = this.paymentDetails
                val ibanaccount: String = this.ibanaccount
                val beneficiary: String = this.beneficiary
                if (title != options.title) {
                    val result: Boolean = false
                    return result
                }
                else {
                    if (summary != options.summary) {
                        val result: Boolean = false
                        return result
                    }
                    else {
                        if (description != options.description) {
                            val result: Boolean = false
                            return result
                        }
                        else {
                            if (imageUuid != options.imageUuid) {
                                val result: Boolean = false
                                return result
                            }
                            else {
                                if (paymentDetails != options.paymentDetails) {
                                    val result: Boolean = false
                                    return result
                                }
                                else {
                                    if (ibanaccount != options.ibanaccount) {
                                        val result: Boolean = false
                                        return result
                                    }
                                    else if (beneficiary != options.beneficiary) {
                                        val result: Boolean = false
                                        return result
                                    }
                                    else {
                                        val result: Boolean = true
                                        return result
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else {
                // Null and objects of any other type are never equal to this one.
                val result: Boolean = false
                return result
            }
        }
    }
}
