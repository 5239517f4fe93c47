/*
 * Maps the navigation effects of a Compose screen to navigator calls. Content builds the screen,
 * gets a Hilt view model and handles each Navigation effect, putting its id into the target
 * destination's bundle before navigating. The bundle keys are built at run time by decodeString,
 * which passes each char of ENCODED_CHARS through two helpers found by reflection. Each Method is
 * cached in ReflectionCache under an int key, so later calls reuse it. advance moves the shared
 * DecodeCursor, and methodName builds helper names from NAME_DATA.
 */
package o

import shared.Destination

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import o.FxNegotiatedWaitingContract.Effect.Navigation
import ro.fenbeto.fx.viewmodel.accounts.FxNegotiatedWaitingViewModel

class FxNegotiatedWaitingRoute(
    val navigator: RouteNavigator
) : ComposeRoute() {

    override val destinations: List<Destination> =
        listOf(FxNegotiatedWaitingDestination)

    @Composable
    override fun Content() {
        val screen: ContractScreen<FxNegotiatedWaitingState, FxNegotiatedWaitingContract.Event, FxNegotiatedWaitingContract.Effect, Navigation> =
            FxNegotiatedWaitingScreen()
        val viewModel: FxNegotiatedWaitingViewModel = hiltViewModel()
        // Back and Close both pop the stack, and the else branch ignores any other effect.
        screen.Content(viewModel) { navigation ->
            when (navigation) {
                is Navigation.Back, is Navigation.Close -> navigator.navigateBack()

                is Navigation.OpenFxExchange -> {
                    FxExchangeDestination.bundle = bundleOf(decodeString(23, '\u789c', 0) to navigation.id)
                    // The second key reads 8 chars starting at offset 23, which is right after the
                    // 23 chars the first key uses.
                    FxExchangeDestination.bundle.putSerializable(decodeString(8, '\ude4f', 23), AccountCoDestinations.FX_FROM_ACCOUNTS)
                    navigator.navigate(FxExchangeDestination)
                }

                is Navigation.OpenAccount -> {
                    AccountDestination.bundle = bundleOf(decodeString(23, '\u789c', 0) to navigation.id)
                    navigator.navigate(AccountDestination)
                }

                else -> Unit
            }
        }
    }

    private companion object {
        val ENCODED_CHARS = CharArray(0)
        val NAME_DATA = ByteArray(0)
        const val DECODE_SEED = -661044164110456960L

        // Rebuilds a string constant from ENCODED_CHARS through reflectively resolved helpers.
        fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            try {
                // The first pass decodes the encoded char at index+offset with one helper, then
                // mixes it with the index, DECODE_SEED and key. The index only changes through
                // advance, so the loop ends only if that helper moves it forward.
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = ENCODED_CHARS[cursor.index + offset]
                    // A missing cache entry is resolved once and stored, so later chars skip the
                    // reflective lookup.
                    var toLong = ReflectionCache.methods[-1906896943]
                    if (toLong == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        toLong = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, toLong)
                    }
                    val value = (toLong as Method).invoke(null, encoded.code) as Long
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mix)
                    }
                    values[position] = (mix as Method).invoke(null, value, cursor.index.toLong(), DECODE_SEED, key.code) as Long
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each Long; for example,
                    // 0x10041 becomes 0x0041.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap helper failures in InvocationTargetException, so this
                // rethrows the cause to show callers the helper's own exception.
                throw e.cause ?: e
            }
        }

        fun advance(cursor: DecodeCursor) {
            var step = ReflectionCache.methods[-583565890]
            if (step == null) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                step = type.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, step)
            }
            (step as Method).invoke(null, cursor, cursor)
        }

        /**
         * Builds a string of 1 - 4*sizeShift bytes. The first byte is base*4+112, and each later
         * byte subtracts the next NAME_DATA entry, starting at offset*4+4. With sizeShift 0 the
         * loop returns on its first pass and never reads NAME_DATA.
         */
        fun methodName(base: Int, sizeShift: Int, offset: Int): String {
            var index = offset * 4 + 4
            val data = NAME_DATA
            val size = 1 - sizeShift * 4
            var value = base * 4 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The 0xFF mask turns each signed byte into a char code from 0 to 255 instead
                    // of a negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value -= data[index]
                index++
            }
        }
    }
}
