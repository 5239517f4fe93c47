/*
 * Registers one waiting destination and, when composed, passes a Hilt-provided view model and a
 * navigation callback to the waiting content. Back actions navigate back, OpenResult actions open
 * the result destination with the action's id in a bundle under a key decoded at runtime by the
 * companion, and any other action is ignored.
 */
package app

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoanOriginationWaitingViewModel
import java.lang.reflect.Method

class LoanOriginationWaitingScreen (
    val impl: AppNavigator
) : ComposeScreen() {

    /**
     * The one-item list that destinations() returns.
     */
    private val reviewers: List<Destination> = listOf(WaitingDestinations.WAITING)

    override fun destinations(): List<Destination> = reviewers

    @Composable
    override fun Content() {
        val content = LoanOriginationWaitingContent()
        val viewModel = hiltViewModel<LoanOriginationWaitingViewModel>()

        content.Content(
            viewModel,
            { navigation ->
                if (navigation is LoanOriginationWaitingContract.Screen.Action.Navigation.Back) {
                    impl.navigateBack()
                } else if (navigation is LoanOriginationWaitingContract.Screen.Action.Navigation.OpenResult) {
                    val destination: Destination = ResultDestinations.RESULT
                    val id = navigation.id
                    // Single-slot array the decoder writes its string into; it is read back and
                    // cast to String on the next line.
                    val result = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 0, result)
                    val key = (result[0] as String).intern()
                    // The arguments go on the destination before navigate is called with it.
                    destination.setArguments(bundleOf(key to id))
                    impl.navigate(destination)
                }
            }
        )
    }

    companion object {
        private const val DECODE_KEY = 4330001252789188368L

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val state = DecoderState()
            // Only chars from index 4 on are rewritten; the first four act as a repeating mask
            // picked by index % 4, so index 9 is combined with chars[1] and given offset 5.
            val chars = DecoderState.prepare(DECODE_KEY xor -0x3d9cc8e7288da91cL, encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                try {
                    // Each reflective method is looked up once per id and cached in
                    // ReflectionCache.methods, so later passes skip getMethod.
                    var decode = ReflectionCache.methods.get(-1783642377)
                    if (decode == null) {
                        decode = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, decode)
                    }
                    chars[position] =
                        (decode as Method).invoke(null, mixed, state.offset.toLong(), DECODE_KEY) as Char

                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown
                    // when present and the throwable itself otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four leading mask chars.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
