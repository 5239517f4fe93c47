/*
 * Holds a form made of a list of question responses, and renders it as text by putting the list's
 * own string between a prefix and a suffix made by a private decoder. The decoder maps a character
 * table through static methods that are found by reflection and kept in the shared ReflectionCache
 * under fixed integer keys. It then copies a window of that table, optionally chains each
 * character with the previous output, and rotates, reverses and shifts the result. The names of
 * those reflective methods are built by decodeName, which accumulates running differences from a
 * byte table.
 */
package ro.fenbeto.businessmodel.creditinsurance.request

import common.DecodeCursor
import common.ReflectionCache
import java.lang.reflect.Method
import org.parceler.Parcel

@Parcel
data class CreditCardInsuranceOfferForm(
    val questionsResponses: List<QuestionsResponse>
) {

    /**
     * The two decoded pieces are interned, so repeated calls share one String instance for each
     * piece.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(questionsResponses)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(0), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val keyChars: CharArray? = charArrayOf()
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Looks up a cached reflective method, resolving it once, and rethrows the cause of any failure.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // The method is resolved only on a cache miss, and later calls with the same key reuse
            // it. Because it is invoked with a null receiver, it must be static.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so that callers see the exception the target
                // method threw; an exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The params array must hold the offset, length, shift and rotation in that order. The
         * steps run as key mapping, window copy, optional mixing, rotation, reversal and then
         * shift, and that order decides the result. The string is returned through out[0].
         */
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var key = keyChars
            // Each key character goes through a one-int static method, which is resolved once
            // under key 26989468.
            if (key != null) {
                val decodedKey = CharArray(key.size)
                for (i in key.indices) {
                    decodedKey[i] = invokeCached(26989468, {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, key[i].code) as Char
                }
                key = decodedKey
            }
            var chars = CharArray(length)
            // Takes the slice [offset, offset+length) of the decoded key, so offset + length must
            // not exceed the key size.
            System.arraycopy(key, offset, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    if (flags[cursor.position] == 1.toByte()) {
                        mixed[position] = invokeCached(1317125068, {
                            val first = NAME_BYTES.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    } else {
                        mixed[position] = invokeCached(253592377, {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(3, 0, 0, name)
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    }
                    // The chain carries the mixed output forward, not the input character.
                    previous = mixed[cursor.position]
                    // advances the cursor
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = mixed
            }
            // Rotates left by the rotation count. For example, with length 5 and rotation 2,
            // "abcde" becomes "cdeab", because the first two characters move to positions 3 and 4.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts the shift from every character code; for example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - shift
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds third*4+1 bytes. The first byte is 111 minus first, and each later byte is the
         * one before it minus NAME_BYTES[index], with index starting at 4 - second*4. When third
         * is 0 the result is a single byte and the table is never read.
         */
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var index = 4 - second * 4
            var value = 111 - first
            val bytes = NAME_BYTES
            val size = third * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // The byte conversion keeps only the low 8 bits, so the running value can wrap
                // around.
                result[position] = value.toByte()
                if (position == last) {
                    // one char per byte, high byte zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value -= bytes[index]
                index++
                position++
            }
        }
    }
}
