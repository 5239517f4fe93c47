/*
 * Holds a consent name with its list of UserConsentApi items, compares and hashes by both, and
 * renders itself by wrapping them in text decoded at call time. Decoding shifts each encoded char
 * by an offset, passes it through a static method found by reflection and cached in
 * ReflectionRegistry.methodCache, then optionally rotates and reverses the array. The loop index
 * lives in a DecoderState that advance moves forward.
 */
package o

import java.lang.reflect.Method

data class ConsentBody(val name: String = "", val items: List<UserConsentApi> = listOf()) {
    private companion object {
        // source table for decoding reflective method names
        private val methodNameBytes = byteArrayOf()

        // key handed to the per-character transform
        private const val charKey = 661538692

        // decodes an encoded string: shift, per-character transform, optional rotation and reversal
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            // Neither loop changes state.index itself, so each ends only if the step invoked by
            // advance moves the index forward.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                try {
                    // The method is resolved once per key and reused; on a cache miss the owner
                    // class is loaded and a static method taking two ints is looked up.
                    var transform = ReflectionRegistry.methodCache[2055536084]
                    if (transform == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        transform = owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[2055536084] = transform
                    }
                    chars[position] = (transform as Method).invoke(null, chars[position].code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the called method, so the cause is
                    // rethrown in its place.
                    throw e.cause ?: e
                }
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // These two copies rotate left: for length 5 and rotation 2, abcde becomes cdeab;
                // a rotation above length makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // moves the decoder state to the next character
        private fun advance(state: DecoderState) {
            try {
                var step = ReflectionRegistry.methodCache[-508744446]
                if (step == null) {
                    step = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-508744446] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(first: Short, second: Int, third: Int): String {
            // Each output byte is the previous byte plus the next table entry, starting from a
            // value set by third; size is 1 - 3*second, so a second of 0 returns one byte without
            // reading the table.
            var value = 122 - third * 2
            val size = 1 - second * 3
            var source = 3 - first * 3
            val table = methodNameBytes
            val bytes = ByteArray(size)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                pos++
                source++
                if (pos == size) {
                    // each byte becomes one char with a zero high byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // source is advanced before its entry is read, so the first entry used sits at 4 -
                // 3*first.
                value += table[source]
            }
        }
    }

    override fun toString(): String {
        // The three decoded pieces are interned, so repeated calls share one String instance for
        // each piece.
        return (decodeString(true, 53, charArrayOf(), 59, 262).intern() + this.name + decodeString(false, 8, charArrayOf(), 8, 247).intern() + this.items + decodeString(false, 1, charArrayOf('\u0000'), 1, 203).intern())
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares; an empty name with an empty list gives
        // 0*31 + 1 = 1.
        return (this.name.hashCode() * 31) + this.items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ConsentBody && this.name == other.name && this.items == other.items)
    }
}
