/*
 * Renders a top bar as a composable lambda that takes a content scope, a composer and change
 * flags. Content skips its work when the change flags and the composer allow it. Otherwise it
 * brackets the call with trace events, named by a string from decodeString, when tracing is on. It
 * then draws TopBars.topBar with a string resource and a click action that passes a new
 * RefreshLambda for key to module. The companion holds shared mutable counters that each call
 * steps modulo 128, flags that pick a decoding branch, and the tables that the decoders read.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class PublicKeyWrite(
    private val module: ActionRunner,
    private val key: MarketingAgreementScreen
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // next is derived from stateIndex but stored into stateIndexB. For example, stateIndex 0
        // gives next 63, so stateIndexB becomes 63.
        val next = stateIndex + 63
        stateIndexB = next % 128
        Content(scope, composer, changed)
        if (next % 2 == 0) {
            // Deliberately fails with a NullPointerException on even counter values
            val missing: Any? = null
            missing!!.hashCode()
        }
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = stateIndexB + 55
        stateIndex = entry % 128
        // The parity of entry chooses which mask and expected value the change flags are tested
        // against. For example, stateIndexB 1 gives entry 56, which is even, so changed is masked
        // with 0x51 and compared with 16.
        val maySkip = if (entry % 2 != 0) (changed and 0x66) == 67 else (changed and 0x51) == 16
        // Skipping needs both the flag test and composer.skipping. skipToGroupEnd leaves the
        // group's earlier content in place and returns before any trace event starts.
        if (maySkip && composer.skipping) {
            val next = stateIndexB + 65
            stateIndex = next % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val next = stateIndex + 71
            stateIndexB = next % 128
            val info = arrayOfNulls<Any>(1)
            // The offset passed in is 40 or 127, depending on the parity of next. The decoded name
            // is interned before it becomes the trace section name.
            decodeString(null, if (next % 2 == 0) 40 else 127, null, byteArrayOf(), info)
            traceEventStart(-903419347, changed, -1, (info[0] as String).intern())
        }

        TopBars.topBar(
            R.string.pensions_collect_marketing_agreement_top_bar,
            null,
            0.0f,
            { module.execute(RefreshLambda(key)) },
            TopBarDefaults.Style.standard(),
            0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070
        )

        if (isTraceInProgress()) {
            val next = stateIndex + 103
            stateIndexB = next % 128
            // This closes the trace event started above, and only when tracing is reported as in
            // progress.
            traceEventEnd()
            if (next % 2 == 0) {
                // Deliberately fails with a NullPointerException on even counter values
                val missing: Array<Any>? = null
                missing!!.size
            }
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val blockSize = 88
        private var counterA = 0
        private var counterB = 1
        private var stateIndex = 0
        private var stateIndexB = 1
        private var charTable: CharArray? = charArrayOf()
        private var seedValue = -1975575497
        private var useFirstPath = true
        private var useFirstBranch = true

        // Rebuilds an obfuscated string from one of the given sources into out[0]
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            // The mapping step only runs when charTable is not null. Otherwise the null table
            // passes straight through.
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                mapped = CharArray(table.size)
                for (index in table.indices) {
                    try {
                        // Each reflective method is looked up once and cached in
                        // ReflectionCache.methods under a fixed integer key. Later calls reuse
                        // that cached method.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val length = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, length.toShort(), (length - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        mapped[index] = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // When an invoked method throws, its underlying cause is rethrown, so
                        // callers see the original exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
            } else {
                mapped = table
            }

            val seed = seedValue
            // The shift subtracted from every character below is obtained by passing seedValue
            // through a second cached reflective method.
            val shift = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // useFirstBranch and useFirstPath decide which source is read: bytes first, then
            // chars, then ints. Whichever source is used must be non-null, or the !! throws. Each
            // branch walks its source in reverse order, so for a source of length 2, result[0]
            // comes from source[1].
            if (useFirstBranch) {
                val source = bytes!!
                state.length = source.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (mapped!![source[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The bytes and chars branches step the index through advance, while the ints
                    // branch below increments it directly.
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            if (useFirstPath) {
                val entry = counterA + 25
                counterB = entry % 128
                val source = chars!!
                state.length = source.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = counterB + 99
                    counterA = next % 128
                    // The parity of each counter step picks which of the two character formulas
                    // applies to the current position.
                    if (next % 2 != 0) {
                        result[state.index] =
                            (mapped!![source[state.length - state.index].code shr offset].code shl shift).toChar()
                    } else {
                        result[state.index] =
                            (mapped!![source[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    }
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            val source = ints!!
            state.length = source.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Each int minus offset indexes the mapped table, and shift is then subtracted
                // from the chosen character.
                result[state.index] = (mapped!![source[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Moves the decode state on by one position through a reflectively loaded method
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count*4+1 bytes. The first byte is base+97, and each later byte subtracts the
         * next encodedBytes entry, read from position 4-start*2. With count 0, only that first
         * byte is written before the method returns.
         */
        private fun decodeBytes(count: Int, base: Short, start: Int, out: Array<Any?>) {
            var position = 4 - start * 2
            var value = base + 97
            val source: ByteArray? = encodedBytes
            val size = count * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            if (source == null) {
                value = position + -last
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                result[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![position]
                written++
                value += -b
                position++
            }
        }
    }
}
