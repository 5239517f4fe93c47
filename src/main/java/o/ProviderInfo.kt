/*
 * Holds a provider, title and subtitle with value-style equality, hashing and a text form.
 * toString builds its fixed text pieces at run time through the companion's decode. Decode passes
 * each char, with a shared DecodeState holding the index and key, to a static method found by
 * reflection and cached in ReflectionCache by an int key. Each step ends with advance, which hands
 * the state to a second reflective method.
 */
package o

import api.ProviderType

import java.lang.reflect.Method

class ProviderInfo(
    val provider: ProviderType?,
    val title: String?,
    val subtitle: String?
) {
    /**
     * Four decoded pieces surround the three fields, and each is interned, so equal decoded text
     * shares one String instance.
     */
    override fun toString(): String {
        return decode(charArrayOf(), 41113).intern() + this.provider + decode(charArrayOf(), 17737).intern() + this.title + decode(charArrayOf(), 15901).intern() + this.subtitle + decode(charArrayOf('\ud3a4'), 809).intern()
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, and a null field adds 0, so an instance with
        // all three fields null hashes to 0.
        var result = provider?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ProviderInfo) return false
        val other = obj
        // The provider is compared by reference, while title and subtitle are compared by value.
        if (provider !== other.provider) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    companion object {
        private const val KEY = -2412814385253725629L

        // Each char is transformed by a reflectively loaded routine and masked with the key.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                // The mask depends only on constants, so every character is XORed with the same
                // value.
                values[position] = value xor (KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each masked long survive the narrowing to Char.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun advance(state: DecodeState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Looks up (and caches) a static method of a reflectively loaded class and invokes it,
        // rethrowing the cause of a wrapped exception.
        private fun invokeCached(
            cacheKey: Int,
            keyChar: Char,
            start: Int,
            length: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // A method is looked up only once per cache key, and later calls reuse the stored
                // Method.
                var method: Any? = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(keyChar, start, length) as Class<*>).getMethod("", *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // The null receiver requires the target method to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
