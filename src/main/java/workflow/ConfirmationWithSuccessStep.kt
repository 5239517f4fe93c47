/*
 * Defines a workflow step that shows the confirmation-with-success screen in Compose and finishes
 * the step once the screen reports completion. Content gets a Hilt view model scoped to the
 * current ViewModelStoreOwner and passes it to the content renderer. When the renderer reports a
 * Done navigation effect, Content hands the step context to StepActions.finishStep. The companion
 * holds counters that validations and the dao getter both write, plus a string decoder that sends
 * each character through helper methods loaded by reflection and cached by integer key.
 */
package workflow

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel as ConfirmationContract
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent
import java.lang.reflect.Method

class ConfirmationWithSuccessStep(
    private val context: StepContext
) : ComposeStep() {

    /**
     * This is the only validation the step declares, and validations returns this same list
     * instance.
     */
    private val sdkValidations: List<StepValidation> = listOf(
        StepValidation.CONFIRMATION
    )

    override fun validations(): List<StepValidation> {
        val round = warmUpCounter + 93
        viewModelCounter = round % 128
        val result = sdkValidations
        if (round % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val next = warmUpCounter + 79
        viewModelCounter = next % 128
        return result
    }

    @Composable
    override fun Content() {
        val requestPermissionLauncher = ConfirmationWithSuccessContent()

        // hiltViewModel needs a store owner, so without one in the composition the step throws an
        // IllegalStateException whose message comes from decode.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decode(charArrayOf(), 8731).intern())
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(owner)

        // Only the Done navigation effect is acted on, and any other result passed to the callback
        // is ignored.
        requestPermissionLauncher.Render(viewModel) { viewModelResult ->
            if (viewModelResult is ConfirmationContract.Effect.Navigation.Done) {
                // The cast needs the constructor's context to be a WorkflowStepContext, or a
                // ClassCastException is thrown here.
                StepActions.finishStep(dao as WorkflowStepContext)
            }
        }
    }

    /**
     * Returns the constructor's context unchanged, and the counter writes around it do not change
     * the returned value.
     */
    val dao: StepContext
        get() {
            viewModelCounter = (warmUpCounter + 69) % 128
            val result = context
            viewModelCounter = (warmUpCounter + 9) % 128
            return result
        }

    companion object {
        private var decodeParity: Int = 0
        private var decodeRound: Int = 1
        private var viewModelCounter: Int = 0
        private var warmUpCounter: Int = 1

        private const val DECODE_KEY: Long = 2315911644336975807L

        // Decodes an encoded string through reflectively loaded helper methods.
        private fun decode(chars: CharArray, key: Int): String {
            // Both loops share one DecodeState and neither increments state.index itself, so each
            // relies on advance to move to the next element.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value: Long = try {
                    // The Method is looked up once and stored in the shared cache, so later
                    // characters and later decode calls reuse it.
                    var method = DecodeMethods.cache[1402162071]
                    if (method == null) {
                        method = (DecodeMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        DecodeMethods.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException, and
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Each helper result is masked with a fixed value derived from DECODE_KEY before
                // it is stored.
                values[index] = value xor (DECODE_KEY xor 0xEE1EF0123C7519CEuL.toLong())
                advance(state)
            }

            val result = CharArray(values.size)
            state.index = 0
            val round = decodeRound + 9
            decodeParity = round % 128
            while (state.index < chars.size) {
                val step = decodeParity + 45
                decodeRound = step % 128
                // Only the low 16 bits of each value survive the toInt and toChar conversion.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            return String(result)
        }

        private fun advance(state: DecodeState) {
            try {
                // This uses the same lookup-once caching as decode, under its own cache key.
                var method = DecodeMethods.cache[-1754542114]
                if (method == null) {
                    method = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecodeMethods.cache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
