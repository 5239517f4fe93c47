/*
 * Supplies a Compose animation spec as a three-argument function object: invoke casts its untyped
 * arguments to a transition segment, a Composer and an int and passes them to buildSpec. buildSpec
 * wraps the spec creation in a replaceable group and, while a trace is running, in a trace section
 * whose name comes from decode. decode turns a char array into a string through two reflectively
 * loaded helpers that share one CipherState, then masks each value with cipherKey. The companion
 * sets cipherKey before it creates the shared INSTANCE, and calls update the callSeed and callStep
 * counters, which the modulo 128 keeps within 0..127.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class FloatTweenSpecLambda internal constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Counters advance modulo 128: for example, callSeed 60 gives i 137 and callStep 9.
        val i = callSeed + 77
        callStep = i % 128
        val spec: AnimSpec<Float>
        if (i % 2 == 0) {
            spec = buildSpec(p1 as AnimTransition.Segment<TransitionTarget>, p2 as Composer, (p3 as Number).toInt())
            (null as Any?)!!.hashCode()
        } else {
            spec = buildSpec(p1 as AnimTransition.Segment<TransitionTarget>, p2 as Composer, (p3 as Number).toInt())
        }
        return spec
    }

    /**
     * The segment argument is never read; the int is passed only to traceEventStart as its first
     * dirty value.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSpec(segment: AnimTransition.Segment<TransitionTarget>, composer: Composer, i: Int): AnimSpec<Float> {
        val i2 = callSeed + 33
        callStep = i2 % 128
        // Must be matched by endReplaceableGroup before returning; the group key is the same
        // number used as the trace key.
        composer.startReplaceableGroup(-1194769001)
        if (isTraceInProgress()) {
            val i3 = callStep + 39
            callSeed = i3 % 128
            val result = arrayOfNulls<Any>(1)
            // The trace name is decoded only while a trace is running, so compositions without
            // tracing skip the reflective work.
            decode(charArrayOf(), 28663, result)
            traceEventStart(-1194769001, i, -1, (result[0] as String).intern())
            val i4 = callSeed + 51
            callStep = i4 % 128
        }
        val spec = AnimSpecs.tweenDefault(150, 0, null, 6)
        // Tracing is checked again instead of reusing the first result, so traceEventEnd follows
        // what the tracer reports at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        // Unchecked cast: the generic type is not verified at runtime.
        return spec as AnimSpec<Float>
    }

    companion object {
        /**
         * Stays 0 until initKey runs; decode mixes it into every character.
         */
        private var cipherKey = 0L
        private var decodeSeed = 0
        private var decodeStep = 1
        private var callSeed = 0
        private var callStep = 0

        @JvmField
        val INSTANCE: FloatTweenSpecLambda

        /**
         * initKey runs before INSTANCE is built, so any decode reached through the instance sees
         * the key already set.
         */
        init {
            callStep = 1
            initKey()
            INSTANCE = FloatTweenSpecLambda()
            val i = callSeed + 49
            callStep = i % 128
            if (i % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        // Decodes the given characters with the class key through reflectively loaded helpers.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // One CipherState is shared by both helpers and both loops, and its index serves as
            // the loop cursor.
            val state = CipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            val i = decodeSeed + 63
            decodeStep = i % 128
            // The loop body never increments state.index itself; it ends only because the second
            // helper advances the shared state.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Methods are cached in ReflectionCache.methodCache under fixed keys, so each
                    // class is loaded and looked up only on the first miss.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the helper's own exception; a
                    // Throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The mask is cipherKey XOR a fixed constant, the same for every character,
                // applied to each helper result.
                decoded[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = CharArray(decoded.size)
            // The second pass resets the shared index and again relies on the helper to move it
            // forward.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                text[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With an empty input both loops are skipped and no helper class is loaded.
            val result = String(text)
            val i1 = decodeStep + 79
            decodeSeed = i1 % 128
            if (i1 % 2 != 0) {
                val unused = 41 / 0
                out[0] = result
            } else {
                out[0] = result
            }
        }

        @JvmStatic
        internal fun initKey() {
            // Each lambda class holds its own key but uses the same decoding scheme.
            cipherKey = 1123074419561729096L
        }
    }
}
