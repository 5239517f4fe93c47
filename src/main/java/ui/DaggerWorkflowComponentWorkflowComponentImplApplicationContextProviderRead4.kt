/*
 * Wraps a three-argument composable lambda that takes a BigDecimal, a Composer and a changed mask.
 * It renders through either the provider's dispatch or its renderContent, chosen by the captured
 * enabled flag. invoke casts its arguments and forwards them to read. When tracing is active, read
 * labels the trace with a string built by decode. decode makes two passes using reflectively found
 * helpers cached in ReflectionCache.methodCache, and moves its state on through advance.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import o.SnapshotApplyConflictException

/**
 * enabled, label and model are fixed at construction. Only the enabled branch passes label and the
 * decimal on.
 */
internal class DaggerWorkflowComponentWorkflowComponentImplApplicationContextProviderRead4(
    private val enabled: Boolean,
    private val label: String,
    private val model: SnapshotApplyConflictException.read
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val before = callCountIn + 45
        callCountOut = before % 128
        // p1 must be a BigDecimal and p3 a Number. A null or mismatched type throws before read
        // runs.
        read(p1 as BigDecimal, p2 as Composer?, (p3 as Number).toInt())
        val unit = Unit
        val after = callCountOut + 115
        callCountIn = after % 128
        if (after % 2 == 0) {
            val trap = 71 / 0
        }
        return unit
    }

    fun read(decimal: BigDecimal, composer: Composer?, changed: Int) {
        val entry = callCountOut + 51
        callCountIn = entry % 128
        val tracing: Boolean
        if (entry % 2 == 0) {
            val traceInProgress = isTraceInProgress()
            (null as Array<Any?>?)!!.size
            tracing = traceInProgress
        } else {
            tracing = isTraceInProgress()
        }
        if (tracing) {
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(encoded, 33287, result)
            traceEventStart(-666143571, changed, -1, (result[0] as String).intern())
        }
        // Each branch opens its own replaceable group with a distinct key, so toggling enabled
        // replaces the group's content instead of reusing slots from the other branch. composer
        // must be non-null in both branches.
        if (enabled) {
            composer!!.startReplaceableGroup(1154345789)
            // The arguments are packed into an Object array that ends with composer and the
            // constant 8. The int arguments that follow are passed exactly as given.
            DaggerWorkflowComponentWorkflowComponentImplApplicationContextProvider.dispatch(
                arrayOf<Any?>(decimal, label, model, composer, 8), -2135398225, 2135398226, 8)
            composer.endReplaceableGroup()
            val grouped = callCountIn + 107
            callCountOut = grouped % 128
        } else {
            composer!!.startReplaceableGroup(1154345923)
            // The disabled branch ignores both decimal and label.
            DaggerWorkflowComponentWorkflowComponentImplApplicationContextProvider.renderContent(model, composer, 0)
            composer.endReplaceableGroup()
        }
        // Tracing is queried again here instead of reusing the flag computed above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private var decodeCountIn = 0
        private var decodeCountOut = 1
        private var callCountOut = 0
        private var callCountIn = 1
        private const val KEY_LONG = -7278213168999586944L

        // Decodes a string with the help of reflectively resolved, cached helper methods.
        private fun decode(encoded: CharArray, key: Int, result: Array<Any?>) {
            val state = KeyedDecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // First pass: the cached helper turns each char into a Long. That Long is then
            // combined with a constant derived from KEY_LONG, using XOR when step is odd and AND
            // when it is even, so the counter's parity changes the stored value.
            while (state.index < encoded.size) {
                val step = decodeCountIn + 35
                decodeCountOut = step % 128
                val position = state.index
                val current = encoded[state.index]
                val value = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = if (step % 2 != 0) {
                    value xor (KEY_LONG xor -0x11e10fedc38ae632L)
                } else {
                    value and (KEY_LONG - -1288328482266998322L)
                }
                // The loop has no increment of its own, so it ends only if advance moves
                // state.index forward.
                advance(state)
            }
            val decoded = CharArray(values.size)
            // The index is reset so the second pass reuses the same state and the same advance
            // helper.
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeCountOut + 75
                decodeCountIn = step % 128
                // Only the low 16 bits of each Long survive the Int and Char conversions.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            result[0] = String(decoded)
        }

        // Moves the decode state on through the cached helper method.
        private fun advance(state: KeyedDecodeState) {
            try {
                // The helper is resolved once and cached under its id, and later calls invoke it
                // directly.
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the helper's own exception when reflection has wrapped one.
                throw e.cause ?: e
            }
        }
    }
}
