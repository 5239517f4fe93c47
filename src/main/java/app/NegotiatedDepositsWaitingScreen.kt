/*
 * Shows the negotiated-deposits waiting screen and turns the actions its content reports into
 * navigation. Content gets the Hilt view model and renders the content with it. On Back it pops
 * through the navigator. On Next it fills the follow-up destination's arguments from the action's
 * payload and dispatches it. The bundle keys are rebuilt at runtime by decode, which substitutes
 * character pairs through a table whose helper methods are found by reflection and cached, then
 * XORs every character.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.deposits.viewmodel.NegotiatedDepositsWaitingViewModel

/**
 * Both navigation branches cast the injected navigator to AppNavigator, so a navigator of another
 * type makes them throw ClassCastException.
 */
class NegotiatedDepositsWaitingScreen(
    private val navigator: Navigator
) : ComposeScreen() {
    /**
     * The single destination this screen reports from destinations().
     */
    private val items = listOf(WaitingDestinations.CURRENT)

    override fun destinations(): List<Destination> = items

    @Composable
    override fun Content() {
        val popupState = NegotiatedDepositsWaitingContent()
        val viewModel = hiltViewModel<NegotiatedDepositsWaitingViewModel>()

        // The lambda receives each action the content emits, and Back and Next are the cases
        // handled here.
        popupState.Render(viewModel) { state ->
            when (state) {
                is WaitingContract.Action.Navigation.Back -> {
                    NavigationActions.navigateBack(currentNavigator as AppNavigator)
                }

                is WaitingContract.Action.Navigation.Next -> {
                    val appNavigator = currentNavigator as AppNavigator
                    val destination = FollowUpDestinations.NEXT
                    val payload = state.payload()
                    // Arguments are attached to the destination before it is passed to dispatch.
                    // The payload goes under one decoded key and the flag true under another, and
                    // each key is interned.
                    destination.setArguments(
                        BundleUtils.bundleOf(
                            decode(0, 28, charArrayOf()).intern() to payload,
                            decode(72, 21, charArrayOf()).intern() to true,
                        )
                    )
                    NavigationActions.dispatch(
                        arrayOf<Any?>(appNavigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
            }
        }
    }

    val currentNavigator: Navigator
        get() = navigator

    private companion object {
        private val encodedStrings: ByteArray = byteArrayOf()
        private val substitutionTable: CharArray = charArrayOf()
        private const val TABLE_KEY: Char = '\u54b0'
        private val OBJECT: Class<*> = Any::class.java
        private val INT: Class<*> = Int::class.javaPrimitiveType!!

        // Decodes an encrypted string by substituting character pairs through the table
        private fun decode(shift: Int, length: Int, data: CharArray): String {
            // The state holds the current pair, its position and the row and column values that
            // the three branches below read and change.
            val state = CipherState()
            val table = substitutionTable
            // Each alphabet character is the table character passed through transformChar. The
            // width size is derived from TABLE_KEY in the same way, so row r, column c sits at
            // index r * size + c.
            val alphabet = CharArray(table.size)
            for (index in table.indices) {
                alphabet[index] = transformChar(table[index])
            }
            val size = transformChar(TABLE_KEY).code
            var remaining = length
            val output = CharArray(remaining)
            // An odd trailing character is only shifted
            if (remaining % 2 != 0) {
                remaining--
                output[remaining] = data[remaining] - shift
            }
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // A pair of identical characters skips the table and is only shifted.
                    if (state.first == state.second) {
                        output[state.position] = state.first - shift
                        output[state.position + 1] = state.second - shift
                    } else {
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(OBJECT, OBJECT, INT, OBJECT, OBJECT, INT, OBJECT, OBJECT, INT, OBJECT, OBJECT, INT, OBJECT),
                            state, state, size, state, state, size, state, state, size, state, state, size, state
                        ) as Int
                        // The reflected call's result is compared with secondColumn to choose one
                        // of three cases: same column, same row, or neither.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(OBJECT, OBJECT, INT, INT, OBJECT, OBJECT, INT, INT, OBJECT, INT, OBJECT),
                                state, state, size, size, state, state, size, size, state, size, state
                            ) as Int
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case both columns step one left with wraparound, so
                            // with size 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two rows swap columns. With size 5, first at row 1
                            // column 2 and second at row 3 column 0 give indices 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in output.indices) {
                // Applying the same XOR twice restores a character.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        private fun transformChar(value: Char): Char =
            invokeCached(592732776, '\ud32b', 419, 37, 0, arrayOf(INT), value.code) as Char

        // Looks up (and caches) a reflected static method and invokes it, rethrowing the underlying cause
        private fun invokeCached(
            key: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            return try {
                // The class load and getMethod run only the first time a key is seen, and later
                // calls reuse the cached Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classSeed, classOffset, classLength) as Class<*>
                    method = type.getMethod(methodName(0, 0, nameSeed), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // invoke wraps a target's exception in InvocationTargetException, so rethrowing
                // the cause surfaces the original exception. A throwable with no cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from the encoded bytes
        private fun methodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            val data = encodedStrings
            // With lengthSeed and indexSeed 0, as invokeCached passes them, length is 1 and index
            // is 4. The loop never runs, so the name is the single character with code 118 -
            // valueSeed.
            val length = 1 - lengthSeed * 2
            var index = 4 - indexSeed * 4
            var value = 118 - valueSeed
            val bytes = ByteArray(length)
            bytes[0] = value.toByte()
            for (position in 1 until length) {
                value += data[index]
                index++
                bytes[position] = value.toByte()
            }
            // Masking with 0xFF maps each byte to a character from 0 to 255 instead of a
            // sign-extended negative value.
            return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
