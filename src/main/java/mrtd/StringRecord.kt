/*
 * Holds seven string fields as one immutable value with field-wise equality and hashing, and
 * builds a text form whose label strings are produced at run time rather than stored as literals.
 * toString calls decodeShifted or decodeKeyed once per label; each decoder writes its result into
 * slot 0 of a one-element array, which the caller then casts and interns. Both decoders look up
 * helper methods by reflection and store them in ReflectionCache.methods under fixed integer keys,
 * so only the first call for each key does the lookup. The private third field is readable from
 * outside only through thirdValue, which goes through dispatch.
 */
package mrtd

import java.lang.reflect.Method
import o.CharCursor as CipherState

class StringRecord(
    val first: String = "",
    val second: String = "",
    private val third: String = "",
    val fourth: String = "",
    val fifth: String = "",
    val sixth: String = "",
    val seventh: String = "",
) {
    /**
     * The getter wraps this record in a one-element array and passes it to dispatch, which returns
     * the private third field, so the result always equals third.
     */
    val thirdValue: String
        get() = dispatch(arrayOf<Any?>(this), 263587752, -263587752, System.identityHashCode(this)) as String

    /**
     * Each decoded label is appended just before its field, giving label, first, label, second and
     * so on, plus one trailing label after seventh; the last three labels come from decodeKeyed
     * instead of decodeShifted.
     */
    override fun toString(): String {
        val str = first
        val str2 = second
        val str3 = third
        val str4 = fourth
        val str5 = fifth
        val str6 = sixth
        val str7 = seventh
        val out1 = arrayOfNulls<Any>(1)
        decodeShifted(false, 33, charArrayOf(), 39, 201, out1)
        val builder = StringBuilder((out1[0] as String).intern()).append(str)
        val out2 = arrayOfNulls<Any>(1)
        decodeShifted(false, 3, charArrayOf(), 8, 185, out2)
        builder.append((out2[0] as String).intern()).append(str2)
        val out3 = arrayOfNulls<Any>(1)
        decodeShifted(false, 2, charArrayOf(), 10, 187, out3)
        builder.append((out3[0] as String).intern()).append(str3)
        val out4 = arrayOfNulls<Any>(1)
        decodeShifted(false, 11, charArrayOf(), 11, 195, out4)
        builder.append((out4[0] as String).intern()).append(str4)
        val out5 = arrayOfNulls<Any>(1)
        decodeShifted(false, 3, charArrayOf(), 7, 181, out5)
        builder.append((out5[0] as String).intern()).append(str5)
        val out6 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, out6)
        builder.append((out6[0] as String).intern()).append(str6)
        val out7 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, out7)
        builder.append((out7[0] as String).intern()).append(str7)
        val out8 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, out8)
        return builder.append((out8[0] as String).intern()).toString()
    }

    /**
     * Folds the seven field hashes with the usual multiplier 31 over the same fields equals
     * compares, so equal records hash equally; Int overflow wraps silently, which does not matter
     * for hashing.
     */
    override fun hashCode(): Int {
        return (((((first.hashCode() * 31 + second.hashCode()) * 31
                + third.hashCode()) * 31 + fourth.hashCode()) * 31
                + fifth.hashCode()) * 31 + sixth.hashCode()) * 31 + seventh.hashCode()
    }

    /**
     * Checks identity first, then type, then compares fields in declaration order and returns
     * false at the first mismatch; the private third field of the other record is readable because
     * both are the same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringRecord) {
            return false
        }
        val record = other
        if (first != record.first) {
            return false
        }
        if (second != record.second) {
            return false
        }
        if (third != record.third) {
            return false
        }
        if (fourth != record.fourth) {
            return false
        }
        if (fifth != record.fifth) {
            return false
        }
        if (sixth != record.sixth) {
            return false
        }
        return seventh == record.seventh
    }

    companion object {
        const val NONE = 0
        private val nameBytes = byteArrayOf()
        private const val SHIFT_KEY = 661538625
        private const val XOR_KEY = -3641283443244464171L

        /**
         * Returns the third field of the record in args[0]; that element must be a StringRecord or
         * the cast in thirdOf throws ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, check: Int, identity: Int): Any {
            return thirdOf(args)
        }

        private fun thirdOf(objArr: Array<Any?>): Any {
            val record = objArr[0] as StringRecord
            return record.third
        }

        // Decodes an encrypted string by a keyed per-character transform resolved through reflection.
        private fun decodeKeyed(source: CharArray, count: Int, out: Array<Any?>) {
            val data = MRTDData()
            // The first four chars of the unpacked array act as a repeating key and are dropped
            // from the output, so the array needs at least four chars, or the final String
            // constructor throws.
            val chars = MRTDData.unpack(XOR_KEY xor -0x3d9cc8e7288da91cL, source, count)
            // Starting at 4 leaves key chars 0 to 3 untouched; offset is the index within the
            // payload, so position 6 mixes chars[6] with chars[2] and uses offset 2.
            data.position = 4
            while (data.position < chars.size) {
                data.offset = data.position - 4
                val pos = data.position
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = XOR_KEY
                // The helper receives mixed, offset and XOR_KEY as three longs and returns the
                // decoded char, which replaces the char at pos.
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so that the
                    // helper's own exception propagates; a throwable with no cause is rethrown as
                    // is.
                    throw e.cause ?: e
                }
                chars[pos] = decoded
                // No statement in this loop changes data.position, so the loop advances, and ends,
                // only through this helper, which receives data twice.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars and keeps the decoded payload.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an encrypted string: shifts each character, transforms it, then rotates and optionally reverses.
        private fun decodeShifted(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The state object carries the loop index, the current source code and the rotation
            // amount, and it is shared with the reflective helper that advances the index.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = source[state.index].code
                // Adds offset to the source code before the transform; for example, code 10 with
                // offset 185 becomes 195.
                chars[state.index] = (state.value + offset).toChar()
                val pos = state.index
                val current = chars[pos]
                val key = SHIFT_KEY
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeName runs only when this method is not yet cached; later calls
                        // reuse the entry stored under 2055536084.
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[pos] = transformed
                // The loop index is not incremented here, so progress depends on this helper,
                // which receives state twice.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length, or the arraycopy calls throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // state.index ends the first loop at length, so it is reset before the reversal
                // loop, which also relies on the helper to advance it.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The array is rotated before it is reversed, so the two steps apply in that order.
            out[0] = String(chars)
        }

        // Builds a method name from the byte table; each byte becomes a char with a zero high byte.
        private fun decodeName(start: Short, sizeSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            val source = nameBytes
            // The index is incremented before each table read; with every seed at zero, size is 1,
            // so one byte is stored and the method returns before reading the table.
            var index = 3 - indexSeed * 2
            // A positive sizeSeed makes size negative, and the ByteArray allocation then throws
            // NegativeArraySizeException.
            val size = 1 - sizeSeed * 4
            var value = start * 4 + 122
            val result = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                index++
                result[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Masking with 0xff maps each byte to 0..255, so negative bytes do not
                    // sign-extend into the high char bits.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b1 = source[index]
                pos = next
                // Each later byte is the previous value minus the next table byte, truncated to a
                // byte when stored.
                value += -b1
            }
        }
    }
}
