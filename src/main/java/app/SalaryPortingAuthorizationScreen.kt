/*
 * Shows the salary porting authorization screen in Compose and turns its navigation events into
 * navigator calls. Content renders SalaryPortingAuthorizationContent with a Hilt-provided view
 * model and passes handleAction as the event callback. For Success and Next, handleAction wraps a
 * parcelable into a bundle under a key rebuilt by decodeKey, sets it as the destination's
 * arguments, then dispatches through NavigatorCalls. decodeKey and advance share one
 * KeyCipherState whose index and key the reflected methods change, so advance must run after each
 * character.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingAuthorizationViewModel
import java.lang.reflect.Method

/**
 * Every navigation branch casts host to Navigator, so a host that is not also a Navigator fails
 * with ClassCastException when the first event arrives.
 */
class SalaryPortingAuthorizationScreen(
    val host: NavigationHost,
) : ComposeScreen() {

    /**
     * Built once, so options returns the same list instance on each call.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun options(): List<ScreenOption> = screenOptions

    @Composable
    override fun Content() {
        val content = SalaryPortingAuthorizationContent()
        content.Render(
            hiltViewModel<SalaryPortingAuthorizationViewModel>(),
            { handleAction(it) },
        )
    }

    private fun handleAction(result: SalaryPortingAuthorizationContract.Event.Navigation) {
        when (result) {
            is SalaryPortingAuthorizationContract.Event.Navigation.Back -> {
                NavigatorCalls.navigateBack(host as Navigator, null, null, 3)
            }

            is SalaryPortingAuthorizationContract.Event.Navigation.Success -> {
                val navigator = host as Navigator
                // The destination is a shared singleton, so setArguments below replaces whatever
                // arguments an earlier navigation left on it.
                val destination = ConfirmationWithSuccessDestination.INSTANCE
                val confirmation: Parcelable = ParcelWrapper.wrap(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation(
                        ConfirmationKind.SALARY_PORTING,
                        ResourceStrings.getString(ro.fenbeto.pay.R.string.salary_porting_transfer_successfully),
                        "",
                        "",
                    ),
                )
                destination.setArguments(
                    BundleFactory.create(
                        arrayOf<Pair<String, Any?>>(decodeKey(charArrayOf(), 60737) to confirmation),
                    ),
                )
                // This call differs from the Next branch only in the third array element and the
                // trailing number, which is repeated as both the last array element and the last
                // argument.
                NavigatorCalls.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is SalaryPortingAuthorizationContract.Event.Navigation.Next -> {
                val navigator = host as Navigator
                val destination = NextStepDestination.INSTANCE
                // The Next event's own argument is forwarded as the destination's single bundle
                // entry.
                val argument: Parcelable = ParcelWrapper.wrap(result.argument)
                destination.setArguments(
                    BundleFactory.create(
                        arrayOf<Pair<String, Any?>>(decodeKey(charArrayOf(), 21317) to argument),
                    ),
                )
                NavigatorCalls.dispatch(
                    arrayOf<Any?>(navigator, destination, true, false, false, false, 494),
                    1269420002,
                    -1269419997,
                    494,
                )
            }
        }
    }

    private companion object {
        private const val KEY_SEED = 2813326708592246647L

        // 0xEE1EF0123C7519CE as a signed long
        private const val KEY_MASK = -0x11E10FEDC38AE632L

        /** Rebuilds an encoded bundle key through the cipher methods registered in [CipherMethodCache]. */
        fun decodeKey(encoded: CharArray, seed: Int): String {
            // A fresh state per call keeps concurrent decodes from sharing index or key.
            val state = KeyCipherState()
            state.key = seed
            val mixed = LongArray(encoded.size)
            state.index = 0
            // The loop reads state.index, not a local counter, so it ends only because advance
            // moves the index on; position is captured first because advance changes it.
            while (state.index < encoded.size) {
                val position = state.index
                val value = encoded[state.index]
                val result = try {
                    // The reflected method is looked up once and then cached in the shared map
                    // under a fixed integer.
                    var mixer = CipherMethodCache.methods[1402162071]
                    if (mixer == null) {
                        mixer = (CipherMethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethodCache.methods[1402162071] = mixer
                    }
                    (mixer as Method).invoke(null, value.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception; if there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                mixed[position] = result xor (KEY_SEED xor KEY_MASK)
                advance(state)
            }
            val chars = CharArray(mixed.size)
            // The second pass resets the index and steps the state again to convert each mixed
            // long.
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            // Interning makes equal decoded keys share one String instance.
            return String(chars).intern()
        }

        // Moves the cipher state on to the next character.
        private fun advance(state: KeyCipherState) {
            try {
                // Uses the same cache-then-invoke pattern as the mixer, under its own integer key.
                var stepper = CipherMethodCache.methods[-1754542114]
                if (stepper == null) {
                    stepper = (CipherMethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherMethodCache.methods[-1754542114] = stepper
                }
                (stepper as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
