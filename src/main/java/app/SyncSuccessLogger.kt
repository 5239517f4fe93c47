/*
 * Logs a finished sync with a message that is rebuilt on every call. decode works on copies of the
 * key and table, so the arrays passed in stay unchanged. For each input character, it takes two
 * indices from the state through cached reflective methods, lets a third method update the state,
 * and writes a mixed character back into the table. Each output character is the input character
 * XOR the updated key character and XOR terms derived from constants. methodName builds the
 * reflective names from methodNameKey.
 */
package app

import java.lang.reflect.Method
import o.CharCipherState as CipherDecodeState

/**
 * Logs a finished contacts sync. The message is kept encoded and decoded on use,
 * with the decoding steps looked up through reflection.
 */
object SyncSuccessLogger : Function1<Unit, Unit> {

    private val methodNameKey = byteArrayOf()
    private const val LONG_KEY = 1107814709543425133L
    private const val INT_KEY = 1657103114
    private const val CHAR_KEY = '\u630a'
    private const val MASK = 0x7e2d2a1262c5630aL

    /**
     * The Unit argument is ignored, which lets this object serve as the success consumer of a Unit
     * stream.
     */
    override fun invoke(p1: Unit) = logSuccess()

    fun logSuccess() {
        val logger = AppLogger.DEFAULT
        val result = arrayOfNulls<Any>(1)
        // decode hands back its text through result[0] instead of returning it.
        decode(charArrayOf(), -2120698829, charArrayOf(), '\ud2ae', charArrayOf(), result)
        logger.log((result[0] as String).intern())
    }

    /**
     * The output has the same length as the input. Each position depends on the table, key and
     * state as left by the earlier positions, so characters must be produced in order.
     */
    private fun decode(table: CharArray, shift: Int, input: CharArray, keyChar: Char, key: CharArray, out: Array<Any?>) {
        val state = CipherDecodeState()
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
        // This needs at least one key character and at least three table characters, or the writes
        // here and below go out of bounds.
        keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
        // Char plus Int gives a Char, so the sum is truncated to 16 bits.
        tableCopy[2] = tableCopy[2] + shift
        val length = input.size
        val output = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // The first index comes from the state. It selects the table character used in both
            // mixing steps.
            val first = try {
                var method: Any? = ReflectionCache.METHODS.get(-818761910)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(-1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.METHODS.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method: Any? = ReflectionCache.METHODS.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.METHODS.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key index repeats every four positions, so position 5 uses keyCopy[1]. That
            // character code is then multiplied by 32718.
            val product = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            // This call's result is discarded. It is made for its effect on the state, whose value
            // is read back below.
            try {
                var method: Any? = ReflectionCache.METHODS.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(1813657188, method)
                }
                (method as Method).invoke(null, state, product, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keyCopy[second].code * 32718
            val secondTableChar = tableCopy[first]
            val mixed = try {
                var method: Any? = ReflectionCache.METHODS.get(-1139470247)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(-1, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(-1139470247, method)
                }
                (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mixed character and the state value are written at index second, so later
            // positions read the updated table and key.
            tableCopy[second] = mixed
            keyCopy[second] = state.value
            // The input character is XORed with the key character just stored, and then with three
            // constants that are each XORed with MASK first. The int term is cut to 32 bits and
            // the char term to 16 bits, and the final toChar() keeps the low 16 bits.
            output[state.index] = ((input[state.index].code xor keyCopy[second].code).toLong()
                    xor (LONG_KEY xor MASK)
                    xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        out[0] = String(output)
    }

    /**
     * Builds 1-length*2 bytes, starting from seed*7+114, and adds methodNameKey[keyIndex] after
     * each byte. keyIndex starts at start+4 and is incremented before each write. With length 0
     * only one byte is written and the key is never read, so seed 1 gives 121.
     */
    private fun methodName(start: Int, length: Int, seed: Int, out: Array<Any?>) {
        var current = seed * 7 + 114
        var keyIndex = start + 4
        val size = 1 - length * 2
        val result = ByteArray(size)
        var i = 0
        while (true) {
            keyIndex++
            val next = i + 1
            result[i] = current.toByte()
            if (next == size) {
                // ISO-8859-1 turns each byte into one character.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            current += methodNameKey[keyIndex]
            i = next
        }
    }
}
