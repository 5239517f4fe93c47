/*
 * Formats a single string value between two strings produced by the companion's decode routine,
 * and bases equality and hashing on that value alone. The decode routine unpacks a char buffer
 * from a derived key, the given chars and a seed. It then rewrites every char from position 4
 * onward through two reflectively resolved static methods held in a shared method cache. The first
 * four chars act only as a rotating xor mask and are dropped from the result.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class `_ro_fenbeto_loans_viewmodel_LoanOriginationInfoStepViewModel_HiltModules_BindsModule`(val value: String) {
    companion object {
        private const val CIPHER_KEY: Long = -1230563108690275898L

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decode(chars: CharArray, seed: Int): String {
            val state = MRTDData()
            // The key passed to unpack is CIPHER_KEY xor a fixed mask, while the per-char call
            // below receives CIPHER_KEY unchanged.
            val buffer = MRTDData.unpack(CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                // keyIndex counts from zero at the first output char, so with index 6 it is 2, and
                // the mixed code is buffer[6] xor buffer[6 % 4], that is buffer[2].
                state.keyIndex = state.index - 4
                val target = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = CIPHER_KEY
                val decoded: Char
                try {
                    var method: Any? = ReflectiveHelper.methodCache.get(-1783642377)
                    // The Method is resolved and stored only when the cache returns null for this
                    // id, so later chars reuse it.
                    if (method == null) {
                        method = (ReflectiveHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectiveHelper.methodCache.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, keyIndex, key) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps exceptions thrown by the target, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                // Nothing else in the loop changes state.index, so the loop ends only if this
                // second helper moves the index forward.
                try {
                    var method: Any? = ReflectiveHelper.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectiveHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveHelper.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }

    override fun toString(): String {
        val value = this.value
        // Both pieces are decoded again on every call, from empty input with seed 0, and then
        // interned.
        val head = decode(charArrayOf(), 0).intern()
        val builder = StringBuilder(head).append(value)
        val tail = decode(charArrayOf(), 0).intern()
        return builder.append(tail).toString()
    }

    override fun hashCode(): Int = this.value.hashCode()

    /**
     * Only value is compared, which matches hashCode using value alone.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is `_ro_fenbeto_loans_viewmodel_LoanOriginationInfoStepViewModel_HiltModules_BindsModule` -> false
        else -> this.value == other.value
    }
}
