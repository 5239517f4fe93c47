/*
 * Draws one image in a composition through a five-argument lambda: invoke casts its untyped
 * arguments and calls content, which wraps a single ImageComposables.image call in a trace section
 * when tracing is on. The trace section name comes from decode, which shifts each char, runs it
 * with keyBase through a reflected two-int method, then rotates and can reverse the result.
 * decodeBytes builds the name of that reflected method. Reflected methods are cached in
 * ReflectionCache.methods under fixed int keys, so each one is looked up only once. The init block
 * sets keyBase before any decode call can use it.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

internal object ImageContentLambda : Lambda<Any?>(5), Frame {
    // Counters driving the branch checks spread through this object.
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var slot: Int = 0
    /**
     * Only read in this object, so every check uses 1; for example, init computes 1 + 27 = 28,
     * which is even, so it does not throw.
     */
    private var phase: Int = 1
    /**
     * Passed as the second int to the reflected char transform in decode.
     */
    private var keyBase: Int = 0
    private const val encodedOffset: Int = 156
    private val encodedBytes: ByteArray = byteArrayOf()

    init {
        initKeyBase()
        val check = phase + 27
        slot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun initKeyBase() {
        keyBase = 661538666
    }

    // Builds a string from the encoded byte table.
    private fun decodeBytes(count: Int, offset: Byte, seed: Short, out: Array<Any?>) {
        var value = 122 - seed * 4
        var index = 4 - offset * 3
        val source = encodedBytes
        // The output holds count * 3 + 1 bytes, so a count of 2 gives 7. The first byte is the
        // starting value, and each later byte follows one more source byte.
        val length = count * 3 + 1
        val result = ByteArray(length)
        var position: Int
        if (source == null) {
            position = 0
            value = index + -value
            index++
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // Each byte maps to the char with the same low eight bits.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val current = source[index]
            position = next
            // Each step subtracts the next source byte from a running total, so each output byte
            // depends on every byte read before it; toByte keeps only the low eight bits.
            value += -current
            index++
        }
    }

    // Decodes a char table into a string, then rotates and optionally reverses it.
    private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, delta: Int, out: Array<Any?>) {
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            stateB = (stateA + 91) % 128
            state.current = source[state.index]
            // Each source char is first shifted by delta, and the sum wraps within the 16-bit char
            // range.
            result[state.index] = (state.current.code + delta).toChar()
            val position = state.index
            val character = result[position]
            val key = keyBase
            val decoded: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = character.code
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With zero count, offset and seed, decodeBytes yields the method name used
                    // for the lookup.
                    decodeBytes(zero.toInt(), zero, zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(2055536084, method)
                }
                // The shifted char code and keyBase go in as two ints, and the returned Char
                // replaces the shifted one.
                decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the original error.
                throw e.cause ?: e
            }
            result[position] = decoded
            try {
                val args = arrayOfNulls<Any>(2)
                // Nothing in this loop increments state.index itself; it advances only if this
                // reflected call changes the state it receives.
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
        // Rotates left by rotation, which must not exceed length: for length 5 and shift 2, abcde
        // becomes cdeab.
        if (rotation > 0) {
            stateA = (stateB + 33) % 128
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Reversal runs after rotation, so the chars are rotated first and then mirrored.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            stateB = (stateA + 105) % 128
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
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
            stateA = (stateB + 109) % 128
            result = reversed
        }
        // out is a one-slot holder used instead of a return value, and callers read out[0].
        out[0] = String(result)
    }

    /**
     * changed may arrive as any Number and is narrowed to Int before content runs.
     */
    override fun invoke(scope: Any?, item: Any?, painter: Any?, composer: Any?, changed: Any?): Any? {
        slot = (phase + 9) % 128
        content(scope as ContentScope, item as ItemSource.Item, painter as ImagePainter, composer as Composer?, (changed as Number).toInt())
        val unit = Unit
        val check = phase + 115
        slot = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun content(scope: ContentScope, item: ItemSource.Item, painter: ImagePainter, composer: Composer?, changed: Int) {
        val check = phase + 59
        slot = check % 128
        if (check % 2 != 0) {
            isTraceInProgress()
            throw ArithmeticException("/ by zero")
        }
        // The name is decoded only while a trace is being recorded, so the decoding cost is
        // skipped otherwise.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(true, 59, CharArray(0), 155, 173, name)
            // The decoded name is interned and used as the label of the trace section.
            traceEventStart(-579826173, changed, -1, (name[0] as String).intern())
        }
        ImageComposables.image(
            painter,
            null,
            ImageModifiers.fromSpec(ModifierSpec.IMAGE as ModifierSpec),
            null,
            ScaleOptions.defaults.scale(),
            0.0f,
            null,
            composer,
            25016,
            104
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endCheck = phase + 61
        // With phase at 1, 1 + 61 = 62 is even, so content returns normally.
        slot = endCheck % 128
        if (endCheck % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
