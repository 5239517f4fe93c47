/*
 * Holds a person's employer, profession, income-source and politically-exposed-person answers as
 * an immutable value and renders them as text. toString interleaves each field with label text
 * that is built at run time by one of two decoders, longKeyText or shiftText, each of which fills
 * a one-slot output array and interns the result. The decoders call per-character helpers that are
 * resolved reflectively and stored in ReflectionCache.methodCache under fixed integer keys, so
 * later calls reuse the stored Method. dispatch gives a second route to two of the fields, chosen
 * by integer selectors.
 */
package app

import java.lang.reflect.Method

/**
 * Every field defaults to an empty string, an empty list or false, so an instance can be built
 * with no arguments; equals, hashCode and copy come from the data class, while toString is
 * replaced below.
 */
data class ProfessionalDetails(val employerValue: String = "", val incomeSourceValues: List<String> = emptyList(), val liberalProfessionValue: String = "", val otherEmployerValue: String = "", val otherProfessionValue: String = "", val pep: Boolean = false, val pepCategoryValue: String = "", val pepFunctionValue: String = "", val pepOtherFunctionValue: String = "", val pepIncomeSourceValues: List<String> = emptyList(), val professionValue: String = "") {

    override fun toString(): String {
        // Labels are decoded again on every call, each just before the value it precedes; the
        // lists appear through their own toString and pep as true or false.
        return StringBuilder(longKeyText(charArrayOf(), 59107)).append(employerValue)
            .append(longKeyText(charArrayOf(), 16603)).append(incomeSourceValues)
            .append(shiftText(24, 189, 25, charArrayOf(), true)).append(liberalProfessionValue)
            .append(shiftText(18, 189, 21, charArrayOf(), false)).append(otherEmployerValue)
            .append(longKeyText(charArrayOf(), 35747)).append(otherProfessionValue)
            .append(longKeyText(charArrayOf(), 40063)).append(pep)
            .append(longKeyText(charArrayOf(), 9901)).append(pepCategoryValue)
            .append(shiftText(15, 187, 19, charArrayOf(), false)).append(pepFunctionValue)
            .append(longKeyText(charArrayOf(), 62081)).append(pepOtherFunctionValue)
            .append(longKeyText(charArrayOf(), 28837)).append(pepIncomeSourceValues)
            .append(longKeyText(charArrayOf(), 7507)).append(professionValue)
            .append(shiftText(1, 133, 1, charArrayOf('\u0000'), false))
            .toString()
    }

    companion object {
        private val nameData = byteArrayOf()
        /**
         * Read only by decryptWithLongKey, where it is XORed with a constant to form the mask
         * applied to every decoded value.
         */
        private var longKeyMask = 5352723975080570431L
        /**
         * Passed unchanged as the second argument to the char helper for every character in
         * decryptWithShift.
         */
        private var charKey = 661538682

        // Picks one of the field accessors below from the arithmetic on the selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any {
            // Example: first=1, second=0, salt=0 gives -500 + 501 = 1, selecting employerValue,
            // while all zeros give 0 and fall through to incomeSourceValues.
            when (first * -500 + second * -500 + ((second.inv() or first).inv() or (first.inv() or second or salt).inv()) * 501 + (first.inv() or second.inv()).inv() * 1002 + (first.inv() or salt.inv() or second).inv() * 501) {
                1 -> {
                    return employerValueOf(args)
                }

                else -> return incomeSourceValuesOf(args)
            }
        }

        private fun employerValueOf(args: Array<Any?>): Any {
            // args must be non-empty with a ProfessionalDetails first; otherwise indexing or the
            // cast throws.
            val details = args[0] as ProfessionalDetails
            return details.employerValue
        }

        private fun incomeSourceValuesOf(args: Array<Any?>): Any {
            val details = args[0] as ProfessionalDetails
            return details.incomeSourceValues
        }

        private fun longKeyText(chars: CharArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptWithLongKey(chars, key, out)
            // decryptWithLongKey always stores a String in out[0], so the cast holds, and
            // interning lets equal labels share one instance.
            return (out[0] as String).intern()
        }

        private fun shiftText(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decryptWithShift(rotation, offset, length, chars, reverse, out)
            return (out[0] as String).intern()
        }

        // Advances the index of the state through a reflectively resolved helper.
        private fun stepLongCipher(state: LongCipherState) {
            try {
                // On a cache miss the class is loaded and the method looked up once, then stored
                // under the same key.
                var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception in InvocationTargetException; rethrowing
                // the cause lets callers see the original error, and the reflective error itself
                // is rethrown when there is none.
                throw e.cause ?: e
            }
        }

        // Advances the index of the state through a reflectively resolved helper.
        private fun stepCharCipher(state: CharCipherState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Turns each char into a long via a reflective helper, masks it and converts the result back to text.
        private fun decryptWithLongKey(chars: CharArray, key: Int, out: Array<Any?>) {
            // state.index is the loop counter but is moved only by stepLongCipher, so each loop
            // ends only when that helper carries the index to chars.size or beyond.
            val state = LongCipherState()
            state.key = key
            val values = LongArray(chars.size)
            // An empty chars array skips both loops and yields an empty string without any
            // reflective call.
            state.index = 0
            while (state.index < chars.size) {
                // The index is read before state is handed to the helper, so the value is stored
                // at the position it was computed for.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (longKeyMask xor -0x11e10fedc38ae632L)
                stepLongCipher(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits; for example a value of 0x10041
                // becomes the char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                stepLongCipher(state)
            }
            out[0] = String(result)
        }

        // Shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decryptWithShift(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean, out: Array<Any?>) {
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Adding offset wraps modulo 65536 when converted; for example 0xFFF0 plus 189
                // becomes 0x00AD.
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val c = result[index]
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        // The helper's method name is itself decoded by decodeName before
                        // getMethod looks up the two-int signature.
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = decoded
                stepCharCipher(state)
            }
            // Rotates left by rotation places; for example "abcde" with rotation 2 becomes
            // "cdeab", which needs rotation no greater than length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                // Reversal writes into a fresh array, since swapping in place while reading result
                // would overwrite chars not yet copied.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    stepCharCipher(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds the bytes of a name from nameData: first sets the starting index as 4 - 3*first,
         * third sets the length as 1 - 4*third, and each byte after the first is the previous
         * value minus the next source byte.
         */
        private fun decodeName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
            var index = 4 - first * 3
            var value = second * 3 + 122
            val source = nameData
            val length = 1 - third * 4
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length - value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // The String constructor with a high byte of 0 maps each byte to the char of
                    // the same unsigned value, from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -source[index]
                index++
            }
        }
    }
}
