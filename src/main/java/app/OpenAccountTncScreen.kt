/*
 * Shows a terms-and-conditions screen backed by a Hilt-provided view model and turns each output
 * event into a navigator action. Accepted goes back with a true result, OpenAccount navigates with
 * an enrollment-flow argument, ShowDocument targets a document destination, and Continue targets a
 * continue destination. Bundle keys come from a private helper that rebuilds characters in place
 * through reflectively found methods. Those methods are cached by integer id, so each one is
 * looked up once.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.OpenAccountTNCViewModel
import java.lang.reflect.Method

class OpenAccountTncScreen(
    val navigator: AppNavigator
) : NavigationScreen() {
    override val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val response: ViewModelScreen<ScreenEffect, OpenAccountTnc.State, OpenAccountTnc.Output, OpenAccountTnc.Output.Event> =
            OpenAccountTncContent()
        // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so the same
        // instance survives recomposition.
        val viewModel = hiltViewModel<OpenAccountTNCViewModel>()
        // Events other than the four checked below fall through and cause no navigation.
        response.Content(viewModel) { event ->
            if (event is OpenAccountTnc.Output.Event.Accepted) {
                // Goes back and returns a bundle whose one entry holds the value true.
                NavigatorActions.navigateBack(
                    navigator,
                    Bundles.fromPairs(arrayOf<Pair<String, Any?>>(Pair(decodeString(charArrayOf(), 1), true))),
                    null,
                    2
                )
            } else if (event is OpenAccountTnc.Output.Event.OpenAccount) {
                val bundle = Bundles.empty()
                // The enrollment flow enum goes in as a Serializable so the next screen can read
                // which flow started it.
                bundle.putSerializable(decodeString(charArrayOf(), 1), EnrollmentFlow.OPEN_ACCOUNT)
                NavigatorActions.navigateWithArguments(navigator, bundle)
            } else if (event is OpenAccountTnc.Output.Event.ShowDocument) {
                val destination = DocumentDestination
                val bundle = destination.argumentsBundle()
                // The selected document from the event is stored under a decoded key in the
                // destination's arguments bundle.
                bundle.putSerializable(decodeString(charArrayOf(), 1), event.document)
                NavigatorActions.navigate(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            } else if (event is OpenAccountTnc.Output.Event.Continue) {
                NavigatorActions.navigate(
                    arrayOf(navigator, ContinueDestination, true, false, false, true, 366),
                    1269420002,
                    -1269419997,
                    366
                )
            }
        }
    }

    private companion object {
        private const val STRING_KEY = -2045620729589880471L

        /** Decodes an encoded string literal through reflectively resolved decoder steps. */
        private fun decodeString(encoded: CharArray, offset: Int): String {
            val state = CharDecoderState()
            val chars = CharDecoderState.decode(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            // The loop has no increment of its own, so state.index changes only through the second
            // reflective call.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character from index 4 on is combined with one of the first four, picked by
                // index % 4; index 5 pairs with index 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val decoded: Char
                try {
                    // Methods are cached by integer id, so reflection runs only on the first call.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, state.offset.toLong(), STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so its cause is
                    // rethrown to surface the real error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four characters only serve as mixing input and are left out; interning
            // makes equal keys share one instance.
            return String(chars, 4, chars.size - 4).intern()
        }
    }
}
