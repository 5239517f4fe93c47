/*
 * Shows the pensions account-selection screen and turns its navigation effects into navigator
 * calls. Content pairs a Hilt-provided view model with the content renderer and passes every
 * effect to onNavigationEvent. Going back pops the stack. Choosing an account turns it into a
 * parcelable, attaches it to the selected-account destination under a key that decrypt builds at
 * runtime, then navigates there. The companion builds that key by reflectively calling methods
 * that are looked up once and cached under integer keys.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.pensions.viewmodel.PensionsAccountSelectionViewModel

class PensionsAccountSelectionScreen(
    val impl: ScreenNavigator,
) : ComposeScreen() {

    @Composable
    override fun Content() {
        val content = PensionsAccountSelectionContent()
        val viewModel = hiltViewModel<PensionsAccountSelectionViewModel>()
        content.Render(
            viewModel,
            { this.onNavigationEvent(it) }
        )
    }

    /**
     * Only the account-selection destination is registered for this screen.
     */
    override val destinations: List<Destination> = listOf(
        PensionsDestinations.accountSelection
    )

    /**
     * Effects other than Back and AccountSelected fall into the empty else branch and are ignored.
     */
    private fun onNavigationEvent(event: PensionsAccountSelectionContract.Effect.Navigation) {
        when (event) {
            is PensionsAccountSelectionContract.Effect.Navigation.Back -> {
                (impl as NavControllerNavigator).navigateBack()
            }
            is PensionsAccountSelectionContract.Effect.Navigation.AccountSelected -> {
                // The cast requires impl to be a NavControllerNavigator; any other ScreenNavigator
                // throws ClassCastException here.
                val navigator = impl as NavControllerNavigator
                val destination = SelectedAccountDestinations.selectedAccount
                val parcelable = toParcelable(event.account)
                // Arguments go onto the shared destination object before navigateTo, so the next
                // screen reads this account's parcelable.
                destination.setArguments(
                    bundleOf(decrypt(29, '\u0000', 0).intern() to parcelable)
                )
                navigator.navigateTo(destination)
            }
            else -> {}
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val encryptedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character mixing call.
         */
        private const val DECRYPTION_KEY = 3058457621284484131L

        // Decodes an obfuscated string through reflectively loaded cipher methods.
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            // The cursor's index drives both loops and is moved only by advance through the
            // reflective call, never incremented directly here.
            val cursor = DecryptionCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Captured before advance runs, so the result lands at the index it was computed
                // for.
                val position = cursor.index
                val encrypted = encryptedChars[cursor.index + offset]
                val expanded = try {
                    // The resolved Method is cached under this key, so the class load and
                    // reflective lookup happen only on the first call.
                    var method = HiddenMethods.cache.get(-1906896943)
                    if (method == null) {
                        val hiddenClass = HiddenMethods.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = hiddenClass.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        HiddenMethods.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors, so the cause is rethrown to surface
                    // the callee's own exception.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = HiddenMethods.cache.get(-1618389283)
                    if (method == null) {
                        method = (HiddenMethods.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenMethods.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, cursor.index.toLong(), DECRYPTION_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            // Reset because the first loop left the index at length.
            cursor.index = 0
            while (cursor.index < length) {
                // Each long is narrowed to Int and then to Char, keeping only its low 16 bits.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor to the next character through the hidden cipher method.
        private fun advance(cursor: DecryptionCursor) {
            try {
                // Same pattern as in decrypt: the lookup runs once per cache key, and the cursor
                // is passed as both arguments.
                var method = HiddenMethods.cache.get(-583565890)
                if (method == null) {
                    val hiddenClass = HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>
                    method = hiddenClass.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    HiddenMethods.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a hidden method from the byte table.
        private fun methodName(first: Int, second: Short, third: Byte): String {
            var value = 116 - third * 4
            val table = nameBytes
            var tableIndex = 3 - first * 3
            // For second = 0 the length is 1, so the loop returns after writing its first byte and
            // never reads the table.
            val length = 1 - second * 4
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                value += -length
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255 instead of
                    // sign-extending it.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                tableIndex++
                value += -table[tableIndex]
                index = next
            }
        }
    }
}
