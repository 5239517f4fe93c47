/*
 * Renders a single-page Compose destination for FxSelectCardScreen with a Hilt-provided
 * FxSelectCardViewModel and turns the screen's navigation effects into calls on the held
 * AppNavigator. Back effects pop through NavigationCalls. Card and exchange effects first set the
 * target destination's arguments from a bundle, then dispatch to it. Bundle keys come from
 * decodeKey, which reads reversed indices through an alphabet remapped by reflectively looked-up
 * methods. invokeCached keeps those lookups in one cache keyed by integer id.
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel
import java.lang.reflect.Method

class FxSelectCardDestination(val impl: AppNavigator) : ComposeDestination() {

    /**
     * The list is built once, so every read of pages returns the same single-entry list.
     */
    private val pageList = listOf(DestinationPage.ENTRY)
    override val pages: List<DestinationPage>
        get() = pageList


    @Composable
    override fun Content() {
        val screen = FxSelectCardScreen()
        // handleAction is passed as the effect callback, so the screen's navigation requests reach
        // this destination's navigator.
        screen.Content(hiltViewModel<FxSelectCardViewModel>(), ::handleAction)
    }

    private fun handleAction(action: FxSelectCardContract.Effect.Navigation) {
        val navigator = impl
        when (action) {
            is FxSelectCardContract.Effect.Navigation.Back -> {
                // Back reads nothing from the action.
                NavigationCalls.navigateBack(navigator, null, null, 3)
            }

            is FxSelectCardContract.Effect.Navigation.OpenCard -> {
                val destination: Destination = CardDestination.destination
                // Arguments are set before dispatch so the card screen receives this action's
                // cardId and flag.
                destination.applyArguments(
                    Bundles.of(
                        decodeKey(null, 127, null, byteArrayOf()).intern() to action.cardId(),
                        decodeKey(null, 127, null, byteArrayOf()).intern() to action.flag()
                    )
                )
                NavigationCalls.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxSelectCardContract.Effect.Navigation.OpenExchange -> {
                val destination: Destination = ExchangeDestination.destination
                // source and target go through ParcelableConverter before being put into the
                // bundle.
                destination.applyArguments(
                    Bundles.of(
                        decodeKey(null, 127, null, byteArrayOf()).intern() to ParcelableConverter.toParcelable(
                            action.source()
                        ),
                        decodeKey(null, 127, null, byteArrayOf()).intern() to ParcelableConverter.toParcelable(
                            action.target()
                        )
                    )
                )
                NavigationCalls.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            else -> Unit
        }
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 101
        private val alphabet = charArrayOf()
        private val alphabetShift = -1975575454
        /**
         * decodeBytes is tested first in decodeKey, so while both flags are true only the byte
         * path runs.
         */
        private val decodeChars = true
        private val decodeBytes = true

        // Looks up a runtime-loaded method once, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // On a cache miss the lookup runs and its Method is stored under the id, so later
                // calls with that id skip the reflective search.
                var method = ReflectionRegistry.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methodCache.put(id, method)
                }
                // The receiver is null, so each looked-up method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface
                // the original error; with no cause the caught throwable is rethrown.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state to the next position.
        private fun advance(state: AlphabetDecoderState) {
            invokeCached(-1584789702, {
                // The name arguments are taken from the size of methodNameBytes, with the second
                // value four less than the first. state is passed as both arguments.
                val first = methodNameBytes.size.toByte()
                val second = (first - 4).toByte()
                (ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(first.toShort(), second.toShort(), second), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes an obfuscated string from reversed alphabet indices given as ints, chars or bytes.
        private fun decodeKey(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = AlphabetDecoderState()
            val source = alphabet
            val decodedAlphabet = CharArray(source.size)
            for (index in source.indices) {
                // Each alphabet character code is passed through the looked-up method, and the
                // result becomes the character at the same index.
                decodedAlphabet[index] = invokeCached(678113782, {
                    (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, source[index].code) as Char
            }
            // The shift later subtracted from every decoded character is alphabetShift passed
            // through a looked-up method.
            val shift = invokeCached(1899903855, {
                val first = (methodNameSeed and 3).toByte()
                val second = (first - 1).toByte()
                (ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(first.toShort(), second.toShort(), second), Int::class.javaPrimitiveType)
            }, alphabetShift) as Int
            if (decodeBytes) {
                // Output position i reads input position length-1-i, so for three bytes decoded[0]
                // comes from bytes[2]. The byte path adds offset, while the char and int paths
                // subtract it. For example, byte -5 with offset 127 indexes the alphabet at 122.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (decodedAlphabet[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The loop ends only because advance moves state.index forward. The int path
                    // increments the index directly instead.
                    advance(state)
                }
                return String(decoded)
            }
            if (decodeChars) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (decodedAlphabet[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                return String(decoded)
            }
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (decodedAlphabet[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(decoded)
        }

        // Builds a method name from running byte deltas.
        private fun methodName(start: Short, length: Short, shift: Byte): String {
            // The first output byte is 101 minus start, and each later byte adds the next delta
            // read from position 4-2*shift. For example, start 1, length 1 and shift 0 give 4
            // bytes, starting at 100 and then adding the deltas at positions 4, 5 and 6.
            var position = 4 - shift * 2
            val source = methodNameBytes
            val size = length * 3 + 1
            var value = 101 - start
            val out = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255, so it becomes an unsigned character code.
                    val chars = CharArray(out.size) { (out[it].toInt() and 0xff).toChar() }
                    return String(chars)
                }
                val delta = source[position]
                count = next
                position++
                value += delta
            }
        }
    }
}
