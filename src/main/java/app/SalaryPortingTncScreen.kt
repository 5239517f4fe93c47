/*
 * Shows the salary porting terms screen by binding a content object to a Hilt-provided view model
 * and turning its navigation actions into navigator calls. Continue either moves forward or goes
 * back depending on two flags on the action. PickCard opens a card picker with a bundle holding a
 * fixed flow choice and the action's payload, each stored under a key built at runtime. The
 * companion builds those keys by passing each char through a method found by reflection and cached
 * in ReflectionCache, then optionally rotating and reversing the result.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.salaryporting.PickCardForSalaryPortingFlow
import ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingTncViewModel

class SalaryPortingTncScreen(
    val navigator: Navigator,
) : Screen() {

    /**
     * Returned as is by pages(), so the screen exposes exactly one page.
     */
    private val pages = listOf(
        Page.MAIN,
    )

    @Composable
    override fun Content() {
        // The explicit type ties the content to this screen's state, event and action types, so
        // onNavigation matches its navigation parameter.
        val content: ScreenContent<
            SalaryPortingTncState,
            SalaryPortingTncContract.Event,
            SalaryPortingTncContract.Action,
            SalaryPortingTncContract.Action.Navigation,
            > = SalaryPortingTncContent()
        content
            .Content(
                viewModel = hiltViewModel<SalaryPortingTncViewModel>(),
                onNavigation = ::onNavigation,
            )
    }

    private fun onNavigation(action: SalaryPortingTncContract.Action.Navigation) {
        when (action) {
            is SalaryPortingTncContract.Action.Navigation.Continue -> {
                // Both flags must be true to go forward; accepted but with canProceed false still
                // pops back.
                if (action.isAccepted && action.canProceed) {
                    val destination = SalaryPortingNextDestination
                    // Arguments are set on the destination object before navigateTo, so this call
                    // must come first.
                    destination.updateArguments(bundleOf())
                    navigator.navigateTo(destination)
                } else {
                    navigator.navigateBack()
                }
            }

            is SalaryPortingTncContract.Action.Navigation.PickCard -> {
                val destination = PickCardDestination
                // Each value goes through ParcelableWrapper.wrap, and intern() returns the pooled
                // instance of each key string.
                destination.updateArguments(
                    bundleOf(
                        decodeString(false, 31, charArrayOf(), 31, 220).intern() to ParcelableWrapper.wrap(
                            PickCardForSalaryPortingFlow.SelectNonBtCard(SalaryPortingType.BRING_SALARY),
                        ),
                        decodeString(false, 26, charArrayOf(), 34, 219).intern() to ParcelableWrapper.wrap(action.payload),
                    ),
                )
                navigator.navigateTo(destination)
            }
        }
    }

    override fun pages() = pages

    private companion object {
        /**
         * Passed as the second int argument to the char helper for every position.
         */
        private const val CHAR_KEY = 661538647
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Shifts each char by the offset, maps it through a runtime helper, then optionally rotates and reverses the result.
        fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            // The loop counter lives in state and only advance moves it, so the loop depends on
            // that helper to end.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added first; the helper's result then overwrites the same slot.
                decoded[state.index] = state.current + offset
                val position = state.index
                decoded[position] = try {
                    // Lookup runs only while the cache slot is empty; later calls reuse the stored
                    // Method.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, decoded[position].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left: with length 5 and rotation 2, abcde becomes cdeab, since copy[2..4]
            // lands at 0..2 and copy[0..1] at 3..4; a rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal restarts state.index at 0 and steps with the same advance helper.
            val output = if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
                reversed
            } else {
                decoded
            }
            return String(output)
        }

        // The runtime helper moves state.index forward.
        private fun advance(state: DecodeState) {
            // As in decodeString, the cause of a reflective failure is rethrown.
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the helper method name from the encoded byte table.
        private fun methodName(start: Byte, length: Short, seed: Int): String {
            val source = METHOD_NAME_BYTES
            val size = length * 2 + 1
            var sourceIndex = 3 - start * 4
            var value = seed * 2 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                sourceIndex++
                index++
                value += source[sourceIndex]
            }
        }
    }
}
