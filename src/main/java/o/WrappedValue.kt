/*
 * Wraps a string whose equality and hash depend only on that string, while toString places it
 * between a prefix and a suffix produced by decodeChars. decodeChars makes two passes over its
 * input through a CipherState: the first transforms each char with a reflectively loaded method
 * and XORs the result with the shared seed, and the second narrows the results to chars. Reflected
 * methods are cached in ReflectionCache.methods, so each one is loaded only on its first use.
 */
package o

import java.lang.reflect.Method

public class WrappedValue
    (
    private val value: String)
{

    override fun toString(): String {
        val prefixHolder = arrayOfNulls<Any>(1)
        // decodeChars writes its output into a one-slot holder, which is then read back and
        // interned.
        decodeChars(charArrayOf(), 10477, prefixHolder)
        var key = (prefixHolder[0] as String).intern() + value
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u8c09'), 63559, suffixHolder)
        key += (suffixHolder[0] as String).intern()

        return key
    }

    // Both hashCode and equals use only value, so equal wrappers always hash alike.
    override fun hashCode(): Int {
        return value.hashCode()
    }

    public fun rawValue(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedValue) return false

        if (value != other.value) return false

        return true
    }

    // Decodes an encoded string into result[0]; the per-character transform and the
    // index advance are done by reflectively loaded methods that are cached by id.
    private fun decodeChars(chars: CharArray, state: Int, result: Array<Any?>) {
        val localState = CipherState()
        localState.seed = state
        val intermediateResult = LongArray(chars.size)
        localState.index = 0
        while (localState.index < chars.size) {
            // The slot is captured before the advance call, so the result lands at the index of
            // the char just read.
            val position = localState.index
            val current = chars[localState.index]
            val transformed = try {
                val objectCache = ReflectionCache.methods
                val hashCode = 1402162071
                // On a cache miss, the class and method are loaded and stored under this key;
                // later calls reuse the cached Method.
                val objectCache1 = objectCache.get(hashCode) ?: run {
                    val marker = 3643
                    val identifier = 40
                    (ReflectionCache.loadClass('\uE275', marker, identifier) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        .also { objectCache[hashCode] = it }
                }
                (objectCache1 as Method).invoke(null, current.code, localState, localState) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the error raised inside the reflected method
                // instead of its reflective wrapper.
                throw e.cause ?: e
            }
            // The transformed long is XORed with seedValue, which is itself masked by the
            // constant, so every decode depends on the current seed.
            intermediateResult[position] = transformed xor (seedValue xor 0xEE1EF0123C7519CEuL.toLong())

            try {
                val objectCache = ReflectionCache.methods
                val hashCode = -1754542114
                val objectCache1 = objectCache.get(hashCode) ?: run {
                    val marker = 3067
                    val identifier = 54
                    (ReflectionCache.loadClass('\u951E', marker, identifier) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                        .also { objectCache[hashCode] = it }
                }

                (objectCache1 as Method).invoke(null, localState, localState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }


        // The output has one char per input char.
        val charArray: CharArray = CharArray(intermediateResult.size)


        // The index is reset because the first pass left it at chars.size; nothing here changes it
        // except the reflected advance call.
        localState.index = 0
        while (localState.index < chars.size) {
            // toInt().toChar() keeps only the low 16 bits of each long.
            charArray[localState.index] = intermediateResult[localState.index].toInt().toChar()

            try {
                val objectCache = ReflectionCache.methods
                val hashCode = -1754542114
                val objectCache1 = objectCache.get(hashCode) ?: run {
                    val marker = 3067
                    val identifier = 54
                    (ReflectionCache.loadClass('\u951E', marker, identifier) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                        .also { objectCache[hashCode] = it }
                }

                (objectCache1 as Method).invoke(null, localState, localState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        }


        result[0] = String(charArray)
    }


    companion object {
        /**
         * This seed is shared by every instance and is mutable, so a change to it affects all
         * later decodes.
         */
        private var seedValue: Long = 3107785584166933998L
    }
}
