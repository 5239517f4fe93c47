package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.AddMoneyBankListViewModel

class AddMoneyBankListScreen(navigator: ScreenNavigator) : BaseScreen() {
    val navigator: ScreenNavigator = navigator
        get() {
            scratchA = (scratchB + 109) % 128
            val value = field
            scratchA = (scratchB + 41) % 128
            return value
        }

    private val screenFlags: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    @Composable
    override fun Content() {
        scratchB = (scratchA + 19) % 128
        val owner = LocalViewModelStoreOwner.current
        if (owner == null) {
            val message: Array<Any?> = arrayOfNulls(1)
            decodeString(64, '\u0000', 243, message)
            throw IllegalStateException((message[0] as String).intern().toString())
        }
        scratchB = (scratchA + 63) % 128
        val viewModel: AddMoneyBankListViewModel = hiltViewModel(owner)
        val content: ScreenContent<AddMoneyBankListState, AddMoneyBankListContract.Event, AddMoneyBankListContract.Effect, AddMoneyBankListContract.Effect.Navigation> =
            AddMoneyBankListContent()
        val screenViewModel: ComposeViewModel<AddMoneyBankListState, AddMoneyBankListContract.Event, AddMoneyBankListContract.Effect> =
            viewModel
        content.Render(screenViewModel) { navigation ->
            when (navigation) {
                is AddMoneyBankListContract.Effect.Navigation.Back ->
                    NavigationActions.popBack(navigator, null, null, 3)
                is AddMoneyBankListContract.Effect.Navigation.Idle -> Unit
                is AddMoneyBankListContract.Effect.Navigation.Forward ->
                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, Destinations.next, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                else -> Unit
            }
        }
    }

    override fun flags(): List<ScreenFlag> {
        val counter = scratchA + 21
        scratchB = counter % 128
        val list = screenFlags
        if (counter % 2 == 0) {
            // Never reached: the counters keep this sum odd.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 85 / 0
        }
        return list
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        @Suppress("unused")
        private val byteSeed = 200
        private var decodeScratchA = 0
        private var decodeScratchB = 1
        private var scratchA = 0
        private var scratchB = 1
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey = 8771333119248882786L

        // Decodes `length` characters of encodedChars, starting at `offset`, into out[0].
        private fun decodeString(length: Int, salt: Char, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val counter = decodeScratchA + 23
                decodeScratchB = counter % 128
                val position = state.index
                val source = if (counter % 2 != 0) {
                    encodedChars[state.index + offset]
                } else {
                    encodedChars[state.index * offset]
                }
                val charValue = charValue(source)
                values[position] = mix(charValue, state.index.toLong(), decodeKey, salt)
                advance(state)
            }
            val characters = CharArray(values.size)
            state.index = 0
            decodeScratchA = (decodeScratchB + 95) % 128
            while (state.index < length) {
                characters[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            val s = String(characters)
            decodeScratchB = (decodeScratchA + 43) % 128
            out[0] = s
        }

        private fun charValue(source: Char): Long {
            try {
                var method: Any? = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName(1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                return (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mix(charValue: Long, index: Long, key: Long, salt: Char): Long {
            try {
                var method: Any? = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = method
                }
                return (method as Method).invoke(null, charValue, index, key, salt.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running sums of nameBytes.
        private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            var value = 116 - first * 4
            var index = 3 - second * 3
            val length = 1 - third * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    }
}
