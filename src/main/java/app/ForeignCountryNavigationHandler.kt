/*
 * Turns each navigation effect from the foreign-country step into a host navigation request.
 * invoke wraps handle, which branches on the effect's subtype and sends back, continue, module,
 * link, dialog or exit requests through NavigationActions and the dialog helpers. Continue
 * attaches the effect's data as a Parcelable in a bundle whose key is built at run time by
 * decryptChars; decryptChars gets the name of its per-char method from decodeName. Reflected
 * methods are looked up on first use and then reused from HiddenClasses.methodCache under fixed
 * integer keys. The counters in the companion are static, so every handler instance shares them.
 */
package app

import android.os.Parcelable
import java.lang.reflect.Method

/**
 * Holds the screen only to reach its host, and is itself a function type so it can be passed
 * wherever a navigation callback is expected.
 */
internal class ForeignCountryNavigationHandler(
    private val screen: ForeignCountryStepScreen
) : (ForeignCountryContract.Effect.Navigation) -> Unit {

    /**
     * Sets handlerState from handlerCounter, delegates to handle, then throws NullPointerException
     * when the first sum is odd; with handlerCounter at its initial 1, step is 120, so
     * handlerState becomes 120, no exception is thrown, and handlerState ends at 96.
     */
    override fun invoke(navigation: ForeignCountryContract.Effect.Navigation) {
        val step = handlerCounter + 119
        handlerState = step % 128
        handle(navigation)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = handlerCounter + 95
        handlerState = next % 128
    }

    /**
     * Subtypes are tested in order, and Idle or any unmatched subtype does nothing; only Back uses
     * navigateBack, while every other route goes through NavigationActions or DialogRequest
     * dispatch.
     */
    fun handle(navigation: ForeignCountryContract.Effect.Navigation) {
        if (navigation is ForeignCountryContract.Effect.Navigation.Back) {
            NavigationActions.navigateBack(screen.host() as NavigationHost, null, null, 3)
        } else if (navigation is ForeignCountryContract.Effect.Navigation.Continue) {
            // The cast to NavigationHost throws ClassCastException if the screen's host is not
            // one, and this holds in every branch below.
            val host = screen.host() as NavigationHost
            val destination: Destination = ContinueDestination
            val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.data)
            val out = arrayOfNulls<Any>(1)
            // The bundle key is written into out[0] and interned before it is paired with the
            // Parcelable.
            decryptChars(true, 10, charArrayOf(), 36, 268, out)
            val key = (out[0] as String).intern()
            destination.setArguments(Bundles.bundleOf(Pair(key, parcelable)))
            // Every dispatch route in this method passes the same two integer constants; only the
            // destination, the four flags and the trailing number differ.
            NavigationActions.dispatch(
                arrayOf(host, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (navigation !is ForeignCountryContract.Effect.Navigation.Idle) {
            // The parity of handlerState + 87 chooses between two flag sets; after one invoke,
            // handlerState is 96, step is 183 (odd), and the all-false call with 510 runs.
            if (navigation is ForeignCountryContract.Effect.Navigation.OpenModule) {
                val step = handlerState + 87
                handlerCounter = step % 128
                if (step % 2 == 0) {
                    NavigationActions.dispatch(
                        arrayOf(screen.host() as NavigationHost, ModuleDestination, true, true, true, false, 26132),
                        1269420002, -1269419997, 26132
                    )
                } else {
                    NavigationActions.dispatch(
                        arrayOf(screen.host() as NavigationHost, ModuleDestination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            } else if (navigation is ForeignCountryContract.Effect.Navigation.OpenLink) {
                // The parity of handlerCounter + 91 chooses the flags; with handlerCounter at 1
                // the step is 92 (even), so the all-false call with 510 runs and handlerState
                // becomes 92.
                val step = handlerCounter + 91
                handlerState = step % 128
                if (step % 2 != 0) {
                    NavigationActions.dispatch(
                        arrayOf(screen.host() as NavigationHost, LinkDestination, true, false, true, false, 12715),
                        1269420002, -1269419997, 12715
                    )
                } else {
                    NavigationActions.dispatch(
                        arrayOf(screen.host() as NavigationHost, LinkDestination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            } else if (navigation is ForeignCountryContract.Effect.Navigation.ShowDialog) {
                // Builds a StepDialog from the factory and the host context, gets a reporter
                // reflectively, combines both through StepDialog.dispatch into a DialogRequest,
                // and dispatches it with the current time truncated to Int as the last argument.
                val step = handlerState + 19
                handlerCounter = step % 128
                val factory = StepDialog.factory
                val dialog = StepDialog.Factory.dispatch(
                    arrayOf(factory, screen.host().context()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as StepDialog
                // The holder comes from the static field write on a loaded class and is the
                // receiver for the first reflective call below.
                val holder = (HiddenClasses.load('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
                // The two reflective calls are chained: the first method, invoked on holder,
                // returns owner, and getFullyDrawnReporter invoked on owner returns the reporter;
                // each Method is cached after its first lookup.
                val reporter = try {
                    var getter: Any? = HiddenClasses.methodCache.get(330075605)
                    if (getter == null) {
                        getter = (HiddenClasses.load('\u0000', 3321, 39) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        HiddenClasses.methodCache.put(330075605, getter)
                    }
                    val owner = (getter as Method).invoke(holder)
                    var reporterGetter: Any? = HiddenClasses.methodCache.get(665718288)
                    if (reporterGetter == null) {
                        reporterGetter = (HiddenClasses.load('\u1497', 3288, 33) as Class<*>)
                            .getMethod("getFullyDrawnReporter")
                        HiddenClasses.methodCache.put(665718288, reporterGetter)
                    }
                    (reporterGetter as Method).invoke(owner)
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so the callee's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                DialogRequest.dispatch(
                    arrayOf(
                        StepDialog.dispatch(
                            arrayOf(dialog, reporter),
                            -1101020110, 1101020137, System.identityHashCode(dialog)
                        ) as DialogRequest
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            } else if (navigation is ForeignCountryContract.Effect.Navigation.Exit) {
                // Exit sends ExitDestination with the same all-false flags and 510 that the
                // default module and link cases use.
                NavigationActions.dispatch(
                    arrayOf(screen.host() as NavigationHost, ExitDestination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    companion object {
        private const val KEY_SEED = 43

        /**
         * decodeName reads offsets from this table by running index.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * These four counters are kept in 0..127 by the % 128 applied after each update; handle
         * and decryptChars both write to them.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var handlerState = 0
        private var handlerCounter = 1
        private var charKey = 661538695

        /**
         * Produces a string of length chars: each input char is moved up by shift and passed,
         * together with charKey, through a reflectively resolved static (Int, Int) method; the
         * array is then optionally rotated and reversed before it is stored in out[0].
         */
        private fun decryptChars(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeState + 37
                decodeCounter = step % 128
                state.current = chars[state.index]
                // Adding an Int to a Char gives the char moved up by that many code points.
                result[state.index] = state.current + shift
                val position = state.index
                val c = result[position]
                val key = charKey
                val decoded = try {
                    var method: Any? = HiddenClasses.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = HiddenClasses.load('\u0000', 2057, 20) as Class<*>
                        // The per-char method name is decoded only when the cache misses, and
                        // later calls reuse the cached Method.
                        val seed = (encodedBytes!![2] + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed, seed.toInt(), names)
                        method = cls.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        HiddenClasses.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                // advances state.index
                try {
                    var method: Any? = HiddenClasses.methodCache.get(-508744446)
                    if (method == null) {
                        method = (HiddenClasses.load('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Moves the first rotation chars to the end: for length 5, rotation 2 and "abcde", the
            // copy puts "ab" at positions 3..4 and "cde" at 0..2, giving "cdeab"; rotation must
            // not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Like the first loop, this loop depends on the reflective call to advance
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 95
                    decodeState = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method: Any? = HiddenClasses.methodCache.get(-508744446)
                        if (method == null) {
                            method = (HiddenClasses.load('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = decodeCounter + 51
                decodeState = step % 128
                result = reversed
            }
            // The result goes through out because the function returns Unit.
            out[0] = String(result)
        }

        /**
         * Builds length*4+1 bytes: the first byte is 122 - seed*2, and each later byte adds the
         * table byte at a running index that starts at 4 - offset*4; the bytes are read as
         * ISO-8859-1.
         */
        private fun decodeName(seed: Short, length: Byte, offset: Int, out: Array<Any?>) {
            val size = length * 4 + 1
            val table = encodedBytes
            var index = 3 - offset * 4
            var value = 122 - seed * 2
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = size + index
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position = next
                value += delta
            }
        }
    }
}
