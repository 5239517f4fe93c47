/*
 * Holds two strings as an immutable value pair whose equality and hash depend on both fields. Its
 * text form wraps the fields in a fragment that is decrypted at runtime. Decryption loads the
 * character-level helpers by reflection and caches the resolved Method objects for later calls.
 */
package o

import java.lang.reflect.Method

class EncodedPair(private val first: String, private val second: String) {

    fun first(): String = first
    fun second(): String = second

    /**
     * decode() runs three times, so the decrypted fragment appears before, between and after the
     * two fields.
     */
    override fun toString(): String = run { decode() + first + decode() + second + decode() }

    /**
     * Combines both fields in the same way equals compares them, so equal pairs always get equal
     * hashes.
     */
    override fun hashCode(): Int = 31 * first.hashCode() + second.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is EncodedPair -> false
        else -> this@EncodedPair.first == other.first && second == other.second
    }

    companion object {
        private const val key = -2513855412583091716L

        /**
         * Interning lets repeated calls share one String instance for identical decrypted text.
         */
        private fun decode(): String {
            val objArr = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 0, objArr)
            return (objArr[0] as String).intern()
        }

        // Decrypts cs starting at offset i with reflectively resolved helpers and stores the text in objArr[0].
        private fun decodeString(cs: CharArray, i: Int, objArr: Array<Any?>) {
            val state = CipherState()
            val cs2 =
                CipherState.prepareChars(key xor 0xc2633718d77256e4uL.toLong(), cs, i)
            // The first four characters act only as a key, so decoding starts at index 4 and
            // position counts from 0.
            state.index = 4
            while (state.index < cs2.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with one of the four key characters, cycling through
                // them by index % 4.
                val mixed = (cs2[state.index].code xor cs2[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val len: Long = key
                val decoded = try {
                    // The cache spares repeated reflective lookups after the first character has
                    // been decoded.
                    var cached = ReflectionCache.methods.get(-1783642377)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, cached)
                    }
                    (cached as Method).invoke(null, mixed, position, len) as Char
                } catch (e: Throwable) {
                    // Rethrows the invoked method's own failure rather than the reflection wrapper
                    // around it.
                    throw e.cause ?: e
                }
                cs2[target] = decoded
                // The loop never increments state.index itself, so it ends only if this helper
                // advances state.
                try {
                    var cached2 = ReflectionCache.methods.get(-551961777)
                    if (cached2 == null) {
                        cached2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, cached2)
                    }
                    (cached2 as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters and keeps only the decoded text.
            objArr[0] = String(cs2, 4, cs2.size - 4)
        }
    }
}
