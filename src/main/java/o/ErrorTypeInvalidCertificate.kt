/*
 * Holds four optional strings bound to the JSON keys buttonAction, buttonMsg, longMsg and
 * shortMsg, and gives them value semantics through equals, hashCode and getters. toString builds
 * its label text at run time by calling decode five times with a length, seed and offset into
 * encodedChars; each call writes one String into a one-slot array, which toString interns and
 * joins with the field values. decode turns each stored char into a number through two static
 * methods found by reflection and cached in ReflectionCache under fixed int keys, and it steps its
 * cursor through advance. methodName builds the names for the first decode lookup and for the
 * advance lookup.
 */
package o

import shared.JsonKey

import java.lang.reflect.Method

class ErrorTypeInvalidCertificate {
    @JsonKey(value = "buttonAction")
    private var buttonAction: String? = null

    @JsonKey(value = "buttonMsg")
    private var buttonMsg: String? = null

    @JsonKey(value = "longMsg")
    private var longMsg: String? = null

    @JsonKey(value = "shortMsg")
    private var shortMsg: String? = null

    /**
     * The fields are read into locals first. Each offset equals the previous offset plus its
     * length (0+40=40, 40+12=52, 52+10=62, 62+11=73), so the five label pieces sit back to back in
     * encodedChars.
     */
    override fun toString(): String {
        val buttonAction = this.buttonAction
        val buttonMsg = this.buttonMsg
        val longMsg = this.longMsg
        val shortMsg = this.shortMsg
        val prefix = arrayOfNulls<Any>(1)
        decode(40, '\u0000', 0, prefix)
        val buttonMsgLabel = arrayOfNulls<Any>(1)
        decode(12, '\u0000', 40, buttonMsgLabel)
        val longMsgLabel = arrayOfNulls<Any>(1)
        decode(10, '\ubddf', 52, longMsgLabel)
        val shortMsgLabel = arrayOfNulls<Any>(1)
        decode(11, '\u0000', 62, shortMsgLabel)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u64dc', 73, suffix)
        // A null field is appended as the text null, because StringBuilder.append writes that for
        // a null String.
        return StringBuilder((prefix[0] as String).intern())
            .append(buttonAction)
            .append((buttonMsgLabel[0] as String).intern())
            .append(buttonMsg)
            .append((longMsgLabel[0] as String).intern())
            .append(longMsg)
            .append((shortMsgLabel[0] as String).intern())
            .append(shortMsg)
            .append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31, using 0 for null. For
     * example, all fields null gives 0, and only shortMsg set gives just that string's hash.
     */
    override fun hashCode(): Int {
        val buttonAction = this.buttonAction
        val buttonMsg = this.buttonMsg
        val longMsg = this.longMsg
        val shortMsg = this.shortMsg
        val buttonActionHash = buttonAction?.hashCode() ?: 0
        val buttonMsgHash = buttonMsg?.hashCode() ?: 0
        val longMsgHash = longMsg?.hashCode() ?: 0
        val shortMsgHash = shortMsg?.hashCode() ?: 0
        return ((buttonActionHash * 31 + buttonMsgHash) * 31 + longMsgHash) * 31 + shortMsgHash
    }

    fun getShortMsg(): String? {
        return shortMsg
    }

    fun getLongMsg(): String? {
        return longMsg
    }

    fun getButtonMsg(): String? {
        return buttonMsg
    }

    fun getButtonAction(): String? {
        return buttonAction
    }

    /**
     * Compares the same four fields that hashCode uses, so equal objects hash alike. The !=
     * operator on String? handles null, so two null fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ErrorTypeInvalidCertificate) {
            false
        } else if (this.buttonAction != other.buttonAction) {
            false
        } else if (this.buttonMsg != other.buttonMsg) {
            false
        } else if (this.longMsg != other.longMsg) {
            false
        } else {
            this.shortMsg == other.shortMsg
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Only the low bit is used: 127 and 1 is 1, so decode passes first 1 and second -1 to
         * methodName.
         */
        private const val nameSeed = 127
        private val encodedChars = charArrayOf()
        /**
         * This key is passed unchanged as the third argument of the mixing call for every char.
         */
        private const val charKey = 6845439584243153656L

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded helpers.
        private fun decode(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            // Both loops end only if advance moves cursor.index up toward length, because nothing
            // else changes it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is saved before the reflective calls, so the result lands in this
                // pass's slot of values.
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val charValue: Long
                try {
                    // The Method is cached under a fixed key, so the lookup and name building run
                    // only when the cache has no entry; later chars reuse it.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (nameSeed and 1).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception, so the cause is rethrown when
                    // present, which surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val mixedValue: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    mixedValue = (method as Method).invoke(
                        null,
                        charValue,
                        cursor.index.toLong(),
                        charKey,
                        seed.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixedValue
                advance(cursor)
            }
            val decoded = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Each long is narrowed to its low 16 bits as a char, and any higher bits are
                // dropped.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(decoded)
        }

        // Moves the cursor forward through a reflectively loaded helper.
        private fun advance(cursor: DecodeCursor) {
            // Calls a static helper, found by name with two Object parameters, passing the cursor
            // as both arguments.
            try {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of 1 - lengthSeed*3 bytes whose first byte is 116 - start*4. Both callers
         * pass lengthSeed 0 (second is -1, so second + 1 is 0), which gives size 1, so the loop
         * stores one byte and returns before it reads source.
         */
        private fun methodName(start: Int, offset: Int, lengthSeed: Byte, out: Array<Any?>) {
            var value = 116 - start * 4
            val source = nameBytes
            var position = offset + 4
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each char is the byte's low 8 bits, as with String(bytes, 0).
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte subtracts the next source byte from the running value. Because
                // position was already advanced, the first read is source[offset + 5].
                value += -source[position]
                index = next
            }
        }
    }
}
