/*
 * Shows the transfer details screen: Content reads a string argument from the current back stack
 * entry and hands it to TransferDetailsContent, which renders against a Hilt-provided
 * TransferDetailsViewModel. When the content emits a Finish navigation event, the screen passes
 * its navigator to NavigationUtils to update navigation state and finish. The argument key is
 * built at runtime by decodeString in the companion. decodeString finds character-mapping methods
 * through reflection, caches them in ReflectionCache.methodCache, undoes a pairwise table
 * substitution and then applies an XOR. Several methods also rewrite counters shared in the
 * companion as a side effect.
 */
package shared

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.p2p.viewmodel.TransferDetailsViewModel

/**
 * Holds the navigator used both to read the back stack entry and, cast to NavigationHandler, to
 * finish the flow.
 */
class TransferDetailsScreen(
    private val impl: AppNavigator
) : ComposeScreen() {

    /**
     * Built once per screen instance, so every call to options returns this same one-element list.
     */
    private val items = listOf(ScreenOption.PRIMARY)

    @Composable
    override fun Content() {
        stateLowAux = (stateLowInit + 9) % 128

        // The entry may be null, and so may its arguments; either way params becomes null and
        // TransferDetailsContent receives null.
        val backStackEntry = impl.currentBackStackEntry()
        // The key is decoded again on each composition; intern() makes equal decoded keys share
        // one String instance.
        val params = backStackEntry?.arguments?.getString(decodeString(72, 15, charArrayOf()).intern())

        val content: ScreenContent<TransferDetailsState, TransferDetailsContract.Action, TransferDetailsContract.Event, TransferDetailsContract.Event.Navigation> =
            TransferDetailsContent(params)

        // The callback reacts only to Finish; every other event is ignored here.
        content.Content(hiltViewModel<TransferDetailsViewModel>()) { effect ->
            if (effect is TransferDetailsContract.Event.Navigation.Finish) {
                // navigator() returns impl, so this cast succeeds only when the AppNavigator
                // instance also implements NavigationHandler, otherwise it throws
                // ClassCastException.
                NavigationUtils.updateNavStateAndFinishDefaults(
                    navigator() as NavigationHandler,
                    null,
                    null,
                    3
                )
            }
        }
    }

    /**
     * Returns impl unchanged; the counter updates keep both values in 0..127, e.g. stateLowInit 0
     * gives stateLowAux 37, then stateLowInit (37+115)%128=24.
     */
    fun navigator(): AppNavigator {
        val first = stateLowInit + 37
        stateLowAux = first % 128
        val navigator = impl
        val second = stateLowAux + 115
        stateLowInit = second % 128
        return navigator
    }

    override fun options(): List<ScreenOption> {
        val first = stateLowAux + 53
        stateLowInit = first % 128
        val list = items
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = stateLowAux + 87
        stateLowInit = second % 128
        if (second % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val trap = 22 / 0
        }
        return list
    }

    private companion object {
        private const val decodeMark = 144

        private val encodedData = byteArrayOf()

        // Bookkeeping counters updated throughout the class
        private var stateLow = 0
        private var stateHigh = 1
        private var stateLowInit = 0
        private var stateLowAux = 1

        private val decodeTable = charArrayOf()
        private const val decodeKey = '\u54bc'

        // Decodes an encoded string pair by pair using the substitution table
        private fun decodeString(offset: Byte, length: Int, data: CharArray): String {
            // Holds the current pair, its index and the row and column fields that the branches
            // below read after the reflective locator call.
            val state = CipherState()
            val table = decodeTable
            // Each table character goes through the same reflectively found Int-to-Char method, so
            // output characters come from this mapped copy rather than from decodeTable itself.
            val mappedTable = CharArray(table.size)
            for (index in table.indices) {
                mappedTable[index] = try {
                    // The Method is looked up once and stored under a fixed key, so later
                    // characters and later calls reuse it instead of repeating the reflection.
                    val charMapper = ReflectionCache.methodCache[592732776] ?: run {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val seed = encodedData[0]
                        val method = type.getMethod(
                            decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x35).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[592732776] = method
                        method
                    }
                    (charMapper as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing its cause
                    // surfaces the underlying exception to the caller.
                    throw e.cause ?: e
                }
            }

            // The key character is mapped the same way; its code serves below as the grid width,
            // so a cell at row r and column c sits at index r*key.code+c.
            val key = try {
                val charMapper = ReflectionCache.methodCache[592732776] ?: run {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = encodedData[0]
                    val method = type.getMethod(
                        decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x35).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[592732776] = method
                    method
                }
                (charMapper as Method).invoke(null, decodeKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var size = length
            val out = CharArray(size)
            // An odd trailing character is only shifted
            if (size % 2 != 0) {
                val step = stateHigh + 93
                stateLow = step % 128
                // Dropping the last character leaves an even count for the pair loop, which reads
                // index and index+1 on each step.
                size--
                out[size] = (data[size].code - offset).toChar()
            }

            // After trimming, size is even, so this skips only when nothing is left and then just
            // the final XOR runs.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical characters in a pair are only shifted by offset, not looked up in
                    // the table.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - offset).toChar()
                        out[state.index + 1] = (state.second.code - offset).toChar()
                        val step = stateLow + 93
                        stateHigh = step % 128
                    } else {
                        // The locator receives state and the grid width; its result is compared
                        // with column2, and the branches read row1, row2, column1 and column2
                        // afterwards.
                        val column = try {
                            val locator = ReflectionCache.methodCache[-40273166] ?: run {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = encodedData[0]
                                val method = type.getMethod(
                                    decodeMethodName(seed.toInt(), seed, seed),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                                method
                            }
                            (locator as Method).invoke(
                                null,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the result equals column2, a second reflective method supplies the
                        // first index while the second index is computed directly.
                        if (column == state.column2) {
                            val step = stateLow + 99
                            stateHigh = step % 128
                            val firstIndex = try {
                                val locator = ReflectionCache.methodCache[2034981593] ?: run {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = encodedData[0]
                                    val method = type.getMethod(
                                        decodeMethodName(seed.toInt(), seed, (seed + 2).toByte()),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                    method
                                }
                                (locator as Method).invoke(
                                    null,
                                    state, state, key.code, key.code,
                                    state, state, key.code, key.code,
                                    state, key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major position, e.g. with key.code 5, row2 2 and column2 3 the
                            // index is 2*5+3=13.
                            val secondIndex = state.row2 * key.code + state.column2
                            out[state.index] = mappedTable[firstIndex]
                            out[state.index + 1] = mappedTable[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one step left with wrap-around, e.g.
                            // with width 5 column 0 becomes (0+5-1)%5=4 and column 3 becomes 2.
                            state.column1 = (state.column1 + key.code - 1) % key.code
                            state.column2 = (state.column2 + key.code - 1) % key.code
                            val firstIndex = state.row1 * key.code + state.column1
                            val secondIndex = state.row2 * key.code + state.column2
                            out[state.index] = mappedTable[firstIndex]
                            out[state.index + 1] = mappedTable[secondIndex]
                        } else {
                            // Different rows and columns: the two columns are exchanged, so each
                            // character takes the other's column within its own row.
                            val firstIndex = state.row1 * key.code + state.column2
                            val secondIndex = state.row2 * key.code + state.column1
                            out[state.index] = mappedTable[firstIndex]
                            out[state.index + 1] = mappedTable[secondIndex]
                            val step = stateHigh + 65
                            stateLow = step % 128
                        }
                    }
                    state.index += 2
                }
            }

            // Every output character, including the offset-shifted ones, receives the same XOR as
            // the last step before the String is built.
            for (index in out.indices) {
                val step = stateHigh + 49
                stateLow = step % 128
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Produces count*2+1 characters: the first byte is seed+65, and each later byte subtracts
         * the next encodedData byte starting at index 4-offset*4, e.g. count 2 with offset 1 gives
         * five bytes read from index 0.
         */
        private fun decodeMethodName(count: Int, offset: Byte, seed: Byte): String {
            val size = count * 2 + 1
            val data = encodedData
            var source = 4 - offset * 4
            var value = seed + 65
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Only the low 8 bits are stored, while value keeps accumulating as an Int across
                // steps.
                bytes[index] = value.toByte()
                // The check follows the write, so the last byte is stored before returning and
                // encodedData is read exactly size-1 times.
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = data[source]
                index++
                source++
                value -= step
            }
        }
    }

}
