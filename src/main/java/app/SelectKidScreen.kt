/*
 * Shows the kid-selection screen and turns its effects into navigation. A close effect closes the
 * navigator. A kid-selected effect stores the kid, as a parcelable, and its details in a bundle on
 * the selected-kid destination, then dispatches navigation. The bundle keys come from decode,
 * which builds characters from a stored char table, runs them through static methods found by
 * reflection, then rotates, reverses and shifts them. callCached finds and caches those methods by
 * integer key, and buildName puts their names together from a byte table.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.BtKidsSelectKidViewModel

class SelectKidScreen(val navigator: ScreenNavigator) : ComposeScreen() {

    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun options(): List<ScreenOption> = screenOptions

    @Composable
    override fun Content() {
        val content = SelectKidContent()
        // hiltViewModel gives the ViewModel scoped to the current ViewModelStoreOwner, so it is
        // kept across recompositions of this screen.
        val viewModel: BtKidsSelectKidViewModel = hiltViewModel()
        // Effects other than Close and KidSelected are ignored.
        content.Render(viewModel) { effect ->
            when (effect) {
                is SelectKidContract.State.Effect.Close ->
                    NavigatorActions.close(navigator as AppNavigator)
                is SelectKidContract.State.Effect.KidSelected -> {
                    // This branch and the Close branch expect navigator to be an AppNavigator; any
                    // other type makes the cast throw ClassCastException.
                    val appNavigator = navigator as AppNavigator
                    val destination = KidDestinations.SELECTED_KID
                    val kid = KidParcelables.toParcelable(effect.kid)
                    val kidKey = decode(
                        true,
                        byteArrayOf(0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1),
                        intArrayOf()
                    ).intern()
                    val details = effect.details
                    val detailsKey = decode(false, byteArrayOf(), intArrayOf()).intern()
                    // The arguments are set on the destination object before dispatch, so the
                    // navigation call already carries the kid and details under the decoded keys.
                    destination.setArguments(Bundles.of(Pair(kidKey, kid), Pair(detailsKey, details)))
                    NavigatorActions.dispatch(
                        arrayOf<Any?>(appNavigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> Unit
            }
        }
    }

    companion object {
        private val keyChars: CharArray? = charArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string constant; the per-character transforms are resolved reflectively.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // The steps run in a fixed order: map the source table, copy the window given by
            // offset and length, transform each character, rotate, reverse, then shift. Rotation
            // and reversal give different results if swapped.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = keyChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = callCached(
                        26989468, '\u0000', 2057, 20,
                        { buildName(0, 0, 0) },
                        arrayOf(Int::class.javaPrimitiveType),
                        arrayOf(source[i].code)
                    ) as Char
                }
                source = mapped
            }
            var chars = CharArray(length)
            // The window from offset to offset plus length must lie inside the source, or
            // arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    val current = chars[state.position]
                    // The flag at each position picks one of two reflective transforms. Both
                    // receive the current character and the previously decoded one.
                    decoded[index] = if (flags[state.position].toInt() == 1) {
                        callCached(
                            1317125068, '\u0000', 1962, 56,
                            {
                                val seed = nameBytes!!.size.toByte()
                                val next = (seed - 4).toByte()
                                buildName(seed.toInt(), next.toInt(), next.toInt())
                            },
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            arrayOf(current.code, previous.code)
                        ) as Char
                    } else {
                        callCached(
                            253592377, '\ufcc6', 1160, 42,
                            { buildName(3, 0, 0) },
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            arrayOf(current.code, previous.code)
                        ) as Char
                    }
                    // previous holds the decoded output, not the input, so each character depends
                    // on the result for the one before it. Positions must therefore be processed
                    // strictly in order.
                    previous = decoded[state.position]
                    // Advances state.position
                    callCached(
                        -1571968791, '\u951e', 3067, 54,
                        { "" },
                        arrayOf(Any::class.java, Any::class.java),
                        arrayOf(state, state)
                    )
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, with length 5, rotation 2 and chars abcde,
            // the first two (ab) move to the end and cde moves to the front, giving cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Position i takes the character at length minus 1 minus i, so abc becomes
                    // cba.
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    // Subtracts the shift from each character code; with shift 3, d becomes a.
                    chars[state.position] = chars[state.position] - params[2]
                    state.position++
                }
            }
            return String(chars)
        }

        /**
         * Looks up a Method by key in ReflectionCache.methods. On a miss it loads the owner class,
         * finds the public method by name and parameter types, and stores it, so later calls skip
         * the lookup. The method is invoked as static with a null receiver.
         */
        private fun callCached(
            key: Int,
            classKey: Char,
            classId: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                var method: Any? = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classId, classLength) as Class<*>
                    method = owner.getMethod(name(), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, such as the target of an
                // InvocationTargetException, so callers see the method's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name one byte at a time. It starts from 111 minus seed and adds each following
         * source byte as a delta. The length is 1 minus three times lengthSeed, so lengthSeed 0
         * returns a single byte without reading the source.
         */
        private fun buildName(seed: Int, offsetSeed: Int, lengthSeed: Int): String {
            var index = 4 - offsetSeed * 2
            val length = 1 - lengthSeed * 3
            var position = -1
            val source = nameBytes
            var value = 111 - seed
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor sets each character's high byte to 0, so each byte
                    // becomes one character.
                    return java.lang.String(result, 0).toString()
                }
                val next = source!![index]
                index++
                value += next
            }
        }
    }
}
