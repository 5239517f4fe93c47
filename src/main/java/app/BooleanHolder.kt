/*
 * Holds a nullable Boolean that can be replaced with write and read through current, and bases
 * equals, hashCode and toString on it. toString builds its text from a prefix and a suffix made by
 * the companion's decodeChars. decodeChars shifts each char and passes it through helper methods
 * that are looked up by reflection and cached in Lookup.methodCache. It can then rotate and
 * reverse the result. decodeString builds the name used for one of those lookups, and both
 * routines return their result through a one-element out array.
 */
package app

import java.lang.reflect.Method
import o.CharCursor as DecodeState
import o.ReflectionCache as Lookup

class BooleanHolder(initial: Boolean?) {
    private var value: Boolean? = initial

    /**
     * The marker byte is ignored, so this constructor always starts with a null value.
     */
    constructor(marker: Byte) : this(null as Boolean?)
    /**
     * Delegates through the byte constructor, so a holder made with no arguments also starts with
     * null.
     */
    constructor() : this(0.toByte())
    companion object {
        private const val keyOffset = 243
        private val key = byteArrayOf()
        // Counters maintained by the control-flow obfuscation
        private var stateA = 0
        private var stateB = 1
        private var tickA = 0
        private var tickB = 1
        private var seed = 661538699

        // Builds a string from the key bytes and stores it in out[0]
        private fun decodeString(offset: Int, length: Int, n: Int, out: Array<Any?>) {
            // Each loop pass writes the running shift as a byte, then adds the next key byte to
            // it, starting the key read at n*4+4.
            var pos = n * 4 + 4
            var shift = 122 + length * 2
            val tmp: ByteArray? = key
            var index = offset * 4 + 1
            // The array has offset*4+1 slots and the loop fills slots 0 through index, so it fills
            // every slot exactly once; with offset 0 it writes a single byte and stops before
            // reading the key.
            val bytes = ByteArray(index)
            index -= 1
            var count = 0
            if (tmp == null) {
                shift = index + pos
                pos++
            }
            while (true) {
                bytes[count] = shift.toByte()
                if (count == index) break
                val step = tmp!![pos]
                count++
                shift += step
                pos++
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string has the same length as
            // the byte array.
            out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
        }

        // Decodes the characters through reflectively resolved helpers, then optionally
        // rotates and reverses them; the result is stored in out[0]
        private fun decodeChars(reverse: Boolean, rotation: Int, buffer: CharArray, index: Int, n: Int, out: Array<Any?>) {
            // decodeState carries the shared loop index, the current char code and the rotation
            // amount between this routine and the reflective helpers.
            val decodeState = DecodeState()
            var target = CharArray(index)
            decodeState.index = 0
            while (decodeState.index < index) {
                stateB = (stateA + 113) % 128
                decodeState.value = buffer[decodeState.index].code
                // The index parameter is the number of chars produced, and n is added to every
                // char code before the helper transforms it.
                target[decodeState.index] = (decodeState.value + n).toChar()
                val position = decodeState.index
                val encoded = target[position]
                val seedValue = seed
                try {
                    val args = arrayOf<Any?>(encoded.code, seedValue)
                    // The method is resolved once and cached under a fixed key, so later chars
                    // skip the class load and the name lookup.
                    var method = Lookup.methodCache[2055536084]
                    if (method == null) {
                        val owner = Lookup.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toInt(), zero.toInt(), zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        Lookup.methodCache[2055536084] = method
                    }
                    // The helper receives the char code and seed and returns the replacement char
                    // for this slot.
                    target[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflection wrapper
                    // whenever a cause is present.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never increments decodeState.index itself, so the loop only
                    // advances through this helper's effect on decodeState.
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method = Lookup.methodCache[-508744446]
                    if (method == null) {
                        method = (Lookup.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        Lookup.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For example, with index 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation larger than index makes arraycopy throw.
            if (rotation > 0) {
                stateA = (stateB + 55) % 128
                decodeState.shift = rotation
                val copy = CharArray(index)
                System.arraycopy(target, 0, copy, 0, index)
                System.arraycopy(copy, 0, target, index - decodeState.shift, decodeState.shift)
                System.arraycopy(copy, decodeState.shift, target, 0, index - decodeState.shift)
            }
            if (reverse) {
                val target2 = CharArray(index)
                decodeState.index = 0
                stateA = (stateB + 83) % 128
                while (decodeState.index < index) {
                    // Fills target2 back to front, so slot i takes the char at index-i-1.
                    target2[decodeState.index] = target[index - decodeState.index - 1]
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = Lookup.methodCache[-508744446]
                        if (method == null) {
                            method = (Lookup.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            Lookup.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateB = (stateA + 13) % 128
                }
                stateA = (stateB + 69) % 128
                target = target2
            }
            out[0] = String(target)
        }
    }
    fun write(newValue: Boolean?) {
        value = newValue
        tickA = (tickB + 81) % 128
        val tick = tickB + 69
        tickA = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
    }
    val current: Boolean?
        get() {
            val tick = tickB + 123
            tickA = tick % 128
            val result = value
            if (tick % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            tickA = (tickB + 55) % 128
            return result
        }
    override fun toString(): String {
        // Inside the lambda, it is the wrapped value, which may be null.
        value.let {
            val cs = CharArray(0)
            val os = arrayOf<Any?>(null)
            decodeChars(false, 11, cs, 43, 272, os)
            // The prefix is made with rotation 11 and no reversal, then interned. The value is
            // appended after it, so a null value appears as the text null, and the suffix from the
            // second decode follows.
            return (os[0] as String).intern().let { prefix ->
                StringBuilder(prefix)
                    .append(it)
                    .let { builder ->
                        val os2 = arrayOf<Any?>(null)
                        decodeChars(false, 1, charArrayOf('\u0000'), 1, 214, os2)
                        (os2[0] as String).intern().let { suffix ->
                            builder.append(suffix)
                        }.toString()
                    }.also {
                        tickB = (tickA + 95) % 128
                    }
            }
        }
    }
    override fun hashCode(): Int {
        val tick = tickA + 121
        tickB = tick % 128
        value.let {
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            // A non-null value hashes exactly like the Boolean itself.
            if (it != null)
                return it.hashCode()
        }
        val tick2 = tickA + 101
        tickB = tick2 % 128
        val result = if (tick2 % 2 == 0) 1 else 0
        tickB = (tickA + 115) % 128
        return result
    }
    override fun equals(other: Any?): Boolean {
        val tick = tickB + 63
        tickA = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        // Identity shortcut, which returns true before any field is compared.
        if (this === other) {
            tickB = (tickA + 31) % 128
            return true
        }
        // Any other type, including null, is unequal.
        if (other !is BooleanHolder) {
            tickB = (tickA + 63) % 128
            return false
        }
        // Compares only the wrapped values, so two holders that both hold null are equal.
        return value == other.value
    }
}
