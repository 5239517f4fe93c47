/*
 * Shows a screen whose content is driven by a Hilt view model and turns two navigation events into
 * navigator calls: a forward move that passes one boolean argument, and a move away to the
 * destination held in DestinationHolder. The companion rebuilds strings by shifting each char,
 * passing it through a method found by reflection, then optionally rotating and reversing the
 * result. Reflected methods are stored in MethodCache under integer keys, so each one is looked up
 * once and reused afterwards.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import o.putFloat
import ro.fenbeto.onboarding.viewmodel.OnboardingCmsDetailsViewModel

public class OnboardingCmsDetailsScreen(
    private val navigator: ScreenNavigator
) : ComposeScreen() {
    /**
     * Fixed when the screen is built; flags() returns this same list.
     */
    private val flags: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<CmsDetailsState, CmsDetailsContract.Action, CmsDetailsContract.Event, CmsDetailsContract.Event.Navigation> =
            OnboardingCmsDetailsContent()
        val viewModel = hiltViewModel<OnboardingCmsDetailsViewModel>()
        // Render gets the view model and a callback for navigation events; any subtype other than
        // the two checked here is ignored.
        content.Render(viewModel) { navigation ->
            if (navigation is CmsDetailsContract.Event.Navigation.NavigateForward) {
                NavigationExtensions.navigateWithArguments(
                    navigator() as NavigationController,
                    putFloat.Va_(arrayOf<Pair<String, Any?>>(Pair(decodeString(false, 5, charArrayOf(), 15, 203).intern(), true))),
                    null,
                    2
                )
            } else if (navigation is CmsDetailsContract.Event.Navigation.NavigateAway) {
                // The navigator cast and the destination cast run here, so a holder value that is
                // not a Destination throws ClassCastException when the event arrives.
                NavigationExtensions.dispatch(
                    arrayOf<Any?>(
                        navigator() as NavigationController,
                        DestinationHolder.destination as Destination,
                        false, false, false, false,
                        510
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    override fun flags(): List<ScreenFlag> {
        return this.flags
    }

    fun navigator(): ScreenNavigator {
        return this.navigator
    }

    private companion object {
        private val NAME_DATA = byteArrayOf()
        private const val CHAR_KEY = 661538627

        /**
         * Restores an encoded string: shifts each char, maps it through the cached
         * transform, then optionally rotates and reverses the result.
         */
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            // Both loops depend on advance to move state.index forward, and they end only once it
            // reaches length.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Char plus Int shifts the code point, so with an offset of 2, 'a' becomes 'c'.
                decoded[state.index] = state.current + offset
                val position = state.index
                decoded[position] = transformChar(decoded[position])
                advance(state)
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" ends up as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
                decoded = reversed
            }
            return String(decoded)
        }

        private fun transformChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code, CHAR_KEY)
                // The lookup happens only on a cache miss; later calls reuse the stored Method.
                var method = MethodCache.methods.get(2055536084)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(2055536084, method)
                }
                // Invoking with a null receiver means the method must be static.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of the reflective wrapper, so callers see the exception
                // raised inside the invoked method.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next position.
        private fun advance(state: DecoderState) {
            try {
                val args = arrayOf<Any?>(state, state)
                // Uses the same cache pattern as transformChar, under its own key.
                var method = MethodCache.methods.get(-508744446)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_DATA, one byte per char.
        private fun decodeName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            val data = NAME_DATA
            var index = 3 - indexSeed * 3
            var value = valueSeed * 3 + 122
            // Each later byte adds the next NAME_DATA entry to the running value. With a length of
            // one, the method returns before NAME_DATA is read.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    // ISO_8859_1 turns each byte into exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += data[index]
            }
        }
    }
}
