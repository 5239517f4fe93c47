/*
 * Holds an applicant identifier, status, verification identifier and optional retry message as a
 * value type with field-by-field equality, a matching hash and a text form. toString builds its
 * text by alternating decoded labels with the field values. Each label comes from decrypt, which
 * reads a slice of the packed character table and transforms each char through methods found by
 * reflection and kept in ReflectionCache. decodeName supplies those method names, and
 * advanceCursor moves the shared CipherCursor between steps.
 */
package o

import java.lang.reflect.Method

class BulletView(
    private val applicantId: String = "",
    val status: String = "",
    private val verificationId: String = "",
    val failedRetryMessage: String? = null
) {

    override fun toString(): String {
        // Each decrypt call writes its result into slot 0 of a one-element array. Each offset is
        // the prior offset plus the prior length (0+44=44, 44+9=53, 53+17=70, 70+21=91), so the
        // five pieces read consecutive slices of the table.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(44, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(applicantId)
        val statusLabel = arrayOfNulls<Any>(1)
        decrypt(9, '\u0000', 44, statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(status)
        val verificationLabel = arrayOfNulls<Any>(1)
        decrypt(17, '\u0000', 53, verificationLabel)
        builder.append((verificationLabel[0] as String).intern()).append(verificationId)
        val messageLabel = arrayOfNulls<Any>(1)
        decrypt(21, '\u0000', 70, messageLabel)
        builder.append((messageLabel[0] as String).intern()).append(failedRetryMessage)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(1, '\uf38f', 91, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier fold in declaration order, where a null message contributes 0;
        // all strings empty with a null message gives 0.
        val messageHash = failedRetryMessage?.hashCode() ?: 0
        return ((applicantId.hashCode() * 31 + status.hashCode()) * 31 + verificationId.hashCode()) * 31 + messageHash
    }

    override fun equals(other: Any?): Boolean {
        // A reference to this same object is equal at once; otherwise every field must match, and
        // two null messages count as equal.
        if(other !== this) {
            if(!(other is BulletView)) {
                return false
            }

            if(applicantId != other.applicantId) {
                return false
            }

            if(status != other.status) {
                return false
            }

            if(verificationId != other.verificationId) {
                return false
            }

            if(failedRetryMessage != other.failedRetryMessage) {
                return false
            }
        }

        return true
    }

    private companion object {
        private val ENCODED_NAME_BYTES = byteArrayOf()
        private val ENCRYPTED_CHARS = charArrayOf()
        private const val CIPHER_SEED = -5959197005654919078L

        // Decodes a string from the packed character table through reflectively resolved cipher methods.
        private fun decrypt(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The first pass turns each table char at offset plus index into a Long by mixing in
            // the index, CIPHER_SEED and key; the loop ends only when the reflected advance call
            // brings cursor.index up to length.
            while (cursor.index < length) {
                val position = cursor.index
                try {
                    val encoded = ENCRYPTED_CHARS[cursor.index + offset]
                    // A cached Method is reused, so class loading and getMethod run only when the
                    // cache has no entry for this key.
                    var toLongMethod = ReflectionCache.cache[-1906896943]
                    if (toLongMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameByte = (ENCODED_NAME_BYTES[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toInt(), nameByte.toInt(), nameByte.toInt(), name)
                        toLongMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, toLongMethod)
                    }
                    val charValue = (toLongMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.cache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(
                        null, charValue, cursor.index.toLong(), CIPHER_SEED, key.code
                    ) as Long
                    advanceCursor(cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions, so the cause is rethrown when present.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            // The second pass keeps the low 16 bits of each mixed Long as a Char.
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    advanceCursor(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Resolves a static two-argument method named by decodeName when the cache lacks it, then
         * passes the cursor as both arguments; both loops in decrypt depend on this call to
         * progress.
         */
        private fun advanceCursor(cursor: CipherCursor) {
            var advanceMethod = ReflectionCache.cache[-583565890]
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = (ENCODED_NAME_BYTES[2] + 1).toByte()
                val last = (-ENCODED_NAME_BYTES[2]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), first.toInt(), last.toInt(), name)
                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }

        // Builds a method name from the running sum of the encoded byte table.
        private fun decodeName(indexBase: Int, halfLength: Int, start: Int, out: Array<Any?>) {
            val source = ENCODED_NAME_BYTES
            // The first byte is start*4+112, and reading begins at 4-indexBase*4; start 2 and
            // indexBase 1 give 120 and position 0, and halfLength 1 gives three chars.
            var value = start * 4 + 112
            var position = 4 - indexBase * 4
            val size = halfLength * 2 + 1
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    // Each byte becomes the low eight bits of a char, with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte adds the next table entry to the running value, cut to eight
                // bits when stored.
                val step = source[position]
                count = next
                value += step
                position++
            }
        }
    }
}
