/*
 * Renders the transaction history screen body as a composable lambda. When the call is not
 * skipped, it maps the stored screen state and passes it to ScreenScaffold.show, together with a
 * remembered inner content lambda built from the owner. Trace events wrap the body only while
 * tracing is active. The trace section name comes from decodeString, which runs the input chars
 * through reflectively resolved helpers that share one DecoderIndex.
 */
package o

import core.ScreenStateMapper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the screen state, which is mapped again on every composition that is not skipped, and the
 * owner that the nested TransactionHistoryLambda captures.
 */
internal class TransactionHistoryContentLambda(
    private val state: ScreenState,
    private val owner: TransactionHistoryScreen,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Delegates to read, so calls through the function type and direct calls share one body.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        read(composer, changed)
    }

    fun read(
        composer: Composer,
        changed: Int,
    ) {
        // The change mask is ANDed with 11, and a result of 2 together with a skipping composer
        // reuses the previous output; for example, changed 2 gives 2 and skips, while changed 3
        // gives 3 and renders.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The name is decoded only during an active trace, and this start event must be
                // paired with the traceEventEnd below.
                traceEventStart(708854700, changed, -1, decodeString(charArrayOf(), 4759).intern())
            }
            // The inner content is wrapped by ComposableLambdas.remember under its own key, while
            // ScreenStateMapper.map runs on each pass through this branch.
            ScreenScaffold.show(
                null,
                null,
                0L,
                0L,
                null,
                ScreenStateMapper.map(this.state),
                ComposableLambdas.remember(
                    composer,
                    -433285648,
                    TransactionHistoryLambda(this.owner),
                ),
                composer,
                1572864,
                31,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * XORed with a second constant to form the mask applied to every decoded value.
         */
        private const val TRACE_KEY: Long = -3677336029947864189L

        // Decodes the trace name through reflectively resolved helper methods.
        private fun decodeString(
            chars: CharArray,
            seed: Int,
        ): String {
            // One DecoderIndex carries the seed and the loop index into every helper call; neither
            // loop increments index itself, so the loops advance only through those calls.
            val state = DecoderIndex()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The position is captured before the helpers run, because they can change
                // state.index.
                val index = state.index
                val c = chars[state.index]
                val value =
                    try {
                        // The helper Method is resolved once and then cached in
                        // ReflectionCache.methods under this key, so later iterations skip the
                        // lookup.
                        var method = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            method =
                                (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error, or e itself when
                        // it has no cause.
                        throw e.cause ?: e
                    }
                // The helper's long result is XORed with the combined mask and stored at the index
                // captured for this iteration.
                values[index] = value xor (TRACE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method =
                            (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            // The index is reset so the second pass walks values from the start.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long survive the toInt().toChar() conversion.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method =
                            (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }
    }
}
