/*
 * Key is a value class of a code, a label and a suffix, with equality and hashing over all three
 * fields. Its toString joins the fields with text pieces produced by decode. decode runs each char
 * through a method found by reflection, caches that method by id in ReflectionCache, and steps a
 * shared CipherState between chars.
 */
package o

import java.lang.reflect.Method

class Key @JvmOverloads constructor(val code: Int, val label: String, val suffix: String = "") {
    override fun toString(): String {
        // The text pieces are decoded again on every call and then interned.
        return StringBuilder(decode(charArrayOf(), 29819).intern()).append(code)
            .append(decode(charArrayOf(), 52291).intern()).append(label)
            .append(decode(charArrayOf(), 37957).intern()).append(suffix)
            .append(decode(charArrayOf('\u9fe4'), 52727).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Uses the same three fields that equals compares, so equal keys get equal hash codes.
        var result: Int = code.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + suffix.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Key) return false

        if (code != other.code) return false
        if (label != other.label) return false
        if (suffix != other.suffix) return false

        return true
    }

    companion object {
        private const val CIPHER_SEED = 5468508876801279491L

        // Decodes an obfuscated string: each char is transformed through a reflectively
        // resolved method, xor-ed with the seed, and the index is advanced by another one.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            // One long per input char; an empty array yields an empty string.
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    arrayOf(c.code, state, state)
                ) as Long
                values[position] = value xor (CIPHER_SEED xor -0x11e10fedc38ae632L)
                // Neither loop increments index itself, so each loop moves forward only through
                // this call.
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long are kept in the Char.
                result[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            return String(result)
        }

        // Looks up (and caches) the method with an empty name on the resolved class and invokes it,
        // rethrowing the underlying cause of a failed call.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any>
        ): Any? {
            try {
                // Once a method is stored under its id, later calls skip resolveClass and
                // getMethod.
                var method: Any? = ReflectionCache.methodCache[id]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methodCache[id] = method
                }
                // The null receiver means the method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the called method, so the cause is rethrown;
                // throwables without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }
    }
}
