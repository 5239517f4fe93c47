/*
 * Renders the result screen as Compose content. When the change flags show nothing changed and the
 * composer is skipping, it keeps the previous output. Otherwise it optionally opens a trace
 * section, decodes a title and calls ResultScreen.render with the SYSTEM theme, SUCCESSFUL status
 * and no-op callbacks. decodeString builds each output char by combining a cipher char, a key char
 * kept up to date through reflectively found helper methods, and the three fields set by
 * decodeStart. Those helper methods are cached in ReflectionCache.methodCache. decodeStart runs
 * from init, so those fields are set before any decode.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Composable lambda that shows the result screen in its successful state with no-op callbacks.
 */
internal object ComposableReadLambda : (Composer, Int) -> Unit {
    /**
     * Byte deltas read by decodeBytes; each output byte after the first subtracts the next byte of
     * this array from the running value.
     */
    private val nameBytes = byteArrayOf()
    /**
     * cipherKey, cipherSalt and cipherChar are assigned only by decodeStart and are each XORed
     * with the same 64-bit constant in decodeString's final step.
     */
    private var cipherKey = 0L
    private var cipherSalt = 0
    private var cipherChar = '\u0000'

    init {
        // Object initialization runs before the first invoke, so decodeString always sees the
        // values decodeStart assigns.
        decodeStart()
    }

    override fun invoke(composer: Composer, int: Int): Unit = write(composer, int)

    fun write(composer: Composer, int: Int) {
        // Bits 0b1011 of the change flags equal to 2 mean no parameter changed; only then, and
        // only while the composer is skipping, is the group skipped.
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is decoded only while tracing, so ordinary composition does no
            // decoding; 1122944787 is the same key ComposableHolder passes when creating this
            // lambda.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u3fbe', charArrayOf(), out)
                traceEventStart(1122944787, int, -1, (out[0] as String).intern())
            }
            val theme = ScreenTheme.SYSTEM
            val status = ResultStatus.SUCCESSFUL
            val title = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u4280', charArrayOf(), title)
            // The decoded title is interned, so repeated compositions pass one shared String
            // instance.
            ResultScreen.render((title[0] as String).intern(), true, theme, ComposableEmptyLambda4, ComposableEmptyLambda3, ComposableEmptyLambda5, ComposableEmptyLambda2, ComposableEmptyLambda, true, false, status, ComposableEmptyLambda6, composer, 920350134, 54)
            if (isTraceInProgress()) {
                // Ends the trace section only while tracing is active, pairing with the
                // traceEventStart above.
                traceEventEnd()
            }
        }
    }

    /**
     * Decodes an obfuscated string into out[0] using the key state, the seed state and the fixed key fields.
     */
    private fun decodeString(seed: CharArray, shift: Int, cipherText: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
        // cursor holds the loop index and a value field; it is passed to the reflective helpers,
        // and its value is stored into keyState on each pass.
        val cursor = CipherCursor()
        val keyState = CharArray(key.size)
        val seedState = CharArray(seed.size)

        // Works on copies so the caller's arrays stay unchanged, then tweaks key char 0 by mask
        // and seed char 2 by shift; key needs at least one char and seed at least three or these
        // lines throw ArrayIndexOutOfBoundsException.
        System.arraycopy(key, 0, keyState, 0, keyState.size)
        System.arraycopy(seed, 0, seedState, 0, seedState.size)
        keyState[0] = (keyState[0].code xor mask.code).toChar()
        seedState[2] = (seedState[2].code + shift).toChar()

        val length = cipherText.size
        val result = CharArray(length)
        cursor.index = 0
        // One output char is produced per pass at cursor.index; an empty cipherText gives an empty
        // string.
        while (cursor.index < length) {
            val first: Int = try {
                // Each lookup is cached under its integer key, so loadClass and getMethod run once
                // per key and later passes only invoke.
                var method: Any? = ReflectionCache.methodCache.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-818761910, method)
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
            val second: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methodCache.put(-1356573093, method)
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key slot cycles with index % 4, for example index 5 reads keyState[1], so key
            // needs min(4, length) chars.
            val keyProduct = keyState[cursor.index % 4].code * 32718
            val seedChar = seedState[first]
            try {
                var method: Any? = ReflectionCache.methodCache.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, cursor, keyProduct, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val mixProduct = keyState[second].code * 32718
            val mixSeed = seedState[first]
            val mixed: Char = try {
                var method: Any? = ReflectionCache.methodCache.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixProduct, mixSeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // second picks which seed and key slots are overwritten, so each later char depends on
            // the state left by earlier ones.
            seedState[second] = mixed
            keyState[second] = cursor.value
            // Result is the cipher char XOR the updated key char, XOR cipherKey, cipherSalt and
            // cipherChar each unmasked with the constant; salt and char are cut to Int first and
            // the total is cut to a 16-bit Char.
            result[cursor.index] = ((cipherText[cursor.index].code xor keyState[second].code).toLong() xor
                (cipherKey xor 0x7e2d2a1262c5630aL) xor
                (cipherSalt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    /**
     * Decodes a reflective member name into out[0]; each byte maps to the char with the same low 8 bits.
     */
    private fun decodeBytes(start: Short, count: Int, base: Short, out: Array<Any?>) {
        // Output length is 1 - count * 4, so count 0 gives one byte; value starts at base * 7 +
        // 114 and source reading starts at index 4 - start * 3.
        var value = base * 7 + 114
        var sourceIndex = 4 - start * 3
        val length = 1 - count * 4
        val source = nameBytes
        val result = ByteArray(length)
        var index = 0
        while (true) {
            val next = index + 1
            // toByte keeps only the low 8 bits, so a running value outside 0..255 wraps.
            result[index] = value.toByte()
            if (next == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[sourceIndex]
            sourceIndex++
            value += -delta
            index = next
        }
    }

    private fun decodeStart() {
        // decodeStart only assigns fixed values; decodeString removes the constant mask from each
        // before using it.
        cipherKey = 9091969481185780490L
        cipherSalt = 1657103114
        cipherChar = '\ub3a9'
    }
}
