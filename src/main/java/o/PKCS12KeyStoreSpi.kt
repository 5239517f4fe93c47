/*
 * Holds one nullable Boolean, with a getter and a setter both named read, plus equals, hashCode
 * and toString based on that value. Each accessor also rewrites the companion counters readIndex
 * and writeIndex, kept in 0..127 by modulo 128 and shared by every instance. toString wraps the
 * value between two strings built by the companion decode helper, which transforms a character
 * buffer through reflected methods cached in ReflectionCache.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

// The argument is not stored; the value always starts unset.
class PKCS12KeyStoreSpi(@Suppress("UNUSED_PARAMETER") initial: Boolean?) {

    private var value: Boolean? = null

    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this(null)

    /**
     * The no-argument constructor chains through the Byte constructor into the primary one with
     * null.
     */
    constructor() : this(0.toByte())

    /**
     * Gets the current value of a property
     *
     * @return the value of a property, or null if it has not been set.
     */
    fun read(): Boolean? {
        // Both assignments depend only on writeIndex, so the second one wins; for example,
        // writeIndex 1 gives 4 and then 18.
        readIndex = (writeIndex + 3) % 128
        val current = value
        readIndex = (writeIndex + 17) % 128
        return current
    }

    /**
     * Sets the value of a property
     *
     * @param b the value the property is being set to.
     */
    fun read(b: Boolean?) {
        // writeIndex becomes (readIndex + 123) % 128; for example, readIndex 18 gives 141 % 128 =
        // 13.
        val step = readIndex + 123
        writeIndex = step % 128
        value = b
        if (step % 2 == 0) throw NullPointerException()
    }

    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, prefix)
        // The result is prefix + value + suffix, and StringBuilder.append prints an unset value as
        // "null".
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        readIndex = (writeIndex + 91) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = readIndex + 21
        writeIndex = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        if (this === other) {
            val next = readIndex + 35
            writeIndex = next % 128
            return next % 2 != 0
        }
        if (other is PKCS12KeyStoreSpi) {
            // Instances compare their stored Booleans with ==, so two unset instances match.
            if (value == other.value) return true
            writeIndex = (readIndex + 25) % 128
        }
        return false
    }

    override fun hashCode(): Int {
        val step = writeIndex + 107
        readIndex = step % 128
        if (step % 2 != 0) throw NullPointerException()
        val current = value
        // An unset value hashes to 0, and a set value uses Boolean.hashCode, consistent with the
        // equals comparison.
        val hash = if (current == null) 0 else {
            current.hashCode().also { writeIndex = (readIndex + 57) % 128 }
        }
        val next = readIndex + 91
        writeIndex = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return hash
    }

    private companion object {
        // Counters that select branches in the decoder
        private var decodeCounter = 0
        private var decodeSeed = 1

        // Counters that select branches in the accessors
        private var readIndex = 0
        private var writeIndex = 1

        /**
         * This key goes to each per-character transform, and its XOR with a second constant is the
         * argument to unpack.
         */
        private const val DECODE_KEY = 8230509654605340668L

        // Decodes an obfuscated character array and stores the resulting string in out[0].
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val buffer = MRTDData.unpack(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            // The first four characters act as a repeating key: each later character i is XORed
            // with buffer[i % 4] before the transform, and the result omits them.
            state.index = 4
            while (state.index < buffer.size) {
                decodeCounter = (decodeSeed + 81) % 128
                state.position = state.index - 4
                val target = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                try {
                    // Reflected methods are cached under integer keys, so loadClass and getMethod
                    // run only on the first lookup for each key.
                    var transform = ReflectionCache.methods[-1783642377]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = transform
                    }
                    buffer[target] = (transform as Method).invoke(null, mixed, state.position.toLong(), DECODE_KEY) as Char
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            val result = String(buffer, 4, buffer.size - 4)
            val step = decodeSeed + 63
            decodeCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
            out[0] = result
        }
    }
}
