/*
 * Checks an identifier string against a weighted checksum of its digits, and hands 13-character
 * input to LongIdValidator. validate turns null input or a failed checksum into an invalid
 * ValidationResult. isValid accepts input of at most 10 characters that passes validate, sends
 * input of exactly 13 characters to LongIdValidator.dispatch, and rejects every other length. The
 * checksum's weight string is built at run time by decode. decode looks up helper methods by
 * reflection, caches them in ReflectionCache.methods under fixed keys, and steps its loops through
 * advance. One shared instance is created lazily through Holder.
 */
package o

import shared.CharDigits
import shared.TextNormalizer
import shared.ValidationError

import java.lang.reflect.Method

class IdNumberValidator private constructor() {

    /**
     * Null is rejected here because hasValidChecksum takes a non-null String.
     */
    fun validate(s: String?): ValidationResult {
        if (s == null) {
            return ValidationResult.invalid(ValidationError.INVALID_ID)
        }

        return when {
            hasValidChecksum(s) -> ValidationResult.valid()
            else -> ValidationResult.invalid(ValidationError.INVALID_ID)
        }
    }

    fun isValid(s: String): Boolean {
        // A short input that fails validate falls through to the checks below, and its length
        // cannot be 13, so it ends at false.
        if (s.length <= 10 && validate(s).isValid()) {
            return true
        }

        if (s.length == 13) {
            val validator = LongIdValidator.getInstance()
            // The instance and the input are passed packed in an array, and the result is cast to
            // ValidationResult, so dispatch must return one for these arguments.
            return (LongIdValidator.dispatch(
                arrayOf(validator, s), -1821522232, 1821522236,
                System.identityHashCode(validator)
            ) as ValidationResult).isValid()
        }

        return false
    }

    private fun hasValidChecksum(s: String): Boolean {
        // An empty string gives false without any digit being read.
        if (s.isNotEmpty()) {
            val value = TextNormalizer.normalize(s).toString()
            var sum = 0
            var index = 0
            while (index < value.length) {
                val digit = CharDigits.digitValue(value[index])
                val weights = arrayOfNulls<Any>(1)
                // This writes the 10-character string decoded from encodedChars at offset 0 into
                // weights[0]; its character at the same index supplies this digit's weight.
                decode(10, '\u197b', 0, weights)
                sum += CharDigits.digitValue((weights[0] as String).intern()[index]) * digit
                index++
            }
            // For example, with sum 37: 370 % 11 = 7 and 7 % 10 = 7, so the check passes only if
            // the first digit is 7; a remainder of 10 becomes 0. The first digit is also part of
            // the sum.
            return sum * 10 % 11 % 10 == CharDigits.digitValue(value[0])
        }

        return false
    }

    /**
     * Holder builds the instance when it is first accessed, and lazyInstance delays that access
     * until getInstance is called.
     */
    internal object Holder {
        val instance = IdNumberValidator()
    }

    companion object {
        private const val NAME_KEY = 253
        private val NAME_DATA = byteArrayOf()
        private var encodedChars = charArrayOf()
        /**
         * Every mix call in decode receives this value, so each decoded character depends on it.
         */
        private var decodeKey = 837711329868286794L

        private val lazyInstance: Lazy<IdNumberValidator> = lazy { Holder.instance }

        fun getInstance(): IdNumberValidator = lazyInstance.value

        /** Decodes [length] characters of [encodedChars] starting at [offset] into out[0]. */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val encoded = encodedChars[state.index + offset]

                    // Each helper Method is resolved once and then read from
                    // ReflectionCache.methods under its fixed key.
                    var toLong = ReflectionCache.methods.get(-1906896943)
                    if (toLong == null) {
                        // NAME_KEY and 3 is 1, so nameStart is -1 and half is 0, which asks
                        // decodeName for a one-byte name.
                        val nameKey = (NAME_KEY and 3).toByte()
                        val nameStart = (-nameKey).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toInt(), nameStart.toShort(), (nameStart + 1).toByte(), name)
                        toLong = (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, toLong)
                    }
                    val raw = (toLong as Method).invoke(null, encoded.code) as Long

                    var mix = ReflectionCache.methods.get(-1618389283)
                    if (mix == null) {
                        mix = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mix)
                    }
                    // The mixed value depends on the character's position as well as on decodeKey
                    // and key.
                    values[index] = (mix as Method).invoke(null, raw, state.index.toLong(), decodeKey, key.code) as Long

                    advance(state)
                }

                // The second pass narrows each Long through toInt to a Char.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Unwrap exceptions raised inside reflectively invoked methods
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            // Both loops in decode end only if this reflective call moves state.index forward.
            var next = ReflectionCache.methods.get(-583565890)
            if (next == null) {
                val nameKey = 0.toByte()
                val nameStart = (nameKey - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameKey.toInt(), nameStart.toShort(), (nameStart + 1).toByte(), name)
                next = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, next)
            }
            (next as Method).invoke(null, state, state)
        }

        /**
         * Builds half * 2 + 1 bytes: the first is 116 - seed * 4, and each following byte adds
         * NAME_DATA[position], where position starts at start + 4. When half is 0, it returns
         * after one byte without reading NAME_DATA.
         */
        private fun decodeName(seed: Int, start: Short, half: Byte, out: Array<Any?>) {
            val bytes = NAME_DATA
            var position = start + 4
            var value = 116 - seed * 4
            val size = half * 2 + 1
            var index = -1
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += position
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[position]
            }
        }
    }
}
