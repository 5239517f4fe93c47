/*
 * Logs a failed sync with the throwable appended to a message prefix that is rebuilt on every
 * call. decode first builds a translated table by passing each alphabet character through a method
 * found by reflection, then gets a shift the same way. It then walks the input from its last
 * element to its first, looks each value up in the table and subtracts the shift. methodName
 * builds the reflective method names from methodNameKey. Each resolved Method is stored in
 * ReflectionCache.METHODS under a fixed key, so the lookup runs only on a cache miss.
 */
package app

import java.lang.reflect.Method

/**
 * Logs a failed contacts sync. The message prefix is kept encoded and decoded on use,
 * with the decoding steps looked up through reflection.
 */
object SyncErrorLogger : (Throwable) -> Unit {

    private val methodNameKey = byteArrayOf()
    private val alphabet = charArrayOf()
    private const val ALPHABET_SHIFT = -1975575464
    private val decodeFromBytes = true
    private val decodeFromChars = true

    override fun invoke(p1: Throwable) {
        val logger = AppLogger.DEFAULT
        val result = arrayOfNulls<Any>(1)
        // decode writes its result into result[0] and returns nothing. While decodeFromBytes is
        // true, only the bytes and offset arguments are read.
        decode(null, 127, null, byteArrayOf(), result)
        // The throwable is added through string concatenation, so its toString() follows the
        // interned prefix.
        logger.log((result[0] as String).intern() + p1)
    }

    /**
     * The first branch whose flag is true handles the input. Every branch fills output position i
     * from input element length-1-i, so with length 3, position 0 reads element 2.
     */
    private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val state = IndexedDecodeState()
        // Every entry is replaced by the reflective method's result for the matching alphabet
        // character, so the table stays the same size as the alphabet.
        val table = CharArray(alphabet.size)
        for (i in alphabet.indices) {
            table[i] = try {
                // On a cache miss, the class is loaded, the name is built, and the Method is
                // looked up and stored, so later characters and later calls reuse it.
                var method: Any? = ReflectionCache.METHODS.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, methodNameKey.size.toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(678113782, method)
                }
                (method as Method).invoke(null, alphabet[i].code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the invoked method's exception, so rethrowing the cause
                // shows the real error, or e itself when there is no cause.
                throw e.cause ?: e
            }
        }
        // The shift is computed once for each decode call, by a second cached method applied to
        // ALPHABET_SHIFT.
        val shift = try {
            var method: Any? = ReflectionCache.METHODS.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 3, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.METHODS.put(1899903855, method)
            }
            (method as Method).invoke(null, ALPHABET_SHIFT) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (decodeFromBytes) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The table index is the byte value plus offset, so byte 3 with offset 127 reads
                // table[130]. That entry's code minus the shift becomes the output character.
                result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                // This branch moves its index through the reflective advance, while the last
                // branch uses a plain increment.
                advance(state)
            }
            out[0] = String(result)
            return
        }
        if (decodeFromChars) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // In this branch offset is subtracted from the character code instead of being
                // added.
                result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                advance(state)
            }
            out[0] = String(result)
            return
        }
        state.length = indices!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (table[indices[state.length - 1 - state.index] - offset].code - shift).toChar()
            state.index++
        }
        out[0] = String(result)
    }

    // Moves the decoding state to the next position.
    private fun advance(state: IndexedDecodeState) {
        // Looks up a two-argument method that is passed the same state object twice, and caches it
        // under its own key.
        try {
            var method: Any? = ReflectionCache.METHODS.get(-1584789702)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.METHODS.put(-1584789702, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds length*3+1 bytes. The first byte is start+97, and each later byte is the previous one
     * minus methodNameKey[keyIndex], with keyIndex starting at 4-seed*3. With length 0 only the
     * first byte is written and the key is never read, so start 3 gives the single byte 100.
     */
    private fun methodName(seed: Int, length: Int, start: Int, out: Array<Any?>) {
        var keyIndex = 4 - seed * 3
        val size = length * 3 + 1
        var current = start + 97
        val result = ByteArray(size)
        val last = size - 1
        var i = 0
        while (true) {
            result[i] = current.toByte()
            if (i == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the string length equals
                // the byte count.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            i++
            val step = methodNameKey[keyIndex]
            keyIndex++
            current -= step
        }
    }
}
