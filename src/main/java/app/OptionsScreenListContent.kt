/*
 * Renders the options list as the body of a three-argument composable lambda. invoke forwards to
 * content, which calls renderOptions with the captured screen, entries, actions and keyModule,
 * plus the details content read from the amount state at the moment of the call. While Compose
 * tracing is active, the call is bracketed by traceEventStart and traceEventEnd, and the section
 * name comes from decode. decode and advance share one DecodeState: decode reads state.index, and
 * both of its loops end only if advance moves state.index up to chars.size.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Its arity of 3 matches the (List, Composer, Int) signature, so Compose can call this object
 * directly as the content lambda.
 */
internal class OptionsScreenListContent(
    private val screen: OptionsScreen,
    private val entries: ValueHolder<List<ListEntry>>,
    private val amountState: ValueHolder<AmountState>,
    private val actions: ScreenActions,
    private val keyModule: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
) : Lambda<Unit>(3), (List<ListEntry>, Composer, Int) -> Unit {

    private companion object {
        /**
         * At each position in decode this key is combined with a second literal, and the resulting
         * mask is the same for every character.
         */
        private val cipherKey = 7153055626688734039L

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // A new state is created on each call, so seed and index are never shared between two
            // decodes.
            val state = DecodeState()
            state.seed = seed
            val mixed = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is read before the helper call, so the value is stored at the position
                // the call started from even if the call changes state.index.
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // The Method is looked up reflectively only on first use and then reused from
                    // the cache under the same integer key.
                    var method = DecodeSupport.methodCache[1402162071]
                    if (method == null) {
                        method = (DecodeSupport.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeSupport.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // This rethrows the helper's own exception instead of the reflective wrapper
                    // around it, and falls back to the wrapper if there is no cause.
                    throw e.cause ?: e
                }
                mixed[position] = value xor (cipherKey xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(mixed.size)
            state.index = 0
            // The second pass keeps the low 16 bits of each mixed Long as one character.
            while (state.index < chars.size) {
                result[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            // The function returns Unit, so the string is handed back through the first slot of
            // the caller's array.
            out[0] = String(result)
        }

        // Moves the decoder state to the next position.
        private fun advance(state: DecodeState) {
            try {
                var method = DecodeSupport.methodCache[-1754542114]
                if (method == null) {
                    method = (DecodeSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecodeSupport.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun invoke(list: List<ListEntry>, composer: Composer, changed: Int) {
        content(list, composer, changed)
    }

    fun content(list: List<ListEntry>, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // Decoding happens only while tracing is on, so the name costs nothing otherwise.
            decode(charArrayOf(), 49801, out)
            traceEventStart(1245468844, changed, -1, (out[0] as String).intern())
        }
        // The incoming changed value is not forwarded; a fixed flag value is passed instead.
        OptionsScreen.renderOptions(
            screen,
            entries,
            amountState.current().details().content(),
            actions,
            keyModule,
            composer,
            36872,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
