/*
 * Holds one string, gives it equality and hashing based on that value, and wraps it in toString
 * between two affixes built at run time by decode. decode and advance share a DecodeState whose
 * index drives both loops. Each call looks up a reflectively loaded helper once and caches it in
 * MethodRegistry.methodCache under a fixed key.
 */
package core

import java.lang.reflect.Method

class TextDetail(private val value: String) {

    /**
     * Both affixes are interned, so repeated calls reuse the same string instances.
     */
    override fun toString(): String =
        decode(charArrayOf(), 25111).intern() + value + decode(charArrayOf('\u3ad7'), 49253).intern()

    override fun hashCode(): Int = value.hashCode()

    fun text(): String = value

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TextDetail -> false
            value == other.value -> true
            else -> false
        }
    }

    companion object {
        private const val SEED = -343792833278041296L

        // Decodes an encoded string through reflectively resolved helper methods.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is copied before the helper runs, so the result is stored in the slot
                // this pass started at.
                val index = state.index
                val mixed = try {
                    var cached = MethodRegistry.methodCache[1402162071]
                    if (cached == null) {
                        cached = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[1402162071] = cached
                    }
                    (cached as Method).invoke(null, chars[index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                values[index] = mixed xor (SEED xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }

            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits of each masked long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Both decode loops rely on this call to move state.index; without it they would not end.
         */
        private fun advance(state: DecodeState) {
            try {
                var cached = MethodRegistry.methodCache[-1754542114]
                if (cached == null) {
                    cached = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.methodCache[-1754542114] = cached
                }
                (cached as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
