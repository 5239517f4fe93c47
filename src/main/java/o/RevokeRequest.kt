/*
 * Holds a text and a number as an immutable pair with value-based equality and hashing, and builds
 * its string form by placing three decoded fragments around the two fields. The accessors and
 * overrides also advance two shared counters, tick and tock, which stay in 0..127 in the companion
 * object. Some methods throw, depending on the parity of an intermediate sum. The private decoder
 * gets its character transforms through reflection, caches them by integer key in ReflectionCache,
 * and keeps its loop position in a CipherState instance.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class RevokeRequest(private val text: String, private val number: Int) {

    fun number(): Int {
        // The step value decides whether this returns or throws; for example, with tick at 0 and
        // tock at 1, tick becomes 44, the second step is 121, which is odd, so the number is
        // returned.
        var step = tock + 43
        tick = step % 128
        val number = this.number
        step = tick + 77
        tock = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return number
    }

    fun text(): String {
        tock = (tick + 115) % 128
        val text = this.text
        tick = (tock + 95) % 128
        return text
    }

    /**
     * The check against the parity of tock + 33 runs after the hash is computed, so it decides
     * whether the hash is returned or the call throws.
     */
    override fun hashCode(): Int {
        tock = (tick + 93) % 128
        val result = text.hashCode() * 31 + number.hashCode()
        val step = tock + 33
        tick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            tick = (tock + 43) % 128
            return true
        }
        if (other !is RevokeRequest) {
            tock = (tick + 47) % 128
            return false
        }
        // Compares the same two fields that hashCode combines, so equal instances produce equal
        // hashes.
        if (text != other.text) return false
        return number == other.number
    }

    override fun toString(): String {
        val text = this.text
        val number = this.number
        val prefix = arrayOfNulls<Any>(1)
        // Each decoder call writes its string into slot 0 of the one-element array it is given, so
        // the cast on the next line reads that slot.
        decrypt(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val separator = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, separator)
        builder.append((separator[0] as String).intern()).append(number)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, suffix)
        val t = builder.append((suffix[0] as String).intern()).toString()
        val i2 = tick + 105
        tock = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException()
        }
        return t
    }

    companion object {
        /**
         * Counters touched on each pass of the decoding loop, kept in 0..127 by the modulo.
         */
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var tick: Int = 0
        private var tock: Int = 1
        /**
         * Mixed with a constant before unpacking, and passed as the third argument to each
         * reflective character transform.
         */
        private val key: Long = -3599535919338657717L

        // Decodes an encoded character array and stores the resulting string in result[0].
        private fun decrypt(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val state = MRTDData()
            val chars = MRTDData.unpack(key xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            // Indexes 0..3 of the unpacked array act as a repeating mask, so decoding starts at
            // index 4.
            while (state.index < chars.size) {
                decodeTock = (decodeTick + 105) % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val seed = key
                try {
                    var transform = ReflectionCache.methods.get(-1783642377)
                    // The method is resolved once and then served from the cache under the same
                    // key on later calls.
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, mixed, shift, seed) as Char
                    // Advances the decoding position held in state
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the exception thrown inside the reflective call, so callers see the
                    // underlying failure rather than the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodeTick = (decodeTock + 55) % 128
            }
            // The four mask characters are dropped from the resulting string.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
