/*
 * Shows a text button labelled with search_number_in_phone_address; a click sets the captured
 * holder to false through SearchNumberScreen.setVisible. invoke forwards to content, which lets
 * Compose skip when allowed. Otherwise content opens an optional trace section named by decrypt,
 * remembers the click lambda and draws the button. decrypt builds its string char by char from
 * copies of its arrays, using helpers resolved by reflection and cached in
 * CipherMethods.methodCache, and decodeString supplies two helper names. The counters live in the
 * companion and are shared by all instances.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class VisibleStateContentLambda(
    private val visibleState: ValueHolder<Boolean>
) : (Composer, Int) -> Unit {

    /**
     * flagB is set from flagA around content, which sets flagA from flagB; from the start values 0
     * and 1, flagB becomes 13 and content then sets flagA to (13 + 75) % 128 = 88.
     */
    override fun invoke(composer: Composer, changed: Int) {
        flagB = (flagA + 13) % 128
        content(composer, changed)
        flagB = (flagA + 107) % 128
    }

    fun content(composer: Composer, changed: Int) {
        flagA = (flagB + 75) % 128
        // 0xb keeps bits 0, 1 and 3: changed = 2 lets a skipping composer skip the whole body,
        // while 0 or 3 never matches and always draws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 1473013584, charArrayOf(), '\u2845', charArrayOf(), traceName)
            traceEventStart(-1104388277, changed, -1, (traceName[0] as String).intern())
        }
        // This group brackets the remembered slot and must stay paired with endReplaceableGroup so
        // the slot sits at the same position on each recomposition.
        composer.startReplaceableGroup(2113785079)
        val state = visibleState
        var remembered = composer.rememberedValue()
        // Composer.Empty means the slot is still empty, so the lambda is built on the first
        // composition only and later passes reuse it, keeping onClick the same object; no key is
        // compared, so it keeps the holder captured on that first pass.
        if (remembered === Composer.Empty) {
            val created: () -> Unit = {
                SearchNumberScreen.setVisible(
                    state,
                    false
                )
            }
            composer.updateRememberedValue(created)
            remembered = created
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        ActionButtons.textButton(
            R.string.search_number_in_phone_address,
            null,
            0.0f,
            onClick,
            ActionStyle.Companion.defaultStyle(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            27648,
            0,
            4070
        )
        if (isTraceInProgress()) {
            val traceCounter = flagB + 25
            flagA = traceCounter % 128
            traceEventEnd()
            // The counters keep this sum even, so this branch is not taken.
            if (traceCounter % 2 != 0) {
                throw NullPointerException()
            }
        }
        val endCounter = flagB + 111
        flagA = endCounter % 128
        // The counters keep this sum even, so this branch is not taken.
        if (endCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = ByteArray(0)
        private val encodedKey = 174
        private var sequenceA = 0
        private var sequenceB = 1
        private var flagA = 0
        private var flagB = 1
        /**
         * These are not reassigned in this class, and decrypt folds each through the same mask
         * into an int, so together they add one fixed xor term to every output char.
         */
        private var keyLong = 9091969481185780490L
        private var keyInt = 1844974797
        private var keyChar = '\u630a'

        init {
            sequenceA = 0
            sequenceB = 1
        }

        // Decodes a string; the helper methods are looked up by reflection and cached by key.
        @JvmStatic
        private fun decrypt(
            data: CharArray,
            offset: Int,
            extra: CharArray,
            extraIndex: Char,
            extra2: CharArray,
            out: Array<Any?>
        ) {
            // The copies leave the caller's arrays unchanged; the two edits need extra2 to hold at
            // least one char and data at least three, or the indexing throws.
            val state = CipherState()
            val keyCopy = CharArray(extra2.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(extra2, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            keyCopy[0] = (keyCopy[0].code xor extraIndex.code).toChar()
            dataCopy[2] = (dataCopy[2].code + offset).toChar()
            // There is one output char per char of extra, and an empty extra returns an empty
            // string without any reflective lookup.
            val sourceLength = extra.size
            val result = CharArray(sourceLength)
            state.index = 0
            sequenceA = (sequenceB + 101) % 128
            while (true) {
                if (state.index >= sourceLength) {
                    out[0] = String(result)
                    return
                }
                // Each helper Method is looked up once per cache key and reused for later chars
                // and calls; a failing call rethrows the InvocationTargetException's cause.
                val readIndex = try {
                    var method: Any? = CipherMethods.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0.toByte(), 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        CipherMethods.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method: Any? = CipherMethods.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by position modulo 4, so index 5 uses keyCopy[1], and a
                // string of four or more chars needs keyCopy to hold four.
                val keyProduct = keyCopy[(state.index % 4)].code * 32718
                val dataChar = dataCopy[readIndex]
                // Its return value is dropped, so this call acts only through the state it
                // receives.
                try {
                    var method: Any? = CipherMethods.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        CipherMethods.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, dataChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[writeIndex].code * 32718
                val mixedChar = dataCopy[readIndex]
                val nextChar = try {
                    var method: Any? = CipherMethods.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1.toByte(), 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherMethods.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedKey, mixedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Storing the helper's char in dataCopy and state.current in keyCopy at writeIndex
                // lets later chars read values changed by earlier ones.
                dataCopy[writeIndex] = nextChar
                keyCopy[writeIndex] = state.current
                // toInt keeps the low 32 bits of each masked term and toChar keeps the low 16 bits
                // of the whole xor; the masked terms never change, so besides extra's char only
                // the key char at writeIndex varies by position.
                result[state.index] =
                    (extra[state.index].code xor
                    keyCopy[writeIndex].code xor
                    (keyLong xor 0x7e2d2a1262c5630aL).toInt() xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt()).toChar()
                state.index++
                sequenceB = (sequenceA + 83) % 128
            }
        }

        /**
         * Both calls in decrypt pass length 0, so the result is one byte taken from step alone and
         * encodedBytes is not read, which means steps 0 and 1 give different names. Longer results
         * subtract each further encodedBytes entry from a running value, so 10 and a byte of 3
         * give 7.
         */
        @JvmStatic
        private fun decodeString(
            length: Int,
            step: Byte,
            start: Int,
            out: Array<Any?>
        ) {
            var position = -1
            val source = encodedBytes
            var current = step * 7 + 114
            val size = length * 3 + 1
            val readStart = start * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var readIndex: Int
            if (source == null) {
                readIndex = readStart
                readIndex++
                current = readStart - current
            } else {
                readIndex = readStart
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source!![readIndex]
                readIndex++
                current += (-next)
            }
        }
    }
}
