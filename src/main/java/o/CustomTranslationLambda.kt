/*
 * Builds a string from an entry's key with a decoded prefix in front. invoke reads
 * entries[position].key(), asks decodeString to fill a one-slot array with the prefix, interns it,
 * appends the key and then updates the companion's shared writeIndex from readIndex. decodeString
 * shifts each char by byCount and passes it with mask through a method found by reflection and
 * kept in ReflectionCache.methodCache; it can then rotate and reverse the array. decodeBytes
 * builds the name used for that lookup. Results come back through one-slot out-parameter arrays,
 * and the companion counters are shared by every instance.
 */
package o

import java.lang.reflect.Method

internal class CustomTranslationLambda internal constructor(
    private val entries: List<TranslationEntry>,
    private val position: Int,
) : () -> String {
    override fun invoke(): String {
        // position must be a valid index of entries, or the list lookup throws.
        val key = entries[position].key()
        val os = arrayOfNulls<Any>(1)
        decodeString(false, 11, CharArray(0), 47, 115, os)
        // Interning lets equal prefixes share one String instance across calls.
        val prefix = (os[0] as String).intern()
        val result = StringBuilder(prefix).append(key).toString()
        // With readIndex at its initial 1, step is 80, so writeIndex becomes 80, and since 80 is
        // even the built string is returned.
        val step = readIndex + 79
        writeIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Puts into pubLevel[0] a string of lengthSeed*4+1 chars. The first char comes from
         * valueSeed, and each later one subtracts the next byte of encodedBytes, read from index
         * offsetSeed*2+4 onward. All-zero seeds give a length of 1, so the loop returns before it
         * reads encodedBytes.
         */
        private fun decodeBytes(offsetSeed: Short, lengthSeed: Int, valueSeed: Int, pubLevel: Array<Any?>) {
            var firstPos = offsetSeed * 2 + 4
            val bytes = encodedBytes
            val length = lengthSeed * 4 + 1
            var positive = 122 - valueSeed * 2
            val result = ByteArray(length)
            var insIdx = 0
            if (bytes == null) {
                positive = firstPos + -length
                firstPos++
            }
            while (true) {
                val next = insIdx + 1
                result[insIdx] = positive.toByte()
                if (next == length) {
                    // Each byte becomes the low half of a char, the high half stays zero.
                    pubLevel[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val byteValue = bytes[firstPos]
                insIdx = next
                positive += -byteValue
                firstPos++
            }
        }

        private val dataSeed: Int = 224

        private var cursor: Int = 0

        private var nextCursor: Int = 1

        private var writeIndex: Int = 0

        private var readIndex: Int = 1

        private val mask: Int = 661538609

        /**
         * Puts a string of byOffset chars into priority[0]. bySize must hold at least byOffset
         * chars, and byIndex must not exceed byOffset for the rotation's copies to stay in bounds.
         */
        private fun decodeString(
            byCode: Boolean,
            byIndex: Int,
            bySize: CharArray,
            byOffset: Int,
            byCount: Int,
            priority: Array<Any?>,
        ) {
            val state = DecodeStateHolder()
            var chars = CharArray(byOffset)
            state.index = 0
            // state.index is not incremented in this method, so the loop advances only through the
            // reflective call on state below.
            while (state.index < byOffset) {
                nextCursor = (cursor + 77) % 128
                state.code = bySize[state.index]
                chars[state.index] = (state.code.code + byCount).toChar()
                val current = state.index
                val value = chars[current]
                val decoded = try {
                    // The char transform is looked up once and then kept in the shared cache.
                    var method: Any? = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, value.code, mask) as Char
                } catch (e: Throwable) {
                    // Reflection wraps what the target throws, so the cause is rethrown and
                    // callers see the original exception.
                    throw e.cause ?: e
                }
                chars[current] = decoded
                try {
                    // Moves the state on to the next index.
                    var method: Any? = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            if (byIndex > 0) {
                nextCursor = (cursor + 49) % 128
                // Rotate the chars left by the given amount.
                state.shift = byIndex
                // For byIndex 11 and byOffset 47, copy[0..10] moves to chars[36..46] and
                // copy[11..46] moves to chars[0..35].
                val copy = CharArray(byOffset)
                System.arraycopy(chars, 0, copy, 0, byOffset)
                System.arraycopy(copy, 0, chars, byOffset - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, byOffset - state.shift)
            }

            if (byCode) {
                // Fills reversed from the end of chars. As in the first loop, the reflective call
                // is what moves state.index forward.
                val reversed = CharArray(byOffset)
                state.index = 0
                while (state.index < byOffset) {
                    reversed[state.index] = chars[byOffset - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    nextCursor = (cursor + 19) % 128
                }
                chars = reversed
            }

            priority[0] = String(chars)
        }
    }
}
