/*
 * Shows the transfer screen with a view model obtained from Hilt and turns the screen's navigation
 * events into navigator calls, attaching payload and text as route arguments. The argument keys
 * are built at run time by decryptKey, which reads a slice of encryptedKeys and passes each
 * character through methods looked up by reflection and cached in ReflectionCache.methodCache
 * under fixed integer keys. The shared DecryptionState index is stepped only by advance, and
 * methodName assembles some of the looked-up method names from methodNameBytes as a running sum.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.AccountPhoneTransferMoneyViewModel

/** Feature entry that shows the account phone transfer money screen and routes its navigation actions. */
class AccountPhoneTransferMoneyEntry(
    private val appNavigator: AppNavigator,
) : FeatureEntry() {

    override val routes: List<AccountPhoneTransferMoneyRoute> =
        listOf(AccountPhoneTransferMoneyRoute)

    @Composable
    override fun Content() {
        val screen: ComposeScreen<AccountPhoneTransferMoneyInput, AccountPhoneTransferMoneyContract.State, AccountPhoneTransferMoneyContract.Event, AccountPhoneTransferMoneyContract.Event.Navigation> =
            AccountPhoneTransferMoneyScreen()
        // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions
        // reuse the same view model instead of creating a new one.
        val viewModel = hiltViewModel<AccountPhoneTransferMoneyViewModel>()
        // Passing handleAction as a function reference lets the screen raise navigation events
        // while this entry alone decides where they lead.
        screen.Show(
            viewModel,
            ::handleAction,
        )
    }

    /**
     * Each branch casts navigator() to NavigationController, so a ClassCastException is thrown if
     * the AppNavigator given to the constructor is not one.
     */
    private fun handleAction(action: AccountPhoneTransferMoneyContract.Event.Navigation) {
        when (action) {
            is AccountPhoneTransferMoneyContract.Event.Navigation.Back -> (navigator() as NavigationController).navigateBack()

            is AccountPhoneTransferMoneyContract.Event.Navigation.OpenPayload -> {
                val controller = navigator() as NavigationController
                val destination: NavigationRoute = PayloadRoute
                val parcelable: Parcelable = toParcelable(action.payload())
                val payloadKey = decryptKey(23, '\u0000', 0)
                // Arguments are set on the destination before navigateTo, so the route already
                // carries them when navigation starts.
                destination.setArguments(argumentsOf(payloadKey to parcelable))
                controller.navigateTo(destination)
            }

            is AccountPhoneTransferMoneyContract.Event.Navigation.OpenPayloadWithText -> {
                val controller = navigator() as NavigationController
                val destination: NavigationRoute = PayloadWithTextRoute
                val parcelable: Parcelable = toParcelable(action.data())
                // The three keys read adjacent slices of encryptedKeys: 0 to 22 for the payload
                // key, then 23 + 19 = 42, so the data key covers 23 to 41 and the text key covers
                // 42 to 70.
                val dataKey = decryptKey(19, '\u43cc', 23)
                val text = action.text()
                val textKey = decryptKey(29, '\uaeb3', 42)
                destination.setArguments(argumentsOf(dataKey to parcelable, textKey to text))
                controller.navigateTo(destination)
            }
        }
    }

    fun navigator(): AppNavigator = appNavigator
}

private val methodNameBytes = byteArrayOf()
private const val METHOD_NAME_SEED = 201
private val encryptedKeys = charArrayOf()
private const val KEY_SEED = -5243098835288708296L

/** Decodes [length] characters of [encryptedKeys], starting at [offset], with the help of reflectively resolved methods. */
private fun decryptKey(length: Int, key: Char, offset: Int): String {
    // Both loops end only when advance has moved state.index up to length.
    val state = DecryptionState()
    val values = LongArray(length)
    state.index = 0
    while (state.index < length) {
        // The index is captured before the reflective calls, so the result is stored at the
        // position it was computed for.
        val position = state.index
        val encrypted = encryptedKeys[state.index + offset]
        val expanded: Long
        try {
            // The method is resolved once and then served from the cache under this fixed key, so
            // later calls skip resolveClass and getMethod.
            var method = ReflectionCache.methodCache.get(-1906896943)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                method = owner.getMethod(methodName(first, second, second.toInt()), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1906896943, method)
            }
            expanded = (method as Method).invoke(null, encrypted.code) as Long
        } catch (e: Throwable) {
            // This unwraps the InvocationTargetException from Method.invoke so that the callee's
            // own exception propagates; it falls back to e when there is no cause.
            throw e.cause ?: e
        }
        val mixed: Long
        try {
            var method = ReflectionCache.methodCache.get(-1618389283)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                ReflectionCache.methodCache.put(-1618389283, method)
            }
            mixed = (method as Method).invoke(null, expanded, state.index.toLong(), KEY_SEED, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[position] = mixed
        advance(state)
    }
    val chars = CharArray(values.size)
    state.index = 0
    while (state.index < length) {
        // toInt().toChar() keeps only the low 16 bits of each mixed Long.
        chars[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    // intern returns one canonical String, so repeated lookups of the same key share a single
    // instance.
    return String(chars).intern()
}

/** Moves [state] to the next character through a reflectively resolved method. */
private fun advance(state: DecryptionState) {
    try {
        var method = ReflectionCache.methodCache.get(-583565890)
        if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            // 201 and 7 gives 1 and second becomes 0, so methodName gets size 0, which makes
            // length 1; it returns after writing its start value and never reads methodNameBytes.
            val first = (METHOD_NAME_SEED and 7).toByte()
            val second = (first - 1).toByte()
            method = owner.getMethod(methodName(first, second, second.toInt()), Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-583565890, method)
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/** Builds a method name from [methodNameBytes]. */
private fun methodName(first: Byte, second: Byte, size: Int): String {
    // For example, size 0, first 0 and second 0 give length 1, position 4 and value 112, and a
    // one-byte name is returned at once. Longer names add source[position] to a running value for
    // each further byte, and each byte is read back as an unsigned char.
    val length = size * 2 + 1
    var position = second * 3 + 4
    var value = first * 4 + 112
    val source = methodNameBytes
    val bytes = ByteArray(length)
    val count: Int
    if (source == null) {
        count = 0
        value += length
        position++
    } else {
        count = 0
    }
    var filled = count
    while (true) {
        bytes[filled] = value.toByte()
        if (++filled == length) {
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += source[position]
        position++
    }
}
