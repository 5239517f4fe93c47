/*
 * Holds a card instance UUID and a Boolean flag, and gives instances value semantics through
 * equals, hashCode and toString. toString builds its text from three literals that the companion's
 * decode routine produces: it expands a char array in place by reflectively calling two cached
 * methods for each character, then keeps the characters after the first four. The public methods
 * also update companion counters modulo 128, and these counters are shared by all instances
 * without synchronization.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class DeviceMetadataProvider(private val cardInstanceUuid: String) {
    /**
     * Always true, since no constructor parameter sets it, so two instances compare equal exactly
     * when their UUIDs match.
     */
    private val defaultPayCard: Boolean = true

    companion object {
        // Counters driven by the obfuscated control flow
        private var decodeTickA: Int = 0
        private var decodeTickB: Int = 1
        private var tickA: Int = 0
        private var tickB: Int = 1
        /**
         * Xored with a fixed constant to seed character preparation, and passed unchanged into
         * every per-character call.
         */
        private var key: Long = -2943228251593552700L

        // Decodes an encoded string literal and stores the result in out[0]
        private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val chars = MRTDData.prepareChars(key xor 0xc2633718d77256e4UL.toLong(), encoded, offset)
            // Starting at 4 leaves the first four characters intact as the mixing pad, and those
            // four are dropped from the result.
            state.index = 4
            while (state.index < chars.size) {
                val tick = decodeTickB + 125
                decodeTickA = tick % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val keyValue = key
                try {
                    // The method is looked up once under a fixed cache key and reused on later
                    // passes and later calls.
                    var decodeMethod = ReflectionCache.methodCache.get(-1783642377)
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(-1783642377, decodeMethod)
                    }
                    // Writes the transformed character back into the same array in place.
                    chars[position] = (decodeMethod as Method).invoke(null, mixed, offsetValue, keyValue) as Char

                    var advanceMethod = ReflectionCache.methodCache.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, such as the target error of an
                    // InvocationTargetException, rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // For example, 10 prepared characters give a 6-character string.
            val decoded = String(chars, 4, chars.size - 4)
            val tick = decodeTickA + 55
            decodeTickB = tick % 128
            out[0] = decoded
        }
    }

    override fun toString(): String {
        val cardInstanceUuid = this.cardInstanceUuid
        val defaultPayCard = this.defaultPayCard
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, prefix)
        // The text takes the form prefix, UUID, separator, flag, suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, separator)
        builder.append((separator[0] as String).intern()).append(defaultPayCard)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val tick = tickB + 67
        tickA = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        var tick = tickB + 29
        tickA = tick % 128
        // Combines the same two fields that equals compares, so equal instances get equal hashes.
        val result = cardInstanceUuid.hashCode() * 31 + defaultPayCard.hashCode()
        tick = tickB + 19
        tickA = tick % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val tick = tickA + 65
        tickB = tick % 128
        if (this === other) return true
        if (other !is DeviceMetadataProvider) return false
        if (cardInstanceUuid != other.cardInstanceUuid) return false
        if (defaultPayCard != other.defaultPayCard) {
            val next = tickA + 97
            tickB = next % 128
            return false
        }
        return true
    }
}
