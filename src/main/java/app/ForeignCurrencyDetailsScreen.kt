/*
 * Shows the foreign-currency details screen and turns its UI events into navigation through the
 * injected navigator. Content renders ForeignCurrencyDetailsContent with a Hilt view model and
 * reacts to three navigation events: OpenDetails, Proceed and Back. The argument keys for the
 * details destination come from decrypt, which runs a 16-round Feistel cipher whose key schedule
 * and round steps are fetched by reflection. Each reflective method is cached in
 * ReflectionCache.methods under a fixed integer key, so only the first call pays for the lookup.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyForeignCurrencyDetailsViewModel
import java.lang.reflect.Method

/**
 * Holds the navigator that every navigation event is sent through.
 */
class ForeignCurrencyDetailsScreen(
    private val dao: ScreenNavigator
) : ComposeScreen() {
    companion object {
        private val keyData: IntArray = intArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        // Builds the name of the reflectively looked-up key transform.
        private fun methodName(start: Int, offset: Int, count: Int): String {
            // Each next byte is the previous value minus one nameBytes entry, read from index 4 -
            // offset * 3 onward. With start 0, offset 0 and count 0, length is 1, so the loop
            // writes the single byte 103 and returns before reading nameBytes.
            var index = 3 - offset * 3
            val length = count * 4 + 1
            var value = 103 - start * 4
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                index++
                bytes[i] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -nameBytes[index]
                i = next
            }
        }

        /**
         * On a cache miss it loads the class, resolves the method, stores it, and then invokes it
         * statically with the key word.
         */
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.java)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrows the cause, so callers see the invoked method's own exception rather
                // than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the state three times together with the round value, and returns the new right
         * half for the round.
         */
        private fun applyRound(state: CipherState, value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Runs once at the end of each block. decrypt's loop depends on the calls in its body to
         * move state.index forward.
         */
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decrypts an encrypted string constant with a 16-round block cipher.
        private fun decrypt(data: IntArray, length: Int): String {
            // The state carries the read position and the two 32-bit halves across the reflective
            // calls.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The key words are transformed twice; the first pass only sizes the schedule.
            val sized = IntArray(keyData.size)
            for (i in keyData.indices) {
                sized[i] = transformKeyWord(keyData[i])
            }
            val schedule = IntArray(sized.size)
            val transformed = IntArray(keyData.size)
            for (i in keyData.indices) {
                transformed[i] = transformKeyWord(keyData[i])
            }
            // Only the second transform pass is copied into the schedule. Entries 0 to 15 are the
            // round keys and 16 and 17 whiten the output, so the schedule needs at least 18 words.
            System.arraycopy(transformed, 0, schedule, 0, schedule.size)
            state.index = 0
            // Each block reads two ints and writes four chars, which is why chars is twice the
            // length of data.
            while (state.index < data.size) {
                // Splits each int into high and low 16-bit halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rejoins the halves, so 0x00010002 becomes block chars 1 and 2 and then left
                // 0x00010002 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixSchedule(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val value = applyRound(state, CipherState.roundFunction(state.left))
                    state.left = state.right
                    state.right = value
                }
                // Swaps the halves back, undoing the swap made by the last round.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The schedule is mixed again after every block, so each block is decoded under a
                // different schedule.
                CipherState.mixSchedule(schedule)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // Trims the output to the real string length. A length greater than chars.size would
            // throw.
            return String(chars, 0, length)
        }
    }

    private val configs: List<ScreenFlag> =
            listOf(ScreenFlag.DEFAULT)

    /**
     * Always returns the single DEFAULT flag.
     */
    override fun flags(): List<ScreenFlag> {
        return configs
    }

    fun navigator(): ScreenNavigator {
        return dao
    }

    @Composable
    override fun Content() {
        // The view model is obtained through Hilt and passed to Render under its ComposeViewModel
        // type.
        val csd = ForeignCurrencyDetailsContent()
        val viewModel: AccountTransferMoneyForeignCurrencyDetailsViewModel = hiltViewModel()
        val viewModelContent: ComposeViewModel = viewModel
        csd.Render(viewModelContent) { action ->
            when (action) {
                is ForeignCurrencyDetailsContract.Ui.Event.Navigation.OpenDetails -> {
                    // The cast throws if the navigator is any other implementation.
                    val impl = navigator() as ScreenNavigatorImpl
                    val destination: ScreenDestination = DetailsDestination
                    val parcelable: Parcelable = toParcelable(action.payload())
                    // Pairs each decoded argument key with its value: the parcelable payload, then
                    // the selected flag.
                    val first = decrypt(intArrayOf(), 30).intern() to parcelable
                    val selected = action.isSelected()
                    val second = decrypt(intArrayOf(), 28).intern() to selected
                    // The arguments are set on the destination before navigate is called, so they
                    // travel with it.
                    destination.updateArguments(createBundle(first, second))
                    navigate(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is ForeignCurrencyDetailsContract.Ui.Event.Navigation.Proceed -> {
                    // Uses the same navigate call as OpenDetails but sets no arguments.
                    navigate(
                        arrayOf<Any?>(navigator() as ScreenNavigatorImpl, ProceedDestination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is ForeignCurrencyDetailsContract.Ui.Event.Navigation.Back -> {
                    (navigator() as ScreenNavigatorImpl).navigateBack()
                }

                else -> Unit
            }
        }
    }
}
