/*
 * Shows a transaction search screen whose composable content is driven by a Hilt-provided view
 * model and reports navigation events back to the screen. render hands those events to
 * decryptStringLocal, which turns Back into a back navigation and OpenTransaction into a
 * navigation to the details destination with a two-entry argument bundle. The bundle keys are
 * built at call time by the companion's decryptString, which writes its result into a one-element
 * output array. Both navigation paths cast the constructor's navigator to AppNavigator, so that
 * cast must hold.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.AccountsAllTransactionsSearchContract.Effect.Navigation
import ro.fenbeto.enrollment.viewmodel.AccountsAllTransactionsSearchViewModel
import java.lang.reflect.Method

class AccountsAllTransactionsSearchScreen(private val impl: ScreenNavigator) : BaseScreen() {
    /**
     * Fixed one-option list; fetchItems returns this same instance on every call.
     */
    private val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    companion object {
        private const val KEY: Long = 433701532943455026L

        /**
         * Decodes an obfuscated string constant and stores it in out[0].
         */
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val state = DecryptionState()
            val chars = DecryptionState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), encrypted, length)
            // The first four characters serve as a repeating key, so rewriting starts at index 4;
            // for example, index 9 is XORed with chars[1].
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val value = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY
                val decrypted: Char = try {
                    // Reflected methods are cached in ReflectionCache.methods by an int key, so
                    // the class lookup happens only on first use.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, value, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause wrapped by Method.invoke, so the callee's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                // Key positions 0 to 3 are never overwritten because the index starts at 4, so
                // later characters still read the original key.
                chars[position] = decrypted
                try {
                    // Nothing else in the loop changes state.index, so the loop ends only if this
                    // call advances it.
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
            // Skips the four key characters, so only the decoded part becomes the string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Returns the options of this screen.
     */
    override fun fetchItems(): List<ScreenOption> {
        return items
    }

    /**
     * Handles the navigation events emitted by the screen content.
     */
    private fun decryptStringLocal(event: Navigation) {
        if (event is Navigation.Back) {
            // A back navigation needs no arguments, so the method returns before the
            // OpenTransaction branch.
            NavigatorActions.navigateBack(getImpl() as AppNavigator, null, null, 3)
            return
        }
        if (event is Navigation.OpenTransaction) {
            val navigator = getImpl() as AppNavigator
            val destination = Destinations.DETAILS
            val data: Parcelable? = ParcelableMapper.toParcelable(event.data)
            val dataKeyOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, dataKeyOut)
            // Each key comes from its own decryptString call and is interned before use as a
            // bundle key.
            val dataKey = (dataKeyOut[0] as String).intern()
            val label = event.label
            val labelKeyOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, labelKeyOut)
            val labelKey = (labelKeyOut[0] as String).intern()
            // Arguments are set on the DETAILS destination object itself, so this must happen
            // before the navigate call below reads it.
            destination.setArguments(
                Bundles.of(
                    dataKey to data,
                    labelKey to label
                )
            )
            NavigatorActions.navigate(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        }
    }

    @Composable
    override fun render() {
        val content = AccountsAllTransactionsSearchContent()
        // hiltViewModel returns the instance scoped to the current owner, so it persists across
        // recompositions.
        val viewModel = hiltViewModel<AccountsAllTransactionsSearchViewModel>()
        content.Content(viewModel) { event -> decryptStringLocal(event) }
    }

    /**
     * Returns the navigator this screen was created with.
     */
    fun getImpl(): ScreenNavigator {
        return impl
    }
}
