/*
 * Renders the transaction details screen inside a Compose-based screen host, backed by a Hilt view
 * model scoped to the current view model store owner. Back events from the content are sent to the
 * injected navigator. Strings the screen needs are produced at runtime by a 16-round cipher over
 * pairs of chars. Parts of each round, and the step that moves through the input, are run as
 * methods loaded by reflection and cached by integer key.
 */
package o

import shared.ComposeScreen
import app.NavigationActions

import shared.TransactionDetailsContract

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.TransactionDetailsViewModel
import app.NavigationController
import app.ScreenNavigator

class TransactionDetailsScreen(private val impl: ScreenNavigator) : ComposeScreen() {
    /**
     * A fixed single-element list holding the default option, built once in init and returned
     * unchanged by options().
     */
    private val screenOptions: List<ScreenOption>

    init {
        screenOptions = listOf(ScreenOption.DEFAULT)
    }

    @Composable
    override fun Content() {
        // Without a view model store owner in composition there is nowhere to scope the view
        // model, so rendering fails fast with an IllegalStateException.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decryptString(charArrayOf(), 64).intern())
        val vm = hiltViewModel<TransactionDetailsViewModel>(owner)
        // Only the Back event triggers navigation; every other navigation event is ignored.
        val navigate = { route: TransactionDetailsContract.Event.Navigation ->
            if (route is TransactionDetailsContract.Event.Navigation.Back) {
                // The injected navigator must be a NavigationController, or this cast throws a
                // ClassCastException when Back is handled.
                NavigationActions.navigate(navigator() as NavigationController, null, null, 3)
            }
        }
        TransactionDetailsContent().Render(vm, navigate)
    }

    override fun options(): List<ScreenOption> = screenOptions

    fun navigator(): ScreenNavigator = impl

    companion object {
        private const val cipherSeed = 117

        private val cipherBytes7 = byteArrayOf()

        private var charKeyA: Char = '\u5be1'
        private var charKeyB: Char = '\ufe30'
        private var charKeyC: Char = '\ue8fe'
        private var charKeyD: Char = '\u3492'
    }

    // Builds a method name from the cipher bytes; each byte becomes a char with a zero high byte.
    private fun decodeName(s: Short, b: Byte, i: Int): String {
        // Start index, output length and starting byte value are derived from the arguments. With
        // (0, 0, 0) the length is 1, so the loop stores the starting value and returns before
        // reading cipherBytes7.
        var index = 4 - s * 4
        val length = 1 - b * 2
        var value = 72 - i * 3
        val bytes = cipherBytes7
        val out = ByteArray(length)
        var pos = 0
        while (true) {
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == length) {
                return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            }
            // Each later output byte is the previous value minus the next table byte, with the
            // table index advancing in step.
            val step = bytes[index]
            pos = next
            value += -step
            index++
        }
    }

    // Decrypts the input two chars at a time in 16 rounds; the round step and the index advance
    // are looked up by reflection and cached.
    private fun decryptString(input: CharArray, length: Int): String {
        val state = CipherState()
        val out = CharArray(input.size)
        state.index = 0
        val block = CharArray(2)
        // The input is read in pairs, so its size must be even. Nothing in this loop moves
        // state.index; it ends only if the reflected call advances it.
        while (state.index < input.size) {
            block[0] = input[state.index]
            block[1] = input[state.index + 1]
            // The round constant starts at 58224 and drops by 40503 after each of the 16 rounds.
            var round = 58224
            var i = 0
            while (i < 16) {
                val last = block[1]
                // The XOR with the 64-bit constant is cut to an Int and then to a Char, so only
                // its low 16 bits reach the mix.
                val mixed = (block[0].code + round) xor
                    ((block[0].code shl 4) + (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftRight = block[0].code ushr 5
                block[1] = roundStep(last.code, mixed, shiftRight, charKeyD.code)
                val last2 = block[0]
                val mixed2 = (block[1].code + round) xor
                    ((block[1].code shl 4) + (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftRight2 = block[1].code ushr 5
                block[0] = roundStep(last2.code, mixed2, shiftRight2, charKeyB.code)
                round -= 40503
                i++
            }
            out[state.index] = block[0]
            out[state.index + 1] = block[1]
            try {
                var method = CipherRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val type = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method, so the cause is rethrown to
                // show the original exception.
                throw e.cause ?: e
            }
        }
        // Only the first length chars of the output are turned into the result.
        return String(out, 0, length)
    }

    private fun roundStep(value: Int, mixed: Int, shiftRight: Int, key: Int): Char {
        try {
            var method = CipherRuntime.methodCache.get(1430812162)
            if (method == null) {
                method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                CipherRuntime.methodCache.put(1430812162, method)
            }
            // The cached four-int method must return a Char, which becomes the new half of the
            // pair.
            return (method as Method).invoke(null, value, mixed, shiftRight, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
