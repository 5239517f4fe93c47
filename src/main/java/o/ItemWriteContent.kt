/*
 * Builds the composable body that ItemsContent uses for the last label of its list. invoke passes
 * straight to content. content either lets the composer skip the group, or calls
 * ParameterGenerator.dispatch with the generator, the label, a decoded string, two 0.0f values,
 * two 10.0f dimensions and the composer. When tracing is active, that call is wrapped in trace
 * events. The companion holds counters shared by every instance and builds strings through
 * reflective calls cached by id.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ItemWriteContent(
    private val generator: ParameterGenerator,
    private val label: String
) : (ItemScope, Composer, Int) -> Unit {
    override fun invoke(locked: ItemScope, composer: Composer, changed: Int) {
        // Both counters are reduced mod 128, so they stay in 0..127, and content runs between the
        // two updates.
        stateIndex = (stateOffset + 73) % 128
        content(locked, composer, changed)
        stateIndex = (stateOffset + 67) % 128
    }

    fun content(locked: ItemScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            stateOffset = (stateIndex + 111) % 128
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 29483, os)
            // The key 96007975 is the same one ItemsContent registers this lambda under, so the
            // trace section matches that group.
            traceEventStart(96007975, changed, -1, (os[0] as String).intern())
        }
        val firstSize = Dimension.of(10.0f)
        val secondSize = Dimension.of(10.0f)
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 2579, os)
        // dispatch receives its arguments as one untyped array, so their positions in the array
        // matter.
        ParameterGenerator.dispatch(
            arrayOf<Any?>(
                generator, label, (os[0] as String).intern(), 0.0f, 0.0f,
                firstSize, secondSize, composer, 221184, 12
            ),
            1780035434, -1780035434, 221184
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            stateOffset = (stateIndex + 21) % 128
        }
    }

    companion object {
        private var offsetA = 0
        private var offsetB = 1
        private var stateIndex = 0
        private var stateOffset = 1
        /**
         * decodeString combines seed with a fixed 64-bit constant: the even branch ORs them and
         * multiplies, and the odd branch XORs them.
         */
        private var seed = -8195921903953646404L

        // Builds a string from its encoded characters and stores it in os[0]
        private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val ls = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                // The parity of i picks the branch; with offsetA = 0, i = 53 is odd, so the XOR
                // branch runs and offsetB becomes 53.
                val i = offsetA + 53
                offsetB = i % 128
                val index = state.index
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    cs[state.index].code, state, state
                ) as Long
                if (i % 2 == 0) {
                    ls[index] = value * (seed or 0xee1ef0123c7519ceUL.toLong())
                } else {
                    ls[index] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())
                }
                // No line here advances state.index, so each loop ends only if this call moves it
                // forward through the shared state.
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            val cArr = CharArray(ls.size)
            state.index = 0
            val i = offsetA + 19
            offsetB = i % 128
            while (state.index < cs.size) {
                val j = offsetB + 77
                offsetA = j % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                cArr[state.index] = ls[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            os[0] = String(cArr)
        }

        // Looks up (and caches) a static method, invokes it and rethrows the underlying cause on failure
        private fun invokeCached(
            id: Int,
            c: Char,
            a: Int,
            b: Int,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // A method is looked up once per id and then reused from ReflectionCache.methods.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = (ReflectionCache.loadClass(c, a, b) as Class<*>).getMethod("", *types)
                    ReflectionCache.methods[id] = method
                }
                // Passing a null receiver calls the target as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the original one; a failure without a cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }
    }

}
