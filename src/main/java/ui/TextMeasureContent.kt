/*
 * A composable lambda taking a composer and a changed mask that measures the stored text with a
 * style built from the shared size and the factory's weight. invoke unboxes both arguments and
 * delegates to createScope. createScope wraps the measurement in a replaceable group and, only
 * while tracing, in trace events labelled by text built with decodeString. decodeString transforms
 * each input character through a method found by reflection, then optionally rotates and reverses
 * the characters. decodeName builds that method's name from a byte table.
 */
package ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

internal class TextMeasureContent(
    private val key: String,
    private val stateRef: Ref.LongRef,
    private val factory: StyleSpec
) : (Any?, Any?) -> Any? {

    /**
     * These counters are shared by every instance, and each update keeps them in 0..127 through %
     * 128.
     */
    companion object {
        private val encodedData = byteArrayOf()
        private val dataKey: Int = 223
        private var stepA = 0
        private var stepB = 1
        private var stateIndex = 0
        private var stateFlag = 1
        private var seedValue = 661538605

        // Decodes an obfuscated string into out[0], resolving the helpers by reflection.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Nothing in this loop increments state.index directly, so the loop depends on the
            // second reflective call, which receives state, to move it forward.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stepA = (stepB + 115) % 128
                state.current = input[state.index]
                // The offset is added to the raw code first, so an input code of 10 with offset
                // 107 becomes 117 before the seeded transform runs.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                val seed = seedValue
                try {
                    val args = arrayOf<Any?>(c.code, seed)
                    // The reflective method is resolved once per cache key and reused afterwards,
                    // and its name comes from decodeName.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1 - 1, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    // The shifted character is replaced by what the static method returns when
                    // given the character code and seedValue.
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (thrown: Throwable) {
                    // Reflection wraps thrown exceptions, so the underlying cause is rethrown when
                    // there is one.
                    throw thrown.cause ?: thrown
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // Rotation moves the first shift characters to the end, so "abcde" with shift 2
            // becomes "cdeab". A shift larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = chars.copyOf()
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                val step = stepA + 95
                stepB = step % 128
                result = CharArray(length)
                state.index = if (step % 2 == 0) 1 else 0
                while (state.index < length) {
                    stepA = (stepB + 119) % 128
                    // Each slot takes the character at the mirrored position, so index 0 reads
                    // chars[length - 1].
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        /**
         * The output has count * 2 + 1 bytes. The first byte comes from base * 2 + 122, and each
         * later byte subtracts the next table entry, starting at start + 5.
         */
        private fun decodeName(count: Int, base: Short, start: Int, out: Array<Any?>) {
            var position = start + 4
            val size = count * 2 + 1
            var value = base * 2 + 122
            val source = encodedData
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value += -size
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    // ISO_8859_1 maps every byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source[position]
            }
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        stateFlag = (stateIndex + 59) % 128
        val composer = composerArg as Composer
        // changedArg must be a Number, otherwise the cast throws.
        val changed = (changedArg as Number).toInt()
        val result = createScope(composer, changed)
        stateIndex = (stateFlag + 85) % 128
        return result
    }

    @OptIn(InternalComposeApi::class)
    fun createScope(composer: Composer, changed: Int): MeasuredText {
        stateFlag = (stateIndex + 77) % 128
        // This group key must be closed by the endReplaceableGroup at the end of createScope. An
        // exception thrown between the two leaves the group open.
        composer.startReplaceableGroup(-641772635)
        if (isTraceInProgress()) {
            stateIndex = (stateFlag + 41) % 128
            val info = arrayOfNulls<Any>(1)
            // The label is built only while tracing, so normal composition never runs the
            // reflective decoding.
            decodeString(false, 57, charArrayOf(), 89, 107, info)
            traceEventStart(-641772635, changed, -1, (info[0] as String).intern())
            stateIndex = (stateFlag + 43) % 128
        }
        val text = key
        // The size is read from the shared reference at composition time, so it reflects the value
        // held there at that moment.
        val size = stateRef.element
        val weight = factory.weight()
        val key2 = TextMeasuring.measure(
            text,
            StyleSpec(
                0L, size, weight, null, 0L, 0L, null, 0, 0, 0L, 0, 0,
                16777209
            ),
            composer.consume(DensityLocal.key() as LocalValueKey) as ScreenDensity,
            FontResolvers.create(composer.consume(ContextLocal.key() as LocalValueKey) as Context)
        )
        if (isTraceInProgress()) {
            stateIndex = (stateFlag + 93) % 128
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        // The measured result is returned to invoke, which passes it back to the caller unchanged.
        return key2
    }
}
