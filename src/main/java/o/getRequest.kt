/*
 * Holds an NfcFailedScreenActions and takes its equality and hash from that field alone. A
 * companion routine builds display strings at run time. It unpacks a char array with a stored key.
 * It then rewrites each character after the fourth by calling two methods, which are looked up
 * through reflection and cached in getDg9.cache by integer id. One of these methods produces the
 * character and the other advances a shared MRTDData state.
 */
package o

import java.lang.reflect.Method

class getRequest(val actions: NfcFailedScreenActions) {

    override fun hashCode(): Int = actions.hashCode()

    override fun equals(other: Any?): Boolean = if (this === other) true else {
        other is getRequest && actions == other.actions
    }

    override fun toString(): String {
        // Each decoded piece is interned, so repeated calls share one String instance for equal
        // text.
        return decode(charArrayOf(), 1).intern() + actions + decode(charArrayOf(), 1).intern()
    }

    companion object {
        private var key: Long = 0

        init {
            key = 4002209816084943865
        }

        // Decrypts an encoded string; the per-character steps are methods looked up
        // reflectively and cached in getDg9.cache.
        private fun decode(encoded: CharArray, mode: Int): String {

            val state = MRTDData()

            val command = MRTDData.unpack(key xor -0x3d9cc8e7288da91cL, encoded, mode)

            // The first four characters act as a repeating key, so rewriting starts at the fifth
            // character and the position counts from zero.
            state.index = 4

            while (state.index < command.size) {

                state.position = state.index - 4

                val position = state.index
                val mixed = (command[state.index].code xor command[state.index % 4].code).toLong()
                val offset = state.position.toLong()

                command[position] = try {
                    val decodeChar = (getDg9.cache.get(-1783642377)
                        ?: (getDg9.resolveClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        ).also { getDg9.cache.put(-1783642377, it) }) as Method
                    decodeChar.invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing its
                    // cause surfaces the underlying error.
                    throw e.cause ?: e
                }

                try {
                    val advance = (getDg9.cache.get(-551961777)
                        ?: (getDg9.resolveClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        ).also { getDg9.cache.put(-551961777, it) }) as Method
                    advance.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the four key characters from the result.
            return String(command, 4, command.size - 4)

        }
    }

}
