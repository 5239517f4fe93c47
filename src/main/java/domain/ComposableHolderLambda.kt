/*
 * Implements a composable body that emits no UI: it either skips to its group end or, while
 * tracing, opens and closes one trace section. The section name is built at run time by
 * decryptString, which maps input indices through a key table and subtracts a shift, both taken
 * from static methods found by reflection. Those methods, and the one advance calls, come from
 * MethodCache.resolveClass plus a member name that decodeName builds from nameSeed. Each is then
 * stored in MethodCache.cache under a fixed integer key, so each lookup happens once. Reflective
 * failures are rethrown as their underlying cause.
 */
package domain

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@OptIn(ComposeCompilerApi::class)
internal object ComposableHolderLambda : Function2<Composer, Int, Unit> {
    /**
     * Source table for keyMap; each entry is passed through a reflected int-to-Char method before
     * use.
     */
    private var keyChars: CharArray? = charArrayOf()
    /**
     * Passed to a reflected int-returning method whose result is the shift subtracted from every
     * output char.
     */
    private var keyOffset = -1975575470
    /**
     * Chooses the chars input when true and the ints input when false, but only once useByteInput
     * is false.
     */
    private var useCharInput = true
    /**
     * Tested first, so while it is true the bytes argument is used and ints and chars are ignored.
     */
    private var useByteInput = true
    /**
     * Deltas that decodeName adds one by one to build reflected member names.
     */
    private val nameSeed = byteArrayOf()

    // Rebuilds a string by reading the input indices back to front and shifting the looked-up key chars.
    private fun decryptString(
        ints: IntArray?,
        offset: Int,
        chars: CharArray?,
        bytes: ByteArray,
        out: Array<Any?>
    ) {
        // Holds the loop index and length in one object so advance can receive them.
        val state = DecodeState()

        val keyMap = keyChars
            ?.let { source ->
                CharArray(source.size).also { mapped ->
                    for (k in source.indices) {
                        mapped[k] = try {
                            // The cache is checked first; on a miss the method is resolved once
                            // and stored, so later calls skip reflection.
                            var method = MethodCache.cache.get(678113782)
                            if (method == null) {
                                val clazz = MethodCache.resolveClass('\u0000', 456, 37)
                                    as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val nameArr = arrayOfNulls<Any>(1)
                                // With first = -1 and second = 0, start and size are both 0, so
                                // decodeName builds a one-character name.
                                decodeName(
                                    first,
                                    second.toShort(),
                                    second.toShort(),
                                    nameArr
                                )
                                // It must be a public static method taking a primitive int,
                                // because invoke is called with a null receiver.
                                method = clazz.getMethod(
                                    nameArr[0] as String,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.cache.put(
                                    678113782,
                                    method
                                )
                            }
                            (method as Method).invoke(null, source[k].code) as Char
                        } catch (e: Throwable) {
                            // Unwraps the exception that reflection wraps around the target's
                            // failure, so callers see the original throwable.
                            throw e.cause ?: e
                        }
                    }
                }
            }
        val shift = try {
            var method = MethodCache.cache.get(1899903855)
            if (method == null) {
                val clazz = MethodCache.resolveClass('\u0000', 1410, 37)
                    as Class<*>
                val first: Byte = -1
                val second = (-first).toByte()
                val nameArr = arrayOfNulls<Any>(1)
                // Here second is 1, so start is 1 and size is 0, which again gives a one-character
                // name.
                decodeName(
                    first,
                    second.toShort(),
                    (second - 1).toShort(),
                    nameArr
                )
                method = clazz.getMethod(
                    nameArr[0] as String,
                    Int::class.javaPrimitiveType
                )
                MethodCache.cache.put(
                    1899903855,
                    method
                )
            }
            (method as Method).invoke(null, keyOffset) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        when {
            useByteInput -> {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads bytes back to front: with length 3, index 0 takes bytes[2] and index 2
                    // takes bytes[0]. Each byte plus offset indexes keyMap, and the shift is then
                    // subtracted.
                    result[state.index] =
                        (keyMap!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Nothing else in this loop increments state.index, so the loop ends only if
                    // this call moves it forward.
                    advance(state)
                }
                out[0] = String(result)
            }

            !useCharInput -> {
                // Reached only when both flags are false; ints must then be non-null or the !!
                // throws.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (keyMap!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    // Unlike the other branches, this one advances the index directly instead of
                    // through advance.
                    state.index++
                }
                out[0] = String(result)
            }

            else -> {
                // Here the indices are the char codes minus offset, again read in reverse.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (keyMap!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
            }
        }
    }

    // Calls the reflectively resolved helper with the decode state.
    private fun advance(state: DecodeState) {
        try {
            var method = MethodCache.cache.get(-1584789702)
            if (method == null) {
                val clazz = MethodCache.resolveClass('\u0000', 1597, 19)
                    as Class<*>
                val seedSize = nameSeed.size.toByte()
                val nameArr = arrayOfNulls<Any>(1)
                decodeName(
                    -1,
                    seedSize.toShort(),
                    (seedSize - 4).toShort(),
                    nameArr
                )
                // Expects a public static method with two Object parameters; it is invoked with
                // the same state as both arguments.
                method = clazz.getMethod(
                    nameArr[0] as String,
                    Any::class.java,
                    Any::class.java
                )
                MethodCache.cache.put(
                    -1584789702,
                    method
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a member name from a running sum over nameSeed.
    private fun decodeName(
        offset: Byte,
        start: Short,
        size: Short,
        out: Array<Any?>
    ) {
        // The output is size * 3 + 1 bytes long; for size 0 only one byte is written and nameSeed
        // is never read.
        val total = size * 3 + 1
        var idx = offset + 4
        val src = nameSeed
        // The first byte is 101 - start; each later byte adds the next nameSeed entry, starting at
        // index offset + 5.
        var value = 101 - start
        val buf = ByteArray(total)
        var bufIdx = if (src == null) {
            value += idx
            0
        } else {
            0
        }
        while (true) {
            val next = bufIdx + 1
            buf[bufIdx] = value.toByte()
            if (next == total) {
                // ISO-8859-1 maps each byte to one char, so the name has exactly total characters.
                out[0] = String(buf, Charsets.ISO_8859_1)
                return
            }
            idx++
            val delta = src[idx]
            bufIdx = next
            value += delta
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // When the tested bits of changed equal 2 and the composer reports it may skip, the whole
        // body is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), name)
            // Uses the same key that ComposableHolder passes to ComposableLambdaFactory; the
            // decoded name is interned before use.
            traceEventStart(1220408139, changed, -1, (name[0] as String).intern())
        }
        // Closes the section opened above; nothing is emitted between the two events.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
