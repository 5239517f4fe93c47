/*
 * Wraps a single value and delegates equality and hashing to it, so two holders are equal when
 * their values are. toString appends the value and then a string built at runtime by decodeString.
 * decodeString passes each char of ENCRYPTED_CHARS through helper methods that are looked up by
 * reflection. Each resolved Method is cached in ReflectiveCache.methods under a fixed integer key.
 * decodeMethodName builds some of those method names from METHOD_NAME_BYTES.
 */
package app

import java.lang.reflect.Method

class StableHolder<T>(val value: T) {
    override fun toString(): String {
        val value = this.value
        val builder = StringBuilder("StableHolder(value=").append(value)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 0, decoded)
        // decodeString hands back its result through the one-element array, and intern returns the
        // pooled instance of that string.
        return builder.append((decoded[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val value = this.value
        // A null value hashes to 0, which matches equals treating two null-valued holders as
        // equal.
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The star projection is needed because the type argument is erased, so holders declared
        // with different type arguments still compare equal when their values are equal.
        if (other !is StableHolder<*>) {
            return false
        }
        return value == other.value
    }

    companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()

        private const val NAME_SEED = 67

        private val ENCRYPTED_CHARS = charArrayOf('\u7ef1')

        private const val DECODE_KEY = -44312592330004218L

        // Decodes characters of ENCRYPTED_CHARS through reflectively resolved helper methods.
        private fun decodeString(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            // Apart from the resets to 0, the cursor's index moves only through advance, which is
            // invoked reflectively.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset shifts the read window into ENCRYPTED_CHARS; toString passes length 1 and
                // offset 0, so only the first element is read.
                val encrypted = ENCRYPTED_CHARS[cursor.index + offset]
                val widened = widenChar(encrypted)
                // Each char is widened to a Long and then combined with its position, DECODE_KEY
                // and seed. The values stay Longs until the second pass narrows them.
                decoded[position] = mixChar(widened, cursor.index.toLong(), DECODE_KEY, seed)
                advance(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        private fun widenChar(value: Char): Long {
            try {
                // The Method is resolved on first use and reused after that. The catch rethrows
                // the cause when there is one, so an InvocationTargetException surfaces as the
                // helper's own exception.
                var method = ReflectiveCache.methods.get(-1906896943)
                if (method == null) {
                    val target = ReflectiveCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val seed: Byte = 0
                    val span: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), span, span.toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveCache.methods.put(-1906896943, method)
                }
                // The Char is passed as its int code to match the parameter type used in the
                // lookup, and the boxed result is cast back to Long.
                return (method as Method).invoke(null, value.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mixChar(widened: Long, position: Long, key: Long, seed: Char): Long {
            try {
                var method = ReflectiveCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectiveCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectiveCache.methods.put(-1618389283, method)
                }
                // seed is passed as its int code to fit the fourth, int parameter.
                return (method as Method).invoke(null, widened, position, key, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next character.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectiveCache.methods.get(-583565890)
                if (method == null) {
                    val target = ReflectiveCache.loadClass('\u0000', 456, 37) as Class<*>
                    // NAME_SEED and 5 is 67 & 5, that is binary 1000011 & 101, which gives 1. So
                    // seed is 1 and span is 0.
                    val seed = (NAME_SEED and 5).toByte()
                    val span = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), span, span.toShort(), name)
                    // The target method takes two Object parameters, and advance passes the cursor
                    // as both.
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectiveCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(seed: Short, start: Byte, size: Short, out: Array<Any?>) {
            val source = METHOD_NAME_BYTES
            // value starts at seed*4+112 and becomes each output byte in turn. After each write it
            // drops by the next source byte, read forward from index 4 - start*4.
            var value = seed * 4 + 112
            var sourceIndex = 4 - start * 4
            // The output length is 1 - size*4, so a size of 0 gives a single byte.
            val length = 1 - size * 4
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = sourceIndex + -value
                sourceIndex++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // The check follows the write, so the last byte is stored before the string is
                // built. Source bytes are read only while more output remains, which means a
                // one-byte result reads none.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[sourceIndex]
                position++
                value += -delta
                sourceIndex++
            }
        }
    }
}
