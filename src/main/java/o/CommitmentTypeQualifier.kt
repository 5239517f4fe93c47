/*
 * Wraps a raw string whose equality and hash depend on that string alone, while toString surrounds
 * it with text rebuilt on each call. decode walks ENCODED from an offset and passes each char
 * through mixChar and transform. It then narrows each result to a char, and advance steps its
 * cursor. Each helper resolves a static method by reflection on first use, stores it in
 * ReflectionCache.methodCache under a fixed int key and reuses it afterwards. methodName builds
 * the names for two of those lookups.
 */
package o

import java.lang.reflect.Method

class CommitmentTypeQualifier(val raw: String) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(62, '\u0000', 0, prefix)
        // The 62-char prefix comes from ENCODED[0..61] and the one-char suffix from ENCODED[62],
        // so toString needs at least 63 encoded chars.
        val builder = StringBuilder((prefix[0] as String).intern()).append(raw)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 62, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {

        return raw.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CommitmentTypeQualifier)
            return false
        // Compares by raw only, matching hashCode, so instances with equal raw act as one key in
        // hash-based collections.
        return raw == other.raw
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 95
        private val ENCODED: CharArray = charArrayOf()
        private const val KEY = -86368012723047215L

        // Rebuilds a string from ENCODED, transforming each char through reflectively resolved helpers.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = Cursor()
            val values = LongArray(length)
            counter.position = 0
            // The loop ends only when advance raises counter.position to length, and index is read
            // before advance so each slot is filled at its own position.
            while (counter.position < length) {
                val index = counter.position
                val encoded = ENCODED[counter.position + offset]
                val mixed = mixChar(encoded.code)
                // transform gets the mixed char, its output position, the fixed KEY and the
                // caller's key code, so equal encoded chars can give different output at different
                // positions.
                values[index] = transform(mixed, counter.position.toLong(), KEY, key.code)
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.position = 0
            while (counter.position < length) {
                // Only the low 16 bits of each long survive the Int-then-Char narrowing.
                chars[counter.position] = values[counter.position].toInt().toChar()
                advance(counter)
            }
            out[0] = String(chars)
        }

        private fun mixChar(value: Int): Long {
            try {
                var method = ReflectionCache.methodCache.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first = (NAME_SEED and 1).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With NAME_SEED odd, first is 1, second is -1 and size is 0, which methodName
                    // turns into a one-char name.
                    methodName(first.toInt(), second, (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, method)
                }
                return (method as Method).invoke(null, value) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                // exception thrown by the target method itself; an error without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun transform(mixed: Long, position: Long, cipherKey: Long, key: Int): Long {
            try {
                var method = ReflectionCache.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(-1618389283, method)
                }
                return (method as Method).invoke(null, mixed, position, cipherKey, key) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(counter: Cursor) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Here first is 0 and second -1, again giving size 0 and a one-char name.
                    methodName(first.toInt(), second, (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES, one byte per char.
        private fun methodName(shift: Int, start: Byte, size: Short, out: Array<Any?>) {
            val source = NAME_BYTES
            var index = start + 4
            // length is 1 - 2*size, so size 0 gives 1 and the loop stores one byte and returns
            // before index moves.
            val length = 1 - size * 2
            var value = 116 - shift * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Masking with 0xFF maps each byte to a char in 0..255 rather than a negative
                    // code.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value += -source[index]
            }
        }
    }

}
