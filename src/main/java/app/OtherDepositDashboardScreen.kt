/*
 * Renders a deposits dashboard screen and turns its navigation effects into calls on the screen
 * host. Content builds the dashboard content around a Hilt-provided view model and sends each
 * navigation effect to onEvent, which either navigates up or opens deposit details for one account
 * number. The argument key for the details destination is built at runtime by decode, which copies
 * a slice of CHARS and passes its characters through reflected methods that are resolved once and
 * cached in ReflectionCache. decode then optionally rotates, reverses and shifts the characters.
 * methodName builds reflected method names from KEY, and both helpers return their result through
 * a one-element out array.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.deposits.viewmodel.OtherDepositDashboardViewModel

/**
 * dao is cast to NavigationHost on every navigation effect, so a host that does not implement it
 * fails with ClassCastException.
 */
class OtherDepositDashboardScreen(
    val dao: ScreenHost
) : ComposeScreen() {
    /**
     * The list is built once per screen instance, so traits returns the same list on each call.
     */
    private val screenTraits: List<ScreenTrait> = listOf<ScreenTrait>(ScreenTrait.STANDARD)

    override fun traits(): List<ScreenTrait> = screenTraits

    @Composable
    override fun Content() {
        // The type arguments tie the content to its state, output, effect and navigation types;
        // only the navigation type reaches onEvent.
        val content: ScreenContent<OtherDepositDashboardState, OtherDepositDashboardContract.Output, OtherDepositDashboardContract.Output.Effect, OtherDepositDashboardContract.Output.Effect.Navigation> = OtherDepositDashboardContent()
        val composeViewModel: ComposeViewModel = hiltViewModel<OtherDepositDashboardViewModel>()
        content.Content(composeViewModel, { onEvent(it) })
    }

    /**
     * Only Back and DepositDetails are handled; any other navigation effect is ignored.
     */
    private fun onEvent(event: OtherDepositDashboardContract.Output.Effect.Navigation) {
        if (event is OtherDepositDashboardContract.Output.Effect.Navigation.Back) {
            NavigationExtensions.navigateUp(dao as NavigationHost, null, null, 3)
            // The early return keeps a Back effect from also being checked against DepositDetails.
            return
        }
        if (event is OtherDepositDashboardContract.Output.Effect.Navigation.DepositDetails) {
            val host = dao as NavigationHost
            val destination: Destination = DepositDetailsDestination
            val accountNumber = event.deposit.accountNumber
            val out = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1), intArrayOf(), out)
            // intern returns the canonical pooled instance of the decoded key.
            val key = (out[0] as String).intern()
            // Arguments are attached before dispatch, so the destination already carries the
            // account number when it is handed to the host.
            destination.withArguments(BundleUtils.bundleOf(Pair(key, accountNumber)))
            NavigationExtensions.dispatch(arrayOf<Any?>(host, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    companion object {
        private val KEY: ByteArray = byteArrayOf()

        private val CHARS: CharArray? = charArrayOf()

        // Rebuilds an encoded string from CHARS; params holds offset, length, shift and rotation
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor index is shared with the reflected call below that advances it, so both
            // loops depend on that call moving it forward.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = CHARS
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        // Methods are cached by integer id: the first call loads the class and
                        // resolves the method, and later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val size = KEY.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(-1, size.toShort(), (size - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause rethrows the exception raised inside the reflected
                        // method instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val chars = CharArray(length)
            // offset plus length must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            val decoded: CharArray
            if (mask != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // The mask picks, for each position, which two-argument method combines the
                    // current character with the previous output character, so positions must be
                    // decoded in order.
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(-1, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(-1, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the decoded character, not the raw one, which chains each
                    // output to the one before it.
                    previous = decoded[cursor.index]
                    // advances the cursor
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }
            // Rotates left by rotation, which must not exceed length. For example, "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reversing "cdeab" gives "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            // Subtracts the shift from each character code, so 'd' (100) with shift 3 becomes 'a'
            // (97). When reverse is false, result is the same array as decoded, so the shift
            // changes it in place.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from KEY
        private fun methodName(start: Short, base: Short, count: Int, out: Array<Any?>) {
            // index is incremented before each KEY read, so the first byte read is key[start + 5].
            // With start -1 that is key[4].
            var index = start + 4
            // Produces count * 3 + 1 bytes. For count 0 the loop writes one byte of value base +
            // 107 and never reads KEY.
            val size = count * 3 + 1
            val key = KEY
            var value = base + 107
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == size) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has exactly
                    // size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next KEY byte, truncated to
                // a byte when it is stored.
                value += -key[index]
            }
        }
    }
}
