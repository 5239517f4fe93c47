/*
 * A singleton composable lambda that takes a Composer and a changed mask and emits no UI. When the
 * call can be skipped, it skips to the group end. Otherwise it only starts and ends a trace event
 * while tracing is on. The event's name comes from the companion's decodeString. That function
 * rebuilds a string one char at a time through methods looked up by reflection and cached in
 * ReflectionCache.methodCache, XOR-ing each value with a fixed mask and the companion's seed.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TracedEmptyComposableLambda private constructor() : Lambda<Unit>(2), (Composer, Int) -> Unit {

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the force bit and the first parameter's change bits. For changed
        // = 6, 6 and 11 = 2, so the call may skip. For changed = 3, the result is 3 and the body
        // runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeString(chars, 1583, result)
                // The decoded name is interned before it is passed, together with the fixed key
                // 17798887, the changed mask and -1.
                traceEventStart(17798887, changed, -1, (result[0] as String).intern())
            }
            // Tracing is checked again, so the event is ended only while tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        this.content(composer, changed)
    }

    companion object {
        /**
         * initSeed sets the same value during companion initialisation. decodeString XORs it into
         * every value.
         */
        private var seed = 6082963669443610418L

        init {
            initSeed()
        }

        /**
         * The constructor is private, so this is the only instance.
         */
        @JvmField
        val INSTANCE = TracedEmptyComposableLambda()

        // Decodes an obfuscated string through reflectively loaded helper methods; result[0] receives the text.
        private fun decodeString(cs: CharArray, key: Int, result: Array<Any?>) {
            // Nothing in this function increments state.index. Both loops end only if the method
            // invoked with state advances it.
            val state = DecodeState()
            state.key = key
            val values = LongArray(cs.size)
            state.index = 0
            val chars = CharArray(values.size)
            try {
                while (state.index < cs.size) {
                    val index = state.index
                    val charCode = cs[state.index].code
                    var args = arrayOf<Any?>(charCode, state, state)
                    // Each method is looked up once by its integer key and reused from the cache
                    // on later passes.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    val decoded = (method as Method).invoke(null, *args) as Long
                    val mask = -1288328482266998322L
                    val seedValue = seed
                    // Each value is XORed with mask xor seed, so changing the seed changes every
                    // decoded char.
                    values[index] = decoded xor (mask xor seedValue)
                    args = arrayOf(state, state)
                    method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                }
                state.index = 0
                while (state.index < cs.size) {
                    val index = state.index
                    val value = values[state.index]
                    // Only the low 16 bits survive the conversion. A value of 0x10041 becomes the
                    // char 0x0041.
                    chars[index] = value.toInt().toChar()
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the underlying cause is rethrown when there
                // is one.
                throw e.cause ?: e
            }
            val text = String(chars)
            // The caller reads the text from result[0].
            result[0] = text
        }

        internal fun initSeed() {
            seed = 6082963669443610418L
        }
    }
}
