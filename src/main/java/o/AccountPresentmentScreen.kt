package o

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountPresentmentViewModel
import java.io.Serializable
import java.lang.reflect.Method

class AccountPresentmentScreen(private val dao: Navigator) : NavigationScreen() {
    override fun options(): List<ScreenOption> = screenOptions

    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val response: ScreenContent<AccountPresentmentState, AccountPresentmentContract.Intent, AccountPresentmentContract.Effect, AccountPresentmentContract.Effect.Navigation> = AccountPresentmentContent()

        val viewModel = hiltViewModel<AccountPresentmentViewModel>()

        response.Render(viewModel, { onNavigation(it) })
    }

    companion object {
        private const val DECRYPT_KEY = 661538596
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string and returns it interned.
        private fun text(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(reverse, shift, input, length, offset, out)
            return (out[0] as String).intern()
        }

        // Steps the decoder state through the reflected helper.
        private fun advance(state: DecryptState) {
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Shifts each character, rotates the result by [shift] and optionally reverses it; the result goes to out[0].
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecryptState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                val value = try {
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, nameOut)
                        method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, c.code, DECRYPT_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = value
                advance(state)
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from NAME_BYTES; the result goes to out[0].
        private fun methodName(offset: Short, lengthSeed: Byte, base: Short, out: Array<Any?>) {
            var value = base * 4 + 122
            val length = 1 - lengthSeed * 2
            val source = NAME_BYTES
            var position = 3 - offset * 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source[position]
                index = next
            }
        }
    }

    private fun onNavigation(step: AccountPresentmentContract.Effect.Navigation) {
        when (step) {
            is AccountPresentmentContract.Effect.Navigation.Back -> {
                NavigationActions.navigateBack(navigator() as NavigationHost)
            }
            is AccountPresentmentContract.Effect.Navigation.OpenWithItem -> {
                val host = navigator() as NavigationHost
                val destination: Destination = ItemDestination
                destination.arguments = bundleOf(Pair(text(true, 8, charArrayOf(), 13, 109), ParcelableMapper.toParcelable(step.item)))
                val arguments = destination.arguments
                val details = step.details as Serializable
                arguments.putSerializable(text(true, 9, charArrayOf(), 17, 106), details)
                NavigationActions.navigate(host, destination)
            }
            is AccountPresentmentContract.Effect.Navigation.OpenFlow -> {
                val host = navigator() as NavigationHost
                val destination: Destination = FlowDestination
                destination.arguments = bundleOf(Pair(text(true, 22, charArrayOf(), 29, 108), text(false, 10, charArrayOf(), 17, 78)))
                NavigationActions.navigate(host, destination)
            }
            is AccountPresentmentContract.Effect.Navigation.OpenWithData -> {
                val host = navigator() as NavigationHost
                val destination: Destination = DataDestination
                destination.arguments = bundleOf(Pair(text(true, 12, charArrayOf(), 21, 109), text(true, 2, charArrayOf(), 3, 81)))
                val arguments = destination.arguments
                val data = step.data as Serializable
                arguments.putSerializable(text(true, 9, charArrayOf(), 17, 106), data)
                NavigationActions.navigate(host, destination)
            }
        }
    }

    fun navigator(): Navigator {
        return dao
    }
}
