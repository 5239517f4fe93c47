/*
 * Supplies a single composable lambda whose body draws nothing and only handles Compose skipping
 * and tracing. EmptyComposableSingletons builds it once through
 * ComposeLambdaFactory.lambdaInstance with the key -994621271, wrapping EmptyComposableLambda.
 * Each invoke goes to render, which either skips the group or wraps the empty body in trace events
 * whose names are built at runtime by decode. decode gets its per-character transform through
 * reflection, and the method name for that lookup comes from methodName, so decodeKey must be set
 * by initKey before the first decode.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object EmptyComposableSingletons {
    /**
     * Built once when the object loads; the cast relies on lambdaInstance returning something
     * callable as a two-argument composable.
     */
    @JvmField
    var content: Function2<Composer, Int, Unit> = ComposeLambdaFactory.lambdaInstance(
        -994621271,
        false,
        EmptyComposableLambda
    ) as Function2<Composer, Int, Unit>

    fun content(): Function2<Composer, Int, Unit> = content
}

/**
 * Stores its counters and decodeKey in fields of a singleton, so every caller of invoke shares and
 * updates the same state.
 */
internal object EmptyComposableLambda : Function2<Composer, Int, Unit> {
    private var decodeKey = 0
    private val nameBytes = byteArrayOf()
    private val nameBase = 200
    private var decodeCounter = 0
    private var rotateCounter = 1
    private var invokeCounter = 0
    private var branchCounter = 1

    /**
     * initKey runs first so decodeKey holds its value before any later decode call reads it.
     */
    init {
        initKey()
        val next = branchCounter + 49
        // Counter updates stay in the range 0 to 127 because each is taken modulo 128.
        invokeCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val next = invokeCounter + 75
        branchCounter = next % 128
        render(composer, changed)
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun render(composer: Composer, changed: Int) {
        // The body can skip only when the masked bits equal 2 and the composer is skipping. For
        // example, changed = 2 gives 2 and 11 = 2, so it may skip; changed = 3 gives 3, so it
        // runs.
        if ((changed and 0xb) == 2) {
            val next = invokeCounter + 15
            branchCounter = next % 128
            if (composer.skipping) {
                val skipNext = invokeCounter + 69
                branchCounter = skipNext % 128
                // Skipping returns before any trace event, so no traceEventStart is left without a
                // matching traceEventEnd.
                composer.skipToGroupEnd()
                if (skipNext % 2 == 0) {
                    val divisor = 0
                    24 / divisor
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val next = invokeCounter + 71
            branchCounter = next % 128
            if (next % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decode(false, 39, charArrayOf(), 13803, 18089, out)
                // The trace key matches the one passed to lambdaInstance.
                traceEventStart(-994621271, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(false, 109, charArrayOf(), 138, 236, out)
                traceEventStart(-994621271, changed, -1, (out[0] as String).intern())
            }
        }
        // isTraceInProgress is checked again here, so traceEventEnd is emitted only while tracing
        // is still active.
        if (isTraceInProgress()) {
            val next = branchCounter + 121
            invokeCounter = next % 128
            traceEventEnd()
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Decodes an obfuscated string into out[0]: each char is shifted by offset and mapped
     * through a reflected transform, then the result is rotated and optionally reversed.
     */
    private fun decode(
        reverse: Boolean,
        rotation: Int,
        chars: CharArray,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        val state = CharDecodeState()
        val result = CharArray(length)
        state.index = 0
        // Nothing in this loop changes state.index except the reflected call, so the loop ends
        // only if that call moves the index forward.
        while (state.index < length) {
            state.current = chars[state.index]
            // Shifts the character code by offset before the transform. For example, a code of 10
            // with offset 138 becomes 148.
            result[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val current = result[position]
            val key = decodeKey
            val transformed: Char
            try {
                // Looked-up Method objects are cached under fixed integer keys, so each reflective
                // lookup runs once and later calls reuse it.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    methodName(zero, zeroCopy, zeroCopy.toInt(), nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2055536084, method)
                }
                transformed = (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception wrapped by the reflective
                // call reaches the caller unwrapped.
                throw e.cause ?: e
            }
            result[position] = transformed
            try {
                var advance = ReflectionCache.methods.get(-508744446)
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
        // Rotates left by rotation and needs 0 < rotation ≤ length. With length 5 and rotation 2,
        // abcde becomes cdeab: copy[0..2) goes to the tail and copy[2..5) goes to the front.
        if (rotation > 0) {
            val next = decodeCounter + 9
            rotateCounter = next % 128
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            val after = decodeCounter + 59
            rotateCounter = after % 128
        }
        val output: CharArray
        if (reverse) {
            val next = rotateCounter + 87
            decodeCounter = next % 128
            output = CharArray(length)
            state.index = 0
            val start = decodeCounter + 75
            rotateCounter = start % 128
            while (state.index < length) {
                val step = decodeCounter + 79
                rotateCounter = step % 128
                // Reads from the opposite end: the first output char is result[length - 1] and the
                // last is result[0].
                output[state.index] = result[length - state.index - 1]
                try {
                    var advance = ReflectionCache.methods.get(-508744446)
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
            val done = rotateCounter + 31
            decodeCounter = done % 128
        } else {
            // When there is no reversal, the rotated buffer is used as it is, without a copy.
            output = result
        }
        out[0] = String(output)
    }

    fun initKey() {
        decodeKey = 661538730
    }

    /** Builds the reflected transform's method name from nameBytes into out[0]. */
    private fun methodName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
        val source = nameBytes
        // The first byte starts at 122 − 2·third, the output size is 1 − 4·first, and reading
        // starts at source index 4 − 2·second.
        var value = 122 - third * 2
        val size = 1 - first * 4
        var position = 4 - second * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        // When source is null, reading starts one slot later and the first value is raised by
        // last.
        if (source == null) {
            index = 0
            position++
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            // The check comes before reading source, so a size of 1 (first = 0) writes one byte
            // and returns without touching source.
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value plus the next source byte; toByte keeps only
            // the low eight bits.
            val step = source[position]
            index++
            position++
            value += step
        }
    }
}
