/*
 * Shows the salary porting info screen as a one-page step of a navigation flow, and moves the flow
 * forward when the screen reports a Next action. Content needs a ViewModelStoreOwner from the
 * composition to get the Hilt-provided view model, and throws an exception whose message comes
 * from decodeString when there is none. The companion helpers build strings one character at a
 * time through reflectively loaded methods, which are cached in ReflectionCache.methods.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingInfoViewModel

/**
 * dao is the navigator handed to navigateNext when the step completes.
 */
class SalaryPortingInfoStep(val dao: FlowNavigator) : FlowStep() {

    override val pages: List<FlowPage> =
        listOf(FlowPage.flowIndex)

    @Composable
    override fun Content() {
        val content = SalaryPortingInfoContent()
        // hiltViewModel needs an owner, so a missing one stops rendering here instead of failing
        // later.
        val localOwner = LocalViewModelStoreOwner.current ?: run {
            // One-element array used as an out parameter; decodeString writes its string into
            // index 0.
            val message = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 43853, message)
            throw IllegalStateException((message[0] as String).intern())
        }
        val viewModel = hiltViewModel<SalaryPortingInfoViewModel>(localOwner)
        // Only Next moves the flow; every other action is ignored.
        val onActionPerformed: (SalaryPortingInfoContract.Effect.Action) -> Unit = { actionType ->
            if (actionType == SalaryPortingInfoContract.Effect.Action.Next) {
                navigateNext(dao)
            }
        }
        content.Render(viewModel, onActionPerformed)
    }

    companion object {
        private var cipher = 9126413085833803761L

        // Decodes an encoded string through cached reflective helpers and stores the result in map[0].
        private fun decodeString(asm: CharArray, initBlock: Int, map: Array<Any?>) {
            // Both loops move forward only through advance, which updates state.index.
            val state = DecoderState()
            state.key = initBlock
            val result = LongArray(asm.size)
            state.index = 0
            while (state.index < asm.size) {
                val position = state.index
                val code = asm[state.index].code
                val transformed = try {
                    // The Method is looked up once under a fixed key; later calls reuse the cached
                    // entry.
                    var transform = ReflectionCache.methods[1402162071]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = transform
                    }
                    (transform as Method).invoke(null, code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors, so the cause is rethrown to surface
                    // the underlying exception.
                    throw e.cause ?: e
                }
                // position is captured before advance, so the value lands at the index it was read
                // from.
                result[position] = transformed xor (cipher xor -0x11E10FEDC38AE632L)
                advance(state)
            }
            val output = CharArray(result.size)
            state.index = 0
            while (state.index < asm.size) {
                // Each Long is narrowed to Int and then to Char, keeping only its low 16 bits.
                output[state.index] = result[state.index].toInt().toChar()
                advance(state)
            }
            map[0] = String(output)
        }

        // Moves the decoder state to the next position through a cached reflective helper.
        private fun advance(state: DecoderState) {
            try {
                var step = ReflectionCache.methods[-1754542114]
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps reflective failures the same way decodeString does.
                throw e.cause ?: e
            }
        }
    }
}
