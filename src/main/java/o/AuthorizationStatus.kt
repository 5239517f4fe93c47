/*
 * Holds an authorization UUID and a status string; equality and hashing use both fields, and
 * toString wraps them in text fragments recovered at call time by the companion's decode routine.
 * decode works over a character buffer. It rewrites each character after the first four through
 * one reflectively loaded method, then passes its state to a second. Both methods are looked up
 * once and cached in MethodCache under fixed integer ids.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class AuthorizationStatus constructor(
    private val authorizationUuid: String,
    private val status: String
) {
    override fun toString(): String {
        // Output order is fragment, uuid, fragment, status, fragment.
        val builder = StringBuilder(decode(charArrayOf(), 1).intern()).append(authorizationUuid)
        builder.append(decode(charArrayOf(), 1).intern()).append(status)
        return builder.append(decode(charArrayOf(), 1).intern()).toString()
    }

    /**
     * Uses the same two fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = (authorizationUuid.hashCode() * 31) + status.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizationStatus) return false

        return (authorizationUuid == other.authorizationUuid) && (status == other.status)
    }

    private companion object {
        private const val KEY: Long = 8384289000117576277L

        /**
         * Recovers an encoded string constant; the per-character steps are resolved
         * reflectively and cached in [MethodCache.methods] by id.
         */
        private fun decode(chars: CharArray, variant: Int): String {
            val state = MRTDData()
            val buffer = MRTDData.expand(KEY xor 0xC2633718D77256E4uL.toLong(), chars, variant)
            // The first four characters form a mask that is reused by position (index % 4) and
            // left out of the result.
            state.index = 4
            while (state.index < buffer.size) {
                // offset counts from the first payload character; for example, index 6 gives
                // offset 2.
                state.offset = state.index - 4
                // The write position is saved before the reflective calls, so the result lands
                // where it was read even if those calls change state.
                val target = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val decoded = try {
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, such as the one wrapped by an invocation
                    // failure, rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask characters.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
