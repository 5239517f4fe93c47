/*
 * Supplies the three-argument composable body that shows LoadingScreen.Content with an observer,
 * the current value of an observable list of ImageQualityCheck, a mutable Int holder and a label.
 * invoke delegates to render. When a Compose trace is running, render builds a trace name through
 * decryptString and brackets the Content call with traceEventStart and traceEventEnd.
 * decryptString shifts each char by an offset and maps it through a method it finds by reflection
 * and caches in ReflectionCache, then may rotate and reverse the result; decodeName supplies that
 * method's name. Companion counters stateA to stateD are kept modulo 128 and shared by every
 * instance.
 */
package core

import o.MutableValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the values passed through to LoadingScreen.Content; render takes the items from
 * available.value() at call time, not from its list argument.
 */
internal class LoadingScreenContentLambda(
    private val observer: LoadingStateObserver,
    private val available: ObservableValue<List<ImageQualityCheck>>,
    private val intState: MutableValue<Int>,
    private val label: String
) : Lambda<Unit>(3), Function3<List<ImageQualityCheck>, Composer?, Int, Unit> {
    /**
     * Sets stateD from stateC before and after rendering, each kept in 0..127 by the modulo; with
     * stateC 0, entry is 99 and exit is 27, which is odd.
     */
    override operator fun invoke(list: List<ImageQualityCheck>, composer: Composer?, changed: Int) {
        val entry = stateC + 99
        stateD = entry % 128
        render(list, composer, changed)
        val exit = stateC + 27
        stateD = exit % 128
        // Fails on an even counter value
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun render(list: List<ImageQualityCheck>, composer: Composer?, changed: Int) {
        val entry = stateD + 101
        stateC = entry % 128
        // The trace name is only built while tracing is active, so normal composition skips the
        // string work.
        if (isTraceInProgress()) {
            val pick = stateD + 41
            stateC = pick % 128
            val traceName = arrayOfNulls<Any>(1)
            // The parity of pick selects one of two argument sets; with stateD 1, pick is 42,
            // which is even, so the first set is used.
            if (pick % 2 == 0) {
                decryptString(true, 32, charArrayOf(), 84, 285, traceName)
            } else {
                decryptString(false, 90, charArrayOf(), 30, 14701, traceName)
            }
            // Passes changed as the first dirty value and -1 as the second, with the decoded text
            // interned as the trace info.
            traceEventStart(1963421890, changed, -1, (traceName[0] as String).intern())
        }
        // Passes the constant 64 as the final argument of Content.
        LoadingScreen.Content(observer, available.value(), intState, label, composer, 64)
        // Checked again so traceEventEnd pairs with the start above and is skipped when no trace
        // is running.
        if (isTraceInProgress()) {
            val before = stateC + 43
            stateD = before % 128
            traceEventEnd()
            val after = stateD + 7
            stateC = after % 128
        }
    }


    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf(
        )
        private val keyMask: Int = 129
        /**
         * Each path updates these counters modulo 128, and their parity picks branches.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        /**
         * Passed as the second argument to the conversion method for every character in
         * decryptString.
         */
        private var seed: Int = 661538715

        // Builds a reflective method name from encodedBytes
        private fun decodeName(lengthKey: Byte, valueKey: Int, indexKey: Byte, os: Array<Any?>) {
            // Output length is 1 - 4 * lengthKey, and the read position starts at indexKey * 2 +
            // 4.
            val length = 1 - lengthKey * 4
            val bytes = encodedBytes
            var pos = indexKey * 2 + 4
            var value = 122 - valueKey * 2
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value = last - value
                pos++
            }
            // Each output byte is the previous one minus the next encoded byte; the loop stops
            // after length bytes and reads them as ISO-8859-1.
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[pos]
                index++
                value -= next
                pos++
            }
        }


        // Decodes an obfuscated string through reflective helpers, then rotates and optionally reverses it
        private fun decryptString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, os: Array<Any?>) {
            // DecodeState carries index, current char and shift; nothing in these loops moves
            // state.index except the reflective step call.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val pos = state.index
                val c = decoded[pos]
                val converted = try {
                    // Resolved once under a fixed key and cached, so later characters skip the
                    // reflective lookup.
                    var convert: Any? = ReflectionCache.methods.get(2055536084)
                    if (convert == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        convert = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, convert)
                    }
                    (convert as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the wrapped failure so callers see the invoked
                    // method's own exception.
                    throw e.cause ?: e
                }
                decoded[pos] = converted
                try {
                    var step: Any? = ReflectionCache.methods.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and shift 2, abcde becomes cdeab; the copies
            // need rotation no larger than length.
            if (rotation > 0) {
                val rotate = stateA + 93
                stateB = rotate % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            val result: CharArray
            // Copies back to front into a new array, so cdeab becomes baedc.
            if (reverse) {
                val flip = stateB + 113
                stateA = flip % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = stateA + 37
                    stateB = step % 128
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        var advance: Any? = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            val text = String(result)
            val done = stateA + 91
            stateB = done % 128
            // The caller reads the result from the first slot of os.
            os[0] = text
        }


    }
}
