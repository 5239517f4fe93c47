/*
 * Declares a navigation screen for the fund pending transaction route, rendering its state through
 * a renderer bound to a Hilt-provided view model and finishing navigation when the view model
 * emits a Finish effect. Two shared companion counters are advanced by routes, Content and
 * navigator, and each method throws when its counter sum has the wrong parity. Private helpers
 * build strings from byte and char tables, the second calling methods found by reflection and
 * cached by integer keys.
 */
package app

import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.viewmodel.FundPendingTransactionViewModel
import o.ScreenModel

class FundPendingTransactionScreen(private val screenNavigator: ScreenNavigator) : Screen() {

    /**
     * The one route is held in a field, so every call returns the same list.
     */
    override fun routes(): List<ScreenRoute> {
        // Starting from stateA 0 and stateB 1, routes and navigator add odd numbers to an even
        // stateA, and Content adds 91 to an odd stateB. For example 0+55=55 is odd and 1+91=92 is
        // even, so the throw branches do not run while these three methods are the only writers.
        val next = stateA + 55
        stateB = next % 128
        if (next % 2 == 0) {
            // Throws NullPointerException when the counter sum is even.
            (null as Any?)!!.hashCode()
        }
        return items
    }

    private val items: List<ScreenRoute> = listOf(ScreenRoute.FUND_PENDING_TRANSACTION)

    @androidx.compose.runtime.Composable
    override fun Content() {
        val next = stateB + 91
        stateA = next % 128
        if (next % 2 != 0) {
            // Throws ArithmeticException when the counter sum is odd.
            val trap = 77 / 0
        }
        // The renderer type ties the screen model to the contract's State, Action and Effect
        // types.
        val renderer: ScreenRenderer<ScreenModel, FundPendingTransactionContract.State, FundPendingTransactionContract.Action, FundPendingTransactionContract.Action.Effect> =
            FundPendingTransactionRenderer()
        // hiltViewModel resolves the view model through Hilt, scoped to the current navigation
        // entry.
        val vm: FundPendingTransactionViewModel = hiltViewModel()

        // Only the Finish effect is handled, and every other effect is ignored.
        renderer.Render(vm) { e ->
            when (e) {
                is FundPendingTransactionContract.Action.Effect.Finish -> {
                    // The navigator is cast to FinishableNavigator, so a navigator of any other
                    // type makes this throw ClassCastException.
                    NavigationActions.updateNavStateAndFinishDefaults(this.navigator() as FinishableNavigator,
                        null, null, 3)
                }

                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * These companion fields are shared by every instance of the screen.
         */
        private var stateB: Int = 1

        private var stateA: Int = 0
        /**
         * In decode these three values are each XORed with the same 64-bit constant before being
         * mixed into every output char.
         */
        private var key_decode_long: Long = 9091969481185780490L
        private var key_decode_int: Int = 1657103114
        private var key_decode_char: Char = '申'
        private var decodeIndexA : Int = 0
        private var decodeIndexB : Int = 1
        /**
         * The array is empty, so decodeString can read from it only when count is 0; with count 0,
         * size is 1 and the loop returns before indexing bytes.
         */
        private val encodedBytes = ByteArray(0)
        private val encodedLength = 10
    }

    fun navigator(): ScreenNavigator {
        val next = stateA + 117
        stateB = next % 128
        if (next % 2 == 0) {
            // Throws NullPointerException when the counter sum is even.
            (null as Any?)!!.hashCode()
        }
        return screenNavigator
    }

    /**
     * Builds a string from [encodedBytes]; the result is stored in out[0].
     */
    private fun decodeString(
        seed: Short,
        start: Short,
        count: Byte,
        out: Array<Any?>
    ) {
        // Each output byte is the previous one plus the next table byte, starting from a value
        // derived from seed.
        var value = 121 - (seed * 7)
        val bytes = encodedBytes
        var position = start * 3 + 4
        var index = 0
        // The output always has an odd length of count*2+1 bytes.
        val size = count * 2 + 1
        val result = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            value = position + last
            position++
        }
        while (true) {
            result[index] = value.toByte()

            if (index != last) {
                value += bytes[position].toInt()
                index++
                position++
            } else {
                // Each byte becomes a char with a zero high byte
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
        }
    }

    /**
     * Decodes [input] with the given char tables; the result is stored in out[0].
     */
    private fun decode(
        seedChars: CharArray,
        seedOffset: Int,
        input: CharArray,
        maskChar: Char,
        keyChars: CharArray,
        out: Array<Any?>
    ) {
        // The shared state carries the loop index and the lastChar that the reflected calls
        // update.
        val state = CipherState()

        // Both tables are copied before being changed, so the caller's arrays stay as they were.
        val key = CharArray(keyChars.size)
        val table = CharArray(seedChars.size)

        System.arraycopy(keyChars, 0, key, 0, key.size)
        System.arraycopy(seedChars, 0, table, 0, table.size)
        key[0] = (key[0].code xor maskChar.code).toChar()
        table[2] = (table[2].code + seedOffset).toChar()
        val length = input.size
        val result = CharArray(length)

        state.index = 0
        // Each pass derives two table indices from the state, updates the state, and writes one
        // output char at state.index.
        while (state.index < length) {
            decodeIndexB = (decodeIndexA + 67) % 128

            val first = try {
                // Each method is looked up once per integer key and reused from the cache
                // afterwards.
                var method = CipherMethods.methodCache.get(-818761910)
                if (method == null) {
                    val type = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(1, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    CipherMethods.methodCache.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so its cause is rethrown when there is
                // one.
                throw e.cause ?: e
            }

            val second = try {
                var method = CipherMethods.methodCache.get(-1356573093)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    CipherMethods.methodCache.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Only the first four key chars are read by this index.
            val scrambled = key[state.index % 4].code * 32718
            val seedChar = table[first]
            try {
                var method = CipherMethods.methodCache.get(1813657188)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    CipherMethods.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, state, scrambled, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val scrambledNext = key[second].code * 32718
            val seedCharNext = table[first]
            val nextChar = try {
                var method = CipherMethods.methodCache.get(-1139470247)
                if (method == null) {
                    val type = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    CipherMethods.methodCache.put(-1139470247, method)
                }
                (method as Method).invoke(null, scrambledNext, seedCharNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The table and key are changed in place, so later chars depend on every earlier step.
            table[second] = nextChar
            key[second] = state.lastChar

            // The result is the input char XORed with the updated key char and with the three
            // derived constants, truncated to a char.
            result[state.index] = (input[state.index].code.toLong()
                    xor key[second].code.toLong()
                    xor (key_decode_long xor 0x7e2d2a1262c5630aL)
                    xor (key_decode_int.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (key_decode_char.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
            decodeIndexA = (decodeIndexB + 3) % 128
        }
        out[0] = String(result)
    }
}
