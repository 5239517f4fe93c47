/*
 * Holds a nullable list of DetailEntry and a nullable Boolean, and compares, hashes and prints
 * instances by those two fields. Getters, setters, equals, toString and hashCode also advance two
 * counters, flowCounter and flowState, that live in the companion object and so are shared by
 * every instance. toString builds its text from pieces that decodeStrings produces at runtime.
 * Each character passes through a reflectively loaded helper, is XORed with a mask and is then
 * narrowed back to a char. The resolved Method objects are kept in MethodCache, so later calls
 * skip the reflection lookup.
 */
package app

import java.lang.reflect.Method

class EncodingDetails {
    /**
     * Both fields may be null: the no-arg and Byte constructors leave them null.
     */
    private var key: List<DetailEntry>? = null
    private var value: Boolean? = null

    constructor(key: List<DetailEntry>?, value: Boolean?) {
        // The list reference is stored as passed; later changes to a mutable list passed here show
        // through getKey, equals and hashCode.
        this.key = key
        this.value = value
    }

    fun getValue(): Boolean? {
        // Counter updates here and in the other members are reduced mod 128, so each counter stays
        // in 0..127.
        val i = flowCounter + 9
        flowState = i % 128
        if (i % 2 == 0) {
            // Throws on this counter parity
            (null as Array<Any>?)!!.size
        }
        return value
    }

    fun setValue(value: Boolean?) {
        val i = flowState + 61
        flowCounter = i % 128
        this.value = value
        if (i % 2 != 0) {
            // Throws on this counter parity
            val quotient = 75 / 0
        }
        val i2 = flowCounter + 105
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Identity check first, then an exact type check, then field-by-field equality on key and then
     * value.
     */
    override fun equals(other: Any?): Boolean {
        val i = flowState + 103
        flowCounter = i % 128
        if (this === other) {
            val i2 = flowCounter + 47
            flowState = i2 % 128
            return true
        }
        // Covers null too. Because the class is final, only EncodingDetails instances get past
        // this check.
        if (other !is EncodingDetails) {
            return false
        }
        val details = other
        // Kotlin != is null-safe: two null lists are equal, and non-null lists compare element by
        // element in order.
        if (this.key != details.key) {
            val i4 = flowState + 55
            flowCounter = i4 % 128
            return false
        }
        // Null, true and false are three distinct values here, so null never equals false.
        if (this.value != details.value) {
            return false
        }
        return true
    }

    /**
     * Joins a decoded prefix, the key (List.toString, or "null"), a decoded separator, the value
     * and a decoded suffix.
     */
    override fun toString(): String {
        var cArr = arrayOfNulls<Any>(1)
        decodeStrings(charArrayOf(), 20681, cArr)
        // intern() returns the pooled canonical instance of the decoded text.
        val intern = (cArr[0] as String).intern()
        val sb = StringBuilder(intern).append(this.key)
        cArr = arrayOfNulls(1)
        decodeStrings(charArrayOf(), 42737, cArr)
        val result = sb.append((cArr[0] as String).intern())
            .append(this.value)
        val cArr2 = arrayOfNulls<Any>(1)
        decodeStrings(charArrayOf('\u7cc1'), 2671, cArr2)
        val obj = result.append((cArr2[0] as String).intern()).toString()
        val i = flowCounter + 73
        flowState = i % 128
        if (i % 2 == 0) {
            // Throws on this counter parity
            val quotient = 14 / 0
        }
        return obj
    }

    override fun hashCode(): Int {
        // Despite its name, this local ends up holding the hash of the value field, while the
        // local named value holds the list's hash.
        var key = 0
        val i = flowCounter + 95
        flowState = i % 128
        val value = if (this.key != null) {
            this.key.hashCode()
        } else {
            val i2 = flowCounter + 9
            flowState = i2 % 128
            0
        }
        if (this.value != null) {
            val i3 = flowCounter + 71
            flowState = i3 % 128
            key = this.value.hashCode()
            if (i3 % 2 == 0) {
                // Throws on this counter parity
                (null as Array<Any>?)!!.size
            }
        }
        // Follows the 31*h1+h2 pattern and agrees with equals. Example: key null and value true
        // gives 0*31 + 1231 = 1231.
        return (value * 31) + key
    }

    fun setKey(key: List<DetailEntry>?) {
        val i = flowCounter + 53
        flowState = i % 128
        this.key = key
        val i2 = flowCounter + 113
        flowState = i2 % 128
    }

    /**
     * The byte argument is ignored; both fields start as null.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    fun getKey(): List<DetailEntry>? {
        val i = flowState + 45
        flowCounter = i % 128
        val list = key
        if (i % 2 != 0) {
            // Throws on this counter parity
            (null as Any?)!!.hashCode()
        }
        return list
    }

    companion object {
        /**
         * All four counters are static, so every instance reads and writes the same values.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1
        private val decodeMask = -7342075713497832154L

        // Decodes an obfuscated string via reflectively resolved helpers and stores it in result[0]
        private fun decodeStrings(chars: CharArray, seed: Int, result: Array<Any?>) {
            // The helpers receive this shared state and read and update its seed and index.
            val state = DecodeState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop increments state.index. The loop ends only when a reflective
            // helper advances it.
            while (state.index < chars.size) {
                // The slot is taken before any call, because the helpers may change state.index.
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Integer-keyed cache lookup: on a miss, the class is loaded, the method is
                    // resolved and the result is stored.
                    var method: Any? = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // XORs the helper's long result with a mask built from two constants.
                decoded[index] = longValue xor (decodeMask xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val out = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeCounter + 37
                decodeState = i % 128
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                out[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same index-advancing helper as in the first pass, needed here for the
                    // same reason.
                    var method: Any? = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i1 = decodeState + 71
                decodeCounter = i1 % 128
            }
            val text = String(out)
            val i = decodeCounter + 87
            decodeState = i % 128
            result[0] = text
        }
    }
}
