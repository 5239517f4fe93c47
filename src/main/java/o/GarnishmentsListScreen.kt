/*
 * Binds a list view model, obtained through Hilt, to its content renderer and turns the content's
 * navigation effects into navigator calls. Content() builds the renderer, fetches the view model
 * and passes an inner handler whose invoke forwards each Navigation value to a when branch. The
 * companion holds a block routine that runs sixteen rounds over each pair of chars. Each round's
 * combining step is looked up by reflection and cached under an integer key, and a further
 * reflective call moves a shared block index forward.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.Destination
import shared.GarnishmentsListContract

import shared.Navigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.GarnishmentsListContract.Effect.Navigation
import java.lang.reflect.Method
import ro.fenbeto.garnishments.viewmodel.GarnishmentsListViewModel
import app.NavigatorActions

class GarnishmentsListScreen(
    val implementation: Navigator
) : Screen() {

    /**
     * A single destination is reported for this screen.
     */
    override fun destinations(): List<Destination> = listOf(GarnishmentsListDestination)

    @Composable
    override fun Content() {
        val content: ScreenContent<GarnishmentsListEvent, GarnishmentsListContract.State, GarnishmentsListContract.Effect, Navigation> =
            GarnishmentsListContent()
        // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so recompositions
        // get the same view model back.
        val viewModel = hiltViewModel<GarnishmentsListViewModel>()
        content.Render(
            viewModel,
            NavigationHandler()
        )
    }

    /**
     * Implemented as a Function1 so it can be passed where the renderer takes a navigation
     * callback, and inner so it can read the outer navigator.
     */
    private inner class NavigationHandler : Function1<Navigation, Unit> {

        override fun invoke(navigation: Navigation) {
            onNavigation(navigation)
        }

        fun onNavigation(navigation: Navigation) {
            // NavigateBack passes two nulls and the flag 3, while OpenDetails and OpenOverview
            // both go through dispatch with identical flags and integers and differ only in the
            // destination.
            when (navigation) {
                is Navigation.NavigateBack ->
                    NavigatorActions.navigateBack(implementation, null, null, 3)

                is Navigation.OpenDetails -> {
                    // DetailsDestination is used without construction, so each OpenDetails
                    // rewrites the arguments of that one instance before dispatching it.
                    val destination = DetailsDestination
                    destination.setArguments(Bundles.of(
                        Pair(decode(CharArray(0), 20).intern(), navigation.itemId())
                    ))
                    NavigatorActions.dispatch(arrayOf<Any?>(implementation, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510)
                }

                is Navigation.OpenOverview ->
                    NavigatorActions.dispatch(arrayOf<Any?>(implementation, OverviewDestination, false, false, false, false, 510),
                        1269420002, -1269419997, 510)
            }
        }
    }

    private companion object {
        // Keys of the string cipher used by decode()
        private const val MIX_KEY_FIRST = '\u4165'
        private const val ROUND_KEY_FIRST = '\u32a1'
        private const val MIX_KEY_SECOND = '\u7d9f'
        private const val ROUND_KEY_SECOND = '\u1dcd'

        // Equals 0xbe1ed7534af03308 as a signed Long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // Decrypts two chars at a time in 16 rounds, then trims the result to length
        fun decode(encoded: CharArray, length: Int): String {
            // The index lives in a CipherState object rather than a local so the reflective
            // advance call can change it, and the loop reads it again after each advance.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Two chars are read per step, so the input length must be even, or encoded[index + 1]
            // is out of bounds.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum drops by 40503 after each round, so round two uses 17721 and round three
                // uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    // The second char is updated from the first, then the first from the new
                    // second, so swapping these two calls changes the output.
                    block[1] = cipherRound(
                        block[1].code,
                        (block[0].code + sum) xor ((block[0].code shl 4) + maskKey(MIX_KEY_FIRST)),
                        block[0].code ushr 5,
                        ROUND_KEY_FIRST.code
                    )
                    block[0] = cipherRound(
                        block[0].code,
                        (block[1].code + sum) xor ((block[1].code shl 4) + maskKey(MIX_KEY_SECOND)),
                        block[1].code ushr 5,
                        ROUND_KEY_SECOND.code
                    )
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length chars are kept, and a length above encoded.size makes the
            // String constructor throw.
            return String(decoded, 0, length)
        }

        // Low 16 bits of the key xor-ed with the mask
        private fun maskKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt() and 0xFFFF

        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is resolved on the first call only and then read from the cache under
                // a fixed key.
                var method = CipherRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original one, and any other throwable is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block
        private fun advance(state: CipherState) {
            try {
                var method = CipherRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    // The name is built at run time from NAME_BYTES, and both Object parameters
                    // receive the same state.
                    method = owner.getMethod(methodName(zero, zero, zero.toShort()), Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from NAME_BYTES, one char per byte
        private fun methodName(start: Byte, base: Byte, size: Short): String {
            // length is 1 - 2 * size, so size 0 gives one byte and size -1 gives three.
            val length = 1 - size * 2
            var value = base * 4 + 72
            val source = NAME_BYTES
            val sourceStart = 4 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            var sourceIndex = sourceStart
            // When NAME_BYTES is null, the start offset is added to the first byte and reading
            // begins one place later.
            if (source == null) {
                sourceIndex++
                value = sourceStart + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened as unsigned, so it maps to a char in 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte is the previous one plus the next source entry, so source holds
                // differences rather than the bytes themselves.
                val step = source!![sourceIndex]
                index++
                sourceIndex++
                value += step
            }
        }
    }
}
