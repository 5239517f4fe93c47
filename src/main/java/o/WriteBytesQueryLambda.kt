/*
 * A Compose content lambda that renders the search action in an actions scope: when the captured
 * result list is non-empty, it shows a search icon button whose click runs SubmitQueryAction with
 * the captured screen and input. A call is skipped outright when the changed mask and the composer
 * allow it. While tracing is active, the body is wrapped in trace events whose name the companion
 * builds at run time. The companion holds shared counters that are updated around each call, and
 * two helpers that build strings, resolve cipher steps by reflection and cache the resolved
 * methods in CipherTables.methodCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class WriteBytesQueryLambda(
    private val list: List<SearchResult.Item>,
    private val screen: SearchScreen,
    private val input: SearchInput,
) : Lambda<Unit>(3),
    (ActionsScope, Composer?, Int) -> Unit {

    fun content(
        scope: ActionsScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips only when the masked bits equal 16 and the composer reports skipping, e.g. changed
        // 0x10 qualifies but 0x11 does not, since bit 0 survives the 0x51 mask.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            // tick is even whenever flowCounter is odd, e.g. flowCounter 1 gives 90.
            val tick = flowCounter + 89
            flowShadow = tick % 128
            composer.skipToGroupEnd()
            if (tick % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return
        }
        // The trace name is built freshly on each traced call and interned before use.
        if (isTraceInProgress()) {
            val encodedReturnValue = arrayOfNulls<Any>(1)
            decodeReturnValue(
                charArrayOf(),
                0,
                charArrayOf(),
                '\ub25d',
                charArrayOf(),
                encodedReturnValue,
            )
            // changed is passed as the first dirty mask and -1 as the second.
            traceEventStart(
                -1314340266,
                changed,
                -1,
                (encodedReturnValue[0] as String).intern(),
            )
        }
        // With an empty list no button is emitted, so there is nothing to click and no search can
        // be submitted from here.
        if (list.isNotEmpty()) {
            // A new SubmitQueryAction is created on every composition that reaches this line.
            val onClick: () -> Unit = SubmitQueryAction(screen, input)
            IconButtonDispatch.dispatch(
                arrayOf<Any?>(ro.fenbeto.pay.R.drawable.ic_search, onClick, composer, 0),
                2082718871,
                -2082718869,
                ro.fenbeto.pay.R.drawable.ic_search,
            )
        }
        // traceEventEnd runs only if tracing is still active here, so it pairs with the start
        // above only when both checks agree.
        if (isTraceInProgress()) {
            flowShadow = (flowCounter + 23) % 128
            traceEventEnd()
            // Keeps flowCounter odd, e.g. 79 gives flowShadow 102 and then flowCounter 95.
            flowCounter = (flowShadow + 121) % 128
        }
    }

    /**
     * Updates the counters before and after content, keeping flowCounter odd, e.g. 1 gives
     * flowShadow 44 and then flowCounter 79.
     */
    override fun invoke(scope: ActionsScope, composer: Composer?, changed: Int) {
        flowShadow = (flowCounter + 43) % 128
        content(scope, composer, changed)
        flowCounter = (flowShadow + 35) % 128
    }

    companion object {
        /**
         * Non-null, so the null branch in the short-name builder is not taken.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val KEY_SEED = 196
        private var cursorA = 0
        private var cursorB = 1

        // Branch counters; their parity keeps the throwing skip branch unreachable.
        private var flowShadow = 0
        private var flowCounter = 1

        /**
         * These three seeds are each XORed with the same 64-bit constant and mixed into every
         * decoded character.
         */
        private var seedLong = 9091969481185780490L
        private var seedInt = 1657103114
        private var seedChar = '\u7a7a'

        // Decodes an obfuscated string, running each cipher step through reflectively resolved methods.
        private fun decodeReturnValue(
            seed: CharArray,
            offset: Int,
            codedText: CharArray,
            keyMask: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // state carries the loop position in index and supplies value, which is copied into
            // keys on each round.
            val state = CipherState()
            val keys = CharArray(key.size)
            val table = CharArray(seed.size)
            // Works on copies, so the caller's key and seed arrays are not modified.
            System.arraycopy(key, 0, keys, 0, keys.size)
            System.arraycopy(seed, 0, table, 0, table.size)
            keys[0] = (keys[0].code xor keyMask.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = codedText.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                cursorB = (cursorA + 59) % 128
                val first: Int
                val second: Int
                try {
                    // Each reflective method is resolved once under a fixed cache key and reused
                    // on later rounds and later calls.
                    var method = CipherTables.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = CipherTables.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeReturnValue(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        CipherTables.methodCache.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var nextMethod = CipherTables.methodCache.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (CipherTables.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherTables.methodCache.put(-1356573093, nextMethod)
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside the invoked method
                    // surfaces without its reflection wrapper.
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four keys, e.g. index 5 reads keys[1],
                // so keys needs at least four entries once index reaches 3.
                val mixed = keys[state.index % 4].code * 32718
                val current = table[first]
                try {
                    var method = CipherTables.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherTables.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        CipherTables.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = keys[second].code * 32718
                val previous = table[first]
                val replacement: Char
                try {
                    var method = CipherTables.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = CipherTables.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeReturnValue(-1, 0, 1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        CipherTables.methodCache.put(-1139470247, method)
                    }
                    replacement = (method as Method).invoke(null, mixedNext, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both table[second] and keys[second] change on every round, so each output
                // character depends on all the characters before it.
                table[second] = replacement
                keys[second] = state.value
                // The coded character is XORed with keys[second] and the three seed terms, then
                // narrowed to Char, so only its low 16 bits are kept.
                decoded[state.index] = (
                    (codedText[state.index].code xor keys[second].code).toLong()
                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
                cursorB = (cursorA + 111) % 128
            }
            // The string is written only after every character is produced, so an exception thrown
            // midway leaves out[0] untouched.
            out[0] = String(decoded)
        }

        // Builds a short name from the seeds and the encoded byte table.
        private fun decodeReturnValue(
            startIndex: Int,
            lengthSeed: Short,
            valueSeed: Short,
            out: Array<Any?>,
        ) {
            // The result length is 1 - 3 * lengthSeed, e.g. lengthSeed -1 gives 4 bytes.
            var current = valueSeed * 7 + 114
            val length = 1 - lengthSeed * 3
            var position = startIndex + 4
            val source = encodedBytes
            val result = ByteArray(length)
            var index = 0
            // With no byte table, the starting byte comes from the length and position instead of
            // valueSeed.
            if (source == null) {
                current = length + -position
            }
            while (true) {
                // Each byte keeps only the low 8 bits of current, and the ISO-8859-1 conversion
                // maps every byte to one character.
                result[index] = current.toByte()
                index++
                if (index == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -source!![position]
            }
        }
    }
}
