/*
 * Holds one nullable phoneEligible flag, returned by its accessor and compared, hashed and printed
 * by the value methods. Every method also updates the shared companion counters readCounter and
 * writeCounter modulo 128, and hashCode and equals choose some branches by the parity of those
 * counters. toString builds its text from two decoded pieces of encodedChars. decodeString
 * resolves its helper methods by reflection and caches them in ReflectionCache, naming some of
 * them through decodeMemberName.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

class PhoneEligibility(phoneEligible: Boolean? = null) {
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "phoneEligible")
    private val phoneEligible: Boolean? = null

    /**
     * The flag comes back unchanged. Only the second counter write lasts, so readCounter ends as
     * (writeCounter + 47) % 128, e.g. 47 when writeCounter is 0.
     */
    fun phoneEligible(): Boolean? {
        val counter = writeCounter + 121
        readCounter = counter % 128
        val phoneEligible = this.phoneEligible
        val next = writeCounter + 47
        readCounter = next % 128
        return phoneEligible
    }

    override fun hashCode(): Int {
        val counter = readCounter + 33
        writeCounter = counter % 128
        val phoneEligible: Boolean?
        if (counter % 2 != 0) {
            phoneEligible = this.phoneEligible
            // Always throws a NullPointerException on this branch
            (null as Array<Any>?)!!.size
        } else {
            phoneEligible = this.phoneEligible
        }
        // With the starting value readCounter = 1, counter is 34, which is even, so the even
        // branch runs, and nullCounter is 56, so a null flag hashes to 0.
        if (phoneEligible == null) {
            val nullCounter = readCounter + 55
            writeCounter = nullCounter % 128
            return if (nullCounter % 2 != 0) 1 else 0
        }
        // This is Boolean.hashCode, which is 1231 for true and 1237 for false.
        val hashCode = phoneEligible.hashCode()
        val next = readCounter + 25
        writeCounter = next % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = writeCounter + 95
            readCounter = counter % 128
            return true
        }
        if (other !is PhoneEligibility) {
            val counter = writeCounter + 71
            readCounter = counter % 128
            return false
        }
        // When the flags differ, the result follows the parity of readCounter + 99. For example
        // readCounter 1 gives 100, which is even, so the answer is false.
        if (phoneEligible != other.phoneEligible) {
            val counter = readCounter + 99
            writeCounter = counter % 128
            return counter % 2 != 0
        }
        return true
    }

    override fun toString(): String {
        val phoneEligible = this.phoneEligible
        val prefix = arrayOfNulls<Any>(1)
        // The 50 characters at offset 0 become the prefix and the single character at offset 50
        // becomes the suffix, so the text is prefix + flag + suffix.
        decodeString(50, '\u7db1', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(phoneEligible)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 50, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = readCounter + 17
        writeCounter = counter % 128
        return result
    }

    private companion object {
        private val nameKey = byteArrayOf()
        private val keySeed = 43

        // Counters that only feed the branch predicates in this class
        private var decodeSeed = 0
        private var decodeCounter = 1
        private var writeCounter = 0
        private var readCounter = 1

        private var encodedChars = charArrayOf()
        private var decodeKey = -8649858773723383884L

        // Decodes `length` characters of encodedChars starting at `offset` into out[0]
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = IndexCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            // For each position, one reflected call maps the encoded char to a Long. A second call
            // mixes that value with the index, decodeKey and key, and the result is stored. A
            // third call, given the cursor twice, must advance cursor.index, because nothing else
            // in this loop changes it.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed: Long
                try {
                    // Each reflected method is looked up once and stored in
                    // ReflectionCache.methods under a fixed integer key, so later calls skip class
                    // loading and name building.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = nameKey[2]
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val decodeKey = decodeKey
                val result: Long
                try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    result = (method as Method).invoke(null, mixed, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = result
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = nameKey[2]
                        val negated = (-nameKey[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(first, (first + 1).toByte(), negated.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a Char through toInt().toChar(), which keeps
            // the low 16 bits: 65601 (0x10041) becomes 'A'. The loop again relies on the reflected
            // call to move the cursor.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                // decodeCounter is only written here. It never affects the decoded characters.
                val counter = decodeSeed + 71
                decodeCounter = counter % 128
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = nameKey[2]
                        val negated = (-nameKey[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(first, (first + 1).toByte(), negated.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 33
                decodeCounter = next % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective member name from nameKey into out[0]
        private fun decodeMemberName(start: Byte, lengthSeed: Byte, seed: Short, out: Array<Any?>) {
            // Example: lengthSeed -2 gives a length of 1 + 6 = 7 bytes.
            val length = 1 - lengthSeed * 3
            val key = nameKey
            // The first byte is seed * 4 + 112. Each later byte adds the next nameKey entry,
            // starting at start + 5, so the bytes are running sums that wrap when narrowed with
            // toByte.
            var value = seed * 4 + 112
            var keyIndex = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (key == null) {
                value = last + keyIndex
            }
            while (true) {
                bytes[index] = value.toByte()
                keyIndex++
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each byte maps to the
                    // char code (b & 0xff).
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = key[keyIndex]
                index++
                value += step
            }
        }
    }
}
