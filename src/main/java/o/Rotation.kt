/*
 * Holds one nullable string and gives it value semantics, with toString placing it between two
 * pieces that the companion's decode rebuilds. decode passes each encoded char to a static method
 * that is resolved once by reflection and cached in MethodCache. Along with the char it passes a
 * DecoderState that carries the seed and the index. It then unmasks each result with the companion
 * key, by subtraction or by xor depending on step parity, and a second pass narrows each long to a
 * char. Each public method steps stateA and stateB, which stay in 0..127 because each update takes
 * the remainder of 128.
 */
package o

import java.lang.reflect.Method

class Rotation {
    /**
     * Starts as null, and the getter, equals, hashCode and toString all read this same field.
     */
    private var penaltyCommission: String? = null

    fun getPenaltyCommission(): String? {
        // The counter updates leave the returned value unchanged; with stateA at 0, stateB becomes
        // 111.
        var step = stateA + 111
        stateB = step % 128
        val value = penaltyCommission
        step = stateB + 15
        stateA = step % 128
        return value
    }

    override fun toString(): String {
        val value = penaltyCommission
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 30449, prefix)
        // When the value is null, StringBuilder appends the four letters "null" in its place.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix is decoded from a single char with seed 2741, and intern returns the pooled
        // copy of the decoded text.
        decode(charArrayOf('\u3097'), 2741, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = stateB + 95
        stateA = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = stateA + 23
        stateB = step % 128
        val hash: Int
        if (step % 2 != 0) {
            hash = penaltyCommission!!.hashCode()
        } else {
            hash = penaltyCommission!!.hashCode()
            32 / 0
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        // The same instance is always equal to itself, whatever the field holds.
        if (this === other) {
            val step = stateA + 107
            stateB = step % 128
            result = true
        } else if (other is Rotation) {
            // The null-safe != compares string contents, so two instances that both hold null are
            // equal; any other type leaves result false.
            if (penaltyCommission != other.penaltyCommission) {
                val step = stateA + 65
                stateB = step % 128
            } else {
                result = true
            }
        }
        return result
    }

    companion object {
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1
        private var key = 9121849552961808752L

        // Decodes an encrypted string into out[0].
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // DecoderState carries both the seed and the index, and each reflected call gets this
            // same object, so those calls can read the seed and move the index.
            val counter = DecoderState()
            counter.seed = seed
            val values = LongArray(encoded.size)
            counter.index = 0
            // The loop ends only if the advance call after each char raises counter.index, since
            // nothing else here changes it.
            while (counter.index < encoded.size) {
                val step = cursorA + 5
                cursorB = step % 128
                val position = counter.index
                val encodedChar = encoded[counter.index]
                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encodedChar.code, counter, counter)
                    var method = MethodCache.cache.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache.put(1402162071, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both branches use the same mask, key xor the constant, and parity picks how to
                // apply it: with charValue 10 and a mask of 3, subtraction gives 7 and xor gives
                // 9.
                if (step % 2 == 0) {
                    values[position] = charValue - (key xor 0xee1ef0123c7519ceUL.toLong())
                } else {
                    values[position] = charValue xor (key xor 0xee1ef0123c7519ceUL.toLong())
                }
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = MethodCache.cache.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The second pass restarts at index 0 and relies on the same advance call to step
            // through every position.
            counter.index = 0
            while (counter.index < encoded.size) {
                val step = cursorA + 17
                cursorB = step % 128
                // toInt then toChar keeps only the low 16 bits of each decoded long.
                result[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = MethodCache.cache.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            // The decoded text goes into out[0], which toString casts to String before interning.
            out[0] = String(result)
        }
    }
}
