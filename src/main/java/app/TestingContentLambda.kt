/*
 * A Compose content lambda over a ContentScope, a Composer and a changed mask that composes
 * TestingViewModelKeyModule.testingScreen, letting the composer skip the body when the mask allows
 * it. While a trace is recorded it wraps that call in traceEventStart and traceEventEnd, with a
 * label that decode rebuilds at run time from a charset table, a shift and helper methods found by
 * reflection through CipherSupport and cached in its methodCache. The companion holds the single
 * INSTANCE, the table and flags that initCipher sets before INSTANCE is made, and two counter
 * pairs that each branch point moves on modulo 128.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TestingContentLambda private constructor() : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Only when the masked bits of changed equal 16 may the composer skip; for example changed
        // 16 masks to 16 and can skip, while 17 masks to 17 and always runs the body.
        if ((changed and 0x51) == 16) {
            // Each branch point adds a constant to one counter and stores the sum modulo 128 in
            // the other, so both stay in 0..127; with branchState 1, step is 90, branchCounter
            // becomes 90, and the even step takes the else branch.
            val step = branchState + 89
            branchCounter = step % 128
            if (step % 2 != 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    // skipToGroupEnd has to come before the early return so the composer's group
                    // stays balanced when the body is skipped.
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while a trace is being recorded, so the reflective work costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            val step = branchCounter + 83
            branchState = step % 128
            if (step % 2 == 0) {
                // Both branches decode from a byte array built here and differ only in the shift
                // they pass; the interned result labels key 311679371, with changed and -1 as the
                // two dirty arguments.
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(null, 56, null, bytes, out)
                traceEventStart(311679371, changed, -1, (out[0] as String).intern())
            } else {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(null, 127, null, bytes, out)
                traceEventStart(311679371, changed, -1, (out[0] as String).intern())
            }
        }
        TestingViewModelKeyModule.testingScreen(composer, 0)
        // Closes the trace section that the start call above opened.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = branchState + 25
        branchCounter = step % 128
    }

    /**
     * The Function3 entry point; both branches run content with the same arguments.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = branchCounter + 95
        branchState = step % 128
        if (step % 2 == 0) {
            content(scope, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            content(scope, composer, changed)
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 199
        private var decodeCounter = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 1
        private var charset: CharArray? = null
        private var charOffset = 0
        private var decodeChars = false
        private var decodeBytes = false

        @JvmField
        val INSTANCE: TestingContentLambda

        /**
         * initCipher has to run before INSTANCE and before any decode, because decode reads the
         * charset, charOffset and the two flags that it sets.
         */
        init {
            initCipher()
            INSTANCE = TestingContentLambda()
            val step = branchCounter + 17
            branchState = step % 128
        }

        @JvmStatic
        internal fun initCipher() {
            // With decodeBytes set true, every decode call takes the byte-array branch.
            charset = charArrayOf()
            charOffset = -1975575317
            decodeChars = true
            decodeBytes = true
        }

        // Maps one charset entry through a method resolved and cached by reflection.
        private fun mapChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // The Method is resolved once under a fixed methodCache key and reused later; its
                // class comes from resolveClass and its name from nameOf.
                var method = CipherSupport.methodCache.get(678113782)
                if (method == null) {
                    val type = CipherSupport.resolveClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val size: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    nameOf(seed, size, size, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherSupport.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the invoked method, so rethrowing its
                // cause brings back that exception, or the wrapper itself when there is no cause.
                throw e.cause ?: e
            }
        }

        // Resolves the shift that is subtracted from every decoded character.
        private fun charShift(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method = CipherSupport.methodCache.get(1899903855)
                if (method == null) {
                    val type = CipherSupport.resolveClass('\u0000', 1410, 37) as Class<*>
                    // NAME_SEED 199 is odd, so seed is 1 and size is one less, 0.
                    val seed = (NAME_SEED and 1).toByte()
                    val size = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    nameOf(seed, size, size, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherSupport.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state to the next position through a reflected method.
        private fun advance(state: CipherState) {
            // The same state goes in as both arguments of the reflected call.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = CipherSupport.methodCache.get(-1584789702)
                if (method == null) {
                    val type = CipherSupport.resolveClass('\u0000', 1597, 19) as Class<*>
                    val seed = nameBytes.size.toByte()
                    val size = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    nameOf(seed, size, size, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    CipherSupport.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from indices into the charset table, read back to front.
        private fun decode(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // A fresh CipherState carries index and length through one call; advance moves it on
            // in the byte and char branches.
            val state = CipherState()
            val source = charset
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                // The table is a copy of charset with each entry passed through mapChar; a null
                // charset leaves the table null.
                val length = source.size
                table = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodeCounter + 85
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        table[position] = mapChar(source[position])
                        position *= 0
                        continue
                    }
                    table[position] = mapChar(source[position])
                    position++
                }
            }
            // The shift is resolved once per call and subtracted from every character that the
            // loops produce.
            val offset = charShift(charOffset)
            if (decodeBytes) {
                val step = decodeCounter + 97
                decodeState = step % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Output fills front to back from input read back to front: result[i] is
                // table[bytes[length-1-i] + shift] minus offset, so with length 3 result[0] comes
                // from bytes[2].
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                    advance(state)
                }
                out[0] = String(result)
            } else if (decodeChars) {
                val step = decodeCounter + 39
                decodeState = step % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    advance(state)
                }
                out[0] = String(result)
            } else {
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // This branch moves index itself instead of calling advance, and it is the only
                // one that updates decodeCounter.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![codes[state.length - 1 - state.index] - shift].code - offset).toChar()
                    state.index++
                }
                val text = String(result)
                val step = decodeState + 61
                decodeCounter = step % 128
                out[0] = text
            }
        }

        // Builds a method name from running sums over nameBytes.
        private fun nameOf(seed: Byte, size: Byte, start: Byte, out: Array<Any?>) {
            // Reading starts at 4*start + 4 in nameBytes and the output has 1 - 4*size bytes, so
            // size 0 gives one byte and size -1 gives five.
            val first = start * 4 + 4
            var value = 101 - seed
            val source: ByteArray? = nameBytes
            val length = 1 - size * 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = first
                position++
                value = first + last
            } else {
                index = 0
                position = first
            }
            while (true) {
                // Each output byte is the running value, and every later byte adds the next source
                // byte to it; the loop stops once index last is written.
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char code in 0..255, so bytes above
                    // 127 do not turn into sign-extended chars.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                index++
                position++
                value += delta
            }
        }
    }
}
