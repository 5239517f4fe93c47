/*
 * Shows the loan origination agreements screen in Compose and turns the navigation effects its
 * content emits into calls on the injected navigator. Content builds the screen content, gets the
 * Hilt view model and passes both to Render with a NavigationHandler, which maps each Navigation
 * case to a destination. For the info note case, the handler first attaches a bundle whose keys
 * and second value come from decodeKeyed. decodeKeyed and advanceKeyedState find their helper
 * methods by reflection through CipherRuntime and store each Method in its methodCache under a
 * fixed key.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.LoanOriginationAgreementsContract.Event.Effect.Navigation
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationAgreementsViewModel
import ro.fenbeto.pay.R

/**
 * dao is only ever used cast to AppNavigator, so any other Navigator makes every NavigationHandler
 * branch except else throw ClassCastException.
 */
class LoanOriginationAgreementsScreen(
    val dao: Navigator
) : ComposeScreen() {

    /**
     * The screen offers just the default option.
     */
    override val entries: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val agreementsScreen: ScreenContent<LoanOriginationAgreementsState, LoanOriginationAgreementsContract.Event, LoanOriginationAgreementsContract.Event.Effect, Navigation> =
            LoanOriginationAgreementsContent()
        val viewModel = hiltViewModel<LoanOriginationAgreementsViewModel>()
        // Render gets the view model and the handler; navigation effects reach onNavigation
        // through the handler's invoke.
        agreementsScreen.Render(
            viewModel,
            NavigationHandler()
        )
    }

    /**
     * Implements the function type so it can be passed straight to Render as the navigation
     * callback; being inner, it reads dao from the enclosing screen.
     */
    private inner class NavigationHandler : (Navigation) -> Unit {
        override fun invoke(navigation: Navigation) {
            onNavigation(navigation)
        }

        /**
         * Any case not listed falls to else and is ignored, so a new Navigation subtype does
         * nothing until a branch is added here.
         */
        fun onNavigation(navigation: Navigation): Unit = when (navigation) {
            is Navigation.Back -> (dao as AppNavigator).navigateBack()
            is Navigation.NextStep -> (dao as AppNavigator).navigate(NextStepDestination)

            is Navigation.InfoNote -> {
                val navigator = dao as AppNavigator
                val destination: Destination = InfoNoteDestination
                val title = StringResources.getString(R.string.loan_origination_info_note_title)
                // The three strings come from adjacent slices of encodedChars: 15 chars from
                // offset 0, 13 from offset 15 and 26 from offset 28. intern returns the canonical
                // String instance for each.
                val titleKey = decodeKeyed(15, '\u0000', 0).intern()
                val secondKey = decodeKeyed(13, '\u0000', 15).intern()
                val secondValue = decodeKeyed(26, '\u0000', 28).intern()
                // The arguments are set before navigate so the destination carries them when it is
                // opened.
                destination.setArguments(
                    Bundles.bundleOf(
                        Pair(titleKey, title),
                        Pair(secondKey, secondValue)
                    )
                )
                navigator.navigate(destination)
            }

            is Navigation.Document -> (dao as AppNavigator).navigate(DocumentDestination)

            is Navigation.Exit -> (dao as AppNavigator).navigate(ExitDestination)

            else -> Unit
        }

    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val LONG_KEY = -4085906905765861225L
        private val keyedMethodNameBytes = byteArrayOf()

        // Decodes a string from encodedChars through the reflective cipher runtime.
        private fun decodeKeyed(length: Int, key: Char, offset: Int): String {
            val state = KeyedCipherState()
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    // position fixes this round's output slot; state.index moves only when
                    // advanceKeyedState runs at the end of the round.
                    val position = state.index
                    val encoded = encodedChars[state.index + offset]
                    // Each helper Method is looked up once and then taken from methodCache on
                    // later chars and calls.
                    var toValue = CipherRuntime.methodCache[-1906896943]
                    if (toValue == null) {
                        val type = CipherRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 0
                        val previous = (seed - 1).toByte()
                        toValue = type.getMethod(
                            decodeKeyedMethodName(seed.toShort(), previous.toInt(), (previous + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache[-1906896943] = toValue
                    }
                    val value = (toValue as Method).invoke(null, encoded.code) as Long
                    val index = state.index.toLong()
                    var mix = CipherRuntime.methodCache[-1618389283]
                    if (mix == null) {
                        mix = (CipherRuntime.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache[-1618389283] = mix
                    }
                    // The stored Long is computed from the decoded char value, its index, LONG_KEY
                    // and key.
                    values[position] = (mix as Method).invoke(null, value, index, LONG_KEY, key.code) as Long
                    advanceKeyedState(state)
                }
                // The second pass narrows each Long to Int and then to Char, so only the low 16
                // bits reach the string.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    advanceKeyedState(state)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so its cause is
                // rethrown to expose the helper's own exception. Throwables without a cause are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state to the next position.
        private fun advanceKeyedState(state: KeyedCipherState) {
            // Same lazy lookup as in decodeKeyed. The state object is passed as both arguments.
            var advance = CipherRuntime.methodCache[-583565890]
            if (advance == null) {
                val type = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val seed: Byte = 1
                val negated = (-seed).toByte()
                advance = type.getMethod(
                    decodeKeyedMethodName(seed.toShort(), negated.toInt(), (negated + 1).toByte().toInt()),
                    Any::class.java,
                    Any::class.java
                )
                CipherRuntime.methodCache[-583565890] = advance
            }
            (advance as Method).invoke(null, state, state)
        }

        /**
         * The first byte is seed * 4 + 112, and each later byte adds the next entry of
         * keyedMethodNameBytes, read from offset + 5 onward. The size is 1 - length * 2. Both
         * callers pass length 0, so the size is 1 and one byte is returned.
         */
        private fun decodeKeyedMethodName(seed: Short, offset: Int, length: Int): String {
            val data = keyedMethodNameBytes
            var value = seed * 4 + 112
            val size = 1 - length * 2
            var index = offset + 4
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                // The size check comes before the table read, so the last byte is written without
                // reading another entry.
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += data[index]
                position = next
            }
        }
    }
}
