/*
 * Composes a screen by wrapping three content objects into composable lambdas with fixed keys and
 * handing them to ScreenScaffold.render as the top slot, the main content and the bottom bar. The
 * title part gets only the owner. The main content gets the text and status states plus the
 * handler, label, config, actions and callback. The bottom bar gets the enabled flag, its config
 * and the owner. When a trace is active, the work sits inside a trace section whose label comes
 * from decodeString.
 */
package o

import shared.ValueState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class AmountInputScreenContent(
    private val owner: PensionAmountInputScreen,
    private val textState: ValueState<String>,
    private val inputHandler: InputHandler,
    private val label: String,
    private val inputConfig: InputConfig,
    private val inputActions: InputActions,
    private val callback: ContentCallback,
    private val statusState: ValueState<FieldStatus>,
    private val enabled: Boolean,
    private val bottomBarConfig: BottomBarConfig,
) : Function2<Composer, Int, Unit> {

    /**
     * Lets the object be called as a two-argument Compose function; all work happens in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer allows skipping, the previous
        // output is kept and nothing below runs, tracing included.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-72060235, changed, -1, decodeString(CharArray(0), 0).intern())
            }

            // Key 42404501 is the same number AmountTitleContent uses for its own trace section.
            val alertContent = ComposableLambdas.create(
                composer, 42404501, AmountTitleContent(owner)
            )

            val content =
                ComposableLambdas.create(
                    composer,
                    -538562452,
                    SalaryPortingRecurrenceLambda(
                        owner,
                        textState,
                        inputHandler,
                        label,
                        inputConfig,
                        inputActions,
                        callback,
                        statusState,
                    )
                )

            val bottomBarLambda = ReadComposeLambda(
                enabled, bottomBarConfig, owner,
            )

            val bottomBar =
                ComposableLambdas.create(
                    composer,
                    660630788,
                    bottomBarLambda,
                )

            // Only the second, fourth and fifth slots receive content; the other arguments are
            // null, false or 0L, and the trailing integers are passed as given.
            ScreenScaffold.render(
                null,
                alertContent,
                null,
                content,
                bottomBar,
                null,
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                composer,
                27696,
                0,
                8165
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Mixed with a fixed constant before the data is prepared, and also passed unchanged to each
     * per-character call.
     */
    private val decodeKey = -4110792865521875826L

    // Decodes an obfuscated string with reflectively loaded helper methods
    private fun decodeString(enc: CharArray, key: Int): String {
        val state = CharDecodeState()
        // The first four characters of the prepared array act as a repeating key and are left out
        // of the result.
        val decodedData = CharDecodeState.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), enc, key)

        state.index = 4
        // The loop has no increment of its own, so it advances only through the second reflective
        // call on state.
        while (state.index < decodedData.size) {
            state.offset = state.index - 4
            val position = state.index
            // At index 4 the character is mixed with entry 0 and the offset is 0; at index 7 with
            // entry 3 and offset 3; at index 8 it returns to entry 0 with offset 4.
            val mixed = (decodedData[state.index].code xor decodedData[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val seed = decodeKey
            val ch = try {
                // Methods are cached by integer key in DecoderSupport.methodCache, so each one is
                // resolved by reflection once and reused afterwards.
                var method = DecoderSupport.methodCache.get(-1783642377)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    DecoderSupport.methodCache.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause when there is one, so callers see the helper's own
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            // Entries below index 4 are never overwritten, so the key positions stay intact for
            // later characters.
            decodedData[position] = ch
            try {
                var method = DecoderSupport.methodCache.get(-551961777)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        return String(decodedData, 4, decodedData.size - 4)
    }
}
