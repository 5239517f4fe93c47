/*
 * Renders one image item as a Compose composable: a singleton five-argument function object casts
 * its arguments and hands them to render, which draws the image source at 150 by 60 dp inside a
 * layer and a rounded clip. While tracing is in progress, render brackets the drawing with
 * traceEventStart and traceEventEnd, taking the event name from decodeString. The companion holds
 * shared mutable state: the decode key, set in the static initializer before INSTANCE exists, and
 * two pairs of counters that invoke, render, decodeString and the initializer advance modulo 128
 * to pick branches.
 */
package app

import o.LayerModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ImageItemContent internal constructor() : Lambda<Any?>(5), Frame {

    /**
     * Casts the five arguments to scope, item, source, composer and change flags, so a wrong type
     * throws ClassCastException; both branches make the same render call and the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val step = flowCounterA + 85
        flowCounterB = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            render(p1 as ContentScope, p2 as ItemModels.Item, p3 as ImageSource, p4 as Composer, (p5 as Number).toInt())
            unit = Unit
            (null as Array<Any?>?)!!.size
        } else {
            render(p1 as ContentScope, p2 as ItemModels.Item, p3 as ImageSource, p4 as Composer, (p5 as Number).toInt())
            unit = Unit
        }
        return unit
    }

    /**
     * The changed flags are forwarded as the dirty value of the trace start event.
     */
    fun render(scope: ContentScope, item: ItemModels.Item, source: ImageSource, composer: Composer, changed: Int) {
        val step = flowCounterA + 79
        flowCounterB = step % 128
        val startTrace: Boolean
        if (step % 2 == 0) {
            val traceInProgress = isTraceInProgress()
            (null as Array<Any?>?)!!.size
            startTrace = traceInProgress
        } else {
            startTrace = isTraceInProgress()
        }
        // Trace calls happen only while isTraceInProgress is true, and the check is repeated after
        // drawing, so start and end pair up only if tracing state holds across the image call.
        if (startTrace) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(true, 17, encoded, 111, 120, out)
            traceEventStart(-442102148, changed, -1, (out[0] as String).intern())
        }
        // The modifier chain applies inside out: size 150 by 60 dp on the empty base, then the
        // layer with 0.08f and a 1 dp value, then clipping to 5 dp rounded corners.
        ImageComposables.image(
            source,
            null,
            ClipModifiers.clipTo(
                LayerModifiers.layer(
                    SizeModifiers.size(BaseModifier.EMPTY as BaseModifier, Dimensions.dp(150.0f), Dimensions.dp(60.0f)),
                    0L, 0.08f, 0.0f, 0.0f, 0.0f, Dimensions.dp(1.0f), 0.0f, 93
                ),
                CornerShapes.rounded(Dimensions.dp(5.0f)) as OutlineShape
            ),
            null,
            ScaleModes.Companion.defaultMode(),
            0.0f,
            null,
            composer,
            24632,
            104
        )
        if (isTraceInProgress()) {
            val endStep = flowCounterA + 111
            flowCounterB = endStep % 128
            if (endStep % 2 == 0) {
                traceEventEnd()
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
        }
        // The last update feeds flowCounterB into flowCounterA; with flowCounterB at 1 it becomes
        // 110.
        val lastStep = flowCounterB + 109
        flowCounterA = lastStep % 128
    }

    companion object {
        private const val NAME_SEED = 38
        private var decodeKey = 0
        private val nameBytes = byteArrayOf()
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        @JvmField
        val INSTANCE: ImageItemContent

        /**
         * initDecodeKey runs before INSTANCE is built, so decodeKey is set before any render can
         * decode a trace name.
         */
        init {
            initDecodeKey()
            INSTANCE = ImageItemContent()
            val step = flowCounterB + 77
            flowCounterA = step % 128
            if (step % 2 != 0) {
                val trap = 29 / 0
            }
        }

        internal fun initDecodeKey() {
            decodeKey = 661538620
        }

        // Shifts each char by the offset, maps it through a reflected method, then rotates and optionally reverses the result.
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.currentChar = source[state.index]
                // The offset is added to the char code before the reflected mapping; a code of 10
                // with offset 120 becomes 130.
                result[state.index] = state.currentChar + offset
                val position = state.index
                val c = result[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Looks the method up by its integer key; only on a miss is the class loaded
                    // and the method resolved, then stored so later characters reuse it.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // Called statically with a null receiver, passing the shifted char code and
                    // decodeKey; the boxed result is cast back to Char.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original error; a throwable with no
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                result[position] = charValue
                // The reflected method advances the state's index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeCounterB + 47
                decodeCounterA = step % 128
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, since
            // copy[2..5) fills result[0..3) and copy[0..2) fills result[3..5). shift must not
            // exceed length or arraycopy throws.
            if (shift > 0) {
                val step = decodeCounterB + 111
                decodeCounterA = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal reads from the end: at index 0 it takes result[length - 1], and the
            // reflected call moves the index on.
            if (reverse) {
                val step = decodeCounterB + 15
                decodeCounterA = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = decodeCounterA + 111
                    decodeCounterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = result[(length - state.index) * 1]
                    } else {
                        reversed[state.index] = result[length - state.index - 1]
                    }
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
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
                result = reversed
            }
            // The decoded string is returned through out[0], as with decodeName.
            out[0] = String(result)
        }

        // Builds a method name from the byte table; each byte is read as an ISO-8859-1 char.
        private fun decodeName(start: Int, count: Short, base: Int, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // The first byte written is 122 - base * 3 and size is count * 3 + 1; with count 0 the
            // size is 1, so one byte is written and the table is never read.
            var value = 122 - base * 3
            val size = count * 3 + 1
            var position = 3 - start * 4
            val bytes = ByteArray(size)
            var written = 0
            if (source == null) {
                value = size + value
            }
            while (true) {
                bytes[written] = value.toByte()
                written++
                position++
                if (written == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the running sum plus the table byte at position, which starts
                // at 3 - start * 4 and is incremented before the read, so with start 0 the first
                // read is index 4; toByte keeps only the low 8 bits.
                value += source!![position]
            }
        }
    }
}
