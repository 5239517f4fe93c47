/*
 * Provides a two-argument Compose content lambda that draws one MonetaryLimit group. invoke casts
 * its arguments to a Composer and an int change mask and passes them to content. content either
 * skips the group, or calls MonetaryLimit.render; while tracing, it wraps that call in a trace
 * event whose label comes from decodeString. decodeString rebuilds text one character at a time
 * through a reflective method cached in ReflectionRegistry.methodCache, then can rotate and
 * reverse it. The init block must run staticInitializer so keyValue is set before any decoding.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) shape Compose uses for content lambdas; as an object, one
 * instance holds every state field below.
 */
object ProfessionInfosContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Passed as the second argument of each per-character reflective call in decodeString;
     * staticInitializer sets it during object initialisation.
     */
    @JvmField
    private var keyValue = 0
    /**
     * Byte table read by decodeMethodName from index key * 3 + 4 onward, one byte per character
     * after the first.
     */
    private val encodedBytes = byteArrayOf()
    private val encodedBase: Int = 147
    /**
     * Each state update below takes (value + constant) % 128, so these stay within 0..127 for
     * non-negative inputs.
     */
    @JvmField
    private var stateIndexA = 0
    @JvmField
    private var stateIndexB = 1
    @JvmField
    private var stateCounter = 0
    @JvmField
    private var stateFlag = 1

    /**
     * With stateCounter still 0, i is 39, so stateFlag becomes 39.
     */
    init {
        staticInitializer()
        val i = stateCounter + 39
        stateFlag = i % 128
        if (i % 2 == 0) {
            val absent: Array<Any?>? = null
            absent!!.size
        }
    }

    // Reflective failures surface as their underlying cause when there is one.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (thrown: Throwable) {
            // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the cause
            // lets callers see the invoked method's own exception.
            throw thrown.cause ?: thrown
        }

    /**
     * Each output character is encoded[i] + shift, mapped with keyValue by the cached method; the
     * whole array is then rotated left by rotation and reversed if asked. encoded needs at least
     * length entries, and rotation must not exceed length or arraycopy throws.
     */
    private fun decodeString(
        reverse: Boolean,
        rotation: Int,
        encoded: CharArray,
        length: Int,
        shift: Int,
        output: Array<Any?>,
    ) {
        // The loops depend on advanceState to move state.index forward; without that call they
        // would not end.
        val state = RotationCursor()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val counter = stateIndexB + 103
            stateIndexA = counter % 128
            state.current = encoded[state.index]
            // The shift is added to the char code, so code 100 with shift 190 gives 290 before the
            // reflective mapping.
            chars[state.index] = (state.current.code + shift).toChar()
            val position = state.index
            val shifted = chars[position]
            val key = keyValue
            val decoded = unwrapping {
                // The cache key is fixed, so the class load and name building happen only while
                // the entry is missing.
                var lookup: Any? = ReflectionRegistry.methodCache.get(2055536084)
                if (lookup == null) {
                    val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With all arguments zero, decodeMethodName builds a one-byte name and reads
                    // no table entry.
                    decodeMethodName(seed, seed, seed.toShort(), name)
                    lookup = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache.put(2055536084, lookup)
                }
                (lookup as Method).invoke(null, shifted.code, key) as Char
            }
            chars[position] = decoded
            advanceState(state)
        }

        // Rotates the decoded characters left by the given amount.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Example with length 5 and rotation 2: "abcde" becomes "cdeab"; this line moves the
            // first two characters to the end.
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }

        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Position i takes chars[length - i - 1], so with length 4, index 0 gets chars[3].
                reversed[state.index] = chars[length - state.index - 1]
                advanceState(state)
            }
            chars = reversed
        }

        val result = String(chars)
        val counter = stateIndexB + 33
        stateIndexA = counter % 128
        if (counter % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        // The caller reads the string back from output[0].
        output[0] = result
    }

    // Moves the state on through the method registered in the shared cache.
    private fun advanceState(state: RotationCursor) {
        unwrapping {
            var lookup: Any? = ReflectionRegistry.methodCache.get(-508744446)
            if (lookup == null) {
                lookup = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-508744446, lookup)
            }
            (lookup as Method).invoke(null, state, state)
        }
    }

    /**
     * Compose passes the composer and change flags as Objects; the Number cast accepts any boxed
     * integer type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateCounter + 91
        stateFlag = i % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        if (i % 2 == 0) {
            val zero = 0
            12 / zero
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3; changed 2 or 6 gives 2 and allows a skip,
        // changed 3 gives 3 and does not.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val i1 = stateCounter + 77
            stateFlag = i1 % 128
            composer.skipToGroupEnd()
            val i2 = stateFlag + 29
            stateCounter = i2 % 128
            return
        }
        // The label is built only while tracing, so normal composition avoids the decode cost.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val output = arrayOfNulls<Any>(1)
            decodeString(true, 58, encoded, 141, 190, output)
            // changed is passed as the first dirty mask, -1 as the second, and the label is
            // interned.
            traceEventStart(-81230756, changed, -1, (output[0] as String).intern())
        }
        MonetaryLimit.render(3, composer, 6)
        if (isTraceInProgress()) {
            // Guarded the same way as the start call, so start and end stay paired while tracing
            // is on.
            traceEventEnd()
        }
    }

    @JvmStatic
    private fun staticInitializer() {
        keyValue = 661538680
    }

    /**
     * Writes size = 1 - withColon * 3 bytes. The first is suffix * 2 + 122, and each later byte
     * adds the next table byte to the running value. ISO_8859_1 turns each byte into exactly one
     * char; size must be positive.
     */
    private fun decodeMethodName(
        withColon: Byte,
        key: Byte,
        suffix: Short,
        output: Array<Any?>,
    ) {
        val size = 1 - withColon * 3
        var value = suffix * 2 + 122
        val data = encodedBytes
        var dataIndex = key * 3 + 4
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                output[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = data[dataIndex]
            position++
            value += step
            dataIndex++
        }
    }
}
