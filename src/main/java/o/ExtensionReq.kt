/*
 * Holds an optional Boolean and gives it value-based equality, a matching hash and a text form
 * built from two decoded strings placed around the value. The companion decode first shifts each
 * char by base and passes it through a reflectively loaded helper together with CHAR_KEY. It can
 * then rotate the result left and reverse it. Helper methods come from DynamicLoader.methodCache
 * and their names from decodeName.
 */
package o

import core.ShiftState

import common.DynamicLoader

import java.lang.reflect.Method

class ExtensionReq(private val value: Boolean?) {
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val CHAR_KEY = 661538680

        // Decodes a protected string: shifts each char, transforms it reflectively, then optionally rotates and reverses.
        private fun decode(reverse: Boolean, rotation: Int, data: CharArray, length: Int, base: Int): String {
            // state holds the index, the current char and the rotation amount used below.
            val state = ShiftState()
            var out = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly; it can move only through the
            // reflective call at the loop's end.
            while (state.index < length) {
                state.current = data[state.index]
                // base is added before the reflective transform; for example, base 135 turns char
                // code 10 into 145.
                out[state.index] = (state.current.code + base).toChar()
                val position = state.index
                val ch = out[position]
                out[position] = try {
                    var method = DynamicLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val type = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, ch.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = DynamicLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab as the
            // first two chars move to the end. A rotation larger than length makes the copies
            // throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }
            // Reversal runs after rotation. As in the first loop, the index advances only through
            // the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    try {
                        var method = DynamicLoader.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out = reversed
            }
            return String(out)
        }

        // Builds a method name from the byte table, one running sum per character.
        private fun decodeName(start: Int, position: Byte, size: Int): String {
            // Each later byte adds a table entry to the previous one, starting from value
            // start*2+122 and table index position*4+4. Size 0 gives a single byte without reading
            // the table.
            var index = position * 4 + 4
            var value = start * 2 + 122
            val length = size * 3 + 1
            val table = NAME_BYTES
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (++i == length) {
                    return java.lang.String(bytes, 0) as String
                }
                val delta = table[index]
                index++
                value += delta
            }
        }
    }

    override fun toString(): String {
        // The suffix call has length 1 and rotation 1, so the rotation copies the single char onto
        // itself and reversing leaves it unchanged. StringBuilder.append prints a null value as
        // null.
        return StringBuilder(decode(false, 37, charArrayOf(), 46, 193).intern()).append(this.value).append(decode(true, 1, charArrayOf('\u0000'), 1, 135).intern()).toString()
    }

    fun value(): Boolean? =
        this.value

    override fun hashCode(): Int {
        // Null hashes to 0, and equals treats two null values as equal, which keeps hashing
        // consistent with equality.
        return this.value?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): Boolean {
        return when {
            this === other -> true
            // Only ExtensionReq instances can be equal, compared by value through Kotlin's
            // null-safe ==.
            other !is ExtensionReq -> false
            else -> this.value == other.value
        }
    }
}
