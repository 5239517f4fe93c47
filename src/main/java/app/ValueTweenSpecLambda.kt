/*
 * Provides an animation spec for AnimatedValue as a three-argument function object, with the same
 * structure as the float variant. invoke casts its arguments and calls buildSpec, updating the
 * callSeed and callStep counters before and after the call. buildSpec opens a replaceable group,
 * starts a trace section when tracing is active and names it through decode, builds the spec and
 * closes both in reverse order. decode runs each character through reflectively loaded helpers
 * that share one CipherState and masks the result with this class's cipherKey, which the companion
 * sets before creating INSTANCE.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ValueTweenSpecLambda internal constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Counters wrap modulo 128: for example, callStep 61 gives i 128 and callSeed 0.
        val i = callStep + 67
        callSeed = i % 128
        val spec = buildSpec(p1 as AnimTransition.Segment<TransitionTarget>, p2 as Composer, (p3 as Number).toInt())
        val j = callSeed + 99
        callStep = j % 128
        return spec
    }

    /**
     * segment is not read; the int reaches traceEventStart only as its first dirty value.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSpec(segment: AnimTransition.Segment<TransitionTarget>, composer: Composer, i: Int): AnimSpec<AnimatedValue> {
        val i1 = callStep + 45
        callSeed = i1 % 128
        val tracing: Boolean
        if (i1 % 2 != 0) {
            // Must be paired with endReplaceableGroup before returning; the group key equals the
            // trace key.
            composer.startReplaceableGroup(-911527941)
            val traceInProgress = isTraceInProgress()
            (null as Any?)!!.hashCode()
            tracing = traceInProgress
        } else {
            composer.startReplaceableGroup(-911527941)
            tracing = isTraceInProgress()
        }
        // The tracing flag is read after the group opens, and only that flag decides whether the
        // section starts.
        if (tracing) {
            val i2 = callStep + 93
            callSeed = i2 % 128
            val result = arrayOfNulls<Any>(1)
            // The trace name is decoded only when a trace is in progress, so compositions without
            // tracing avoid the reflective calls.
            decode(charArrayOf(), 16741, result)
            traceEventStart(-911527941, i, -1, (result[0] as String).intern())
        }
        // Uses the same arguments as FloatTweenSpecLambda.
        val spec = AnimSpecs.tweenDefault(150, 0, null, 6)
        // Tracing is checked again here, so traceEventEnd depends on the tracer's current state
        // and not on the earlier flag.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        // Unchecked cast: the generic type is not checked at runtime.
        return spec as AnimSpec<AnimatedValue>
    }

    companion object {
        /**
         * Remains 0 until initKey runs; every decoded character is XORed with it.
         */
        private var cipherKey = 0L
        private var decodeSeed = 0
        private var decodeStep = 1
        private var callSeed = 0
        private var callStep = 0

        @JvmField
        val INSTANCE: ValueTweenSpecLambda

        /**
         * initKey runs first so the key is set before INSTANCE can be used.
         */
        init {
            callStep = 1
            initKey()
            INSTANCE = ValueTweenSpecLambda()
            val i = callSeed + 47
            callStep = i % 128
            if (i % 2 == 0) {
                val unused = 75 / 0
            }
        }

        // Decodes the given characters with the class key through reflectively loaded helpers.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // A single CipherState carries the key and the cursor through both loops.
            val state = CipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            // The loop never advances state.index itself; only the second helper call moves it,
            // which ends the loop.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The helper Method is looked up once and stored in
                    // ReflectionCache.methodCache under a fixed key, so later calls skip the
                    // lookup.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflection wrapper so the helper's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                // The mask cipherKey XOR constant is the same for every character in this class.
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
            // The cursor is reset so the second pass walks the same positions, again advanced by
            // the helper.
            state.index = 0
            val i1 = decodeSeed + 51
            decodeStep = i1 % 128
            while (state.index < chars.size) {
                val i2 = decodeSeed + 19
                decodeStep = i2 % 128
                // Only the low 16 bits of each long survive the conversion to Char.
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
            // For an empty input no helper runs and the result is built from an empty array.
            val result = String(text)
            val i2 = decodeSeed + 11
            decodeStep = i2 % 128
            out[0] = result
        }

        @JvmStatic
        internal fun initKey() {
            // This key is specific to this class; the float variant sets its own.
            cipherKey = 2735786937071460614L
        }
    }
}
