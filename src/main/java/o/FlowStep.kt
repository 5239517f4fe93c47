/*
 * Holds two nullable strings, each tagged with a DocumentProcessingUseCaseResult step index, and
 * gives value-style equality, hashing and text. toString assembles its result from three strings
 * that the companion's decode rebuilds, with the two fields placed between them. decode runs each
 * input char through reflectively loaded methods that share one DecodeState, caching every Method
 * in ReflectionCache.methodCache so each lookup happens once.
 */
package o

import java.lang.reflect.Method

// The constructor arguments are not stored; both fields always stay null.
class FlowStep(productType: String?, productTypeSMS: String?) {
    @DocumentProcessingUseCaseResult(stepIndex = "productType")
    private val productType: String? = null

    @DocumentProcessingUseCaseResult(stepIndex = "productTypeSMS")
    private val productTypeSMS: String? = null

    /**
     * The marker byte is ignored; it only gives a distinct signature that forwards to the primary
     * constructor.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    /**
     * Each decode call fills slot 0 of a one-element array, which is then cast to String and
     * interned before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 31721, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.productType)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1931, separator)
        builder.append((separator[0] as String).intern()).append(this.productTypeSMS)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u9956'), 43541, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Combines both fields as typeHash * 31 + smsHash, with null counting as 0; for example,
     * hashes 2 and 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        var smsHash: Int = 0
        val typeHash: Int
        var value: String? = this.productType
        if (value != null) {
            typeHash = value.hashCode()
        } else {
            typeHash = 0
        }
        value = this.productTypeSMS
        if (value != null) {
            smsHash = value.hashCode()
        }
        return typeHash * 31 + smsHash
    }

    /**
     * Returns true on identity, and otherwise only for another FlowStep whose two fields match;
     * Kotlin's != on String? compares by equals and is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this !== other) {
            if (other !is FlowStep) {
                return result
            }
            if (this.productType != other.productType || this.productTypeSMS != other.productTypeSMS) {
                return result
            }
        }
        return true
    }

    private companion object {
        private const val STRING_KEY = -3833510628478320463L

        // Decodes an obfuscated string literal into out[0].
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // One state object is passed to every reflective call, so the seed and index set here
            // are what those methods read and update.
            val state = DecodeState()
            state.seed = seed
            // An empty chars array skips both loops and yields an empty string.
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The Method is looked up once under this integer key and then reused from the
                    // cache.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown instead of the wrapper.
                    throw e.cause ?: e
                }
                // The per-char value is xored with a fixed mask formed from two constants.
                values[index] = value xor (STRING_KEY xor -0x11e10fedc38ae632L)
                try {
                    // Neither loop increments state.index itself; this reflective call receives
                    // the state and is the only step in the loop that can move it on.
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass walks values from the start.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long survive the conversion to Char.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
