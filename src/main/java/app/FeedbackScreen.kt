/*
 * Shows the feedback screen by rendering FeedbackContent with a Hilt-provided FeedbackViewModel
 * and turning its navigation effects into AppNavigator calls. On a Finish effect, the effect's
 * code is compared with a string that decryptString writes into a one-slot array. A match leads to
 * Home, and any other code leads to the default Result destination. decryptString builds its
 * output one char at a time through reflectively resolved methods cached in MethodCache, and
 * decodeName supplies some of their names. Work items and features are fixed single-element lists
 * made per instance.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.viewmodel.FeedbackViewModel

/**
 * navigator is read only through navigator(), and navigationHandle is copied into the private
 * property near the end of the class.
 */
class FeedbackScreen(
    private val navigator: AppNavigator,
    navigationHandle: NavigationHandle
) : ComposeScreen() {
    @Composable
    override fun Content() {
        // A new FeedbackContent is made on every recomposition, while hiltViewModel returns the
        // view model held by the current ViewModelStoreOwner, so its state outlives recomposition.
        val content = FeedbackContent()
        val viewModel = hiltViewModel<FeedbackViewModel>()
        content.Render(
            viewModel,
            { effect: FeedbackContract.Effect.Navigation ->
                // Only a finished flow navigates; the target depends on the reported code
                if (effect is FeedbackContract.Effect.Navigation.Finish) {
                    // The comparison is string equality, so intern() on the decoded value does not
                    // change the outcome.
                    val code = effect.code()
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 1025750561, charArrayOf(), '\u0000', charArrayOf(), decoded)
                    if (code == (decoded[0] as String).intern()) {
                        // Both branches call navigateBack before navigateTo, so the back step is
                        // taken before the next destination is opened.
                        navigator().navigateBack()
                        navigator().navigateTo(Destination.Home(0.toByte()))
                    } else {
                        navigator().navigateBack()
                        val appNavigator = navigator()
                        val type = Destination.Result.Type.Default
                        appNavigator.navigateTo(Destination.Result(type))
                    }
                }
            }
        )
    }

    /**
     * readList is built once in the constructor, so every call returns the same list instance.
     */
    override fun workItems(): List<WorkItem> {
        return readList
    }

    private val readList: List<WorkItem> = listOf(
        WorkItem.FEEDBACK
    )

    fun navigator(): AppNavigator {
        return navigator
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 3
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u1d15'

        // Decodes an obfuscated string constant; the cipher steps are looked up reflectively
        private fun decryptString(
            key: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            state: CharArray,
            out: Array<Any?>
        ) {
            // state and key are copied into local arrays before registers[0] is mixed with seed
            // and table[2] is shifted by offset, so the caller's arrays stay unchanged.
            val cipher = CipherState()
            val registers = CharArray(state.size)
            val table = CharArray(key.size)
            System.arraycopy(state, 0, registers, 0, registers.size)
            System.arraycopy(key, 0, table, 0, table.size)
            registers[0] = (registers[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            cipher.index = 0
            // cipher.index is both the loop counter and state read by the reflective calls. Each
            // pass takes a table position and a register index, updates table[next] and
            // registers[next], and emits one output char.
            while (cipher.index < length) {
                val position: Int = try {
                    // Each Method is resolved once, by loading its class and name, and then reused
                    // from MethodCache under its integer key.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = (NAME_SEED - 2).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors in InvocationTargetException, so the
                    // cause is rethrown. The wrapper itself is rethrown only when it has no cause.
                    throw e.cause ?: e
                }
                val next: Int = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only registers 0 to 3 feed this product. For example, a register code of 2 gives
                // 2 * 32718 = 65436.
                val mixed = registers[cipher.index % 4].code * 32718
                val entry = table[position]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, entry.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = registers[next].code * 32718
                val entryNext = table[position]
                val replaced: Char = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (NAME_SEED - 3).toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, entryNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[next] = replaced
                registers[next] = cipher.value
                // Each key constant is xored with the same 64-bit mask. The int and char
                // conversions keep only the low 32 and 16 bits, and the final toChar keeps the low
                // 16 bits of the whole xor.
                result[cipher.index] = (input[cipher.index].code.toLong()
                        xor registers[next].code.toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipher.index++
            }
            // The result goes back through out[0] rather than a return value, matching how the
            // caller reads decoded[0].
            out[0] = String(result)
        }

        @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
        private fun decodeName(s: Short, b: Byte, b2: Byte, out: Array<Any?>) {
            // Bytes start at 121 - s * 7, and each later byte subtracts the next NAME_BYTES entry,
            // starting at index 3 - b * 4 + 1. Both callers pass b2 = 0, giving size 1 and last 0,
            // so one byte is written and NAME_BYTES is never indexed.
            var index = 3 - b * 4
            var value = 121 - s * 7
            val size = b2 * 3 + 1
            val bytes = NAME_BYTES
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor sets each char's high byte to 0, so every byte maps
                    // to the char with code byte & 0xff.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                index++
                value += -bytes[index]
            }
        }

        /**
         * These counters live in the companion, so all instances share them. features() and
         * navigationHandle() set tickB to (tickA + constant) % 128.
         */
        var tickA = 0

        var tickB = 1
    }

    private val features: List<ScreenFeature> = listOf(ScreenFeature.FEEDBACK)

    private val navigationHandle: NavigationHandle = navigationHandle

    override fun features(): List<ScreenFeature> {
        val first = tickA + 1
        tickB = first % 128
        if (first % 2 == 0) {
        }
        val features = this.features
        val second = tickA + 59
        tickB = second % 128
        // With tickA at 0, first is 1 and second is 59, so neither even branch runs and features
        // is returned.
        if (second % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return features
    }

    fun navigationHandle(): NavigationHandle {
        val next = tickA + 107
        tickB = next % 128
        val handle = this.navigationHandle
        // With tickA at 0, next is 107, which is odd, so the stored handle is returned directly.
        if (next % 2 == 0) {
            val nothing: Array<Any>? = null
            nothing!!.size
        }
        return handle
    }
}
