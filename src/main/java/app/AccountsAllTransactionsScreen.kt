/*
 * Renders the all-transactions screen from a Hilt-provided view model and turns each navigation
 * effect it emits into a call on the host, which is cast to NavigationHost. Detail, pending-detail
 * and filter effects put their arguments into a route's bundle before navigating there, and Back
 * either finishes the flow or steps back one screen. Bundle keys are built at runtime by the
 * companion's decode, which maps each char through a reflectively resolved, cached method, then
 * rotates and optionally reverses the result.
 */
package app

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import app.AccountsAllTransactionsContract.Effect.Navigation
import ro.fenbeto.enrollment.viewmodel.AccountsAllTransactionsViewModel
import java.lang.reflect.Method

public class AccountsAllTransactionsScreen(private val screenHost: ScreenHost) : ComposeScreen() {

    /**
     * Built once per screen instance, so flags() hands back the same list on every call.
     */
    private val screenFlags = listOf(ScreenFlag.DEFAULT)

    @Composable
    override fun Content() {
        // Effects not matched below fall into else and are ignored.
        AccountsAllTransactionsContent().Render(hiltViewModel<AccountsAllTransactionsViewModel>()) { navigation: Navigation ->
            when (navigation) {
                is Navigation.Back -> {
                    // closeFlow true ends the whole flow; false goes back only one step.
                    if (navigation.closeFlow) {
                        (host() as NavigationHost).finishFlow()
                    } else {
                        (host() as NavigationHost).navigateBack()
                    }
                }

                is Navigation.OpenDetails -> {
                    // If the host is not a NavigationHost, this cast throws ClassCastException.
                    val navigationHost = host() as NavigationHost
                    val route = DetailsRoutes.DETAILS
                    // Arguments are applied before navigateTo, so the route already holds the
                    // bundle when it is handed over.
                    route.applyArguments(
                        bundleOf(
                            decode(true, 14, charArrayOf(), 18, 298) to navigation.id
                        )
                    )
                    navigationHost.navigateTo(route)
                }

                is Navigation.OpenPendingDetails -> {
                    val navigationHost = host() as NavigationHost
                    // Uses the same decode arguments as OpenDetails, so both destinations read the
                    // id under one key.
                    val route = PendingDetailsRoutes.PENDING_DETAILS
                    route.applyArguments(
                        bundleOf(
                            decode(true, 14, charArrayOf(), 18, 298) to navigation.id
                        )
                    )
                    navigationHost.navigateTo(route)
                }

                is Navigation.OpenFilter -> {
                    val navigationHost = host() as NavigationHost
                    val route = FilterRoutes.FILTER
                    // Two entries: the filter is converted to a Parcelable so it fits in a Bundle,
                    // and the id goes under the key the detail routes use.
                    route.applyArguments(
                        bundleOf(
                            decode(true, 19, charArrayOf(), 21, 299) to navigation.filter.toParcelable(),
                            decode(true, 14, charArrayOf(), 18, 298) to navigation.id
                        )
                    )
                    navigationHost.navigateTo(route)
                }

                else -> Unit
            }
        }
    }

    override fun flags(): List<ScreenFlag> {
        return screenFlags
    }

    public fun host(): ScreenHost {
        return screenHost
    }

    private companion object {
        /**
         * Passed as the second int to the per-char method in decode.
         */
        private const val KEY_SEED = 661538713
        private val NAME_BYTES = byteArrayOf()

        // Rebuilds an encoded string: each char is offset, transformed reflectively, then rotated and optionally reversed.
        private fun decode(reverse: Boolean, shift: Int, data: CharArray, length: Int, offset: Int): String {
            val cursor = CharCursor()
            // Sized by the length argument, not by data.size.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                // Char plus Int moves the code point, e.g. 'A' + 2 is 'C'.
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val c = chars[position]
                chars[position] = try {
                    // The key makes the reflective lookup happen once; later calls reuse the
                    // cached Method.
                    cachedMethod(2055536084) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, c.code, KEY_SEED) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause surfaces the original.
                    throw e.cause ?: e
                }
                // The loop ends only because advance changes cursor.index; the index is not
                // incremented anywhere else.
                advance(cursor)
            }
            // Rotates left by shift, which must not exceed length: "abcde" with shift 2 becomes
            // "cdeab".
            if (shift > 0) {
                cursor.shift = shift
                // The copy is needed because source and destination ranges overlap within chars.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Builds a new array read from the end, so chars[0] becomes the last element.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    advance(cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the cursor to the next position through a reflectively resolved method.
        private fun advance(cursor: CharCursor) {
            try {
                cachedMethod(-508744446) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }.invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            // On a miss the method is resolved and stored, so resolve runs only while the key is
            // absent.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = resolve()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        private fun methodName(first: Int, second: Int, third: Int): String {
            // With arguments (0, 0, 0), length is 1, so the loop stores the single byte 122 and
            // returns before reading NAME_BYTES.
            var value = 122 - third * 3
            var position = 3 - second * 4
            val source = NAME_BYTES
            val length = 1 - first * 2
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val b = source[position]
                count = next
                // Each following byte is the previous value minus the next source byte, starting
                // at index position + 1.
                value += -b
            }
        }
    }
}
