package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(
    private val dao: Navigator
) : ComposeScreen() {
    private val items = listOf<ScreenOption>(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val entryStep = invokeIndex + 45
        activityIndex = entryStep % 128
        val writeTask: ScreenContent<ScreenData, ConfirmationContract.State, ConfirmationContract.Event, ConfirmationContract.Event.Navigation> =
            ConfirmationWithSuccessContent()
        val localValue = checkNotNull(LocalViewModelStoreOwner.current) {
            decrypt(103.toByte(), 64, charArrayOf()).intern()
        }
        val ownerStep = activityIndex + 39
        invokeIndex = ownerStep % 128
        val composeViewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(viewModelStoreOwner = localValue)
        val onNavigation: (ConfirmationContract.Event.Navigation) -> Unit = { dialog ->
            when (dialog) {
                is ConfirmationContract.Event.Navigation.Back -> {
                    NavigationActions.navigateBack(
                        getDao() as AppNavigator,
                        false
                    )
                }

                is ConfirmationContract.Event.Navigation.Forward -> {
                    NavigationActions.dispatch(
                        arrayOf<Any?>(
                            getDao() as AppNavigator,
                            Destinations.NEXT as Destination,
                            false,
                            false,
                            false,
                            false,
                            510
                        ),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                else -> {
                }
            }
        }
        writeTask.Render(composeViewModel, onNavigation)
    }

    override fun options(): List<ScreenOption> {
        val step = activityIndex + 41
        invokeIndex = step % 128
        val list = items
        if (step % 2 == 0) {
            val unreachable = 84 / 0
        }
        return list
    }

    fun getDao(): Navigator {
        val step = activityIndex + 79
        invokeIndex = step % 128
        val result = dao
        val next = invokeIndex + 23
        activityIndex = next % 128
        if (next % 2 != 0) {
            val unreachable = (null as Array<Any>?)!!.size
        }
        return result
    }

    companion object {
        private val dataBytes: ByteArray = byteArrayOf()
        private const val seed: Int = 109

        // Branch counters: activityIndex and cipherIndex stay even, invokeIndex and cipherStep stay odd.
        private var cipherIndex = 0
        private var cipherStep = 1
        private var activityIndex = 0
        private var invokeIndex = 1

        private var scrambledChars: CharArray = charArrayOf()
        private var marker: Char = '\u54bc'

        // Decodes a string with a two-letter grid cipher over the decoded character table.
        private fun decrypt(offset: Byte, size: Int, input: CharArray): String {
            var length = size
            val state = PairCipherState()
            val source = scrambledChars
            val table: CharArray
            if (source != null) {
                val tableSize = source.size
                table = CharArray(tableSize)
                var position = 0
                while (position < tableSize) {
                    val encoded = source[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = CipherRuntime.methodCache.get(592732776)
                        if (method == null) {
                            val owner = CipherRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            method = owner.getMethod(
                                decodeName(zero, zero.toShort(), zero.toInt() or 0x35),
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[position] = decoded
                    position++
                }
            } else {
                table = source
            }
            val width = try {
                val args = arrayOf<Any?>(marker.code)
                var method = CipherRuntime.methodCache.get(592732776)
                if (method == null) {
                    val owner = CipherRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    method = owner.getMethod(
                        decodeName(zero, zero.toShort(), zero.toInt() or 0x35),
                        Int::class.javaPrimitiveType
                    )
                    CipherRuntime.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            if (length % 2 != 0) {
                length--
                output[length] = (input[length].code - offset).toChar()
            }
            if (length > 1) {
                val startStep = cipherStep + 107
                cipherIndex = startStep % 128
                if (startStep % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    val loopStep = cipherIndex + 123
                    cipherStep = loopStep % 128
                    if (loopStep % 2 == 0) {
                        state.first = input[state.index]
                        state.second = input[state.index % 1]
                    } else {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                    }
                    if (state.first != state.second) {
                        val columnCheck = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = CipherRuntime.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = CipherRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                method = owner.getMethod(
                                    decodeName(zero, zero.toShort(), zero.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (columnCheck != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table[firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                output[state.index] = table[firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            }
                        } else {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = CipherRuntime.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = CipherRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    method = owner.getMethod(
                                        decodeName(zero, zero.toShort(), zero.toInt() + 2),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherRuntime.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    } else {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < output.size) {
                val step = cipherIndex + 53
                cipherStep = step % 128
                if (step % 2 == 0) {
                    output[position] = (output[position].code xor 0x2447).toChar()
                    position += 34
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            return String(output)
        }

        // Builds a method name from the running sum over dataBytes.
        private fun decodeName(first: Byte, second: Short, third: Int): String {
            var position = second * 2 + 4
            val size = first * 4 + 1
            var value = third + 65
            val source = dataBytes
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value = size + value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += source[position]
                position++
            }
        }
    }
}
