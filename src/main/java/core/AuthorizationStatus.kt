/*
 * Holds an authorization identifier and a status string, compares and hashes them by both fields,
 * and builds its text form by placing them between three fixed fragments. toString rebuilds each
 * fragment on every call through decryptString, which reads a slice of the shared chars table.
 * Each character passes through two static methods looked up by reflection, and their Method
 * objects are cached in ReflectionCache.methods under fixed integer keys. buildString rebuilds the
 * names used for some of those lookups from encodedBytes. advance steps the shared LoopCounter
 * through another cached reflective call, so every loop in decryptString moves forward only
 * through that call.
 */
package core

import shared.LoopCounter

import java.lang.reflect.Method

class AuthorizationStatus {
    /**
     * Both fields are lateinit, so calling toString, hashCode or equals before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var authorizationUuid: String

    private lateinit var status: String

    override fun toString(): String {
        val authorizationUuid = this.authorizationUuid
        val status = this.status
        val prefix = arrayOfNulls<Any>(1)
        // The lengths 61, 9 and 1 with offsets 0, 61 and 70 take three back-to-back slices of
        // chars: indexes 0 to 60, 61 to 69, and 70.
        decryptString(61, '\u87f2', 0, prefix)
        val separator = arrayOfNulls<Any>(1)
        decryptString(9, '\u0000', 61, separator)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(1, '\u0000', 70, suffix)
        // The result is prefix, then the identifier, then the separator, then the status, then the
        // suffix; intern returns the pooled instance of each fragment.
        return StringBuilder((prefix[0] as String).intern())
            .append(authorizationUuid)
            .append((separator[0] as String).intern())
            .append(status)
            .append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * Uses the same two fields as equals, so equal objects always produce equal hash codes.
     */
    override fun hashCode(): Int = authorizationUuid.hashCode() * 31 + status.hashCode()

    fun status(): String = status

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizationStatus) return false
        if (authorizationUuid != other.authorizationUuid) return false
        return status == other.status
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * decryptString reads index offset plus position, so each call needs offset plus length to
         * fit within this array.
         */
        private var chars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second reflective stage for every
         * character.
         */
        private var seedLong: Long = 2638809171448907498L

        // Rebuilds a method name from the encoded byte table.
        private fun buildString(s: Short, b: Byte, i: Int, result: Array<Any?>) {
            // For a positive length, b must be zero or negative: b = 0 gives 1 byte and b = -2
            // gives 5.
            val length = 1 - b * 2
            val source = encodedBytes
            // The first byte is 116 - 4i, which is 116 for i = 0. Each later byte is the previous
            // value plus the next table byte, so the output is a running sum.
            var value = 116 - i * 4
            // position is incremented before each read, so the first table byte added is at index
            // 4 - 3s.
            var position = 3 - s * 3
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of carrying
                    // its sign.
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[position]
                written = next
            }
        }

        // Moves the counter one step forward through a reflectively loaded method.
        private fun advance(counter: LoopCounter) {
            try {
                // The Method is resolved only on the first call and is then reused from the cache
                // under the same key.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val code = (encodedBytes[1] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(code.toShort(), code, code.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the caller sees the invoked method's own
                // exception; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from the encoded character table, one reflective step per character.
        private fun decryptString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                val encoded = chars[counter.index + offset]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val lower = (encodedBytes[1] - 1).toByte()
                        val upper = encodedBytes[1]
                        val name = arrayOfNulls<Any>(1)
                        buildString(lower.toShort(), lower, upper.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val transformed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, decoded, position, seedLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = transformed
                advance(counter)
            }
            val decodedChars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt followed by toChar keeps only the low 16 bits of each Long.
                decodedChars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            // The one-element array serves as an out-parameter, and toString reads slot 0.
            result[0] = String(decodedChars)
        }
    }
}
