package ro.fenbeto.commons.ui.model

import java.lang.reflect.Method
import java.util.Calendar

import util.CharState
import util.DateParser
import util.DecryptState
import util.ReflectionCache

import org.parceler.Parcel

/**
 * Parceler generates the parcel read and write code from the constructor fields, and the data
 * class supplies equals, hashCode and copy over all eleven of them.
 */
@Parcel
public data class PersonalDataModel(
    var cnp: String?,
    var series: String?,
    var number: String?,
    var lastName: String?,
    var firstName: String?,
    var birthPlace: String?,
    var residence: String?,
    var issuer: String?,
    var issueDate: String?,
    var expiryDate: String?,
    var imageHash: String?
) {

    /**
     * The model is valid when nine fields are neither null nor empty; birthPlace and imageHash are
     * not checked, so a model lacking only those still passes, while EMPTY_MODEL fails.
     */
    fun isValid(): Boolean {
        return !cnp.isNullOrEmpty() &&
                !series.isNullOrEmpty() &&
                !number.isNullOrEmpty() &&
                !lastName.isNullOrEmpty() &&
                !firstName.isNullOrEmpty() &&
                !residence.isNullOrEmpty() &&
                !issuer.isNullOrEmpty() &&
                !issueDate.isNullOrEmpty() &&
                !expiryDate.isNullOrEmpty()
    }

    /**
     * A missing or empty expiry date counts as not expired, so callers cannot tell "no date" from
     * "still valid" through this method alone.
     */
    fun isExpired(): Boolean {
        if (expiryDate.isNullOrEmpty()) {
            return false
        }
        // The !! cannot fail here because null and empty returned above; the date pattern handed
        // to DateParser is decoded on each call.
        val expiryTimestamp =
            DateParser.toMillis(expiryDate!!, decodeXor(charArrayOf(), 34351).intern())
        val currentTimestamp = Calendar.getInstance().timeInMillis
        // The comparison is strict, so an expiry instant equal to the current millisecond is still
        // not expired.
        return expiryTimestamp < currentTimestamp
    }

    /**
     * Decoded label segments alternate with the eleven field values in constructor order; a null
     * field is appended as the text "null" by StringBuilder.
     */
    override fun toString(): String {
        return buildString {
            append(decodeXor(charArrayOf(), 16057).intern())
            append(cnp)
            append(decodeXor(charArrayOf(), 36457).intern())
            append(series)
            append(decodeShift(3, 153, 9, charArrayOf(), true).intern())
            append(number)
            append(decodeShift(4, 153, 11, charArrayOf(), false).intern())
            append(lastName)
            append(decodeXor(charArrayOf(), 43481).intern())
            append(firstName)
            append(decodeShift(2, 155, 13, charArrayOf(), true).intern())
            append(birthPlace)
            append(decodeXor(charArrayOf(), 37159).intern())
            append(residence)
            append(decodeXor(charArrayOf(), 25349).intern())
            append(issuer)
            append(decodeShift(10, 155, 12, charArrayOf(), false).intern())
            append(issueDate)
            append(decodeXor(charArrayOf(), 37691).intern())
            append(expiryDate)
            append(decodeXor(charArrayOf(), 21493).intern())
            append(imageHash)
            // The closing segment is the only one decoded from a non-empty array.
            append(decodeXor(charArrayOf('\u46a9'), 36683).intern())
        }
    }

    companion object {
        /**
         * Only used in decodeXor, where it is XORed with a second fixed constant to form one mask
         * shared by every character.
         */
        private val keyMask = 2230579818345422670L
        /**
         * Passed as the second int argument to the reflected per-character call in decodeShift.
         */
        private val charKey = 661538660
        private val methodNameSeed = byteArrayOf()

        val EMPTY_MODEL = PersonalDataModel(
            cnp = "",
            series = "",
            number = "",
            lastName = "",
            firstName = "",
            birthPlace = "",
            residence = "",
            issuer = "",
            issueDate = "",
            expiryDate = "",
            imageHash = ""
        )

        // Looks up a reflected method once and keeps it in the shared cache under the given id.
        private fun cachedMethod(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            // The cache is keyed by id alone, so the first lookup for an id resolves the class and
            // method, and later calls with that id reuse it whatever the other arguments are.
            var method = ReflectionCache.methodCache[id]
            if (method == null) {
                method = (ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>)
                    .getMethod(methodName(), *parameterTypes)
                ReflectionCache.methodCache[id] = method
            }
            return method as Method
        }

        /**
         * The loops in decodeXor use this as their only step, so the reflected call must move
         * state.index forward for them to end.
         */
        private fun advance(state: DecryptState) {
            try {
                cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so its cause is rethrown to make the
                // original error reach the caller; without a cause the exception itself is
                // rethrown.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CharState) {
            try {
                cachedMethod(-508744446, '\u0000', 3762, 51, { "" }, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string whose characters were transformed per index and masked with the key.
        private fun decodeXor(encoded: CharArray, key: Int): String {
            // Each character code goes through a reflected call that returns a Long, which is then
            // masked; a second pass keeps the low 16 bits of each value as a char.
            val state = DecryptState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val ch = encoded[state.index]
                val value = try {
                    cachedMethod(1402162071, '\ue275', 3643, 40, { "" }, Int::class.java, Any::class.java, Any::class.java)
                        .invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both mask operands are constants, so every position is XORed with the same value
                // and only the reflected result varies by index.
                values[position] = value xor (keyMask xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            // The second pass reuses the same state, so its index is reset to 0 before walking the
            // values again.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits, so 0x10041 becomes 'A'.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Decodes a string by shifting each character, then optionally rotating and reversing the result.
        private fun decodeShift(rotation: Int, offset: Int, length: Int, encoded: CharArray, reverse: Boolean): String {
            // Exactly length characters are read from encoded; offset is added to each, the result
            // is replaced through a reflected call, and then an optional rotate and reverse
            // follow.
            val state = CharState()
            val shifted = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Char addition wraps at 65536, so offset can carry a code past the top back to
                // the bottom.
                shifted[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val ch = shifted[position]
                val value = try {
                    cachedMethod(
                        2055536084, '\u0000', 2057, 20,
                        { buildMethodName(0.toByte(), 0, 0.toShort()) },
                        Int::class.java, Int::class.java
                    ).invoke(null, ch.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shifted[position] = value
                advance(state)
            }
            // This is a left rotation, so "abcde" with rotation 2 becomes "cdeab"; rotation must
            // not exceed length or arraycopy throws, and zero or negative skips the step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversing after rotation turns "cdeab" into "baedc".
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = shifted[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = shifted
            }
            return String(result)
        }

        // Builds a reflected method name from the seed bytes.
        private fun buildMethodName(seed: Byte, offset: Int, length: Short): String {
            // The first byte is seed * 3 + 122, and each later byte adds the next source byte to a
            // running sum that is truncated to a byte when stored; with length 0 the loop returns
            // after that first byte without reading source.
            var value = seed * 3 + 122
            val size = length * 2 + 1
            val source = methodNameSeed
            var position = 4 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // result has exactly size characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
