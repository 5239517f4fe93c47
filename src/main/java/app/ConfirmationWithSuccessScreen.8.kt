package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.WizardContract.Event.WizardEvent
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(
    val daoImpl: ScreenHost
): Screen() {

    @Composable
    override fun Content() {
        val workFlowTaskVm = ConfirmationWithSuccessView()
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        workFlowTaskVm.Render(viewModel = viewModel) { event ->
            when(event){
                is WizardEvent.Continue -> {
                    ScreenNavigation.prepare(daoImpl as ScreenHostImpl, null, null, 3)
                    val host = daoImpl as ScreenHostImpl
                    val destination = Destinations.next
                    destination.setArguments(
                        ArgumentsBuilder.build(
                            decodeString(5, 35, charArrayOf()).intern() to true,
                            decodeString(93, 23, charArrayOf()).intern() to false
                        )
                    )
                    // Indirect call routed by the given keys
                    ScreenNavigation.dispatch(
                        arrayOf<Any>(host, destination, true, false, false, false, 494),
                        1269420002, -1269419997, 494
                    )
                }

                else -> {}
            }
        }

    }
    override val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)
}

// Encoded lookup table and its encoded width, used by decodeString
private val cipherTable = charArrayOf()
private val cipherWidth = '\u54b1'

// Encoded bytes of reflected method names, used by decodeName
private val nameData = byteArrayOf()

// Looks up a cached reflected method, resolving it on first use, and invokes it;
// exceptions thrown by the invoked method are rethrown unwrapped
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun decodeChar(value: Char): Char =
    invokeCached(592732776, {
        (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
            .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
    }, value.code) as Char

// Decodes a string encoded as character pairs over the lookup table
private fun decodeString(shift: Byte, length: Int, chars: CharArray): String {
    val state = PairCipherState()
    val table = cipherTable
    val decodedTable = CharArray(table.size)
    for (i in table.indices) {
        decodedTable[i] = decodeChar(table[i])
    }
    val width = decodeChar(cipherWidth).code
    val objectType = Any::class.java
    val intType = Int::class.javaPrimitiveType
    var count = length
    val result = CharArray(count)
    if (count % 2 != 0) {
        count--
        result[count] = (chars[count].code - shift).toChar()
    }
    if (count > 1) {
        state.index = 0
        while (state.index < count) {
            state.first = chars[state.index]
            state.second = chars[state.index + 1]
            if (state.first == state.second) {
                result[state.index] = (state.first.code - shift).toChar()
                result[state.index + 1] = (state.second.code - shift).toChar()
            } else {
                val column = invokeCached(-40273166, {
                    (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                        decodeName(53, -1, 0), objectType, objectType, intType, objectType, objectType, intType,
                        objectType, objectType, intType, objectType, objectType, intType, objectType
                    )
                }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                if (column == state.secondColumn) {
                    val position = invokeCached(2034981593, {
                        (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                            decodeName(51, -1, 0), objectType, objectType, intType, intType, objectType, objectType,
                            intType, intType, objectType, intType, objectType
                        )
                    }, state, state, width, width, state, state, width, width, state, width, state) as Int
                    val second = state.secondRow * width + state.secondColumn
                    result[state.index] = decodedTable[position]
                    result[state.index + 1] = decodedTable[second]
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val first = state.firstRow * width + state.firstColumn
                    val second = state.secondRow * width + state.secondColumn
                    result[state.index] = decodedTable[first]
                    result[state.index + 1] = decodedTable[second]
                } else {
                    val first = state.firstRow * width + state.secondColumn
                    val second = state.secondRow * width + state.firstColumn
                    result[state.index] = decodedTable[first]
                    result[state.index + 1] = decodedTable[second]
                }
            }
            state.index += 2
        }
    }
    for (i in result.indices) {
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    return String(result)
}

// Decodes the name of a reflected method from nameData
private fun decodeName(base: Int, offset: Int, lengthKey: Int): String {
    var index = offset + 4
    val length = 1 - lengthKey * 3
    val data = nameData
    var value = 118 - base
    val bytes = ByteArray(length)
    val last = length - 1
    var i = 0
    while (true) {
        bytes[i] = value.toByte()
        if (i == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        index++
        value += -data[index]
        i++
    }
}
