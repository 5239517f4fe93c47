/*
 * Provides a singleton Compose lambda taking a Boolean, a Composer and a change mask that renders
 * nothing. It either skips to the end of its group or, while tracing, opens and at once closes a
 * trace section named by a string built at runtime. All calls share the companion's counters,
 * which are stepped modulo 128. The static init must call write() before anything builds that
 * name, because the per-char mapping reads seedValue.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault(
) : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        it: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // readIndex and writeIndex hop between each other, so every step reads the value the
        // previous step left behind.
        val entry = readIndex + 33
        writeIndex = entry % 128
        read(composer, changed)
        val exit = writeIndex + 25
        readIndex = exit % 128
        // Whether invoke returns normally depends on the parity of the counter left behind by
        // read().
        if (exit % 2 != 0) throw NullPointerException()
    }

    fun read(composer: Composer, changed: Int) {
        val entry = readIndex + 29
        writeIndex = entry % 128
        // The bit test applied to changed depends on entry's parity. For example, with an odd
        // entry and changed = 16, 16 and 0x51 is 16, so the call may skip.
        val mayBeSkipped = if (entry % 2 == 0) (changed and 4) == 25 else (changed and 0x51) == 16
        // Skipping is allowed only if the Composer also reports it is skipping, so that its group
        // stays balanced.
        if (mayBeSkipped && composer.skipping) {
            val next = writeIndex + 43
            readIndex = next % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only when tracing is active, which keeps that work off the
        // normal path.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decryptString(false, 73, charArrayOf(), 161, 100, name)
            traceEventStart(-399382866, changed, -1, (name[0] as String).intern())
        }
        // The second check closes the section opened above while tracing is still active.
        if (isTraceInProgress()) {
            val next = readIndex + 95
            writeIndex = next % 128
            traceEventEnd()
        }
        val next = writeIndex + 3
        readIndex = next % 128
    }

    companion object {
        /**
         * This value is passed as the second argument to every reflective char mapping, so it must
         * be set before decryptString runs.
         */
        private var seedValue = 0
        private val encodedData = byteArrayOf()
        private val seedConstant = 98

        // Counters stepped along the control flow; their parity picks branches.
        private var opSeqA = 0
        private var opSeqB = 1
        private var readIndex = 0
        private var writeIndex = 1

        @JvmField
        val instance: ViewModelsDefault

        /**
         * Companion members initialize in textual order, so readIndex is still 0 here. That gives
         * next = 29, which is odd, so the first initialization does not throw.
         */
        init {
            write()
            instance = ViewModelsDefault()
            val next = readIndex + 29
            writeIndex = next % 128
            if (next % 2 == 0) throw NullPointerException()
        }

        @JvmStatic
        internal fun write() {
            seedValue = 661538597
        }

        // Shifts each char by offset, maps it through a reflectively resolved method,
        // then optionally rotates the result and reverses it.
        private fun decryptString(reverse: Boolean, rotation: Int, source: CharArray, len: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val chars = CharArray(len)
            state.index = 0
            while (state.index < len) {
                opSeqB = (opSeqA + 75) % 128
                state.current = source[state.index]
                // Each source char is first shifted by offset, and then the shifted char is
                // replaced by the result of the reflective call.
                chars[state.index] = (state.current.code + offset).toChar()
                val pos = state.index
                val ch = chars[pos]
                val seed = seedValue
                try {
                    // The Method is resolved once under this integer key and then reused from
                    // ReflectionCache.cache on later passes.
                    var method = ReflectionCache.cache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[2055536084] = method
                    }
                    chars[pos] = (method as Method).invoke(null, ch.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
                advance(state)
            }
            if (rotation > 0) {
                opSeqA = (opSeqB + 101) % 128
                state.shift = rotation
                val temp = CharArray(len)
                System.arraycopy(chars, 0, temp, 0, len)
                // These copies rotate left by shift, so with len = 5 and shift = 2, abcde becomes
                // cdeab. The shift must lie between 0 and len.
                System.arraycopy(temp, 0, chars, len - state.shift, state.shift)
                System.arraycopy(temp, state.shift, chars, 0, len - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(len)
                state.index = 0
                // The loop ends only once state.index reaches len, so it depends on advance moving
                // the index.
                while (state.index < len) {
                    result[state.index] = chars[len - state.index - 1]
                    advance(state)
                }
                opSeqB = (opSeqA + 57) % 128
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Steps the decoding state through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            try {
                // The Method is cached like the one in decryptString, and it receives the same
                // state object as both arguments.
                var method = ReflectionCache.cache[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeString(sizeKey: Byte, offsetKey: Short, valueKey: Byte, out: Array<Any?>) {
            // The keys select where reading starts, the number of output bytes and the first byte
            // value. With sizeKey = 0, size is 1.
            val start = offsetKey * 3 + 4
            var index = -1
            var value = 122 - valueKey * 4
            val size = 1 - sizeKey * 4
            val data = encodedData
            val result = ByteArray(size)
            val last = size - 1
            var pos = start
            while (true) {
                index++
                result[index] = value.toByte()
                // With size 1, the first byte is stored and the method returns before any data
                // byte is read.
                if (index == last) {
                    // Each byte becomes one char, high byte zero.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte equals the previous one minus the next data byte, and pos moves
                // forward one byte per output byte.
                value += -data[pos]
                pos++
            }
        }
    }
}
