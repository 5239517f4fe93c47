/*
 * Renders a loading indicator from Compose as a three-argument content lambda that takes the
 * scope, the composer and the changed flags. invoke forwards to Content, which either skips the
 * group or builds the indicator from position, the default LoadingStyle and an action remembered
 * for host. When tracing is on, Content opens a trace event with a label built by decodeChars and
 * closes it after the indicator call. The companion's counters are shared by every instance.
 * decodeChars finds its helper methods through ReflectionCache, keyed by integers, so each
 * reflective lookup runs once per key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda that shows the loading indicator and hands it a
 * remembered action bound to the host.
 */
internal class RetainedLoadingContent(
    private val position: Int,
    private val host: HostActivity
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    companion object {
        private var indexA = 0
        private var indexSeed = 1
        private val indexB = 109
        private var flowState = 0
        private var flowSeed = 1
        private var charKey = 661538664
        private val decodeTable: ByteArray? = byteArrayOf()

        /** Builds a string from [decodeTable] and stores it in out[0]. */
        private fun decodeString(lengthHalf: Int, seed: Int, offset: Short, out: Array<Any?>) {
            // Length is always odd: lengthHalf 0 gives 1 byte, and 2 gives 5.
            val length = lengthHalf * 2 + 1
            var tableIndex = offset * 3 + 4
            val table = decodeTable
            // The first byte comes from seed alone; each later byte subtracts the next table entry
            // from this running value.
            var value = seed * 4 + 122
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value += -last
                tableIndex++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // The byte is written before this check, so a length of 1 stores only the
                // seed-derived byte and reads no table entry.
                if (index == last) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![tableIndex]
                tableIndex++
            }
        }

        /**
         * Shifts each char of [input] by [delta], maps it through a reflectively loaded
         * method, optionally rotates by [shift] and reverses, and stores the result in out[0].
         */
        private fun decodeChars(reverse: Boolean, shift: Int, input: CharArray, length: Int, delta: Int, out: Array<Any?>) {
            // state carries the index, the current char and the shift, and is passed as both
            // arguments to the second helper on every step.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0

            // Nothing in this loop increments state.index, so it ends only if the reflective
            // helper call below advances it.
            while (state.index < length) {
                indexSeed = (indexA + 93) % 128
                state.current = input[state.index]
                // Adding delta can pass 0xFFFF; toChar keeps only the low 16 bits.
                chars[state.index] = (state.current.code + delta).toChar()
                val position = state.index
                val c = chars[position]
                val key = charKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // On a cache miss, the owner class comes from ReflectionCache.loadClass and
                    // the method name from decodeString; the Method is then cached so later chars
                    // skip the lookup.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the helper's own exception;
                    // with no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab". A shift
            // above length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }

            val result: CharArray
            // Without reverse the rotated buffer is returned as is; with it, result[i] takes
            // chars[length - 1 - i].
            if (!reverse) {
                result = chars
            } else {
                indexA = (indexSeed + 91) % 128
                result = CharArray(length)
                state.index = 0
                // As in the first loop, state.index moves forward only through the helper call.
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                indexA = (indexSeed + 95) % 128
            }

            out[0] = String(result)
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // flowState is recomputed from flowSeed before and after the body runs; the body can also
        // change flowSeed.
        flowState = (flowSeed + 95) % 128
        Content(scope, composer, changed)
        flowState = (flowSeed + 13) % 128
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // The masked bits equal 16 when no argument changed, so if the composer allows skipping,
        // the previous output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next = flowSeed + 45
                flowState = next % 128
                // The parity of next picks which of the two decodeChars calls builds the trace
                // label; both results are interned.
                if (next % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(true, 45, charArrayOf(), 173, 175, out)
                    traceEventStart(-70724581, changed, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(true, 41, charArrayOf(), 23075, 11114, out)
                    traceEventStart(-70724581, changed, -1, (out[0] as String).intern())
                }
            }
            val style = LoadingStyle.Defaults.value()
            val currentPosition = position
            // The group keeps the remembered slot at a fixed position in the slot table, so the
            // lookup below reads the same slot on every recomposition.
            composer.startReplaceableGroup(1709536585)
            // changed compares host with the value stored at the previous composition and records
            // the new one.
            val hostChanged = composer.changed(host)
            val mac = host
            var remembered = composer.rememberedValue()
            if (!hostChanged) {
                flowState = (flowSeed + 39) % 128
            }
            // Recreate the action only when the host changed or nothing is remembered yet.
            if (hostChanged || remembered === Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                val action = RetainedLoadingAction(mac) as Function0<Unit>
                // Storing the action lets later recompositions with an unchanged host reuse the
                // same instance.
                composer.updateRememberedValue(action)
                remembered = action
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            // The indicator receives the captured position, the remembered action and the default
            // style.
            LoadingIndicatorKt.LoadingIndicator(
                currentPosition, null, 0.0f, onAction, null, 0, 0L, null, 0L,
                0L, 2, style, composer, 0, 54, 1014
            )
            // Closes the trace event opened above, and only when tracing is still in progress.
            if (isTraceInProgress()) {
                flowSeed = (flowState + 47) % 128
                traceEventEnd()
            }
        }
    }
}
