/*
 * Renders the contact-person picking page with a Hilt-provided view model and turns each
 * navigation effect into a call on the host: going back, or opening the entry, details or
 * selection screen. Details and selection get arguments built from the effect's payload. Their
 * keys come from decodeKey, which prepares a char array, rewrites each char from index 4 onward
 * through reflectively loaded methods cached by id, and returns the chars after the first four.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.P2PPickContactPersonViewModel
import java.io.Serializable
import java.lang.reflect.Method

class P2PPickContactPersonScreen(val host: ScreenHost) : FlowScreen() {
    override val pages: List<PageType> = listOf(PageType.PICK_CONTACT_PERSON)

    @Composable
    override fun Content() {
        val content = PickContactPersonContent()
        // The cast throws ClassCastException if the resolved view model is not a ComposeViewModel.
        val viewModel = hiltViewModel<P2PPickContactPersonViewModel>() as ComposeViewModel
        // Effects matching none of the listed navigation types fall to the else branch and are
        // ignored.
        content.Render(viewModel, { navigation ->
            when (navigation) {
                is PickContactPersonContract.Effect.Navigation.Back -> {
                    NavigationActions.navigateBack(host, null, null, 3)
                }

                is PickContactPersonContract.Effect.Navigation.OpenEntry -> {
                    NavigationActions.dispatch(
                        arrayOf<Any?>(host, EntryScreen.DESTINATION, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is PickContactPersonContract.Effect.Navigation.OpenDetails -> {
                    // Both values are put into the destination's argument bundle before dispatch,
                    // so they must be written before the dispatch call below.
                    val destination = DetailsScreen.DESTINATION
                    destination.arguments()
                        .putParcelable(decodeKey(charArrayOf(), 0), ParcelableMapper.toParcelable(navigation.item()))
                    destination.arguments()
                        .putSerializable(decodeKey(charArrayOf(), 0), navigation.details() as Serializable)
                    NavigationActions.dispatch(
                        arrayOf<Any?>(host, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is PickContactPersonContract.Effect.Navigation.OpenSelection -> {
                    // This branch hands a newly built bundle to replaceArguments instead of adding
                    // to arguments() as the details branch does.
                    BundleUtils.fromPairs(
                        decodeKey(charArrayOf(), 0) to ParcelableMapper.toParcelable(navigation.first()),
                        decodeKey(charArrayOf(), 0) to ParcelableMapper.toParcelable(navigation.second())
                    ).let { arguments ->
                        SelectionScreen.DESTINATION.replaceArguments(arguments)
                        // The dispatch call is the same as in the entry and details branches
                        // except for the destination.
                        NavigationActions.dispatch(
                            arrayOf<Any?>(host, SelectionScreen.DESTINATION, false, false, false, false, 510),
                            1269420002,
                            -1269419997,
                            510
                        )
                    }
                }

                else -> Unit

            }

        })
    }

    companion object {
        /**
         * The seed is XORed with a constant for prepare and passed unchanged to every per-char
         * decode call.
         */
        private const val KEY_SEED = -2184040140677176276L

        // Decodes an encoded argument key through the runtime's reflective char helpers
        private fun decodeKey(encoded: CharArray, offset: Int): String {
            val state = CharCipher()
            val chars = CharCipher.prepare(KEY_SEED xor 0xC2633718D77256E4uL.toLong(), encoded, offset)
            // The loop never increments index itself, so it only ends because the advance method
            // changes state.index.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Each char is XORed with one of the first four chars, chosen by index % 4; for
                // example, index 6 uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // Each method is looked up once and then reused from methodCache under its own
                    // id.
                    var decodeChar = RuntimeClasses.methodCache[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        RuntimeClasses.methodCache[-1783642377] = decodeChar
                    }
                    // Invoking with a null receiver means the looked-up method must be static.
                    chars[target] = (decodeChar as Method).invoke(null, mixed, position, KEY_SEED) as Char
                    var advance = RuntimeClasses.methodCache[-551961777]
                    if (advance == null) {
                        advance = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // This rethrows the underlying cause, so callers see the invoked method's
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // The first four chars are dropped, so a 10-char array yields a 6-char key.
            return String(chars, 4, chars.size - 4)
        }
    }
}
