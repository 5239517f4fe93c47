/*
 * Holds three strings and an int code as a value type with field-by-field equality and hashing,
 * and builds its text form from literals produced by decodeChars. decodeChars maps every entry of
 * charTable through a method found by reflection, gets an offset from a second reflective call on
 * seedKey, then reads the encoded indices back to front. Each resolved Method is stored in
 * ReflectionCache.methodCache under a fixed int key, so only the first call looks it up and later
 * calls reuse it.
 */
package o

import java.lang.reflect.Method

class Timed constructor(
    @get:JvmName(name = "getFirst") val first: String,
    @get:JvmName(name = "getSecond") val second: String,
    @get:JvmName(name = "getThird") val third: String,
    @get:JvmName(name = "getCode") val code: Int
) {

    /**
     * Folds the four fields with multiplier 31 in declaration order, using the same fields equals
     * compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + Integer.hashCode(code)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timed) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        return code == other.code
    }

    /**
     * With an empty array the output loop runs zero times and that piece is empty; only the
     * closing literal has one encoded byte.
     */
    override fun toString(): String =
        "${127.decodeChars(byteArrayOf())}$first${127.decodeChars(byteArrayOf())}$second" +
            "${127.decodeChars(byteArrayOf())}$third${127.decodeChars(byteArrayOf())}$code" +
            127.decodeChars(byteArrayOf(-102))

    /**
     * Decodes an encoded string literal: the receiver is the offset into the
     * translated character table, [encoded] holds the table indices in reverse order.
     */
    private fun Int.decodeChars(encoded: ByteArray): String {
        // translate every character of the table through a reflectively resolved method
        val cs = CharArray(charTable.size)
        for (idx in charTable.indices) {
            cs[idx] = try {
                var method = ReflectionCache.methodCache[678113782]
                if (method == null) {
                    val holder = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    method = holder.getMethod(
                        decodeBytes(0, -1, cipherBytes.size.toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[678113782] = method
                }
                (method as Method).invoke(null, charTable[idx].code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the underlying error.
                throw e.cause ?: e
            }
        }

        // Computed once per call and subtracted from every output character below.
        val sub = try {
            var method = ReflectionCache.methodCache[1899903855]
            if (method == null) {
                val holder = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                method = holder.getMethod(decodeBytes(0, -1, 3), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[1899903855] = method
            }
            (method as Method).invoke(null, seedKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val token = DecodeState()
        token.size = encoded.size
        val out = CharArray(token.size)

        token.pos = 0
        // Nothing in this loop writes token.pos except the invoked method, so the loop ends only
        // if that call moves pos up to size.
        while (token.pos < token.size) {
            // Reads back to front: with three bytes, pos 0 reads index 2 and pos 2 reads index 0.
            val enc = encoded[token.size - 1 - token.pos].toInt()
            // Bytes are signed, so the receiver offset shifts them into range: -102 plus 127 gives
            // table index 25.
            out[token.pos] = (cs[enc + this].code - sub).toChar()
            // the position is advanced by the reflectively resolved step method
            try {
                var method = ReflectionCache.methodCache[-1584789702]
                if (method == null) {
                    val holder = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    method = holder.getMethod(decodeBytes(0, -1, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, token, token)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Interning makes repeated decodes of the same literal share one String instance.
        return String(out).intern()
    }

    private companion object {

        private val cipherBytes: ByteArray = byteArrayOf()

        private val seedKey: Int = -1975575260

        private val charTable = CharArray(0)

        /** Builds a method name from [cipherBytes]; each byte becomes one character. */
        private fun decodeBytes(count: Byte, start: Byte, seed: Int): String {
            // pos is incremented before each read, so the first byte read from cipherBytes is at
            // index start + 5, which is 4 when start is -1.
            var pos = start + 4
            var value = seed + 97
            // Produces 3 * count + 1 characters; with count 0 the first pass writes seed + 97 and
            // returns without reading cipherBytes.
            val max = count * 3 + 1
            val res = ByteArray(max)
            val endIndex = max - 1
            var idx = 0

            while (true) {
                pos += 1
                res[idx] = value.toByte()
                if (idx == endIndex) {
                    // Masking with 0xFF turns each signed byte into a character code from 0 to
                    // 255.
                    return String(CharArray(res.size) { (res[it].toInt() and 0xFF).toChar() })
                }
                val t = cipherBytes[pos]
                idx++
                value -= t
            }
        }
    }
}
