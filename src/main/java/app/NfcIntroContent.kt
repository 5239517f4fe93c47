/*
 * Builds a fixed sample funds overview and passes it, with its UI state, to a composable reached
 * through CallDispatcher.dispatch. invoke skips the whole group when Compose reports no change and
 * skipping is allowed. Otherwise it wraps its work in trace events, builds two messages and two
 * funds items in RON into a FundsOverview, and reads the current Context from the composer. It
 * then hands everything, with stability flags, to the dispatcher. Text literals come from decode,
 * which mixes in the seed that initSeed sets during object initialization.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal

internal object NfcIntroContent : (Composer, Int) -> Unit {
    /**
     * XORed into every decoded value, so decode output depends on it; it stays 0 until initSeed
     * runs.
     */
    private var seed: Long = 0L

    /**
     * Runs when the object is first initialized, before invoke can be reached, so decode always
     * sees the set seed.
     */
    init {
        initSeed()
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Only the masked bits decide skipping: changed = 2 gives 2 and 0xb = 2, so a skipping
        // composer jumps to the group end; changed = 3 gives 3 and the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // Paired with traceEventEnd at the end of invoke; both are guarded by the same check.
            traceEventStart(298075312, changed, -1, decode(charArrayOf(), 63697).intern())
        }

        val mode = DisplayMode.FUNDS_PIE_CHART

        val nfcHostViewModelUIMessage = NfcHostViewModelUIMessage(
            decode(charArrayOf(), 53437).intern(),
            decode(charArrayOf(), 50021).intern(),
            BigDecimal(400),
            BigDecimal(11.3),
            CurrencyCode.RON.code(),
            BigDecimal(400)
        )

        val nfcHostViewModelUIMessage2 = NfcHostViewModelUIMessage(
            decode(charArrayOf(), 50459).intern(),
            decode(charArrayOf(), 6277).intern(),
            BigDecimal(-434),
            BigDecimal(23.3),
            CurrencyCode.RON.code(),
            BigDecimal(488)
        )

        val messages = listOf(
            nfcHostViewModelUIMessage,
            nfcHostViewModelUIMessage2
        )

        val fundsItem = FundsItem(
            decode(charArrayOf(), 50459).intern(),
            decode(charArrayOf(), 541).intern(),
            BigDecimal(250),
            BigDecimal(250),
            BigDecimal.ZERO,
            BigDecimal(250),
            CurrencyCode.RON.code(),
            BigDecimal(600)
        )

        val fundsItem2 = FundsItem(
            decode(charArrayOf(), 53437).intern(),
            decode(charArrayOf(), 17539).intern(),
            BigDecimal(250),
            BigDecimal(250),
            BigDecimal.ZERO,
            BigDecimal(50),
            CurrencyCode.RON.code(),
            BigDecimal(400)
        )

        val fundsItems = listOf(
            fundsItem,
            fundsItem2
        )

        val overview = FundsOverview(
            messages,
            fundsItems,
            BigDecimal(1000),
            CurrencyCode.RON.code(),
            BigDecimal(34),
            BigDecimal(1.4),
            NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED,
            false,
            false,
            ""
        )

        // Reads the Context provided for the current composition; the cast throws if the provided
        // value is not a Context.
        val localContext = composer.consume(AndroidLocals.localContext()) as Context

        val textState = FieldState(TextValue(""))

        val flagState = FieldState(true)

        val options = ScreenOptions()

        val stateHolder = StateHolders.rememberState(composer)

        // No-op callbacks, so actions and events raised by the dispatched composable are dropped.
        val onAction: (GenericHybridParameters.Action) -> Unit = {}
        val onEvent: (GenericHybridParameters.Details.Event) -> Unit = {}

        // Stability bits handed on to the dispatched composable.
        val changedFlags = (FundsOverview.`$stable` shl 3) or 0x61b8186 or
            ((FieldState.stability or TextValue.`$stable`) shl 21) or
            (FieldState.stability shl 27)

        // The array carries the composer and changedFlags in the positions the target expects, and
        // changedFlags is passed again as the last argument.
        CallDispatcher.dispatch(
            arrayOf<Any?>(
                mode,
                overview,
                false,
                options,
                localContext,
                onAction,
                onEvent,
                textState,
                true,
                flagState,
                stateHolder,
                composer,
                changedFlags,
                0
            ),
            350389060,
            -350389058,
            changedFlags
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private fun decode(chars: CharArray, key: Int): String {
        val state = CipherState()
        state.key = key
        // Holds the first-pass results so the second pass can turn them into chars.
        val values = LongArray(chars.size)
        state.index = 0
        // Both loops depend on advance to move state.index forward, not on a local counter.
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val value = try {
                // The method is looked up once under a fixed key and reused from
                // ReflectionCache.methods on later calls.
                var method = ReflectionCache.methods[1402162071]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[1402162071] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so callers see the helper's own exception rather
                // than the reflection wrapper.
                throw e.cause ?: e
            }
            // The key applied to each value is seed XOR the constant, so a different seed changes
            // every char.
            values[position] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())
            advance(state)
        }
        val result = CharArray(values.size)
        // Resets the index so advance walks the same positions again for the conversion pass.
        state.index = 0
        while (state.index < chars.size) {
            // toInt().toChar() keeps only the low 16 bits: a value of 0x10041 becomes 'A'
            // (0x0041).
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    /**
     * Moves the shared CipherState to its next position through a cached helper, with the same
     * lookup and unwrapping as decode.
     */
    private fun advance(state: CipherState) {
        try {
            var method = ReflectionCache.methods[-1754542114]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Calling it again resets seed to the same constant, so it is idempotent.
     */
    internal fun initSeed() {
        seed = 8121065502240005169L
    }
}
