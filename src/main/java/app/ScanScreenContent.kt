/*
 * Renders the scan screen's content as a three-argument Compose lambda: invoke casts its arguments
 * to padding, composer and change flags, then calls content. When the flags allow, content skips
 * recomposition. Otherwise it opens a trace section when tracing is active, collects three
 * observed states from the workflow holder and passes them with the screen and both holders to
 * ScanScreen.screenContent. The trace section name comes from decode, which maps each character
 * through methods looked up by reflection and cached in ReflectionCache.
 */
package app

import o.ContentPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The three holders and the screen are fixed at construction; Lambda<Any?>(3) declares the arity
 * that matches Function3.
 */
internal class ScanScreenContent(
    val workflowHolder: StableHolder<WorkflowState>,
    val screen: ScanScreen,
    val nfcStateHolder: StableHolder<NfcScanState>,
    val textHolder: StableHolder<String>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = invokeCounter + 41
        invokeState = i % 128
        // The third argument must be a Number, or the cast throws ClassCastException.
        content(p1 as ContentPadding, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val i2 = invokeState + 77
        invokeCounter = i2 % 128
        return unit
    }

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    fun content(padding: ContentPadding, composer: Composer, changed: Int) {
        val i2 = invokeCounter + 67
        invokeState = i2 % 128
        // Of bits 0x01, 0x10 and 0x40, only 0x10 may be set, so changed = 0x12 gives 16 and may
        // skip, while changed = 0x11 gives 0x11 and always renders.
        if ((changed and 0x51) == 16) {
            val i3 = invokeState + 19
            invokeCounter = i3 % 128
            val skipping = composer.skipping
            if (i3 % 2 != 0) {
                val failure = 58 / 0
            }
            if (skipping) {
                val i4 = invokeState + 53
                invokeCounter = i4 % 128
                // Skipping jumps past this group and returns before any state is collected or
                // drawn.
                composer.skipToGroupEnd()
                val i5 = invokeState + 23
                invokeCounter = i5 % 128
                if (i5 % 2 != 0) {
                    val failure = 59 / 0
                }
                return
            }
        }
        // The trace name is decoded only while tracing runs, and traceEventEnd below must stay
        // paired with this start.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 40993, out)
            traceEventStart(-186793776, changed, -1, (out[0] as String).intern())
        }
        // The three states come back in a fixed order, read below as text, status and flag.
        val states: StateTriple<ObservedState<String>, ObservedState<ScanStatus>, ObservedState<Boolean>> =
            WorkflowStates.collect(workflowHolder.get(), composer, WorkflowState.stability)
        val text = states.first()
        val status = states.second()
        val flag = states.third()
        val holderStability = StableHolder.stability
        val nfcStability = NfcScanState.`$stable`
        // The final argument packs stability bits: StableHolder.stability shifted left by 12, ORed
        // with the holder and NFC stabilities.
        ScanScreen.screenContent(
            screen, nfcStateHolder, text, status, flag, textHolder, composer,
            (StableHolder.stability shl 12) or (holderStability or nfcStability)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var flowCounter = 0
        private var flowState = 1
        private var invokeCounter = 0
        private var invokeState = 1
        private val cipherKey = -4713259124751875003L

        // Decodes the given characters through reflectively loaded cipher steps and stores the result in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // Each reflective method is looked up once under an integer key, and later
                    // iterations reuse the cached Method.
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    // The transform receives the character code and the shared state; its result
                    // is masked with cipherKey XOR a constant.
                    val transformed = (transform as Method).invoke(null, c.code, state, state) as Long
                    values[position] = transformed xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val result = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    val i = flowCounter + 125
                    flowState = i % 128
                    // The second pass narrows each long to a char, keeping its low 16 bits.
                    result[state.index] = values[state.index].toInt().toChar()
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                    val i1 = flowCounter + 75
                    flowState = i1 % 128
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps thrown errors in InvocationTargetException, so the cause is
                // rethrown when present.
                throw e.cause ?: e
            }
        }
    }
}
