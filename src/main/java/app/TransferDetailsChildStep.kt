/*
 * Supplies a single-page step whose Compose content gets a Hilt view model from the current view
 * model store owner and hands it to a renderer. Navigation effects come back through the render
 * callback, and a Back effect finishes the step through the host. A companion helper builds the
 * error text from a character array using reflectively resolved methods cached by numeric id.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.TransferDetailsChildViewModel

class TransferDetailsChildStep(private val dao: StepHost) : StepScreen() {
    /**
     * The step has exactly one page, MAIN, so pages always returns this one-element list.
     */
    private val pageList = listOf(PageType.MAIN)

    override val pages: List<PageType>
        get() = pageList

    fun stepHost(): StepHost {
        return dao
    }

    @Composable
    override fun Content() {
        val renderer: ScreenRenderer<TransferDetailsChildState, TransferDetailsChildContract.Action, TransferDetailsChildContract.Effect, TransferDetailsChildContract.Effect.Navigation> =
            TransferDetailsChildRenderer()
        // With no view model store owner in the composition, this throws an error rather than
        // creating an unscoped view model.
        val viewModel =
            LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
                hiltViewModel<TransferDetailsChildViewModel>(viewModelStoreOwner = viewModelStoreOwner)
            } ?: error(decode(charArrayOf(), 1).intern())
        // Only a Back effect is acted on; any other navigation effect passed to this callback is
        // ignored.
        renderer.Render(viewModel) { event ->
            if (event is TransferDetailsChildContract.Effect.Navigation.Back) {
                // The cast throws ClassCastException if the constructor received a StepHost that
                // is not a StepHostController.
                NavigationActions.updateNavStateAndFinishDefaults(stepHost() as StepHostController)
            }
        }
    }

    companion object {
        private val key = 8581595325792590731L

        // Decodes an obfuscated string; the helper methods are resolved by reflection and cached by id
        private fun decode(chars: CharArray, count: Int): String {
            val state = DecodeState()
            val result = DecodeState.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.position = 4
            while (state.position < result.size) {
                // The first four characters act as a repeating mask: position 5 gets offset 1 and
                // is XORed with the character at index 1.
                state.offset = state.position - 4
                val index = state.position
                val mixed = (result[state.position].code xor result[state.position % 4].code).toLong()
                try {
                    // Each Method is stored under its id after the first lookup, so later calls
                    // skip the reflection.
                    var charMethod = ReflectiveCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectiveCache.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectiveCache.methods[-1783642377] = charMethod
                    }
                    result[index] = (charMethod as Method).invoke(null, mixed, state.offset.toLong(), key) as Char
                    var advanceMethod = ReflectiveCache.methods[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectiveCache.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveCache.methods[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception raised inside the invoked method
                    // instead of its InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
            }
            // The four mask characters are left out of the returned string.
            return String(result, 4, result.size - 4)
        }
    }
}
