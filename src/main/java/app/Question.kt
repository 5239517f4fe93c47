/*
 * Question holds a question's answers, id, text and availability conditions, and its toString
 * joins those fields between label strings built at run time by decode. decode turns each encoded
 * character through a static method that callCached finds by reflection once per integer key and
 * keeps in ReflectionCache.methodCache. It then rotates the characters left and may reverse them.
 * methodName builds a method name by adding byte deltas from NAME_TABLE to a starting value.
 */
package app

import java.lang.reflect.Method

data class Question(
    val answers: List<Answer>,
    val id: Int,
    val text: String,
    val unavailableFor: List<AvailabilityCondition>
) {
    /**
     * Each label comes from a fresh decode call, and intern() returns the pooled instance of that
     * text.
     */
    override fun toString(): String {
        return StringBuilder(decode(true, 18, charArrayOf(), 23, 202).intern())
            .append(answers)
            .append(decode(true, 4, charArrayOf(), 5, 169).intern())
            .append(id)
            .append(decode(true, 2, charArrayOf(), 7, 185).intern())
            .append(text)
            .append(decode(true, 4, charArrayOf(), 17, 194).intern())
            .append(unavailableFor)
            .append(decode(false, 1, charArrayOf('\u0000'), 1, 142).intern())
            .toString()
    }

    companion object {
        private const val DECODE_KEY: Int = 661538627
        /**
         * Each key picks one cached Method, so keys must stay distinct from one another.
         */
        private const val CHAR_DECODER_KEY: Int = 2055536084
        private const val INDEX_ADVANCER_KEY: Int = -508744446
        private val NAME_TABLE: ByteArray = byteArrayOf()

        // Shifts, decodes, rotates and optionally reverses the encoded characters.
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                // The per-character method receives the shifted character code and DECODE_KEY, and
                // its result is cast to Char.
                chars[position] = callCached(CHAR_DECODER_KEY, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        methodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, chars[position].code, DECODE_KEY) as Char
                // The loop has no other step that changes state.index, so it ends only if this
                // call moves the index forward.
                advanceIndex(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation, which must not exceed length: for length 5 and
                // rotation 2, "abcde" becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun advanceIndex(state: DecodeState) {
            callCached(INDEX_ADVANCER_KEY, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Looks up a static method once, caches it and invokes it, unwrapping the thrown cause.
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the invoked method in
                // InvocationTargetException, so the cause is rethrown to let callers see the
                // original exception.
                throw e.cause ?: e
            }
        }

        private fun methodName(seed: Byte, size: Short, start: Int): String {
            // Each step of start skips four table bytes, and each unit of size adds two output
            // bytes, so length is always odd.
            var index = start * 4 + 4
            val length = size * 2 + 1
            val table = NAME_TABLE
            var value = 122 - seed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // With size 0 the length is 1, so the starting value is returned at once and the
                // table is never read.
                if (position == last) {
                    @Suppress("DEPRECATION")
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[index]
                position++
                value += step
                index++
            }
        }
    }
}
