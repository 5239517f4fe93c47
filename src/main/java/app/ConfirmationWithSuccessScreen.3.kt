package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val viewModelStore: ScreenHost) : ComposeScreen() {

    companion object {
        private const val KEY_LONG = -758467707643494665L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u630a'
        private val encodedBytes = byteArrayOf()

        // Builds the name of a reflected method from the encoded byte table
        private fun decodeName(offsetSeed: Int, lengthSeed: Int, valueSeed: Short): String {
            var offset = offsetSeed * 2 + 4
            var value = valueSeed * 7 + 114
            val length = lengthSeed * 2 + 1
            val bytes = encodedBytes
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value += -offset
                offset++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val b = bytes[offset]
                position = next
                value += -b
                offset++
            }
        }

        // Decodes an obfuscated string literal, using reflected helpers for the key schedule
        private fun decodeText(
            table: CharArray,
            shift: Int,
            data: CharArray,
            seed: Char,
            keys: CharArray
        ): String {
            val state = CipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-818761910)
                    if (method == null) {
                        val type = RuntimeClasses.load('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java)
                        RuntimeClasses.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        RuntimeClasses.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[state.index % 4].code * 32718
                val current = tableCopy[first]
                try {
                    var method: Any? = RuntimeClasses.methodCache.get(1813657188)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = keyCopy[second].code * 32718
                val next = tableCopy[first]
                val replaced = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = RuntimeClasses.load('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                keyCopy[second] = state.value
                result[state.index] = (data[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            return String(result)
        }
    }

    private val tabs = listOf(
        ScreenTab.MAIN,
    )

    override fun screenTabs() = tabs

    @Composable
    override fun Content() {
        val viewModel: ConfirmationWithSuccessViewModel = hiltViewModel()
        ConfirmationWithSuccessView()
            .Content(
                viewModel = viewModel, event = { event ->
                    when (event) {

                        is ConfirmationWithSuccessContract.Action.Event.Close -> {
                            Navigation.close(
                                viewModelStore as Navigator,
                                false
                            )
                        }

                        is ConfirmationWithSuccessContract.Action.Event.OpenPrimary -> {
                            val navigator = viewModelStore as Navigator
                            val fragment = PrimaryDestination.screen
                            val value = event.value()
                            val key = decodeText(charArrayOf(), 1083050172, charArrayOf(), '\u0000', charArrayOf())
                            fragment.applyArguments(Arguments.of(key to value))
                            Navigation.navigate(
                                navigator,
                                fragment
                            )
                        }

                        is ConfirmationWithSuccessContract.Action.Event.OpenSecondary -> {
                            val navigator = viewModelStore as Navigator
                            val fragment = SecondaryDestination.screen
                            val value = event.value()
                            val key = decodeText(charArrayOf(), 1083050172, charArrayOf(), '\u0000', charArrayOf())
                            fragment.applyArguments(Arguments.of(key to value))
                            Navigation.navigate(
                                navigator,
                                fragment
                            )
                        }

                        is ConfirmationWithSuccessContract.Action.Event.OpenFlow -> {
                            val navigator = viewModelStore as Navigator
                            val fragment = FlowDestination.screen
                            val value = PoaFlowController.ANAF.toString()
                            val key = decodeText(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf())
                            fragment.applyArguments(Arguments.of(key to value))
                            Navigation.navigate(
                                navigator,
                                fragment
                            )
                        }

                        is ConfirmationWithSuccessContract.Action.Event.Back -> {
                            Navigation.back(
                                viewModelStore as Navigator
                            )
                        }

                    }
                }
            )
    }
}
