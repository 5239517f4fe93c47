/*
 * Wraps a nullable type string: equality and hashing follow that string, and the text form joins a
 * decoded prefix, the type and a decoded suffix. toString calls decodeString twice. decodeString
 * offsets each character, passes it with readSeed to a static method found by reflection, then can
 * rotate and reverse the array. decodeName builds the name of that reflective method from
 * encodedBytes. Resolved Method objects are stored in reflectionHelper.methodCache under fixed
 * integer keys, so each lookup runs only on a cache miss. Members also advance the shared counters
 * modulo 128, and the parity of each step picks branches.
 */
package core

import java.lang.reflect.Method
import o.ReflectionCache as reflectionHelper

class TypeHolder(value: String?) {
    // The constructor argument is not stored; the type always starts out null.
    private val type: String? = null

    /**
     * Delegates to the primary constructor with a null argument, so type stays null.
     */
    constructor(marker: Byte) : this(null as String?)

    /**
     * Chains through the Byte constructor and ends at the primary constructor with a null
     * argument.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        var index = 1
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(true, 4, prefixChars, 39, 238, prefixOut)
        // intern returns the pooled instance, so equal decoded prefixes share one String object.
        val prefix = (prefixOut[0] as String).intern()
        val value = type
        // A null type is appended as the word null by StringBuilder.append.
        val builder = StringBuilder(prefix).append(value)
        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(false, 1, suffixChars, 1, 177, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // counterB plus 33, reduced modulo 128, becomes counterA; with counterB at its start value
        // 1, step is 34 and counterA becomes 34.
        val step = counterB + 33
        counterA = step % 128
        val branch = if (step % 2 != 0) 0 else index
        if (branch == 0) {
            index = 49 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val value: String?
        val step = counterB + 115
        counterA = step % 128
        value = type
        if (step % 2 != 0) {
            // Fails with a NullPointerException on odd counter values.
            (null as Array<Any?>?)!!.size
        }
        val hash: Int
        // A null type hashes to 0, so every holder without a type shares hash 0; otherwise the
        // String hash is used, which stays consistent with equals comparing the same field.
        if (value != null) {
            hash = value.hashCode()
        } else {
            val nullStep = counterA + 115
            counterB = nullStep % 128
            hash = 0
        }
        val endStep = counterA + 95
        counterB = endStep % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val step = counterB + 101
        counterA = step % 128
        if (step % 2 != 0) {
            // Fails with a NullPointerException on odd counter values.
            (null as Any?)!!.hashCode()
        }
        // Identity returns true before any type check.
        if (this === other) {
            val sameStep = counterA + 7
            counterB = sameStep % 128
            return true
        }
        // null and instances of other classes are never equal; the is check also smart-casts other
        // so that its type can be read.
        if (other !is TypeHolder) {
            val typeStep = counterB + 9
            counterA = typeStep % 128
            return false
        }
        // Structural comparison of two nullable strings, so two null types count as equal.
        if (this.type != other.type) {
            val diffStep = counterB + 107
            counterA = diffStep % 128
            return false
        }
        return true
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val keyLength = 51
        private var slotA = 0
        private var slotB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Passed unchanged as the second argument of the reflective character call for every
         * position.
         */
        private var readSeed = 661538734

        // Decodes the given characters and stores the resulting string in result[0].
        private fun decodeString(flag: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            // The same DecodeState is passed twice to the second reflective call after each
            // character, so that call sees the loop index and current character.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = slotA + 111
                slotB = step % 128
                state.current = source[state.index]
                // The offset is added before the reflective call replaces the character; for
                // example, code 0 with offset 177 becomes code 177.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                val read = readSeed
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(c.code, read)
                    // The Method is resolved only when the cache has no entry for this key, and
                    // later iterations reuse the stored entry.
                    val cached = reflectionHelper.methodCache[2055536084] ?: run {
                        val cls = reflectionHelper.classForName('\u0000', 2057, 20) as java.lang.Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        val method = cls.getMethod(
                            nameOut[0] as String,
                            Integer.TYPE,
                            Integer.TYPE
                        )
                        reflectionHelper.methodCache[2055536084] = method
                        method
                    }
                    decoded = (cached as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause
                    // surfaces the target's own exception, and the throwable itself is thrown when
                    // there is no cause.
                    throw th.cause ?: th
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cached = reflectionHelper.methodCache[-508744446] ?: run {
                        val cls = reflectionHelper.classForName('\u0000', 3762, 51) as java.lang.Class<*>
                        val method = cls.getMethod("", Any::class.java, Any::class.java)
                        reflectionHelper.methodCache[-508744446] = method
                        method
                    }
                    (cached as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left by shift: the first shift characters move to the end and the rest move
            // to the front, so length 4 with shift 1 turns abcd into bcda; shift must not exceed
            // length.
            if (shift > 0) {
                val step = slotA + 55
                slotB = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // On the even-step branch, each output slot reads from the opposite end of chars,
            // reversing the array.
            if (flag) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = slotB + 19
                    slotA = step % 128
                    if (step % 2 != 0) {
                        reversed[state.index] = chars[(state.index * length) shl 1]
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cached = reflectionHelper.methodCache[-508744446] ?: run {
                            val cls = reflectionHelper.classForName('\u0000', 3762, 51) as java.lang.Class<*>
                            val method = cls.getMethod("", Any::class.java, Any::class.java)
                            reflectionHelper.methodCache[-508744446] = method
                            method
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        // Builds a Latin-1 string from the encoded byte table and stores it in result[0].
        private fun decodeName(lengthFactor: Int, valueSeed: Int, positionSeed: Int, result: Array<Any?>) {
            val source = encodedBytes
            // With the zero seeds passed by decodeString, position starts at 4 and the array holds
            // one byte, so the loop returns before the table is read.
            var position = positionSeed * 3 + 4
            val bytes = ByteArray(lengthFactor * 2 + 1)
            var value = valueSeed * 3 + 122
            val last = bytes.size - 1
            var index = 0
            if (source === null) {
                value -= last
                position++
            }
            while (true) {
                // Each later byte is the previous value minus the next table entry, truncated to a
                // byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so the
                    // string length equals the byte count.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value -= source[position]
                position++
            }
        }
    }
}
