/*
 * Draws the success screen's action button as a Compose content lambda. invoke passes the scope,
 * composer and change flags to read. read then either skips or builds a padded modifier, looks up
 * the button label and hands ActionButton a remembered click handler bound to engine. While
 * tracing is active, read gets its trace name from decrypt, which rebuilds a string from a
 * character buffer using reflected helper methods cached under numeric keys.
 */
package o

import app.LoanOriginationSuccessScreen
import ui.ScopedContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity of 4 given to Lambda matches the four parameters that invoke takes.
 */
internal class LoanOriginationSuccessButtonContent(
    private val engine: LoanOriginationSuccessScreen,
) : Lambda<Unit>(4), ScopedContent<ContentScope, Boolean, Composer, Int, Unit> {
    public override operator fun invoke(
        p1: ContentScope,
        p2: Boolean,
        p3: Composer,
        p4: Int,
    ) {
        read(p1, p3, p4)
    }

    fun read(scope: ContentScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace label is rebuilt and interned on every traced composition, and the
                // cast relies on decrypt having filled slot 0.
                val decoded = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 1, decoded)
                traceEventStart(1995477009, changed, -1, (decoded[0] as String).intern())
            }
            val modifier = DpModifiers.withDp(
                ModifierChain.DEFAULT as ModifierChain,
                DpUnits.dp(20.0f),
            )
            val text = ResourceStrings.getString(R.string.loan_origination_success_flow_button_text)
            // The click handler lives in its own replaceable group and is recreated only when
            // engine changed or nothing is stored yet, so other recompositions reuse the same
            // handler instance.
            composer.startReplaceableGroup(-2030393211)
            val engineChanged = composer.changed(engine)
            var remembered = composer.rememberedValue()
            if (engineChanged || remembered === Composer.Empty) {
                remembered = LoanOriginationSuccessButtonOnClick(engine)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // traceEventEnd runs only if tracing is still in progress, matching the start call
            // above.
            ActionButton.read(text, modifier, null, onClick, composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        private const val STRING_KEY = 8158628872857592357L

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // The first four buffer characters serve as a prefix, and every later character is
            // combined with one of them: at index 6 it is XORed with buffer[2], with step 2.
            val buffer = CipherState.seed(STRING_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.step = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val step = state.step.toLong()
                try {
                    var mixer = ReflectionCache.methods[-1783642377]
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1783642377] = mixer
                    }
                    // The result is written at the position saved before the calls, and the loop
                    // ends only because advance moves state.index forward.
                    buffer[position] = (mixer as Method).invoke(null, mixed, step, STRING_KEY) as Char
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the underlying cause is rethrown when there
                    // is one.
                    throw e.cause ?: e
                }
            }
            // The returned string leaves out the four-character prefix.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
