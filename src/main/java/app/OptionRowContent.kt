/*
 * Renders one selectable option row as a composable lambda. When the composer cannot skip, it
 * marks the row checked if the option is in selectedOptions, remembers a click callback bound to
 * this option, and passes both to OptionRows.OptionRow. While tracing is active, it brackets this
 * work with start and end trace events, naming the event with a string built by decodeString.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class OptionRowContent internal constructor(
    internal val selectedOptions: List<String>,
    internal val option: String,
    internal val onOptionClick: (String) -> Unit
) : Lambda<Unit>(3), Function3<LockedRecords, Composer, Int, Unit> {

    /**
     * Delegates to render, so the Function3 entry point and direct callers share one path.
     */
    override fun invoke(scope: LockedRecords, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: LockedRecords, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, 1, out)
            // The trace name is only computed while tracing, so normal composition does no
            // decoding or reflection.
            traceEventStart(-1099322165, changed, -1, (out[0] as String).intern())
        }
        // The checked flag comes from a linear contains lookup: an empty selectedOptions list
        // leaves the row unchecked, and duplicate entries change nothing.
        val state = CheckState(selectedOptions.contains(option), null, false, null, false, 30)
        val horizontal = Dimens.dp(10.0f)
        val vertical = Dimens.dp(10.0f)
        val text = option
        composer.startReplaceableGroup(-921079574)
        // Both change checks run every time, before the combined test, because the composer
        // records each compared value in its slots; skipping one would misalign later reads.
        val clickChanged = composer.changedInstance(onOptionClick)
        val optionChanged = composer.changed(option)
        val callback = onOptionClick
        val currentOption = option
        var remembered = composer.rememberedValue()
        // The callback is rebuilt when the handler instance or the option changed, or on first
        // composition; otherwise the cached one is reused.
        if (clickChanged or optionChanged || remembered === Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            val created = OptionClickCallback(callback, currentOption) as (String) -> Unit
            composer.updateRememberedValue(created)
            remembered = created
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as (String) -> Unit
        // Must pair with startReplaceableGroup on every path through this block.
        composer.endReplaceableGroup()
        // The last flags value ORs CheckState.stability, shifted left 15 bits, into a fixed mask.
        OptionRows.OptionRow(
            text, 0.0f, 0.0f, horizontal, vertical, state, onClick, composer,
            (CheckState.stability shl 15) or 0x6c00, 6
        )
        if (isTraceInProgress()) {
            // Closes the event opened at the start of render, under the same tracing check.
            traceEventEnd()
        }
    }

    private companion object {
        private const val DECODE_KEY = -5208806901081298015L

        // Decodes the given characters into a string, stored in out[0]
        private fun decodeString(chars: CharArray, count: Int, out: Array<Any?>) {
            val data = MRTDData()
            val decoded = MRTDData.expand(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, count)
            data.position = 4
            // Characters from index 4 onward are rewritten in place, each mixed with one of the
            // first four characters (position % 4, so index 5 uses index 1) and with its distance
            // from index 4.
            while (data.position < decoded.size) {
                data.offset = data.position - 4
                val index = data.position
                val mixed = (decoded[data.position].code xor decoded[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = DECODE_KEY
                try {
                    // Reflected methods are looked up once and cached under fixed integer keys, so
                    // later passes skip getMethod.
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var stepMethod = ReflectionCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method; rethrowing the cause
                    // surfaces the underlying exception, or the wrapper itself if it has no cause.
                    throw e.cause ?: e
                }
            }
            // The first four characters serve only as mixing keys and are dropped from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
