/*
 * Supplies a three-argument content lambda that draws one action button wired to a
 * WriteCheckAction built from the stored navController and initCertBody. invoke forwards to write,
 * which first honors the composer's skip check, then opens a trace section, emits
 * ActionButtons.ActionButton, and closes the trace. The trace section name is built at run time by
 * decryptString, which shifts each input char by an offset, maps it through a reflectively loaded
 * two-int method keyed with readSeed, then optionally rotates and reverses the buffer. Companion
 * counters are mutable state shared by every instance, kept modulo 128 and read for their parity
 * to pick branches.
 */
package ui

import o.ActionButtons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 3 so an instance can be passed wherever a Function3 of the scope, the
 * Composer and the changed bitmask is expected.
 */
internal class InitCertBodyWrite internal constructor(
    internal val navController: SecurityPolicyKeyModule,
    internal val initCertBody: InitCertBody
) : Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    override fun invoke(kt: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Each counter step keeps lastStateA in 0..127, and the parity of the second sum picks the
        // trailing branch.
        val counter = lastStateB + 33
        lastStateA = counter % 128
        write(kt, composer, changed)
        val nextCounter = lastStateB + 49
        lastStateA = nextCounter % 128
        if (nextCounter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun write(kt: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // The check passes only when bit 4 is set and bits 0 and 6 are clear: changed = 16 passes,
        // while 17 or 80 do not, and only then may the group be skipped without emitting the
        // button.
        if ((changed and 0x51) == 16) {
            val counter = lastStateB + 49
            lastStateA = counter % 128
            if (counter % 2 != 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The trace name is decoded only while a trace is active, so the decode cost is paid only
        // then; both branches use the same key -609993027 and differ only in decode parameters
        // chosen by counter parity.
        if (isTraceInProgress()) {
            val counter = lastStateA + 117
            lastStateB = counter % 128
            if (counter % 2 == 0) {
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decryptString(true, 12, encoded, 1755, 27482, decoded)
                // decryptString leaves its result in decoded[0], which is cast to String and
                // interned before use as the trace name.
                traceEventStart(-609993027, changed, -1, (decoded[0] as String).intern())
            } else {
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decryptString(false, 118, encoded, 161, 155, decoded)
                traceEventStart(-609993027, changed, -1, (decoded[0] as String).intern())
            }
        }
        // A new WriteCheckAction is built on every call from the two constructor values, and the
        // style comes from the shared StyleDefaults instance.
        ActionButtons.ActionButton(
            0, null, 0.0f,
            WriteCheckAction(navController, initCertBody), StyleDefaults.instance.style(), 0, 0L, null, 0L, 0L, 0,
            0, composer, 24576, 0, 4071
        )
        // Guarded like the start, so an end event is emitted only while tracing is active.
        if (isTraceInProgress()) {
            val counter = lastStateB + 125
            lastStateA = counter % 128
            if (counter % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Byte table read by decodeString, whose entries serve as running deltas.
         */
        private val encodedBytes = byteArrayOf()
        private val lookupSalt = 38
        /**
         * stateA and stateB are stepped only by decryptString, lastStateA and lastStateB only by
         * invoke and write.
         */
        private var stateA = 0
        private var stateB = 1
        private var lastStateA = 0
        private var lastStateB = 1
        /**
         * Passed as the second int argument to the reflected per-character mapping in
         * decryptString.
         */
        private var readSeed = 661538588

        // Decodes an obfuscated string into out[0]; the per-character step runs through reflected helpers.
        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop below never increments state.index itself; progress depends on the
            // reflected helper that receives state as both arguments.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val counter = stateB + 67
                stateA = counter % 128
                state.current = input[state.index]
                // For example, a char code of 10 with offset 155 becomes 165 before the reflected
                // mapping replaces it.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encoded = result[position]
                val decodedChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = readSeed
                    args[0] = encoded.code
                    // The Method is looked up once per key and cached in
                    // ReflectionCache.methodCache, so later characters skip the class load and
                    // name decode.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = encodedBytes[2]
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeString yields the method name, seeded from byte 2 of encodedBytes.
                        decodeString(first, second.toInt(), second, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws; rethrowing the cause
                    // surfaces the helper's own exception rather than the reflection wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextCounter = stateB + 69
                stateA = nextCounter % 128
            }
            // Rotation moves the first shift chars to the end: with length 5 and shift 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                val counter = stateB + 71
                stateA = counter % 128
            }
            // Reversal fills a new buffer from the end of result; as in the first loop, the index
            // is advanced only by the reflected helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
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
                result = reversed
            }
            // The result goes out through out[0] instead of a return value, which is how write
            // reads decoded[0].
            out[0] = String(result)
        }

        // Builds a string from running sums over encodedBytes into out[0].
        private fun decodeString(indexBase: Byte, seed: Int, lengthFactor: Byte, out: Array<Any?>) {
            // With lengthFactor 2 the output has 9 bytes; the first byte is seed*4+122 cut to a
            // byte, and each later byte adds the next table entry to the running sum, starting at
            // encodedBytes[indexBase + 5].
            val size = lengthFactor * 4 + 1
            var value = seed * 4 + 122
            var index = indexBase + 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // conversion is one-to-one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += step
            }
        }
    }
}
