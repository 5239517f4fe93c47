/*
 * Shows the declarations content with a Hilt-provided view model and turns its navigation effects
 * into navigator calls. Back is handled by NavigatorActions.navigateBack, and OpenLinked is
 * handled by putting a one-pair argument bundle on EventDestinations.target and dispatching it.
 * The bundle's key and value come from decodeString, which reads a slice of decodeTable and passes
 * each char through methods resolved by reflection and cached in MethodCache. decodeName builds
 * the names of two of those methods from nameBytes. The counters live in the companion, so every
 * instance shares them, and each one is kept in 0..127 by modulo 128.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationDeclarationsViewModel

class LoanOriginationDeclarationsScreen(private val navigator: Navigator) : Screen() {
    /**
     * Built once per instance and returned unchanged by every destinations() call.
     */
    private val destinationList: List<Destination> = listOf(DeclarationsDestinations.declarations)

    @Composable
    override fun Content() {
        // The modulo keeps the shadow in 0..127; it is written but never read on this path.
        invocationCounterShadow = (invocationCounter + 55) % 128
        val content = DeclarationsScreenContent()
        val viewModel = hiltViewModel<LoanOriginationDeclarationsViewModel>()
        // The lambda receives only Navigation effects; other effect kinds never reach it.
        content.Content(viewModel) { event: DeclarationsContract.Effect.Navigation ->
            eventCounterShadow = (eventCounter + 47) % 128
            eventCounter = (eventCounterShadow + 111) % 128
            // Back is matched by type, and OpenLinked by equality, so OpenLinked must be a single
            // instance for this branch to run.
            if (event is DeclarationsContract.Effect.Navigation.Back) {
                // The cast throws ClassCastException if the constructor was given a Navigator that
                // is not an AppNavigator.
                NavigatorActions.navigateBack(navigator() as AppNavigator, null, null, 3)
            } else if (event == DeclarationsContract.Effect.Navigation.OpenLinked) {
                val appNavigator = navigator() as AppNavigator
                val destination = EventDestinations.target
                // decodeString returns its result through slot 0 of this one-element array.
                val keyOut = arrayOfNulls<Any>(1)
                // The key uses chars 0..43 of decodeTable, and the value uses the next 9 (44..52),
                // so the two slices sit side by side.
                decodeString(44, '\u3301', 0, keyOut)
                // intern() returns the pooled instance, so equal strings share one object.
                val key = (keyOut[0] as String).intern()
                val valueOut = arrayOfNulls<Any>(1)
                decodeString(9, '\u0000', 44, valueOut)
                val value = (valueOut[0] as String).intern()
                destination.setArguments(Bundles.fromPairs(Pair(key, value)))
                // The packed array carries the navigator, the destination and four false flags
                // ahead of the numeric arguments.
                NavigatorActions.dispatch(
                    arrayOf(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
                eventCounter = (eventCounterShadow + 105) % 128
            }
            eventCounter = (eventCounterShadow + 31) % 128
        }
    }

    override fun destinations(): List<Destination> {
        invocationCounterShadow = (invocationCounter + 49) % 128
        val result = destinationList
        invocationCounterShadow = (invocationCounter + 83) % 128
        return result
    }

    /**
     * With invocationCounter at 0, first is 123 and second is 115; both are odd, so neither guard
     * runs.
     */
    fun navigator(): Navigator {
        val first = invocationCounter + 123
        invocationCounterShadow = first % 128
        val result = navigator
        // Guard checks: never taken while invocationCounter stays even.
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = invocationCounter + 115
        invocationCounterShadow = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object {
        private var invocationCounter: Int = 0
        private var invocationCounterShadow: Int = 1
        private var eventCounter: Int = 0
        private var eventCounterShadow: Int = 1
        private var decodeCounter: Int = 0
        private var decodeCounterShadow: Int = 1
        /**
         * Indexed by offset + position, so it must hold at least offset + length chars for each
         * call.
         */
        private val decodeTable: CharArray = charArrayOf()
        /**
         * Passed as the third Long argument to the second reflective method for every char.
         */
        private val decodeKey: Long = -5878146004378896951L
        private val nameBytes: ByteArray = byteArrayOf()

        // Decodes a string from decodeTable through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop never changes position itself; only the third reflective call, given the
            // cursor twice, moves it forward.
            val cursor = DecodeCursor()
            // Holds one Long per output char until the second pass converts them.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                decodeCounterShadow = (decodeCounter + 25) % 128
                val index = cursor.position
                val encoded = decodeTable[cursor.position + offset]
                val expanded = try {
                    // Each method is looked up by its int key and resolved only on a miss, so
                    // later calls skip reflection.
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so callers see the underlying
                    // exception, or the original one if it has no cause.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val decoded = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was captured before the cursor call below, so the value lands in the
                // current slot.
                values[index] = decoded
                try {
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps the low 16 bits; for example, 65601 (0x10041) becomes 65.
            val chars = CharArray(values.size)
            // The reset is needed because the first pass left position at length.
            cursor.position = 0
            decodeCounterShadow = (decodeCounter + 5) % 128
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is written back through the single-slot out array.
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(seed: Byte, shift: Int, base: Byte, out: Array<Any?>) {
            // seed 0, as in both calls, gives size 1, so last is 0 and the loop returns after
            // writing the first byte.
            val size = seed * 4 + 1
            var index = 3 - shift * 4
            var value = base * 4 + 112
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // Both branches start position at 0; only the null branch adds last to the first byte.
            if (source == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor sets each char's high byte to 0 and its low byte to the
                    // unsigned byte value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                index++
                value += source[index]
            }
        }
    }
}
