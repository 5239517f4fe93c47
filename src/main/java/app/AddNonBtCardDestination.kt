/*
 * Shows the add-card screen and routes its navigation events. Content builds an
 * AddNonBtCardScreen, binds it to a Hilt-provided AddNonBtCardViewModel1 and forwards each
 * navigation event to onNavigation. onNavigation casts the injected SystemUtils to ScreenNavigator
 * and navigates either with no arguments or with one boolean argument whose key comes from
 * decodeString. decodeString transforms characters through helper methods found by reflection,
 * whose names come from decodeName, and keeps each found Method in ReflectionCache.methods under
 * an integer id so the lookup runs once. Every method updates counters in the companion object,
 * which all instances share.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AddNonBtCardViewModel1
import java.lang.reflect.Method

class AddNonBtCardDestination(
    private val utils: SystemUtils
) : ScreenDestination() {

    /**
     * Returned by options(); it holds only DestinationOption.DEFAULT.
     */
    private val optionList = listOf(
        DestinationOption.DEFAULT
    )

    @Composable
    override fun Content() {
        // Counter bookkeeping; the branches guarded by these counters are never taken.
        val entry = stateCounter + 53
        // Each counter is taken modulo 128, so it stays in 0..127; with the initial stateCounter
        // of 1, entry is 54 and stepCounter becomes 54.
        stepCounter = entry % 128
        val screen: ScreenRenderer<AddNonBtCardAction, AddNonBtCardContract.State, AddNonBtCardContract.Event, AddNonBtCardContract.Event.Navigation> =
            AddNonBtCardScreen()
        // hiltViewModel obtains the view model from the Hilt graph, scoped to the current
        // ViewModelStoreOwner, so recompositions reuse the same instance.
        val viewModel = hiltViewModel<AddNonBtCardViewModel1>()
        // The lambda runs once for each navigation event the screen emits, and it calls
        // onNavigation before the counter check.
        screen.Render(viewModel) { navigation ->
            val step = navigationCounterB + 103
            navigationCounterA = step % 128
            onNavigation(navigation)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            navigationCounterA = (navigationCounterB + 69) % 128
        }
        val exit = stepCounter + 81
        stateCounter = exit % 128
    }

    /**
     * Returns the shared optionList itself, not a copy.
     */
    override fun options(): List<DestinationOption> {
        val first = stepCounter + 119
        stateCounter = first % 128
        val list = optionList
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = stepCounter + 11
        stateCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    /**
     * Used by onNavigation to reach the navigator; it updates the counters as a side effect.
     */
    fun getSystemUtils(): SystemUtils {
        stepCounter = (stateCounter + 61) % 128
        val value = utils
        stateCounter = (stepCounter + 95) % 128
        return value
    }

    private fun onNavigation(navigation: AddNonBtCardContract.Event.Navigation) {
        val entry = navigationCounterA + 85
        navigationCounterB = entry % 128
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Next navigates without arguments; the cast needs utils to also implement
        // ScreenNavigator, otherwise it throws ClassCastException.
        if (navigation is AddNonBtCardContract.Event.Navigation.Next) {
            (getSystemUtils() as ScreenNavigator).navigate()
            val exit = navigationCounterB + 97
            navigationCounterA = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // NextWithFlag passes a one-entry argument map whose value is true; any other navigation
        // type does nothing here.
        if (navigation is AddNonBtCardContract.Event.Navigation.NextWithFlag) {
            val navigator = getSystemUtils() as ScreenNavigator
            val key = arrayOfNulls<Any>(1)
            // decodeString returns its result through key[0]; intern() makes equal keys share a
            // single String instance.
            decodeString(true, byteArrayOf(), intArrayOf(), key)
            navigator.navigate(argumentsOf((key[0] as String).intern() to true))
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val NAVIGATION_CHARS: CharArray? = charArrayOf()
        /**
         * These counters live in the companion object, so every instance of this destination reads
         * and writes the same values.
         */
        private var stepCounter = 0
        private var stateCounter = 1
        private var navigationCounterA = 0
        private var navigationCounterB = 1
        private var nameCounterA = 0
        private var nameCounterB = 1

        // Decodes an encoded string with helpers resolved by reflection and cached by id.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // cursor.index is the position in the mask and reverse loops; in the mask loop it is
            // advanced by a reflected call instead of ++.
            val cursor = CharCursor()
            // params layout: offset and length pick a slice of the character table, shift is
            // subtracted from every code, and rotation rotates the slice left.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each table character is first mapped through a one-int helper into a new array, so
            // NAVIGATION_CHARS itself is left unchanged.
            var chars = NAVIGATION_CHARS
            if (chars != null) {
                val first = nameCounterA + 45
                nameCounterB = first % 128
                val size = chars.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = nameCounterA + 49
                    nameCounterB = step % 128
                    val source = chars[index]
                    val value = try {
                        // On a cache miss the class is loaded, the method name is rebuilt by
                        // decodeName and the Method is stored, so later characters skip the
                        // reflective lookup.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = NAME_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    if (step % 2 == 0) {
                        index = index ushr 0
                    } else {
                        index++
                    }
                }
                chars = decoded
            }
            var result = CharArray(length)
            // Copies length characters starting at offset, so offset + length must not exceed the
            // table size or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                val start = nameCounterB + 23
                nameCounterA = start % 128
                while (cursor.index < length) {
                    // A mask byte of 1 selects one two-int helper and any other value selects the
                    // other; both receive the current character and the previous output character.
                    if (mask[cursor.index].toInt() == 1) {
                        val step = nameCounterB + 11
                        nameCounterA = step % 128
                        val position = cursor.index
                        val source = result[cursor.index]
                        masked[position] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val source = result[cursor.index]
                        masked[position] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the output character, not the input one, so each result
                    // depends on the one produced before it.
                    previous = masked[cursor.index]
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = nameCounterB + 125
                    nameCounterA = next % 128
                }
                result = masked
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", because "ab"
            // moves to positions 3..4 and "cde" moves to 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so the order matters: "cdeab" becomes "baedc".
            if (reverse) {
                val step = nameCounterB + 117
                nameCounterA = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                val step = nameCounterB + 107
                nameCounterA = step % 128
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Rebuilds a helper method name from NAME_BYTES.
        private fun decodeName(seed: Short, offset: Byte, size: Short, out: Array<Any?>) {
            // Produces size * 2 + 1 bytes, so size 2 yields 5; the first byte is offset + 107, and
            // each later byte subtracts the next NAME_BYTES entry, starting at index 4 - seed * 3.
            val length = size * 2 + 1
            var value = offset + 107
            val source: ByteArray? = NAME_BYTES
            var index = 4 - seed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // low 8 bits of value decide each character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reads NAME_BYTES sequentially, so it must hold at least length - 1 entries after
                // the starting index.
                val delta = source!![index]
                position++
                value += -delta
                index++
            }
        }
    }
}
