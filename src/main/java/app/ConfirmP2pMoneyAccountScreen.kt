/*
 * Turns each navigation effect from a Hilt-provided view model into a call on the host fragment.
 * Content renders ConfirmP2pMoneyAccountContent and handles four effect kinds: account details,
 * exchange, next step and back. The bundle keys come from decodeString in the companion, which
 * uses invokeCached to look up reflective methods once per integer key and reuse them. getHost
 * returns the injected host, which every branch casts to HostFragment.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.p2p.viewmodel.ConfirmP2pMoneyAccountViewModel

/**
 * The injected host is the screen's only per-instance state besides the document list, and each
 * branch casts it to HostFragment, so a host of any other ScreenHost type makes the cast throw
 * ClassCastException.
 */
class ConfirmP2pMoneyAccountScreen(
    private val dao: ScreenHost,
) : ComposeScreen() {

    /**
     * Built once per screen instance and handed back unchanged by getDocuments.
     */
    private val documents = listOf(
        SupportedDocument.DEFAULT,
    )

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<ConfirmP2pMoneyAccountViewModel>()
        // The trailing lambda receives each navigation effect, and the when covers the four
        // Navigation subtypes.
        ConfirmP2pMoneyAccountContent().Content(viewModel) { navigation ->
            when (navigation) {
                is ConfirmP2pMoneyAccountContract.Effect.Navigation.ToAccountDetails -> {
                    val host = getHost() as HostFragment
                    // The account is mapped to a Parcelable before it is placed in the bundle with
                    // the decoded key.
                    val account = ParcelableMapper.toParcelable(navigation.account)
                    NavigationUtils.navigateTo(
                        host,
                        Bundles.bundleOf(
                            Pair(decodeString(false, 25, charArrayOf(), 32, 267).intern(), account),
                        ),
                        null,
                        2,
                    )
                }

                is ConfirmP2pMoneyAccountContract.Effect.Navigation.ToExchange -> {
                    val host = getHost() as HostFragment
                    // The account goes in through setArgs first, and the entry-point value is then
                    // added through getArgs, so both end up in the destination's arguments.
                    val destination = ExchangeNavigation.destination
                    val account = ParcelableMapper.toParcelable(navigation.account)
                    destination.setArgs(
                        Bundles.bundleOf(
                            Pair(decodeString(false, 1, charArrayOf(), 13, 267).intern(), account),
                        ),
                    )
                    destination.getArgs().putSerializable(
                        decodeString(true, 7, charArrayOf(), 8, 266).intern(),
                        FxEntryPoint.FX_FROM_ADD_MONEY_P2P,
                    )
                    // Both dispatch calls pass the same two integer keys and repeat the array's
                    // last element as the final argument; only the destination, the four flags and
                    // that trailing value differ between the exchange and next-step branches.
                    NavigationUtils.dispatch(
                        arrayOf<Any?>(host, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }

                is ConfirmP2pMoneyAccountContract.Effect.Navigation.ToNextStep -> {
                    // Unlike the exchange branch, no arguments are set here, and the flags are
                    // true, false, false, true.
                    NavigationUtils.dispatch(
                        arrayOf<Any?>(
                            getHost() as HostFragment,
                            NextStepNavigation.destination,
                            true,
                            false,
                            false,
                            true,
                            366,
                        ),
                        1269420002,
                        -1269419997,
                        366,
                    )
                }

                is ConfirmP2pMoneyAccountContract.Effect.Navigation.Back -> {
                    NavigationUtils.navigateBack(getHost() as HostFragment)
                }
            }
        }
    }

    override fun getDocuments(): List<SupportedDocument> {
        return documents
    }

    fun getHost(): ScreenHost {
        return dao
    }

    companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private const val CHAR_KEY = 661538694

        // Shifts each char by the offset, maps it through a reflectively loaded method,
        // then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
        ): String {
            // The index lives in the state object because advance moves it there, not in a local
            // counter.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The shifted code is only the input; the slot is then overwritten with the cached
                // method's result for that code and CHAR_KEY. For example, a char of code 10 with
                // offset 267 gives 277.
                chars[state.index] = state.current + offset
                val position = state.index
                chars[position] = invokeCached(
                    2055536084,
                    {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(
                                decodeBytes(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                    },
                    chars[position].code,
                    CHAR_KEY,
                ) as Char
                advance(state)
            }
            // Rotates left by rotation places, so rotation must not exceed length or arraycopy
            // throws. With length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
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

        // Moves the decode state to the next position through a reflectively loaded method
        private fun advance(state: DecodeState) {
            invokeCached(
                -508744446,
                {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                },
                state,
                state,
            )
        }

        // Looks up a static method once, caches it by key and invokes it, rethrowing the underlying cause
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only when the key is missing, and later calls with the
                // same key reuse the stored Method.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(start: Int, count: Int, offset: Short): String {
            val source = ENCODED_BYTES
            // The first byte is 122 minus four times start, and each later byte subtracts the next
            // source byte, starting at index 4 minus three times offset. With count 1 the size is
            // 3: for start 1 the first byte is 118, and two source bytes are read.
            var value = 122 - start * 4
            var position = 4 - offset * 3
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps only the low 8 bits, so value may drift outside the byte range
                // without error.
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val b = source[position]
                index = next
                value += -b
                position++
            }
        }
    }
}
