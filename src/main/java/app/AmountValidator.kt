/*
 * Accepts an amount string only after two checks in sequence: a regular expression whose text is
 * rebuilt at run time by decryptString, then an AmountRange bound to maxAmount. Distinct error
 * resources tell a malformed value apart from one that is too large. decryptString maps the
 * companion's tableChars through methods found by reflection and cached, slices the result, may
 * chain, rotate, reverse and shift it, and hands it back through a one-element array. decodeBytes
 * assembles the reflected method names. The companion counters are shared by all instances, and
 * every write to them is reduced modulo 128, which keeps them in 0..127.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.pay.R

/**
 * Validates that a value is a well-formed number that the amount range accepts.
 */
public class AmountValidator(
    private val maxAmount: BigDecimal
) : NumberValidator {

    /**
     * Null, empty and pattern-mismatching values all fall through to the invalid-number error at
     * the end; value_too_big is returned only when the pattern matches and AmountRange rejects the
     * value.
     */
    override fun validate(value: String?): ValidationResult {
        if (value != null) {
            // The parity of indexA + 51 picks the branch that tests for emptiness; with indexA at
            // its initial 0 the sum is 51, which is odd, so the else branch runs and indexB
            // becomes 51.
            val next = indexA + 51
            indexB = next % 128
            val empty = if (next % 2 == 0) {
                val length = value.length
                // always throws NullPointerException
                (null as Array<Any?>?)!!.size
                length == 0
            } else {
                value.length == 0
            }
            if (!empty) {
                // decryptString returns nothing; it writes the pattern text into slot 0 of this
                // array, here with reversal enabled and no per-position offsets.
                val pattern = arrayOfNulls<Any>(1)
                decryptString(true, null, intArrayOf(), pattern)
                // intern() yields the canonical String instance for the pattern text; a new
                // RegexChecker is built on every call and only its match result is kept.
                if (RegexChecker((pattern[0] as String).intern()).matches(value)) {
                    // A fresh AmountRange around maxAmount judges the value only after the format
                    // check has passed, so it never sees text the pattern rejects.
                    if (AmountRange(maxAmount).check(value).isValid()) {
                        return ValidationResult.ok()
                    }
                    val counter = indexA + 31
                    indexB = counter % 128
                    return ValidationResult.error(R.string.value_too_big)
                }
            }
        }
        val result = ValidationResult.error(R.string.preference_dialog_invalid_number)
        val next = indexB + 77
        indexA = next % 128
        return result
    }

    /**
     * Counters and tables here belong to the class, not to an instance, and are read and written
     * without synchronization.
     */
    companion object {
        private val encodedLength: Int = 7
        private var cursor: Int = 0
        private var cursorStep: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var tableChars: CharArray? = charArrayOf()
        private val encodedData: ByteArray? = byteArrayOf()

        /**
         * Expects seed to hold, in order, the slice start (inputLength), the output length
         * (start), a shift amount (mode) and a rotation count (modulus); the output length sizes
         * every later array, and modulus must not exceed it or the rotating copies fail.
         */
        private fun decryptString(
            shift: Boolean,
            offsets: ByteArray?,
            seed: IntArray,
            output: Array<Any?>
        ) {
            // The loop index lives in IndexHolder so the reflective call at the end of each
            // offsets iteration can move it forward by reference.
            val holder = IndexHolder()
            val inputLength = seed[0]
            val start = seed[1]
            val mode = seed[2]
            val modulus = seed[3]
            val source = tableChars
            val decodedChars: CharArray?
            if (source != null) {
                val next = cursorStep + 115
                cursor = next % 128
                val size = source.size
                val transformed = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = source[i]
                    val charValue = try {
                        // Each reflected method is resolved once under its numeric key and then
                        // served from the cache, so loading and getMethod run only on the first
                        // miss.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the target's exception in
                        // InvocationTargetException; throwing its cause passes the original
                        // exception on, and e itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    transformed[i] = charValue
                    i++
                    val step = cursor + 27
                    cursorStep = step % 128
                }
                decodedChars = transformed
            } else {
                decodedChars = source
            }
            val subset = CharArray(start)
            // Takes start characters beginning at inputLength, e.g. inputLength 3 and start 4 copy
            // indices 3 to 6.
            System.arraycopy(decodedChars, inputLength, subset, 0, start)
            val transform: CharArray
            if (offsets != null) {
                val next = cursor + 57
                cursorStep = next % 128
                transform = CharArray(start)
                // baseValue carries the previously produced character, starting at code 0, so each
                // output depends on the one before it.
                var baseValue = '\u0000'
                holder.index = 0
                while (holder.index < start) {
                    if (offsets[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = subset[holder.index]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = encodedData!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, size.toInt(), (size - 4).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, baseValue.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transform[position] = charValue
                    } else {
                        val position = holder.index
                        val current = subset[holder.index]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 3, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, baseValue.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transform[position] = charValue
                    }
                    baseValue = transform[holder.index]
                    // Advances holder.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                transform = subset
            }
            // Rotates left by modulus: with start 5 and modulus 2, abcde becomes cdeab, because
            // the first two characters go to positions 3 and 4 and the rest move to the front.
            if (modulus > 0) {
                val rotated = CharArray(start)
                System.arraycopy(transform, 0, rotated, 0, start)
                System.arraycopy(rotated, 0, transform, start - modulus, modulus)
                System.arraycopy(rotated, modulus, transform, 0, start - modulus)
                val next = cursor + 125
                cursorStep = next % 128
            }
            val reversed: CharArray
            // Reverses into a new array, so abc becomes cba; the cursor updates inside the loop do
            // not touch the characters.
            if (shift) {
                val next = cursor + 41
                cursorStep = next % 128
                reversed = CharArray(start)
                holder.index = 0
                while (holder.index < start) {
                    val step = cursorStep + 73
                    cursor = step % 128
                    reversed[holder.index] = transform[start - holder.index - 1]
                    holder.index++
                }
            } else {
                reversed = transform
            }
            if (mode > 0) {
                holder.index = 0
                while (holder.index < start) {
                    // seed[2] is the same value as mode, so each code drops by mode; e.g. code 100
                    // with mode 3 becomes 97.
                    reversed[holder.index] = (reversed[holder.index].code - seed[2]).toChar()
                    holder.index++
                    val step = cursor + 111
                    cursorStep = step % 128
                }
            }
            output[0] = String(reversed)
        }

        /**
         * Builds count * 4 + 1 bytes as a running sum: the first byte is 111 - base and each later
         * byte adds the next encodedData entry from index 4 - offset * 3, and ISO-8859-1 maps
         * every byte to one character. With count 0, as in every call here, the loop ends after
         * the first byte and encodedData is not read.
         */
        private fun decodeBytes(
            count: Byte,
            base: Int,
            offset: Int,
            output: Array<Any?>
        ) {
            var charCode = 111 - base
            val bytes = encodedData
            var srcIndex = 4 - offset * 3
            val totalLength = count * 4 + 1
            val resultBytes = ByteArray(totalLength)
            val adjustedLength = totalLength - 1
            var i = 0
            if (bytes == null) {
                charCode = adjustedLength + srcIndex
                srcIndex++
            }
            while (true) {
                resultBytes[i] = charCode.toByte()
                if (i == adjustedLength) {
                    output[0] = String(resultBytes, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![srcIndex]
                i++
                charCode += step
                srcIndex++
            }
        }
    }

}
