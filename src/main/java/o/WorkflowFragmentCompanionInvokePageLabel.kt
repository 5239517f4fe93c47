/*
 * Produces a page label as a zero-argument lambda. It returns a prefix rebuilt at run time by
 * decode followed by the label of list[index]. decode maps each input char through decodeValue
 * using a CharCipherState seeded with the given seed, XORs the result with a value derived from
 * key, then narrows each long to a char. stepIndex advances the shared state between chars, and
 * both helpers fetch their static Method from ReflectionCache and cache it under a fixed key.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class WorkflowFragmentCompanionInvokePageLabel(
    private val list: List<PoaDocumentPage>,
    private val index: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // This throws IndexOutOfBoundsException when index is outside the list.
        val line = list[index].label()

        val out = arrayOfNulls<Any>(1)
        decode(CharArray(0), 61681, out)

        // intern yields the pooled instance of the prefix, but the concatenation still builds a
        // new string.
        val text = (out[0] as String).intern() + line

        val step = invokeCounter + 17
        invokeCarry = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }

        return text
    }

    companion object {

        private var decodeCounter = 0
        private var decodeCarry = 1
        private var invokeCounter = 0
        private var invokeCarry = 1

        private var key = 133933076924380519L

        // Rebuilds a string from encoded chars through reflectively loaded helpers.
        private fun decode(input: CharArray, seed: Int, out: Array<Any?>) {
            // The seed is set before either loop, so every decodeValue call sees it.
            val state = CharCipherState()
            state.seed = seed

            val ls = LongArray(input.size)

            state.index = 0
            while (state.index < input.size) {
                val step = decodeCounter + 111
                decodeCarry = step % 128

                val position = state.index
                val value = decodeValue(input[state.index].code, state)

                // The parity of step picks the mask: key % constant or key xor constant. Kotlin's
                // Long % takes the dividend's sign, so the first mask keeps key's sign.
                ls[position] = if (step % 2 == 0) {
                    value xor (key % -1288328482266998322L)
                } else {
                    value xor (key xor 0xee1ef0123c7519ceUL.toLong())
                }
                stepIndex(state)
            }

            val cs = CharArray(ls.size)
            state.index = 0
            while (state.index < input.size) {
                val step = decodeCarry + 121
                decodeCounter = step % 128

                // toInt().toChar() keeps only the low 16 bits of each long.
                cs[state.index] = ls[state.index].toInt().toChar()
                stepIndex(state)

                val next = decodeCounter + 113
                decodeCarry = next % 128
            }

            out[0] = String(cs)
        }

        /**
         * On a cache miss, this fetches a static method taking an int and two objects. The state
         * is passed twice, and the result is cast to Long.
         */
        private fun decodeValue(code: Int, state: CharCipherState): Long = try {
            var method: Any? = ReflectionCache.methodCache.get(1402162071)
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1402162071, method)
            }
            (method as Method).invoke(null, code, state, state) as Long
        } catch (t: Throwable) {
            // This rethrows the target's own exception rather than the reflective wrapper, or the
            // original one when there is no cause.
            throw t.cause ?: t
        }

        /**
         * The index only moves through this call, so both loops in decode depend on it to
         * terminate.
         */
        private fun stepIndex(state: CharCipherState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
