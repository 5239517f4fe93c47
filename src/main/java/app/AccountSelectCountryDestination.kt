/*
 * Hosts a country-selection screen as a navigation destination. Content builds the screen, obtains
 * its view model through Hilt and passes handleEvent as the callback for navigation output.
 * Navigation events go to NavigationExtensions.navigate through the injected navigator, with a
 * result bundle only for the NavigateWithResult case. The companion rebuilds a string key at
 * runtime by transforming characters through reflectively looked-up methods, caching each lookup
 * under an integer key.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountSelectCountryViewModel
import java.lang.reflect.Method

class AccountSelectCountryDestination constructor(
    private val domainSource: ScreenNavigator
): Destination() {

    /**
     * A single default binding, returned unchanged by destinationBindings.
     */
    private val bindings = listOf(
        DestinationBindings.DEFAULT
    )

    @Composable
    override fun Content()
    {
        val screen = AccountSelectCountryScreen()
        // The view model comes from the Hilt graph rather than being constructed here.
        val androidViewModel = hiltViewModel<AccountSelectCountryViewModel>()
        screen.Render(
            androidViewModel,
            ::handleEvent
        )

    }

    private fun handleEvent(event: SelectCountryContract.Output.NavigationEvent) {
        // Navigate passes no bundle, NavigateWithResult passes the event's key and value plus a
        // true flag, and any other event is ignored; both navigating branches throw
        // ClassCastException if the navigator is not a NavHostNavigator.
        when (event) {
            is SelectCountryContract.Output.NavigationEvent.Navigate ->
                NavigationExtensions.navigate(
                    navigator() as NavHostNavigator,
                    null,
                    null,
                    2
                )

            is SelectCountryContract.Output.NavigationEvent.NavigateWithResult -> {
                val bundle = BundleFactory.create().apply {
                    putString(event.key(), event.value())
                    // The flag key is rebuilt at runtime and interned, so repeated calls share one
                    // String instance.
                    putBoolean(decodeString(true, 39, charArrayOf(), 43, 302).intern(), true)
                }
                NavigationExtensions.navigate(
                    navigator() as NavHostNavigator,
                    bundle,
                    null,
                    2
                )
            }

            else -> Unit
        }
    }

    override fun destinationBindings(): List<DestinationBinding> {
        return bindings
    }

    /**
     * Returns the navigator injected through the constructor.
     */
    fun navigator(): ScreenNavigator {
        return domainSource
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val CHAR_KEY = 661538786

        // Rebuilds an encoded string: offsets each char, maps it through the runtime helper,
        // then rotates it by the given shift and optionally reverses it.
        private fun decodeString(reverse: Boolean, shift: Int, data: CharArray, length: Int, offset: Int): String {
            // DecodeState carries the index, current char and shift, and advance moves the index
            // forward.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each input char is offset by offset before being mapped.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                // The offset char and CHAR_KEY go to a cached reflective method, and its result
                // must be a Char.
                chars[position] = invokeCached(2055536084, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        methodName(0, 0, (-1).toShort()),
                        Int::class.java,
                        Int::class.java
                    )
                }, c.code, CHAR_KEY) as Char
                advance(state)
            }
            // Rotates left by shift, for example "abcde" with shift 2 becomes "cdeab"; a shift
            // larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the decode state to the next character.
        private fun advance(state: DecodeState) {
            invokeCached(-508744446, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Any::class.java
                )
            }, state, state)
        }

        // Looks up a runtime method once, caches it and invokes it statically, rethrowing the underlying cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only when no method is cached under the key, so
                // reflection cost is paid once per key.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        // Builds a runtime method name from the name bytes, one char per byte.
        private fun methodName(size: Short, start: Byte, position: Short): String {
            val source = nameBytes
            // Reading starts at position + 5, because index is incremented before each read.
            var index = position + 4
            var value = 122 - start * 3
            // With size 0 the length is 1, so the loop returns after the first byte without
            // reading source.
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                index++
                if (i == last) {
                    // Masking with 0xff maps every byte to a char from 0 to 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                value += source[index]
            }
        }
    }
}
