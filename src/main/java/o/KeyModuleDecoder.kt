/*
 * Supplies a three-argument composable content body that draws nothing: when the masked change
 * flags match and the composer is skipping, it jumps to the group end, and otherwise it only opens
 * and closes a trace section. The section name comes from decodeString, which shifts each source
 * character, maps it through a method resolved by reflection and cached in
 * ReflectionRegistry.methodCache, then optionally rotates and reverses the characters. decodeName
 * builds that method's name from running sums over encodedBytes. Both helpers hand back their
 * result through a one-element out array instead of a return value.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Compiled form of an empty composable content lambda. It skips when nothing changed and
 * otherwise only emits trace markers.
 */
internal class KeyModuleDecoder : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    fun decodeLine(
        it: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the masked bits of changed equal exactly 16 and the
        // composer reports skipping; any other combination runs the trace path.
        if (changed and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The name is decoded only while tracing is active, so a normal composition does
                // no string work here.
                val kMem = arrayOfNulls<Any>(1)
                decodeString(false, 12, charArrayOf(), 110, 206, kMem)
                val a2 = (kMem[0] as String).intern()
                // The name is interned before use, and -1 is passed as the dirty argument.
                traceEventStart(885021665, changed, -1, a2)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Delegates to decodeLine, so both entry points behave the same way.
     */
    override fun invoke(
        it: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        decodeLine(it, composer, changed)
    }

    companion object {

        /**
         * One shared stateless instance serves every call site.
         */
        @JvmField
        val INSTANCE: KeyModuleDecoder = KeyModuleDecoder()

        /** Second argument of the per-character transform. */
        private const val DECODE_KEY = 661538646

        /**
         * Shifts each source character by [offset], passes it through a reflectively resolved
         * transform, then optionally rotates and reverses the result.
         */
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The same DecodeState object is passed as both arguments to the step method, so any
            // change that method makes to index or rotation is seen by these loops.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // state.index is never incremented in this loop body, so the loop moves forward only
            // through what the step call does to state.
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = result[position]
                try {
                    // The transform is resolved once under this key and then reused from the cache
                    // on later calls.
                    var transform = ReflectionRegistry.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(2055536084, transform)
                    }
                    // The shifted character code (for example 10 + 206 = 216) and DECODE_KEY are
                    // passed to the transform, and its Char result replaces the entry.
                    result[position] = (transform as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the callee's own exception.
                    throw e.cause ?: e
                }
                try {
                    var step = ReflectionRegistry.methodCache.get(-508744446)
                    if (step == null) {
                        step = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
            // A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end, so position i receives result[length - i - 1].
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var step = ReflectionRegistry.methodCache.get(-508744446)
                        if (step == null) {
                            step = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /** Builds a method name from running sums over [encodedBytes]. */
        private fun decodeName(lengthSeed: Byte, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // With all seeds zero, length is 1 and pos is 4, so the loop stores only the starting
            // value 122 and returns a one-character string without reading encodedBytes.
            val length = lengthSeed * 3 + 1
            var value = valueSeed * 3 + 122
            var pos = 4 - offsetSeed * 4
            val data = encodedBytes
            val newBytes = ByteArray(length)
            val upperBound = length - 1
            var j = 0
            while (true) {
                newBytes[j] = value.toByte()
                if (j == upperBound) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(CharArray(length) { index -> (newBytes[index].toInt() and 0xff).toChar() })
                    return
                }
                // Each later character is the previous value plus the next byte of data, so the
                // bytes hold differences, not the characters themselves.
                val step = data[pos]
                j++
                value += step
                pos++
            }
        }

        /**
         * Step bytes that decodeName reads, starting at pos.
         */
        private val encodedBytes = byteArrayOf()
    }
}
