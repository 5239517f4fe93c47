/*
 * Shows the credit insurance info tour. Content renders CreditInsuranceInfoTourContent against a
 * Hilt-provided view model and turns each navigation effect it emits into a navigator call. Back
 * goes up, Continue moves to the next flow destination, and OpenDetails passes the selected item
 * to the details destination as a bundle argument. The argument's key is built at run time by the
 * companion's decode, which transforms characters through a method found by reflection and cached
 * in ReflectionCache, then optionally rotates and reverses them.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsuranceInfoTourViewModel

/**
 * Credit insurance information tour.
 */
class CreditInsuranceInfoTourScreen(val navigator: AppNavigator) :
    BaseScreen() {

    /**
     * Built once per screen instance, so screenOptions hands back the same list on every call.
     */
    private val options = listOf(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        val content: ScreenContent<CreditInsuranceInfoTourEvent, CreditInsuranceInfoTourContract.State, CreditInsuranceInfoTourContract.Effect, CreditInsuranceInfoTourContract.Effect.Navigation> =
            CreditInsuranceInfoTourContent()
        val viewModel =
            hiltViewModel<CreditInsuranceInfoTourViewModel>()
        // The callback receives only Navigation effects; this when handles Back, OpenDetails and
        // Continue, and any other subtype does nothing.
        content.Render(viewModel) { action ->
            when (action) {
                is CreditInsuranceInfoTourContract.Effect.Navigation.Back -> {
                    NavigationActions.navigateUp(navigator)
                }

                is CreditInsuranceInfoTourContract.Effect.Navigation.OpenDetails -> {
                    val destination = InfoTourDestinations.details
                    // The item is converted to a parcelable before it goes into the bundle.
                    val item = ParcelableMapper.toParcelable(action.item)
                    // decode writes its result into slot 0 of this one-element array instead of
                    // returning it.
                    val key = arrayOfNulls<Any>(1)
                    decode(true, 9, charArrayOf(), 23, 139, key)
                    destination.setArguments(
                        Bundles.of(
                            Pair((key[0] as String).intern(), item),
                        ),
                    )
                    NavigationActions.navigate(navigator, destination)
                }

                is CreditInsuranceInfoTourContract.Effect.Navigation.Continue -> {
                    NavigationActions.navigate(navigator, FlowDestinations.next)
                }
            }
        }
    }

    override fun screenOptions(): List<ScreenOption> = options

    private companion object {
        private val ENCODED_NAMES = byteArrayOf()
        private const val DECODE_KEY = 661538565

        // Decodes an obfuscated string literal into out[0]
        private fun decode(
            reverse: Boolean,
            shift: Int,
            data: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // state carries the loop index and the current character between this method and
            // advance.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each character is first shifted by offset, then replaced by the reflected
                // method's result for its code and DECODE_KEY.
                result[state.index] = state.current + offset
                val position = state.index
                try {
                    // The reflected method is resolved once and kept in ReflectionCache.methods
                    // under a fixed key, so later characters skip the class load and lookup.
                    var method: Any? = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[2055536084] = method
                    }
                    result[position] = (method as Method).invoke(null, result[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the invoked method; rethrowing the cause
                    // surfaces the original exception rather than the wrapper.
                    throw e.cause ?: e
                }
                // Only advance changes state.index in this loop, so the loop can end only through
                // it.
                advance(state)
            }
            // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab". The copy
            // is needed because both parts are read from the unrotated characters.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the example above ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decoder state on to the next character
        private fun advance(state: DecoderState) {
            try {
                // Uses the same caching scheme as decode, with its own key into
                // ReflectionCache.methods.
                var method: Any? = ReflectionCache.methods[-508744446]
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

        // Builds a reflected method name into out[0]
        private fun decodeName(count: Int, start: Byte, seed: Short, out: Array<Any?>) {
            val source = ENCODED_NAMES
            // length is derived from count; the call from decode passes 0, so one byte is built
            // and the method returns on its first pass without reading source.
            val length = 1 - count * 2
            var index = start + 4
            // Each later byte would be the previous value plus the next entry of source, a running
            // sum starting from this seed-based value.
            var value = 122 - seed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked to 0..255 so it becomes a char without sign extension.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val next = source[index]
                position++
                value += next
            }
        }
    }

}
