/*
 * ConsentScreen's three calls each pack the receiver and their arguments into an array and hand it
 * to the inherited dispatch, along with two integer constants and the changed flags. The companion
 * object holds a char table filled from an ISO-8859-1 byte string, a key that is set when the
 * table is loaded, and a routine that builds strings from a byte table.
 */
package app

import androidx.compose.runtime.Composer
import java.nio.ByteBuffer
import o.BiometricTokenEncryptionResponse
import o.ValueHolder
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

class ConsentScreen : BiometricTokenEncryptionResponse() {

    fun ConsentList(items: List<UserConsentFragment>?, label: String?, composer: Composer?, changed: Int) {
        // The changed value goes into the array and is also passed on its own as the last
        // argument.
        dispatch(arrayOf<Any?>(this, items, label, composer, changed), 1689589334, -1689589334, changed)
    }

    private fun resolveText(value: ValueHolder<String>?, first: String?, second: String?, composer: Composer?, changed: Int): String? {
        // A non-null result that is not a String makes this cast throw ClassCastException.
        return dispatch(arrayOf<Any?>(this, value, first, second, composer, changed), 141162587, -141162585, changed) as String?
    }

    private fun ActionContent(action: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?, enabled: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        dispatch(arrayOf<Any?>(this, action, enabled, composer, changed, defaults), -2044213509, 2044213510, changed)
    }

    class Marker private constructor() {
        /**
         * The byte argument is ignored; it only delegates to the private constructor.
         */
        constructor(marker: Byte) : this()
    }

    companion object {
        private var decodeKey: Long = 0L
        private var encodedChars: CharArray? = null
        private val stringBytes: ByteArray? = null
        private val storedValue: Float = 0f

        // Fills the encoded character table from its ISO-8859-1 byte form.
        @JvmStatic
        internal fun loadChars() {
            val chars = CharArray(1642)
            // asCharBuffer reads two big-endian bytes per char, so the source must supply 3284
            // bytes or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1642)
            encodedChars = chars
            decodeKey = -7468340352156601818L
        }

        // Builds a string by summing successive table bytes onto a start value; the result goes to out[0].
        @JvmStatic
        private fun decodeString(offset: Byte, start: Int, count: Int, out: Array<Any?>) {
            val first = 4 - offset * 3
            val table: ByteArray? = stringBytes
            var value = 116 - start * 4
            // For example, count 2 gives length 7: one start byte followed by six sums, each read
            // from the table beginning at index first.
            val length = count * 3 + 1
            val result = ByteArray(length)
            val last = length - 1
            var pos = 0
            var index = first
            if (table == null) {
                index++
                value += first
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the running sums wrap modulo 256.
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                pos++
                index++
                value += step
            }
        }
    }
}
