/*
 * Holds a string and builds a decorated text form of it by decoding a prefix and a suffix with a
 * per-character mixing routine. That routine calls helper methods found by reflection and caches
 * each one in ReflectionBridge.methodCache under a fixed integer key. Some helper method names
 * come from decodeBytes, which sums byte deltas taken from dataBytes. The companion counters are
 * shared by every instance and are updated on each call to hashCode, getValue, equals and
 * toString.
 */
package o

import java.lang.reflect.Method

/**
 * Wraps a string value; [toString] surrounds it with a decoded prefix and suffix.
 */
class DESedeMappings(private val value: String) {

    /**
     * Companion fields are static, so every instance reads and writes the same cursors; each
     * update takes the result modulo 128, which keeps the cursors in 0..127.
     */
    private companion object {
        private var cursorA = 0
        private var cursorB = 1

        // Masks mixed into every decoded character
        private var keyLong = 9091969481185780490L
        private var mask = 1904960932
        private var charMask: Char = '\u630a'

        // Source bytes for reflected method names
        private val dataBytes = byteArrayOf()
        private val seed = 131

        // Counters toggled on every public call
        private var writeCursor = 0
        private var readCursor = 1
    }

    // Rebuilds a string from the key, input and state arrays through reflected helpers
    // and stores it in out[0].
    private fun decryptString(
        keyChars: CharArray,
        offset: Int,
        input: CharArray,
        seedChar: Char,
        stateChars: CharArray,
        out: Array<Any?>
    ) {
        // Works on copies, so the caller's key and state arrays are never changed; only the copies
        // take the seed and offset tweaks below.
        val state = DecodeState()
        val stateCopy = CharArray(stateChars.size)
        val keyCopy = CharArray(keyChars.size)
        System.arraycopy(stateChars, 0, stateCopy, 0, stateCopy.size)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
        stateCopy[0] = (stateCopy[0].code xor seedChar.code).toChar()
        keyCopy[2] = (keyCopy[2].code + offset).toChar()
        val length = input.size
        val output = CharArray(length)
        state.index = 0

        val counter = cursorA + 23
        cursorB = counter % 128

        // Produces one output character per input character; state.index is shared with the
        // reflected helpers, which receive the state object and can read or change it.
        while (state.index < length) {
            val loopCounter = cursorA + 11
            cursorB = loopCounter % 128

            // Each lookup runs only on a cache miss, and later iterations and calls reuse the
            // stored Method; the catch rethrows the cause so callers see the helper's own
            // exception instead of the reflection wrapper.
            val keyIndex: Int = try {
                var method = ReflectionBridge.methodCache[-818761910]
                if (method == null) {
                    val cls = ReflectionBridge.findClass('\uc39f', 589, 59) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), (zero + 1).toByte(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java)
                    ReflectionBridge.methodCache[-818761910] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val stateIndex: Int = try {
                var method = ReflectionBridge.methodCache[-1356573093]
                if (method == null) {
                    method = (ReflectionBridge.findClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionBridge.methodCache[-1356573093] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The index modulo 4 reads only the first four state characters, whatever the input
            // length.
            val scaledState = stateCopy[state.index % 4].code * 32718
            val keyChar = keyCopy[keyIndex]
            try {
                var method = ReflectionBridge.methodCache[1813657188]
                if (method == null) {
                    method = (ReflectionBridge.findClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionBridge.methodCache[1813657188] = method
                }
                (method as Method).invoke(null, state, scaledState, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val scaledNext = stateCopy[stateIndex].code * 32718
            val nextKeyChar = keyCopy[keyIndex]
            val mixedChar: Char = try {
                var method = ReflectionBridge.methodCache[-1139470247]
                if (method == null) {
                    val cls = ReflectionBridge.findClass('\uf425', 1336, 16) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), zero, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionBridge.methodCache[-1139470247] = method
                }
                (method as Method).invoke(null, scaledNext, nextKeyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            keyCopy[stateIndex] = mixedChar
            stateCopy[stateIndex] = state.last
            // Output character is the input XORed with the updated state character and with values
            // from keyLong, mask and charMask, each first XORed with the same 64-bit constant; the
            // final toInt().toChar() keeps only the low 16 bits.
            output[state.index] = (input[state.index].code.toLong()
                    xor stateCopy[stateIndex].code.toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (mask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }

        // The single-element out array acts as a holder for the result.
        out[0] = String(output)
    }

    // Builds a string from byte offsets accumulated over dataBytes and stores it in out[0].
    private fun decodeBytes(lengthSeed: Short, offsetSeed: Short, valueSeed: Byte, out: Array<Any?>) {
        // Seeds set the layout: for the call (0, 0, 1) made above, length is 1, current is 121 - 7
        // = 114 and position is 3, so the loop writes one byte of 114 and returns before reading
        // dataBytes.
        val length = 1 - lengthSeed * 3
        val source = dataBytes
        var current = 121 - valueSeed * 7
        var position = 3 - offsetSeed * 2
        val result = ByteArray(length)
        var index = 0
        if (source == null) {
            current = length + position
        }
        // Each pass stores current, and then, if more bytes remain, adds the delta at the
        // incremented position, so the first delta is read one past the starting position.
        while (true) {
            val next = index + 1
            position++
            result[index] = current.toByte()
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each character equals its
                // byte value masked to 0..255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = source[position]
            index = next
            current += delta
        }
    }

    /**
     * Hashes only the wrapped text, which matches equals comparing value.
     */
    override fun hashCode(): Int {
        val counter = readCursor + 35
        writeCursor = counter % 128
        val hashCode = value.hashCode()
        val next = readCursor + 37
        writeCursor = next % 128
        return hashCode
    }

    fun getValue(): String {
        val counter = writeCursor + 41
        readCursor = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        val counter = writeCursor + 5
        readCursor = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // Two instances are equal when their wrapped strings are equal.
        if (this === other) return true
        if (other !is DESedeMappings) {
            val next = readCursor + 37
            writeCursor = next % 128
            return next % 2 != 0
        }
        return value == other.value
    }

    override fun toString(): String {
        val text = value

        // Decodes the prefix, appends the wrapped text and then the decoded suffix; intern returns
        // the pooled instance of each decoded string.
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u4cc8', charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()

        val builder = StringBuilder(prefix).append(text)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1418633330, charArrayOf('\u1e8a'), '\u567d', charArrayOf(), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()

        val counter = readCursor + 111
        writeCursor = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
