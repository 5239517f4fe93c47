/*
 * Pairs a Module with its Items and builds a text form that puts three strings, rebuilt at run
 * time, around the module and the item list. Each string is rebuilt char by char by two static
 * methods found by reflection and kept in MethodCache under integer keys, so later calls can reuse
 * them.
 */
package domain

import java.lang.reflect.Method

data class ModuleItems(val module: Module, val items: List<Item>)
{
    private companion object {
        private val key: Long = 3672419478776987952L

        // Decodes an obfuscated string by running each char through reflectively resolved helpers.
        private fun decode(encoded: CharArray, offset: Int): String {
            val state = MRTDData()
            val chars = MRTDData.unpack(key xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // The first four unpacked chars act as a repeating mix key, so output starts at index
            // 4.
            state.index = 4
            while (state.index < chars.size) {
                state.outputIndex = state.index - 4
                val index = state.index
                // Each char is XORed with chars[index % 4]; for example, index 9 mixes with
                // chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.outputIndex.toLong()
                try {
                    var decodeMethod = MethodCache.methodCache.get(-1783642377)
                    if (decodeMethod == null) {
                        decodeMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        MethodCache.methodCache.put(-1783642377, decodeMethod)
                    }
                    // The result overwrites the source char in place.
                    chars[index] = (decodeMethod as Method).invoke(null, mixed, position, key) as Char

                    var advanceMethod = MethodCache.methodCache.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methodCache.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors, so the underlying cause is rethrown.
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars.
            return String(chars, 4, chars.size - 4)
        }
    }

    override fun toString(): String =
        decode(charArrayOf(), 0).intern() + module + decode(charArrayOf(), 0).intern() + items +
            decode(charArrayOf(), 0).intern()
}
