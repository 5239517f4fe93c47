/*
 * Gives a pair of strings value semantics, with equality and hashing over both fields and a text
 * form built from decoded fragments around them. Decoding first maps every CHAR_TABLE entry
 * through a reflectively found method. It then gets a subtraction key from KEY through a second
 * method. Finally it fills the output from the data bytes, read back to front, while a third
 * method steps the shared DecodeState. Each reflected method is looked up once and kept in
 * ReflectionCache.methodCache under a fixed integer id.
 */
package o

import app.DecodeState
import app.ReflectionCache
import java.lang.reflect.Method

data class DVCSObjectIdentifiers(val first: String, val second: String) {
    override fun toString(): String {
        return decode(127, byteArrayOf()).intern() + first + decode(127, byteArrayOf()).intern() + second +
            decode(127, byteArrayOf(-98)).intern()
    }
    /**
     * Uses the same two fields that equals compares, so equal pairs hash alike; field hashes 1 and
     * 2 give 1*31+2 = 33.
     */
    override fun hashCode(): Int {
        return first.hashCode() * 31 + second.hashCode()
    }
    override fun equals(others: Any?): Boolean {
        if (this === others) {
            return true
        }
        if (!(others is DVCSObjectIdentifiers)) {
            return false
        }
        if (!(first == (others.first))) {
            return false
        }
        if (!((second == (others.second)))) {
            return false
        }
        return true
    }
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val CHAR_TABLE = charArrayOf()
        private const val KEY = -1975575298

        // Decodes an obfuscated string through reflectively resolved and cached helper methods.
        private fun decode(offset: Int, data: ByteArray): String {
            // Holds the length and position shared with the stepping method invoked in the loop
            // below.
            val state = DecodeState()
            val table = CharArray(CHAR_TABLE.size)
            for (index in CHAR_TABLE.indices) {
                table[index] = try {
                    var method: Any? = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(
                            methodName(NAME_BYTES[0].toShort(), (-NAME_BYTES[4]).toByte(), NAME_BYTES[0].toInt()),
                            Int::class.javaPrimitiveType
                        )
                        // Cached under this id so later decodes skip class resolution and
                        // getMethod.
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, CHAR_TABLE[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown error, so its cause is rethrown when present; the
                    // other two reflective calls unwrap the same way.
                    throw e.cause ?: e
                }
            }
            val key = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val start = NAME_BYTES[0]
                    val third = NAME_BYTES[0]
                    method = owner.getMethod(
                        methodName(start.toShort(), (start + 3).toByte(), third.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.length = data.size
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // Bytes are read from the end: for data of size 3, position 0 reads data[2]; a
                // byte of -100 with offset 127 selects table entry 27, whose char code minus key
                // becomes the output char.
                out[state.position] = (table[data[state.length - 1 - state.position] + offset].code - key).toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val start = NAME_BYTES[0]
                        method = owner.getMethod(
                            methodName(start.toShort(), start, start.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // Builds a helper method name from NAME_BYTES.
        private fun methodName(count: Short, start: Byte, offset: Int): String {
            var position = -1
            // With offset 1, source starts at 0 and is incremented before each read, so the first
            // NAME_BYTES byte used is index 1.
            var source = 4 - offset * 4
            var value = start + 97
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                source++
                value += -NAME_BYTES[source]
            }
        }
    }
}
