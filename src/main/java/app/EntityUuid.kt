/*
 * Wraps a string identifier, using it alone for equality and hashing, and builds a display form by
 * wrapping it between two strings produced at runtime. The companion's decode turns each encoded
 * character into a number through a reflectively resolved helper, XORs it with a fixed mask, then
 * narrows it back to a character. Helper methods are looked up once and kept in
 * ClassRegistry.methodCache under fixed integer keys.
 */
package app

import java.lang.reflect.Method

class EntityUuid(private val entityUuid: String) {

    companion object {
        /**
         * Combined with a second constant to give the XOR mask applied to every decoded value.
         */
        private const val KEY_SEED = -9061741419696693767L

        // Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
        @JvmStatic
        private fun decode(
            encoded: CharArray,
            key: Int,
            out: Array<Any?>
        ) {
            // The shared state carries the key and the current index; the reflected helpers read
            // and update it, so both loops depend on them advancing state.index.
            val state = DecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val code = encoded[state.index].code
                val value: Long
                try {
                    var method: Any? = ClassRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[1402162071] = method
                    }
                    // The helper receives the character code and the state twice and must return a
                    // Long, or the cast throws.
                    value = (method as Method).invoke(null, code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps helper exceptions, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                values[position] = value xor (KEY_SEED xor 0xEE1EF0123C7519CEuL.toLong())
                // Moves the state to the next position.
                try {
                    var method: Any? = ClassRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Only the low 16 bits of each value survive the narrowing to Char.
                chars[state.index] =
                    values[state.index].toInt().toChar()
                try {
                    var method: Any? = ClassRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the single-slot array, which callers then cast to
            // String.
            out[0] = String(chars)
        }
    }

    override fun toString(): String {
        // The prefix and suffix are decoded on every call, and the interned copies are what get
        // appended around the identifier.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 7789, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(entityUuid)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\uc41e'), 44971, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Hashing matches equals, since both use only entityUuid.
     */
    override fun hashCode(): Int {
        return entityUuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityUuid) return false
        return entityUuid == other.entityUuid
    }

}
