/*
 * Supplies a composable lambda whose body only opens and closes a trace section and emits no UI.
 * Its trace label comes from decode, which shifts each char by offset, passes it with charKey to a
 * static method found by reflection, and then may rotate and reverse the result. Methods found by
 * reflection are looked up once and kept in ReflectionRegistry.methodCache under fixed int keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object ComposableHolderRead : (Composer, Int) -> Unit {

    private val methodNameBytes: ByteArray? = byteArrayOf()

    /**
     * Second argument of the keyed char transform in decode; it stays zero until initKey runs from
     * the init block.
     */
    private var charKey = 0

    init {
        initKey()
    }

    private fun initKey() {
        charKey = 661538673
    }

    override fun invoke(composer: Composer, changed: Int) {
        write(composer, changed)
    }

    fun write(composer: Composer, changed: Int) {
        // The body runs unless the change bits masked with 0xb equal 2 while the composer is
        // skipping; e.g. changed = 2 may skip, while changed = 3 always runs.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The label is decoded only while tracing, so the reflective work is avoided
            // otherwise.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, 101, encoded, 135, 182, out)
                traceEventStart(1588861309, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Decodes an obfuscated string; helper methods are looked up reflectively and cached.
    private fun decode(reverse: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // Needs encoded to hold at least length chars and shift to be at most length. Neither loop
        // increments state.index, so each pass depends on the reflective call that receives state.
        val state = CharCipherState()
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            // Chars are shifted by offset first, e.g. code 10 with offset 5 becomes 15, and then
            // replaced by the keyed transform.
            chars[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val c = chars[position]
            val key = charKey
            val transformed: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // The method is resolved once by name from the class loadClass returns, then
                // reused from the cache on every later char and call.
                var method = ReflectionRegistry.methodCache.get(2055536084)
                if (method == null) {
                    val target = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), zero.toShort(), zero, nameOut)
                    method = target.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    ReflectionRegistry.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the target method's own exception instead of
                // reflection's wrapper; a throwable without a cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[position] = transformed
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionRegistry.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Rotates left by shift, e.g. length 5 with shift 2 turns abcde into cdeab.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        val result: CharArray
        if (reverse) {
            result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // result[0] takes chars[length - 1], so the output is the text as it stands after
                // any rotation, read backwards.
                result[state.index] = chars[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        } else {
            result = chars
        }
        out[0] = String(result)
    }

    /**
     * With source bytes present, builds a name of half * 2 + 1 bytes: the first is 122 - first *
     * 2, and each next one subtracts methodNameBytes[position], reading from 4 - second * 3
     * onward. E.g. a first byte 100 with source bytes 3 and 5 gives 100, 97, 92.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
    private fun decodeMethodName(first: Short, second: Short, half: Byte, out: Array<Any?>) {
        val bytes = methodNameBytes
        var value = 122 - first * 2
        val size = half * 2 + 1
        val start = 4 - second * 3
        val buffer = ByteArray(size)
        var written: Int
        var position: Int
        if (bytes == null) {
            written = 0
            position = start
            position++
            value += -start
        } else {
            written = 0
            position = start
        }
        while (true) {
            buffer[written] = value.toByte()
            written++
            if (written == size) {
                // The hibyte-0 constructor maps each byte b to the char b & 0xff, so bytes become
                // chars one to one.
                out[0] = java.lang.String(buffer, 0)
                return
            }
            val next = bytes!![position]
            position++
            value += -next
        }
    }
}
