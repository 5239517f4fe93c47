/*
 * ContentScreen renders its screen in a composable Content method that follows Compose's
 * restart-group protocol. It works out dirty flags from the incoming mask and skips when nothing
 * changed. Otherwise it remembers a back callback, installs it through BackHandling.backHandler,
 * reads a Boolean from the view model's state, and passes it with two wrapped composable lambdas
 * to ScreenLayout.render. The companion's two helpers build strings: one becomes a trace label,
 * and another is used as a method name for reflection. ReflectionCache keeps resolved Method
 * objects under integer keys, so each lookup happens once and is then reused.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ContentScreen :
    BaseScreen<ContentViewModel, ScreenContract.State, ScreenContract.Event, ScreenContract.Event.Action>() {
    companion object {
        private val encodedBytes = byteArrayOf()
        private val KEY_SEED: Int = 111
        private var cursorA = 0
        private var cursorB = 1
        /**
         * writeCounter and readCounter feed each other modulo 128, so both stay in 0..127. For
         * example, starting from 0 and 1, Content sets readCounter to 87, and then readCounter +
         * 57 = 144 is even.
         */
        private var writeCounter = 0
        private var readCounter = 1
        private var seed = 661538715

        // Shifts each character, maps it through a reflectively resolved helper,
        // then rotates the result by i and reverses it when v is set.
        private fun decodeString(v: Boolean, i: Int, cs: CharArray, i1: Int, i2: Int, os: Array<Any?>) {
            // DecoderState carries the loop index, the current character and the rotation amount
            // across all three phases.
            val error = DecoderState()
            var cs1 = CharArray(i1)
            error.index = 0
            while (error.index < i1) {
                cursorA = (cursorB + 115) % 128
                error.current = (cs[error.index])
                // Each input character is first offset by i2, then replaced by whatever the
                // reflected helper returns for that code and seed.
                cs1[error.index] =
                    ((error.current + i2).toChar())
                val position = error.index
                try {
                    val os1 = arrayOf<Any?>(
                        (cs1[position].code),
                        seed
                    )
                    // On a cache miss, the class is resolved, its method name is built by
                    // decodeBytes, and the Method is stored so later characters reuse it.
                    var m = ReflectionCache.methods.get(2055536084)
                    if (m == null) {
                        val c1 = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, os2)
                        m = c1.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, m)
                    }
                    cs1[position] = (m as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause makes the invoked method's own exception propagate
                    // instead of the reflection wrapper; when there is no cause, the original
                    // throwable is rethrown.
                    throw e.cause ?: e
                }
                // advances error.index
                try {
                    // Nothing else in this loop changes error.index, so the loop ends only through
                    // this call.
                    val os1 = arrayOf<Any?>(error, error)
                    var m = ReflectionCache.methods.get(-508744446)
                    if (m == null) {
                        m = (ReflectionCache.classFor('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, m)
                    }
                    (m as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by i. With i1 = 5, shift 2 and "abcde", the "ab" goes to
            // positions 3..4 and "cde" to 0..2, giving "cdeab". A shift larger than i1 makes
            // arraycopy throw.
            if (i > 0) {
                error.shift = (i)
                val cs2 =
                    cs1.copyOf()
                System.arraycopy(
                    cs2,
                    0,
                    cs1,
                    i1 - error.shift,
                    error.shift
                )
                System.arraycopy(
                    cs2,
                    error.shift,
                    cs1,
                    0,
                    i1 - error.shift
                )
            }
            // When v is true, the rotated array is reversed, so "cdeab" becomes "baedc".
            if (v) {
                val cs2 = CharArray(i1)
                error.index = 0
                while (error.index < i1) {
                    cursorB = (cursorA + 23) % 128
                    cs2[error.index] = (cs1[i1 - error.index - 1])
                    // advances error.index
                    try {
                        val os1 = arrayOf<Any?>(error, error)
                        var m = ReflectionCache.methods.get(-508744446)
                        if (m == null) {
                            m = (ReflectionCache.classFor('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, m)
                        }
                        (m as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs1 = cs2
            }
            // The result is returned through os[0] because the function returns Unit.
            os[0] = (String(cs1))
        }

        // Builds a byte string by accumulating offsets from encodedBytes.
        private fun decodeBytes(v: Int, i: Int, i1: Int, os: Array<Any?>) {
            // The first byte is i1 * 4 + 122 truncated to a byte. Each later byte adds the next
            // encodedBytes entry, starting at index 4 - v * 4. The output has i * 4 + 1 bytes and
            // is read as ISO-8859-1, one char per byte.
            var i1 = i1 * 4 + 122
            var i2 = 4 - v * 4
            val cs = encodedBytes
            val cs1 = ByteArray(i * 4 + 1)
            val j = cs1.size - 1
            var k = 0
            if (cs == null) {
                i1 += i2
                i2++
            }
            do {
                cs1[k] = (i1).toByte()
                if (k == j) {
                    os[0] = String(cs1, Charsets.ISO_8859_1)
                    return
                }
                k++
                i1 += cs[i2++].toInt()
            } while (true)
        }
    }

    override fun Content(composer: Composer, i: Int) {
        readCounter = (writeCounter + 87) % 128

        // This restart group must be closed by endRestartGroup below on both the compose path and
        // the skip path.
        val `it` = composer.startRestartGroup(-1456680768)
        var dirty = i
        // Bits 1..3 (mask 14) hold this parameter's change state. When they are 0,
        // composer.changed decides: it sets 4 if this changed and 2 if it did not.
        if ((i and 14) == 0) {
            val check = readCounter + 57
            writeCounter = check % 128
            if (check % 2 != 0) {
                // unreachable while the counters keep their parity
                `it`.changed(this)
                throw NullPointerException()
            }
            if (`it`.changed(this)) {
                dirty = 4 or i
                readCounter = (writeCounter + 73) % 128
            } else {
                dirty = 2 or i
            }
            writeCounter = (readCounter + 67) % 128
        }
        // Skipping happens only when the masked flags equal exactly 2 (unchanged, not forced) and
        // the composer allows skipping. For example, i = 0 with no change gives dirty = 2, which
        // leads to skipToGroupEnd.
        if ((dirty and 11) != 2 || !`it`.skipping) {
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                // The trace label is built and interned only while a trace is running.
                decodeString(true, 7, charArrayOf(), 103, 285, os)
                traceEventStart(-1456680768, dirty, -1, (os[0] as String).intern())
            }
            `it`.startReplaceableGroup(-539841493)
            // A changed screen forces a new callback even if one is already remembered.
            val invalid: Boolean = (dirty and 14) == 4
            var remembered = `it`.rememberedValue()
            var create = invalid
            if (!invalid) {
                val check = readCounter + 103
                writeCounter = check % 128
                if (check % 2 != 0) {
                    // unreachable while the counters keep their parity
                    throw NullPointerException()
                }
                // Otherwise a callback is created only on first composition, when nothing was
                // remembered yet.
                create = remembered === Composer.Empty
            }
            if (create) {
                // The callback resolves a function on this screen through BaseScreen.invokeMember,
                // keyed by its identity hash, and sends it ScreenContract.Event.Action.Back.
                remembered = {
                    (BaseScreen.invokeMember(
                        arrayOf<Any>(
                            this
                        ), 1598841046, -1598841035, System.identityHashCode(
                            this
                        )
                    ) as (Any?) -> Any?).invoke(
                        ScreenContract.Event.Action.Back)
                    Unit
                }
                `it`.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            `it`.endReplaceableGroup()

            BackHandling.backHandler(
                false,
                function,
                `it`,
                0,
                1,
            )
            // The unchecked cast throws ClassCastException if the state value is not a Boolean.
            val booleanValue =
                (currentViewModel() as ContentViewModel).state().value() as Boolean
            val models = LayoutStyle.Defaults.create()
            val viewModel =
                LayoutOptions.Values.defaults()
            ScreenLayout.render(
                null,
                null, null,
                ComposableLambdas.wrap(
                    `it`,
                    955298729,
                    ContentScreenBody(this),
                ) as Function3<*, *, *, *>,
                ComposableLambdas.wrap(
                    `it`,
                    1995477009,
                    ContentScreenNavigation(this),
                ) as ComposableSlot,
                null,
                booleanValue,
                false,
                models as LayoutStyle.Spec, viewModel,
                0L, null, null, `it`, 905997312, 0, 7335
            )
            // End is emitted only if tracing is active at this point too, matching the start
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            readCounter = (writeCounter + 21) % 128
            `it`.skipToGroupEnd()
        }
        // The registered lambda re-runs Content with bit 0 set in the mask before it passes
        // through ChangedFlags.update.
        `it`.endRestartGroup()?.updateScope { n, _ ->
            this.Content(
                n,
                ChangedFlags.update(i or 1)
            )
        }

    }

}
