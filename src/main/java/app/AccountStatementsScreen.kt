package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.AccountStatementsContract.Effect.Navigation
import ro.fenbeto.account_statements.viewmodel.AccountStatementsViewModel
import ro.fenbeto.account_statements.viewmodel.contract.PdfRequestDataType
import java.lang.reflect.Method

class AccountStatementsScreen(
    val navigator: Navigator,
) : ComposeScreen() {

    private val options =
        listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content = AccountStatementsContent()
        val viewModel = hiltViewModel<AccountStatementsViewModel>()

        content.Render(viewModel) { navigation ->
            when (navigation) {
                is Navigation.Back -> {
                    NavigatorActions.navigateBack(navigator as AppNavigator, null, null, 3)
                }
                is Navigation.ToDetails -> {
                    val appNavigator = navigator as AppNavigator
                    val destination = StatementDetailsRoute.destination
                    destination.putArguments(
                        Bundles.of(
                            decode(intArrayOf(), 31).intern() to navigation.accountId,
                            decode(intArrayOf(), 34).intern() to navigation.accountName,
                            decode(intArrayOf(), 27).intern() to (Navigation.ToDetails.dispatch(
                                arrayOf<Any>(navigation),
                                -69575749,
                                69575749,
                                System.identityHashCode(navigation)
                            ) as Long),
                            decode(intArrayOf(), 25).intern() to navigation.endDate,
                            decode(intArrayOf(), 25).intern() to navigation.index
                        )
                    )
                    // navigator, destination, four flags and the mask of defaulted arguments
                    NavigatorActions.dispatch(
                        arrayOf<Any>(appNavigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                is Navigation.ToDocument -> {
                    val appNavigator = navigator as AppNavigator
                    val destination = StatementDocumentRoute.destination
                    destination.putArguments(
                        Bundles.of(
                            decode(intArrayOf(), 26).intern() to navigation.documentId
                        )
                    )
                    NavigatorActions.dispatch(
                        arrayOf<Any>(appNavigator, destination, false, false, true, false, 446),
                        1269420002,
                        -1269419997,
                        446
                    )
                }
                is Navigation.ToPdfRequest -> {
                    val appNavigator = navigator as AppNavigator
                    val destination = PdfRequestRoute.destination
                    destination.putArguments(
                        Bundles.of(
                            decode(intArrayOf(), 29).intern() to PdfRequestTypes.toParcelable(
                                PdfRequestDataType.YEARLY
                            ),
                            decode(intArrayOf(), 29).intern() to PdfRequestTypes.toParcelable(
                                navigation.requestType
                            )
                        )
                    )
                    NavigatorActions.dispatch(
                        arrayOf<Any>(appNavigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> Unit
            }
        }
    }

    override fun screenOptions(): List<ScreenOption> {
        return options
    }

    companion object {

        // encrypted tables from which the argument keys are rebuilt at runtime
        private val KEY_SCHEDULE = intArrayOf()

        private val NAME_TABLE = byteArrayOf()

        // rebuilds a reflected method name; every byte becomes the low half of a char
        private fun decodeName(offset: Byte, length: Short, start: Byte): String {
            var index = offset + 4
            var value = 103 - start * 4
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += NAME_TABLE[index]
            }
        }

        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = owner.getMethod(decodeName(-1, 0, 0), Integer.TYPE)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // block decryption of an encoded string, two ints per four chars
        private fun decode(encoded: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)

            val firstPass = IntArray(KEY_SCHEDULE.size)
            for (index in KEY_SCHEDULE.indices) {
                firstPass[index] = transformKey(KEY_SCHEDULE[index])
            }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(KEY_SCHEDULE.size)
            for (index in KEY_SCHEDULE.indices) {
                secondPass[index] = transformKey(KEY_SCHEDULE[index])
            }
            System.arraycopy(secondPass, 0, keys, 0, keys.size)

            state.position = 0
            while (state.position < encoded.size) {
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val scrambled = BlockCipherState.scramble(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(keys)
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }
    }
}
