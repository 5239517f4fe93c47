package app

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val impl: NavigationHost) : ComposeScreen() {

    override val pages: List<Page> = listOf(Page.MAIN)

    @Composable
    override fun Content() {
        val content = ConfirmationWithSuccessContent()
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        val onEvent: (ConfirmationWithSuccessContract.Output.Event) -> Unit = { event ->
            if (event is ConfirmationWithSuccessContract.Output.Event.Dismiss) {
                Navigation.navigateBack(impl as Navigator, false)
            } else if (event is ConfirmationWithSuccessContract.Output.Event.Submit) {
                val navigator = impl as Navigator
                val destination = Destinations.RESULT
                val parcelable = ParcelableMapper.toParcelable(event.result)
                val key = decryptString(charArrayOf(), 28)
                destination.setArguments(bundleOf(key to parcelable))
                Navigation.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
        content.Content(viewModel, onEvent)
    }

    private companion object {
        private const val SECOND_CHAR_KEY = '\u058c'
        private const val SECOND_CHAR_SALT = '\u4823'
        private const val FIRST_CHAR_KEY = '\u7336'
        private const val FIRST_CHAR_SALT = '\u1d95'
        private val methodNameData = byteArrayOf()

        // Decrypts a string stored as pairs of chars, each pair mixed back over 16 rounds.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    val secondMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (SECOND_CHAR_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[0].code ushr 5
                    try {
                        var method = CipherRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            CipherRuntime.methodCache.put(1430812162, method)
                        }
                        block[1] = (method as Method).invoke(null, second.code, secondMix, secondShift, SECOND_CHAR_SALT.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val first = block[0]
                    val firstMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (FIRST_CHAR_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[1].code ushr 5
                    try {
                        var method = CipherRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            CipherRuntime.methodCache.put(1430812162, method)
                        }
                        block[0] = (method as Method).invoke(null, first.code, firstMix, firstShift, FIRST_CHAR_SALT.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // Moves the cursor on to the next pair.
                try {
                    var method = CipherRuntime.methodCache.get(-1313859182)
                    if (method == null) {
                        val runtimeClass = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        method = runtimeClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decrypted, 0, length)
        }

        // Rebuilds a reflective method name from the byte deltas in methodNameData.
        private fun decodeMethodName(length: Short, start: Byte, seed: Short): String {
            var position = 4 - start * 3
            val size = length * 2 + 1
            val data = methodNameData
            var value = 72 - seed * 2
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = data[position]
                written = next
                value += -delta
                position++
            }
        }
    }
}
