/*
 * Shows a payment-info screen by handing a Hilt-provided view model to shared screen content and
 * turning that content's navigation events into navigator calls. Back navigates back with a
 * one-entry bundle whose key is built by decodeKey, and Next navigates to Destinations.next. The
 * companion resolves helper methods by reflection and caches them by numeric id in
 * ReflectionRegistry.methods, so each lookup normally runs once per id.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.PosPaymentInfoViewModel

/**
 * The injected navigator is reached only through navigator() and is cast to NavigationController
 * in both branches.
 */
class PosPaymentInfoScreen(private val createThemeData: AppNavigator) :
    ComposeScreen() {
    private val items: List<ScreenFlag> = listOf(
        ScreenFlag.STANDARD
    )

    @Composable
    override fun Content() {
        val response: ScreenContent<PosPaymentInfoState, PosPaymentInfoContract.Intent, PosPaymentInfoContract.Event, PosPaymentInfoContract.Event.Navigation> =
            PosPaymentInfoContent()
        val viewModel = hiltViewModel<PosPaymentInfoViewModel>()
        // Only the Back and Next subtypes are handled; any other navigation event is ignored.
        response.Content(viewModel) { navigation ->
            if (navigation is PosPaymentInfoContract.Event.Navigation.Back) {
                NavigationActions.navigateBack(
                    navigator() as NavigationController,
                    BundleUtils.bundleOf(decodeKey(charArrayOf(), 22613).intern() to true),
                    null,
                    2
                )
            } else if (navigation is PosPaymentInfoContract.Event.Navigation.Next) {
                NavigationActions.navigate(
                    arrayOf<Any?>(
                        navigator() as NavigationController,
                        Destinations.next,
                        false, false, false, false,
                        510
                    ),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override fun flags() : List<ScreenFlag> {
        return this.items
    }

    fun navigator(): AppNavigator {
        return this.createThemeData
    }

    companion object {
        private const val KEY_SEED = -4907528917466482167L
        private val KEY_MASK = 0xee1ef0123c7519ceUL.toLong()

        // Looks up a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // On a cache miss the lookup runs once and its result is stored, so later calls with
            // the same id skip reflection; both advance calls in decodeKey share the id
            // -1754542114.
            var method = ReflectionRegistry.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionRegistry.methods.put(id, method)
            }
            return method as Method
        }

        // Calls a cached static method, rethrowing the underlying cause of a failure.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // A null receiver means the resolved method must be static.
                return cachedMethod(id, lookup).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps the callee's exception, so the cause is rethrown when
                // present and the original throwable otherwise.
                throw e.cause ?: e
            }
        }

        private fun mixMethod(): Method =
            (ReflectionRegistry.classFor('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

        private fun advanceMethod(): Method =
            (ReflectionRegistry.classFor('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        // Decodes an obfuscated string: each char is mixed with the seed, then masked.
        private fun decodeKey(encoded: CharArray, seed: Int): String {
            // Both loops advance only through the reflective advance call, so they end only if
            // that call moves state.position forward.
            val state = CipherState()
            state.seed = seed
            val mixed = LongArray(encoded.size)
            state.position = 0
            while (state.position < encoded.size) {
                val index = state.position
                val c = encoded[state.position]
                val mixedValue = invokeCached(1402162071, ::mixMethod, c.code, state, state) as Long
                // The two constants are combined by xor before being applied to each mixed value.
                mixed[index] = mixedValue xor (KEY_SEED xor KEY_MASK)
                invokeCached(-1754542114, ::advanceMethod, state, state)
            }
            val chars = CharArray(mixed.size)
            // The second pass starts again at position 0 and keeps the low 16 bits of each long as
            // a char.
            state.position = 0
            while (state.position < encoded.size) {
                chars[state.position] = mixed[state.position].toInt().toChar()
                invokeCached(-1754542114, ::advanceMethod, state, state)
            }
            return String(chars)
        }
    }
}
