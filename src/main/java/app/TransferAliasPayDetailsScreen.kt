/*
 * Shows the alias pay details screen in Compose and turns the effects its content emits into
 * navigation. Content builds the content renderer and a Hilt-provided view model, then handles two
 * effect kinds: Close closes the current screen, while Proceed wraps the effect payload as a
 * parcelable, stores it in the destination's arguments under a key decoded at run time, and
 * dispatches navigation through the host navigator. The companion decodes that key with a 16-round
 * two-char block routine whose round step and block step are methods looked up by reflection and
 * cached by numeric id.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.TransferAliasPayDetailsContract.Event.Effect
import java.lang.reflect.Method
import ro.fenbeto.p2p.viewmodel.TransferAliasPayDetailsViewModel

class TransferAliasPayDetailsScreen(val dao: ScreenNavigator) : ComposeScreen() {
    /**
     * Returned by options(); built once per instance and holds only the default option.
     */
    private val companions: List<ScreenOption> = listOf(
        ScreenOption.DEFAULT
    )

    @Composable
    override fun Content() {
        val content = TransferAliasPayDetailsContent()
        val viewModel = hiltViewModel<TransferAliasPayDetailsViewModel>()
        // The lambda receives each emitted effect; effects other than Close and Proceed fall to
        // the empty else branch and are ignored.
        content.Render(viewModel) { parcelizer ->
            when (parcelizer) {
                is Effect.Close -> {
                    // Both branches cast the injected navigator to ScreenNavigatorImpl, so any
                    // other ScreenNavigator implementation throws ClassCastException here.
                    Navigation.close(dao as ScreenNavigatorImpl)
                }

                is Effect.Proceed -> {
                    val host = dao as ScreenNavigatorImpl
                    val destination = Destinations.target
                    val parcelable = Parcelables.wrap(parcelizer.payload)
                    // intern() returns the pooled instance of the decoded key string, so equal
                    // keys share one object.
                    val argumentKey = decrypt(charArrayOf(), 32).intern()
                    destination.setArguments(Bundles.bundleOf(Pair(argumentKey, parcelable)))
                    Navigation.dispatch(
                        arrayOf<Any>(host, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                else -> {}
            }
        }
    }

    override fun options(): List<ScreenOption> = companions

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val CIPHER_MASK = 0xbe1ed7534af03308uL.toLong()
        private const val RIGHT_MASK = '\uba23'
        private const val RIGHT_KEY = '\u8002'
        private const val LEFT_MASK = '\u90e4'
        private const val LEFT_KEY = '\u24b7'

        // Decodes an encrypted string constant, two chars per 16-round block.
        private fun decrypt(data: CharArray, length: Int): String {
            val state = CipherState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Data is consumed two chars at a time; the index is moved on by advance(), not inside
            // this loop.
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum falls by 40503 after each round in Int arithmetic, for example 58224 to
                // 17721 after the first round and then negative after the second.
                var sum = 58224
                for (round in 0 until 16) {
                    // The second char is updated first from the first char, then the first char
                    // from the new second char, each with its own mask and key.
                    block[1] = mix(
                        block[1],
                        (block[0].code + sum) xor ((block[0].code shl 4)
                                + (LEFT_MASK.code.toLong() xor CIPHER_MASK).toInt().toChar().code),
                        block[0].code ushr 5,
                        LEFT_KEY
                    )
                    block[0] = mix(
                        block[0],
                        (block[1].code + sum) xor ((block[1].code shl 4)
                                + (RIGHT_MASK.code.toLong() xor CIPHER_MASK).toInt().toChar().code),
                        block[1].code ushr 5,
                        RIGHT_KEY
                    )
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length chars of result become the string.
            return String(result, 0, length)
        }

        // Runs one cipher round through the reflectively loaded helper.
        private fun mix(value: Char, shifted: Int, rotated: Int, key: Char): Char {
            try {
                // The Method is looked up once and cached under this id, so later rounds skip the
                // class load and getMethod call.
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1430812162] = method
                }
                // The null receiver makes this a static call; the four Char values are passed as
                // their Int codes and the result is cast back to Char.
                return (method as Method).invoke(null, value.code, shifted, rotated, key.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so rethrowing the cause hands the caller the method's
                // own exception.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The looked-up method takes two Object parameters, and the same state object
                    // is passed for both.
                    method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from NAME_BYTES.
        private fun methodName(seed: Short, lengthSeed: Byte, valueSeed: Byte): String {
            // With all seeds zero, value starts at 72, position at 4 and size at 1, so the loop
            // stores one byte and returns without reading NAME_BYTES.
            var value = 72 - valueSeed * 2
            var position = seed * 3 + 4
            val size = 1 - lengthSeed * 2
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // High byte 0: each char takes the unsigned value of its byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
