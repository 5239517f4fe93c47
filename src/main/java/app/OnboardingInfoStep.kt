/*
 * Provides an onboarding step that renders the info screen with a Hilt-supplied view model and
 * turns the screen's navigation events into NavigationExtensions calls. Content builds the screen
 * and passes handleEvent as its callback, and handleEvent picks a destination for each event type.
 * destinations reports the single route this step serves. A private companion builds the bundle
 * key for the Reload case: it shifts each character, passes it through a method fetched by
 * reflection and cached, then may rotate and reverse the array.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.OnboardingInfoContract.Effect.Navigation
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.OnboardingInfoStepViewModel

/**
 * Every branch of handleEvent casts navigator to AppNavigator, so passing any other Navigator type
 * fails with a ClassCastException once an event arrives.
 */
class OnboardingInfoStep(val navigator: Navigator) : ComposableStep() {

    /**
     * Built once per instance, so destinations returns the same list on every call.
     */
    private val targets: List<OnboardingDestination> = listOf(OnboardingDestination.INFO)

    @Composable
    override fun Content() {
        val screen = OnboardingInfoScreen()
        // The lambda routes each navigation event raised by the screen to handleEvent.
        screen.Content(hiltViewModel<OnboardingInfoStepViewModel>()) { event -> handleEvent(event) }
    }

    /**
     * An event that matches none of the branches is ignored without navigating.
     */
    private fun handleEvent(event: Navigation) {
        if (event is Navigation.Back) {
            NavigationExtensions.navigateBack(navigator as AppNavigator, null, null, 3)
        } else if (event is Navigation.Continue) {
            NavigationExtensions.navigate(arrayOf<Any?>(navigator as AppNavigator, ContinueDestination.START, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if (event is Navigation.Skip) {
            NavigationExtensions.navigate(arrayOf<Any?>(navigator as AppNavigator, SkipDestination.START, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if (event is Navigation.Exit) {
            NavigationExtensions.navigate(arrayOf<Any?>(navigator as AppNavigator, ExitDestination.START, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if (event is Navigation.Restart) {
            // Restart differs from Continue, Skip and Exit only by passing true as the fifth array
            // element and 446 in place of 510.
            NavigationExtensions.navigate(arrayOf<Any?>(navigator as AppNavigator, RestartDestination.START, false, false, true, false, 446), 1269420002, -1269419997, 446)
        } else if (event is Navigation.Reload) {
            val appNavigator = navigator as AppNavigator
            val destination = OnboardingDestination.INFO
            val argument = event.argument
            // The bundle key is rebuilt on each Reload rather than held in a field.
            val key = decodeString(false, 9, charArrayOf(), 21, 203)
            // The arguments are set on INFO itself before navigating, so the reloaded screen
            // receives the event's argument with the route.
            destination.setArguments(Bundles.bundleOf(Pair(key, argument)))
            NavigationExtensions.navigate(arrayOf<Any?>(appNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    override fun destinations(): List<OnboardingDestination> {
        return targets
    }

    private companion object {
        val decodeKey = byteArrayOf()
        const val decodeSeed = 5
        const val charKey = 661538631

        private fun decodeBytes(n1: Int, n2: Short, n3: Byte): String {
            val data = decodeKey
            var index = 3 - n2 * 4
            var value = n3 * 3 + 122
            // The size is 1 - 3 * n1, so n1 must be zero or negative for a non-empty result. Each
            // later byte is the previous value minus the next decodeKey entry.
            val size = 1 - n1 * 3
            val result = ByteArray(size)
            var count = 0
            // The loop exits only when next reaches size.
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                index++
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = data[index]
                count = next
                value += -step
            }
        }

        // Restores an encoded string; every character passes through a method looked up at runtime.
        private fun decodeString(z: Boolean, n: Int, data: CharArray, n2: Int, n3: Int): String {
            val state = DecoderState()
            var result = CharArray(n2)
            state.index = 0
            while (state.index < n2) {
                state.current = data[state.index]
                result[state.index] = (state.current.code + n3).toChar()
                val position = state.index
                val c = result[position]
                val charValue = try {
                    // Methods are cached under an integer key in methodCache, so each reflective
                    // lookup runs only once.
                    var method = RuntimeLookup.methodCache.get(2055536084)
                    if (method == null) {
                        val type = RuntimeLookup.loadClass('\u0000', 2057, 20) as Class<*>
                        // decodeSeed - 5 is 0, so all three decodeBytes arguments are zero.
                        val seed = (decodeSeed - 5).toByte()
                        method = type.getMethod(decodeBytes(seed.toInt(), seed.toShort(), seed), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLookup.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so the caller sees the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                result[position] = charValue
                advance(state)
            }
            // Rotates left by n. For example, with n2 = 5 and n = 2, "abcde" becomes "cdeab".
            if (n > 0) {
                state.shift = n
                val copy = CharArray(n2)
                System.arraycopy(result, 0, copy, 0, n2)
                System.arraycopy(copy, 0, result, n2 - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, n2 - state.shift)
            }
            // Reversal runs after the rotation, so the two steps apply in that order.
            if (z) {
                val reversed = CharArray(n2)
                state.index = 0
                while (state.index < n2) {
                    reversed[state.index] = result[n2 - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Moves the decoder to the next character through a method looked up at runtime.
        private fun advance(state: DecoderState) {
            try {
                var method = RuntimeLookup.methodCache.get(-508744446)
                if (method == null) {
                    method = (RuntimeLookup.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    RuntimeLookup.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
