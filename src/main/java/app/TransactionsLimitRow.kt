/*
 * Composable body for the transactions count limit row. It reads the shared counter and period
 * references, reads the transactions threshold from the view-model's UI state, and renders a
 * LimitRow with count, threshold and period label. The period click, value change and toggle
 * callbacks it builds all receive the same IntRef and LongRef. A change made in one of them is
 * therefore seen by the others and by the next run of this lambda. The companion holds the string
 * decoder for the trace name and a reflective method cache that the decoder calls through.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

internal class TransactionsLimitRow(
    private val counter: Ref.IntRef,
    private val views: MireLixScreen,
    private val period: Ref.LongRef,
    private val limit: CardLimit
) : Lambda<Unit>(3), Function3<LimitContentScope, Composer, Int, Unit> {

    fun write(scope: LimitContentScope, composer: Composer, changed: Int) {
        // This is Compose's changed-flags test: when the masked bits equal 16 and the composer
        // allows skipping, the whole group is skipped and nothing is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace section name is built by decrypt only while a trace is being recorded, so
            // normal composition doesn't pay for decoding.
            traceEventStart(-272663098, changed, -1, decrypt(intArrayOf(), 122).intern())
        }
        // The row counts as enabled whenever the counter is nonzero, and the toggle sets it to
        // zero when switched off.
        val enabled = counter.element != 0
        val currentCount = counter.element
        // The threshold comes from the view-model reached through the dispatch call on views and
        // is truncated by toInt, so 12.9 is shown as 12.
        val threshold = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(views), -1157186570, 1157186579, System.identityHashCode(views)
        ) as DocumentSelectionHostViewModelFactory).uiState.value as MireLixUiState).transactionsThreshold.toInt()
        // A period of 0 means none has been chosen and the undetermined-period string is shown.
        // Only the other branch composes, so the choice sits in its own replaceable group.
        composer.startReplaceableGroup(-1885843704)
        val periodText = if (period.element != 0L) {
            MireLixScreen.periodLabel(views, period.element, composer)
        } else {
            ResourceStrings.getString(R.string.card_limits_undetermined_period)
        }
        composer.endReplaceableGroup()
        val infoText = ResourceStrings.getString(R.string.settings_daily_card_limits_info_transactions)
        // Every callback shares the same refs, so a picked period or a new count changes what this
        // lambda reads when it recomposes.
        MireLixScreen.LimitRow(
            views, enabled, currentCount.toString(), threshold.toString(), periodText,
            R.string.available_amount_threshold, null,
            TransactionsLimitPeriodClick(views, period, limit, counter),
            TransactionsLimitValueChange(counter, views, limit, period),
            TransactionsLimitToggle(counter, views, limit, period),
            infoText, composer, 0, 8, 32
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Compose calls this Function3 entry point, and it delegates straight to write.
     */
    override fun invoke(p1: LimitContentScope, p2: Composer, p3: Int) {
        write(p1, p2, p3)
    }

    companion object {
        /**
         * NAME_SEED supplies decodeName's per-byte deltas, and encodedKeys is turned into
         * decrypt's key schedule by transformKeys.
         */
        private val NAME_SEED = byteArrayOf()
        private val encodedKeys = intArrayOf()

        // Decodes an encrypted string: 16 Feistel rounds over pairs of ints, keys taken from encodedKeys.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the buffer holds twice as many chars as data
            // entries, and length then trims the result.
            val output = CharArray(data.size * 2)
            val keys = IntArray(transformKeys(encodedKeys).size)
            System.arraycopy(transformKeys(encodedKeys), 0, keys, 0, keys.size)
            state.index = 0
            // The data is consumed two ints per block. Each int is split into its high and low
            // 16-bit halves and then rejoined into the left and right words.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are remixed before and after each block, so consecutive blocks use
                // different key values.
                CipherState.mixKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    // The new right half comes from a reflectively found method, cached under this
                    // key and called with state and the mixed value. The halves then shift as in a
                    // Feistel round.
                    val next = invokeCached(-1961624268, {
                        (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last shift and then whitens with keys 16 and 17, so the key
                // array must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(keys)
                // The four chars go to state.index*2 onward, which matches two output chars per
                // consumed input int.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // advances state.index to the next pair
                invokeCached(1839068945, {
                    (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(output, 0, length)
        }

        private fun transformKeys(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (i in source.indices) {
                // Each key passes through a single-int method that is looked up once and then
                // served from the cache for the rest of the loop.
                result[i] = invokeCached(-1907295932, {
                    (MethodCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(decodeName(0, 0, 0), Integer.TYPE)
                }, source[i]) as Int
            }
            return result
        }

        // Looks up a method once, caches it and calls it statically; reflection errors are unwrapped to their cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The int key alone identifies the method, so two call sites must not share a key
                // with different lookups.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    MethodCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the target's own exception instead of the
                // reflection wrapper, and an exception without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * The result has 1 - offset*4 bytes. The first byte is 103 - base*4, and each later byte
         * subtracts the next seed entry, starting from start*4+4. With offset 0 a single byte is
         * produced and the seed is never read. Bytes are widened as unsigned 0..255 values to
         * chars.
         */
        private fun decodeName(offset: Short, start: Short, base: Int): String {
            val seed = NAME_SEED
            val size = 1 - offset * 4
            var index = start * 4 + 4
            var value = 103 - base * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = seed[index]
                position++
                value += -delta
                index++
            }
        }
    }
}
