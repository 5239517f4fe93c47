/*
 * Shows the deposit dashboard and turns its navigation effects into screen changes. Content pairs
 * a DepositDashboardContent renderer with a Hilt view model and sends each navigation effect to
 * onAction. onAction picks a destination, stores one argument under a key built by decode, and
 * navigates through the host cast to Navigator. decode rebuilds each key one character at a time
 * by calling methods that it looks up by reflection and caches by integer id.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.deposits.viewmodel.DepositDashboardViewModel

class DepositDashboardScreen(
    val domain: ScreenHost
) : BaseScreen() {

    /**
     * Ties this screen to deposit accounts only.
     */
    override val relatedAccounts: List<AccountType> = listOf(
        AccountType.DEPOSIT
    )

    @Composable
    override fun Content() {
        val ui: ScreenContent<
            DepositDashboardEvent,
            DepositDashboard.UiState,
            DepositDashboard.UiState.Effect,
            DepositDashboard.UiState.Effect.NavigationEffect
            > = DepositDashboardContent()
        // The view model comes from Hilt, so it is scoped to the current navigation entry rather
        // than created anew on each recomposition.
        val vm = hiltViewModel<DepositDashboardViewModel>()
        // Render receives only navigation effects through this callback, and each one is handled
        // in onAction.
        ui.Render(vm, { onAction(it) })
    }

    private fun onAction(antionRequest: DepositDashboard.UiState.Effect.NavigationEffect) {
        // Every branch casts domain to Navigator, so the host must implement it or the cast throws
        // ClassCastException.
        when (antionRequest) {
            is DepositDashboard.UiState.Effect.NavigationEffect.Back ->
                NavigatorActions.navigateBack(domain as Navigator)
            is DepositDashboard.UiState.Effect.NavigationEffect.OpenDeposit -> {
                val navigator = domain as Navigator
                val destination = DepositDestinations.depositDetails
                val accountNumber = antionRequest.deposit().accountNumber
                // The three keys read consecutive ranges of ENCODED: 28 characters from offset 0,
                // 13 from offset 28 and 15 from offset 41, which is why each offset equals the
                // previous offset plus its length.
                val key = decode(28, '\u0000', 0).intern()
                destination.putArguments(Arguments.bundle(key to accountNumber))
                NavigatorActions.navigate(navigator, destination)
            }
            is DepositDashboard.UiState.Effect.NavigationEffect.OpenStatements -> {
                val navigator = domain as Navigator
                val destination = StatementDestinations.accountStatements
                // The statements model is converted to a Parcelable so it can travel in the
                // argument bundle.
                val statements = ParcelableMapper.toParcelable(antionRequest.account().toAccountStatementsModel())
                val key = decode(13, '\u0000', 28).intern()
                destination.putArguments(Arguments.bundle(key to statements))
                NavigatorActions.navigate(navigator, destination)
            }
            is DepositDashboard.UiState.Effect.NavigationEffect.OpenDetails -> {
                val navigator = domain as Navigator
                val destination = ProductDestinations.productDetails
                val details = ParcelableMapper.toParcelable(antionRequest.details())
                val key = decode(15, '\u0000', 41).intern()
                destination.putArguments(Arguments.bundle(key to details))
                NavigatorActions.navigate(navigator, destination)
            }
            else -> {}
        }
    }

    private companion object {
        private val ENCODED = charArrayOf()
        private val NAME_DATA = byteArrayOf()
        private const val KEY = 5297656758278083730L

        // Rebuilds an encoded string constant through reflectively resolved helpers.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The loop index lives in DecoderState and only advance moves it, so the loop ends
            // only if advance increments it.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = ENCODED[state.index + offset]
                val expanded = rethrowCause {
                    // Looks the method up in a cache keyed by a fixed integer id, resolves it once
                    // through loadClass and getMethod on a miss, then reuses it on later calls.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val position = state.index.toLong()
                val combined = rethrowCause {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, KEY, key.code) as Long
                }
                values[index] = combined
                advance(state)
            }
            val chars = CharArray(values.size)
            // The index is reset because the first pass left it at length.
            state.index = 0
            while (state.index < length) {
                // toInt then toChar keeps only the low 16 bits of each Long.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decoder position forward through a reflectively resolved helper.
        private fun advance(state: DecoderState) {
            rethrowCause {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(methodName(1, 0, -1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * With extra equal to 0, size is 1 and last is 0, so the loop writes one byte computed
         * from base*4+112 and returns before reading NAME_DATA.
         */
        private fun methodName(base: Int, extra: Short, offset: Byte): String {
            var position = offset + 4
            var value = base * 4 + 112
            val data = NAME_DATA
            val size = 1 - extra * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = data[position]
                index++
                value += step
            }
        }

        /**
         * Method.invoke wraps any exception the target throws in an InvocationTargetException, so
         * unwrapping the cause rethrows the original exception; errors that have no cause are
         * rethrown unchanged.
         */
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
