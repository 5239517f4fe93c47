/*
 * Hosts a Compose screen that takes its view model from Hilt, hands it to a Response renderer, and
 * turns each navigation event from that renderer into a call on the injected AppNavigator. Back
 * pops the stack, OpenDetails and OpenNextScreen push destinations through
 * NavigatorExtensions.navigate with packed flag and integer arguments, and OpenDestination
 * forwards the destination the event carries. The argument key for the details route is built at
 * runtime by decode, which runs a CharCipherState through helper methods found by reflection and
 * cached in ReflectionRegistry.methods. decodeName builds the names of some of those helpers from
 * NAME_DATA.
 */
package o

import shared.ComposeScreen

import common.AppNavigator
import shared.CardsPresentmentContract
import shared.Destination

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.CardsPresentmentViewModel
import o.alt1.CharCipherState

/**
 * The constructor-injected navigator is read by every event branch through navigator().
 */
class CardsPresentmentContent(
    private val binding: AppNavigator,
) : ComposeScreen() {

    override val options = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // Response is constructed without remember, so each recomposition gets a fresh instance.
        val response = Response()

        // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the same
        // instance comes back across recompositions.
        val viewModel: CardsPresentmentViewModel = hiltViewModel()
        response.Content(
            viewModel = viewModel,
            showActivity = { action ->
                when (action) {
                    is CardsPresentmentContract.Event.Navigation.Back -> NavigatorExtensions.navigateBack(navigator(), null, null, 3)

                    is CardsPresentmentContract.Event.Navigation.OpenDetails -> {
                        // decode writes its string into this single slot, and the cast below reads
                        // it back, so decode must run first or the slot is still null.
                        val decoded = arrayOfNulls<Any>(1)
                        decode(charArrayOf(), -362794340, charArrayOf(), '\u0000', charArrayOf(), decoded)
                        // The navigator, destination, four false flags and 510 are packed into one
                        // Object array, and the three trailing integers are passed alongside it
                        // unchanged.
                        NavigatorExtensions.navigate(
                            arrayOf<Any?>(
                                navigator(),
                                DetailsScreen.DESTINATION.withArguments(
                                    NavArguments.of((decoded[0] as java.lang.String).intern(), action.argument()),
                                ),
                                false, false, false, false, 510,
                            ),
                            1269420002, -1269419997, 510,
                        )
                    }

                    is CardsPresentmentContract.Event.Navigation.OpenNextScreen -> NavigatorExtensions.navigate(
                        arrayOf<Any?>(
                            navigator(),
                            NextScreen.DESTINATION as Destination,
                            false, false, false, false, 510,
                        ),
                        1269420002, -1269419997, 510,
                    )

                    is CardsPresentmentContract.Event.Navigation.OpenDestination -> NavigatorExtensions.navigateTo(navigator(), action.destination())
                }
            },
        )
    }

    /**
     * Returns binding as is, so every branch uses the same navigator.
     */
    fun navigator(): AppNavigator {
        return binding
    }

    private companion object {
        /**
         * decodeName subtracts these bytes from its running value, and a null array sends it down
         * a branch that shifts pos and value by start first.
         */
        private val NAME_DATA: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 41
        private const val SEED_LONG = -4937930965783005702L
        private const val SEED_INT = 1657103114
        private const val SEED_CHAR = '\u630a'

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
        private fun decode(keyChars: CharArray, shift: Int, data: CharArray, salt: Char, seed: CharArray, out: Array<Any?>) {
            // state carries the loop position and a key that is shared with the reflected helpers,
            // which read and change it.
            val state = CharCipherState()
            val keys = CharArray(seed.size)
            val table = CharArray(keyChars.size)
            // The seed and key arrays are copied, so the writes at the end of each iteration never
            // touch the caller's arrays.
            System.arraycopy(seed, 0, keys, 0, keys.size)
            System.arraycopy(keyChars, 0, table, 0, table.size)
            // seed must hold at least one char and keyChars at least three, or these indexes throw
            // ArrayIndexOutOfBoundsException.
            keys[0] = (keys[0].code xor salt.code).toChar()
            table[2] = table[2] + shift.toChar().code
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val first: Int
                val second: Int
                try {
                    // The method is looked up by integer key, resolved through classFor and
                    // getMethod only on a miss, then stored, so later iterations skip reflection.
                    var method: Any? = ReflectionRegistry.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionRegistry.classFor('\uc39f', 589, 59) as Class<*>
                        // 41 and 7 is 1, so b is 1 and b1 is 0.
                        val b = (NAME_SEED and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methods.put(-818761910, method)
                    }
                    // first indexes table, and second indexes both keys and table further down.
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = ReflectionRegistry.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectionRegistry.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception in InvocationTargetException,
                    // and rethrowing its cause lets callers see the original error.
                    throw e.cause ?: e
                }
                // position % 4 stays in 0 to 3, so keys needs at least four entries once data is
                // longer than the seed.
                val mixed = keys[state.position % 4].code * 32718
                val current = table[first]
                try {
                    var method: Any? = ReflectionRegistry.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keys[second].code * 32718
                // This reads table[first] again after the third helper has run on state.
                val current2 = table[first]
                val next: Char
                try {
                    var method: Any? = ReflectionRegistry.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionRegistry.classFor('\uf425', 1336, 16) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(-1139470247, method)
                    }
                    next = (method as Method).invoke(null, mixed2, current2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The updated table and key entries feed the next iteration, so each output char
                // depends on every char before it.
                table[second] = next
                keys[second] = state.key
                // The data char is xored with keys[second] and three constants, each folded with
                // the same mask, and the Int-to-Char step keeps the low 16 bits.
                result[state.position] = (data[state.position].code.toLong()
                    xor keys[second].code.toLong()
                    xor (SEED_LONG xor 0x7e2d2a1262c5630aL)
                    xor (SEED_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (SEED_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Decodes the name of a reflectively looked-up method; the result is stored in out[0].
        private fun decodeName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            val data = NAME_DATA
            // size is 1 - i * 3, so i must be 0 or less, or ByteArray throws
            // NegativeArraySizeException; when i is 0 the loop writes one byte and returns before
            // reading data.
            val start = i1 * 3 + 4
            var index = -1
            val size = 1 - i * 3
            var value = 121 - s * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (data == null) {
                pos = start
                pos++
                value += -start
            } else {
                pos = start
            }
            // Each pass stores value as a byte and returns after the last slot, otherwise
            // subtracting the next data byte.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor turns each byte b into the char (0 << 8) | (b and
                    // 0xff).
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = data!![pos]
                pos++
                value += -b
            }
        }
    }
}
