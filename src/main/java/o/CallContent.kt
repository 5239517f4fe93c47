/*
 * Renders the call list as a composable lambda. It skips recomposition when the composer allows
 * it, and wraps the body in a trace section whose name comes from decodeString. Once scrolling
 * stops, it copies the list's current index into the call's selection. It then takes a list from a
 * UiStateHolder that Dispatcher returns for the call and passes it to ScrollableList through
 * CallItemsBuilder. decodeString and advance share one DecoderState, whose index only advance
 * moves.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class CallContent(
    private val state: ListScrollState,
    private val call: Call,
    private val background: DisplayOptions,
    private val available: ValueHolder<List<String>>
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    companion object {

        /**
         * Combined by xor with a fixed constant to unmask each value the per-character method
         * returns; the shown code only reads it.
         */
        private var hashCode: Long = -8627906162942514633L

        /**
         * Decodes [d] with the seed [element] and stores the resulting text in `result[0]`.
         * Each character is transformed by a method loaded through reflection.
         */
        private fun decodeString(
            d: CharArray,
            element: Int,
            result: Array<Any?>
        ) {
            val decoder = DecoderState()
            decoder.seed = element
            // The first pass fills one long per input character and the second narrows each to a
            // Char, so the output has the same length as d.
            val length = LongArray(d.size)
            decoder.index = 0
            // Both loops end only if advance moves decoder.index forward, since nothing else here
            // changes it.
            while (decoder.index < d.size) {
                val size = decoder.index
                val elem = d[decoder.index]
                val longVal = try {
                    // The reflected method is stored under a fixed key, so later characters reuse
                    // it instead of calling getMethod again.
                    var it: Any? = DecoderSupport.methodCache.get(1402162071)
                    if (it == null) {
                        it = (DecoderSupport.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(1402162071, it)
                    }
                    (it as Method).invoke(null, elem.code, decoder, decoder) as Long
                } catch (th: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown to surface the real failure; a throwable without a cause is
                    // rethrown as is.
                    throw th.cause ?: th
                }
                length[size] = longVal xor (hashCode xor 0xee1ef0123c7519ceUL.toLong())
                advance(decoder)
            }
            val chars = CharArray(length.size)
            decoder.index = 0
            while (decoder.index < d.size) {
                chars[decoder.index] = length[decoder.index].toInt().toChar()
                advance(decoder)
            }
            result[0] = String(chars)
        }

        /** Moves the decoder to the next character through a reflectively loaded method. */
        private fun advance(decoder: DecoderState) {
            try {
                var it: Any? = DecoderSupport.methodCache.get(-1754542114)
                if (it == null) {
                    it = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-1754542114, it)
                }
                (it as Method).invoke(null, decoder, decoder)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips when the change bits masked with 0x51 equal 16 and the composer is skipping; for
        // example changed 0x10 gives 0x10 and may skip, while 0x11 gives 0x11 and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 8501, decoded)
            // The decoded text is interned before it is used as the trace section name.
            traceEventStart(-56865099, changed, -1, (decoded[0] as String).intern())
        }
        // Keep the call's selection in step with the list once scrolling has stopped.
        if (!this.state.isScrolling()) {
            // Writes the selection only when the two indices differ, so a settled list causes no
            // state write on every recomposition.
            if (this.state.currentIndex() != this.call.selectedIndex()) {
                this.state.currentIndex()
                this.call.selectedIndex()
                this.call.setSelectedIndex(this.state.currentIndex())
            }
        }
        val call = this.call
        // The dispatched result must be a UiStateHolder whose state value is a List, or these
        // casts throw ClassCastException.
        val list = (Dispatcher.dispatch(
            arrayOf<Any?>(call),
            -1157186570,
            1157186579,
            System.identityHashCode(call)
        ) as UiStateHolder).uiState().value() as List<*>
        // Uses the same ListScrollState checked above, so scrolling this list is what drives the
        // selection sync.
        ScrollableList.render(
            ModifierFactory.forElement(UiElement.CALL_LIST),
            this.state, null, false, null, null, null, false,
            CallItemsBuilder(this.call, list, this.background, this.available),
            composer, 6, 252
        )
        // Closes the trace section under the same condition that opened it.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
