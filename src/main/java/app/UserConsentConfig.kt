/*
 * UserConsentConfig holds three strings and gives them value semantics: equals and hashCode use
 * all three fields, and toString joins them between literal pieces. Each piece comes from decrypt,
 * which has decryptString copy a slice of the shared char table, transform it in steps and intern
 * the result. The per-character steps go through invokeCached, which finds a static method by
 * reflection once per key and reuses it from ReflectionCache.methodCache. decodeChunk builds the
 * method names for some of those lookups from the deltas in data.
 */
package app

import java.lang.reflect.Method

class UserConsentConfig(
  val flowType: String,
  val issuingCountry: String,
  private val language: String
) {

    override fun toString(): String {
        // Literal pieces alternate with the fields, so the output is piece, flowType, piece,
        // issuingCountry, piece, language, piece.
        val builder: StringBuilder =
            StringBuilder(decrypt(false, byteArrayOf(), intArrayOf()))
            .append(flowType)
            .append(decrypt(false, byteArrayOf(), intArrayOf()))
            .append(issuingCountry)
            .append(decrypt(true, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0), intArrayOf()))
            .append(language)
            .append(decrypt(false, byteArrayOf(0), intArrayOf()))
        return builder.toString()
    }
    override fun hashCode(): Int {
        // Int overflow wraps silently; for example, fields hashing to 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        val hash = (flowType.hashCode() * 31 + issuingCountry.hashCode()) * 31 + language.hashCode()
        return hash
    }

    /**
     * Compares the same three fields that hashCode uses, so equal configs always share a hash.
     */
    override fun equals(other: Any?) = other === this || (other != null && other is UserConsentConfig && this.flowType == other.flowType && this.issuingCountry == other.issuingCountry && this.language == other.language)

    companion object {
        // Encoded character table read by decryptString
        private var decodedChars: CharArray? = CharArray(0)
        // Byte deltas read by decodeChunk
        private val data = ByteArray(0)

        fun empty(): UserConsentConfig {
            // Every call returns the same shared instance.
            return EMPTY
        }


        private val EMPTY = UserConsentConfig("", "", "")

        private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // decryptString returns nothing, so this one-slot array carries its result back.
            val out = arrayOfNulls<Any>(1)
            decryptString(reverse, mask, params, out)
            // Interning makes equal results share one String instance.
            return (out[0] as String).intern()
        }

        // Looks up (and caches) a static method, invokes it and rethrows the underlying cause of any failure.
        private fun invokeCached(cacheKey: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache[cacheKey]
                // A missing entry means the method has not been looked up yet, so lookup runs only
                // on a cache miss.
                if (method == null) {
                    val found = lookup()
                    ReflectionCache.methodCache[cacheKey] = found
                    method = found
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws, so unwrapping the cause rethrows
                // the target's own exception; a failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Rebuilds an obfuscated string from the shared char table; the result is stored in out[0].
        private fun decryptString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val error = IndexHolder()
            // params holds the table start, the slice length, the amount subtracted from every
            // char, and the rotation amount, in that order.
            val start = params[0]
            val length = params[1]
            val decrypted = params[2]
            val shift = params[3]
            var chars: CharArray? = decodedChars
            // Every char of the table is mapped through a reflected one-argument method on each
            // call, and the copy is what gets sliced; the shared field is left unchanged.
            if (chars != null) {
                val charsCopy = CharArray(chars.size)
                for (i in charsCopy.indices) {
                    val c = chars[i]
                    charsCopy[i] = invokeCached(26989468, arrayOf(c.code)) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeChunk(0, 0, 0), Integer.TYPE)
                    } as Char
                }
                chars = charsCopy
            }
            var decodedChars = CharArray(length)
            // start plus length must stay within the table, or arraycopy throws.
            System.arraycopy(chars!!, start, decodedChars, 0, length)

            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                error.index = 0
                while (error.index < length) {
                    decoded[error.index] = if (mask[error.index] == 1.toByte()) {
                        val position = error.index
                        val current = decodedChars[error.index]
                        decoded[position] = invokeCached(1317125068, arrayOf(current.code, previous.code)) {
                            val lengthByte = data.size.toByte()
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(decodeChunk(0, lengthByte, (lengthByte - 4).toByte().toInt()), Integer.TYPE, Integer.TYPE)
                        } as Char
                        decoded[position]
                    } else {
                        val position = error.index
                        val current = decodedChars[error.index]
                        decoded[position] = invokeCached(253592377, arrayOf(current.code, previous.code)) {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(decodeChunk(0, 3, 0), Integer.TYPE, Integer.TYPE)
                        } as Char
                        decoded[position]
                    }
                    previous = decoded[error.index]
                    // The loop has no increment of its own and moves on only if this call changes
                    // error.index.
                    invokeCached(-1571968791, arrayOf(error, error)) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                decodedChars = decoded
            }

            // Rotates left by shift, which must not exceed length; for example, "abcde" with shift
            // 2 becomes "cdeab".
            if (shift > 0) {
                val shifted = CharArray(length)
                System.arraycopy(decodedChars, 0, shifted, 0, length)
                val templ2 = shifted
                System.arraycopy(templ2, 0, decodedChars, length - shift, shift)
                System.arraycopy(templ2, shift, decodedChars, 0, length - shift)
            }

            // Reverses the slice, so "abc" becomes "cba".
            if (reverse) {
                val switchedChars = CharArray(length)
                error.index = 0
                while (error.index < length) {
                    switchedChars[error.index] = decodedChars[length - error.index - 1]
                    error.index++
                }
                decodedChars = switchedChars
            }

            if (decrypted > 0) {
                error.index = 0
                while (error.index < length) {
                    // For example, 'e' (101) with params[2] = 2 becomes 'c' (99).
                    decodedChars[error.index] = (decodedChars[error.index].code - params[2]).toChar()
                    error.index++
                }
            }

            out[0] = String(decodedChars)
        }

        // Builds a short name by adding successive deltas from data to a starting byte.
        private fun decodeChunk(count: Int, base: Byte, offset: Int): String {
            val deltas = data
            // Deltas are read from index 4 + 2 * offset, and each new byte is the previous byte
            // plus the next delta, starting from 111 - base.
            var position = 4 + (2 * offset)
            // With count 0 the array holds a single byte, so the loop adds no deltas.
            val bytes = ByteArray(1 - (4 * count))
            bytes[0] = (111 - base).toByte()
            var next = 1
            while (next != bytes.size) {
                bytes[next] = (bytes[next - 1] + deltas[position]).toByte()
                position++
                next++
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
            // there are bytes.
            return String(bytes, charset("ISO-8859-1"))
        }
    }
}
