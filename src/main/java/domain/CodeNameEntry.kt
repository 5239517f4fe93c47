/*
 * Formats an entry as text by placing its code and name between three literals rebuilt at run
 * time. Each literal comes from decodeString, which unmasks characters through methods found by
 * reflection and cached in MethodCache, so each lookup runs once.
 */
package domain

import java.lang.reflect.Method

data class CodeNameEntry(
    val code: String,
    val name: String
) {
    /**
     * Every literal is decoded again on each call, and intern() returns the pooled instance of
     * each decoded string.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, first)
        val builder = StringBuilder((first[0] as String).intern()).append(code)
        val second = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, second)
        builder.append((second[0] as String).intern()).append(name)
        val third = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, third)
        return builder.append((third[0] as String).intern()).toString()
    }

    private companion object {
        private const val KEY = -4498203560332045339L

        // Decodes an encoded string literal into out[0]; each character step is resolved reflectively.
        private fun decodeString(chars: CharArray, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, count)
            // The first four characters form a mask header, so decoding starts after them and the
            // result leaves them out.
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with a header character chosen by its position modulo 4;
                // at position 5 the offset is 1 and the mask is decoded[1].
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    var charMethod: Any? = MethodCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, charMethod)
                    }
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset, KEY) as Char

                    var stepMethod: Any? = MethodCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the underlying cause
                    // is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
