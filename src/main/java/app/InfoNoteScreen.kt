/*
 * Shows an info note screen: it gets an InfoNoteViewModel through Hilt, scoped to the current
 * ViewModelStoreOwner, and hands it to InfoNoteView.Render with an event handler that closes the
 * host on a Close action. The companion holds a string decoding routine that builds the error
 * message raised when no store owner is present. That routine makes two passes over the input
 * characters, calling methods that are loaded through CipherMethods and cached by integer id.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.viewmodel.InfoNoteViewModel
import java.lang.reflect.Method

class InfoNoteScreen(private val impl: ScreenHost) : ComposeScreen() {
    private val items =
        listOf(ScreenOptions.DEFAULT)

    @Composable
    override fun Content() {
        val viewModel =
            InfoNoteView()

        val infoNoteViewModel =
            hiltViewModel<InfoNoteViewModel>(
                viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: error(decryptString(charArrayOf(), 31627).intern())
            )

        viewModel.Render(
            infoNoteViewModel as ComposeViewModel,
            {
                when (it) {
                    is InfoNoteContract.Event.Action.Close -> {
                        (host() as ClosableScreenHost).close()
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Returns the same single-entry list on every call.
     */
    override fun options() = items

    fun host(): ScreenHost {
        return impl
    }


    companion object {
        private var stringKey = -5016332124658733468L

        // Decodes an obfuscated string literal through reflectively loaded cipher steps.
        private fun decryptString(chars: CharArray, key: Int): String {
            // The reflective methods receive this state object, and the loops depend on the second
            // method to move state.index forward, since nothing else in either loop changes it.
            val state = CipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0

            while (state.index < chars.size) {
                val slot = state.index
                val encoded = chars[state.index]
                val longValue = try {
                    // Each method is looked up once and stored in CipherMethods.cache under its
                    // integer id, so later characters reuse it.
                    var method = CipherMethods.cache[1402162071]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        CipherMethods.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, encoded.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the exception that reflection wraps around a failure, so the
                    // method's own exception propagates.
                    throw e.cause ?: e
                }
                // Each returned long is combined by XOR with stringKey and a fixed constant before
                // it is stored.
                decoded[slot] = longValue xor (stringKey xor -0x11e10fedc38ae632L)

                try {
                    var method = CipherMethods.cache[-1754542114]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charArray = CharArray(decoded.size)
            // Resets the index so the same advancing method walks the decoded array a second time.
            state.index = 0
            while (state.index < chars.size) {
                // Keeps only the low 16 bits of each long as the character.
                charArray[state.index] = decoded[state.index].toInt().toChar()

                try {
                    var method = CipherMethods.cache[-1754542114]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(charArray)
        }
    }
}
