/*
 * Shows a confirmation-with-success screen as a workflow step, rendering it through a screen
 * renderer bound to a Hilt view model and turning its UI actions into step navigation. Content
 * first needs a view-model store owner and fails with a decoded message when there is none. Close
 * and Navigate actions are forwarded to StepNavigation with the constructor's navigator. The
 * companion builds that message by calling reflectively looked-up helpers for each character, all
 * sharing one DecodeState.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent as ConfirmationWithSuccessRenderer

class ConfirmationWithSuccessStep(private val navigator: StepNavigator) : WorkflowStep() {

    private val items: List<StepTrait> = listOf(StepTrait.DEFAULT)

    @Composable
    override fun Content() {
        val response: ScreenRenderer<ConfirmationArgs, ConfirmationContract.State, ConfirmationContract.Ui, ConfirmationContract.Ui.Action> =
            ConfirmationWithSuccessRenderer()
        // hiltViewModel needs a store owner to scope the view model, so without one the step stops
        // with an error.
        val vmStoreOwner = LocalViewModelStoreOwner.current ?: run {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 13417, os)
            error((os[0] as String).intern())
        }
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(vmStoreOwner)

        response.Render(viewModel) { action ->
            when (action) {
                is ConfirmationContract.Ui.Action.Close -> {
                    // The cast throws ClassCastException if the injected navigator is not a
                    // WorkflowStepNavigator.
                    StepNavigation.close(stepNavigator() as WorkflowStepNavigator)
                }
                is ConfirmationContract.Ui.Action.Navigate -> {
                    StepNavigation.navigate(stepNavigator() as WorkflowStepNavigator, action.destination(), action.arguments())
                }
            }
        }
    }

    /**
     * Returns the same one-element list on each call, holding only StepTrait.DEFAULT.
     */
    override fun traits(): List<StepTrait> = items
    fun stepNavigator(): StepNavigator = navigator

    companion object {
        private const val CIPHER_KEY = 8149291056302456055L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in os[0].
        private fun decodeString(
            cs: CharArray,
            read: Int,
            os: Array<Any?>
        ) {
            val state = DecodeState()
            // The read argument seeds state.key before the first helper call, so it affects every
            // decoded character.
            state.key = read
            val ls = LongArray(cs.size)
            state.index = 0
            // Both loops end only if advance moves state.index forward.
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[state.index]
                val longValue: Long
                try {
                    // Methods are cached by integer key, so the class load and getMethod lookup
                    // happen only on the first call for that key.
                    var method = ReflectionLoader.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[1402162071] = method
                    }
                    longValue = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // Each helper result is masked with the XOR of two constants, and the second loop
                // keeps only its low 16 bits as a char.
                ls[index] = longValue xor (CIPHER_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(ls.size)
            // The index is reset to zero so the second pass walks the same positions, calling
            // advance again for each one.
            state.index = 0
            while (state.index < cs.size) {
                result[state.index] = ls[state.index].toInt().toChar()
                advance(state)
            }
            os[0] = String(result)
        }

        // Moves the decoder state to the next character.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionLoader.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
