/*
 * Holds one permission record: an id, a permission name and whether a PIN is required, each with a
 * private setter and an annotation repeating its property name. equals and hashCode both use all
 * three fields, so entries with the same values act as the same key in sets and maps. toString
 * joins the three values between four text fragments, which decode rebuilds at run time through
 * reflected helper methods that share one DecodeState.
 */
package app

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

class PermissionEntry {
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "id")
    var id: String? = null
        private set

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "permission")
    var permission: String? = null
        private set

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "pinRequired")
    var pinRequired: Boolean = false
        private set

    override fun toString(): String {
        val id = this.id
        val permission = this.permission
        val pinRequired = this.pinRequired
        val out1 = arrayOfNulls<Any>(1)
        // decode either writes its result into slot 0 of the one-element array or throws, so the
        // String cast below never sees null.
        decode(
            charArrayOf(
                '\u8371', '\u87a6', '\u8a83', '\u8df5', '\u90cf', '\u9b28', '\u9e0a', '\ua12d', '\ua443', '\ua8af',
                '\ub3d5'
            ), 1249, out1
        )
        val builder = StringBuilder((out1[0] as String).intern()).append(id)
        val out2 = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(
                '\u830e', '\ue0b1', '\u4434', '\ua85e', '\u0d9c', '\u7130', '\ud579', '\u3ab4', '\u9ec9',
                '\u0200', '\u67b3', '\ucbfd', '\u2f7b'
            ), 25523, out2
        )
        builder.append((out2[0] as String).intern()).append(permission)
        val out3 = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(
                '\u830e', '\u0cd7', '\u9cf8', '\u2c34', '\ubc18', '\u4c59', '\uddb9', '\u6d80', '\ufdff',
                '\u8d36', '\u1d02', '\uad60', '\u3eba', '\ucece'
            ), 36821, out3
        )
        builder.append((out3[0] as String).intern()).append(pinRequired)
        val out4 = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u830b'), 33083, out4)
        return builder.append((out4[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null id or permission hashes as 0, matching equals, which accepts nulls.
        // Booleans hash as 1231 (true) or 1237 (false), so the result is (h(id)*31 +
        // h(permission))*31 + 1231 when pinRequired is true.
        return ((id?.hashCode() ?: 0) * 31 + (permission?.hashCode() ?: 0)) * 31 + pinRequired.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionEntry) return false
        // Kotlin's == on the nullable fields treats two nulls as equal, which matches hashCode
        // mapping null to 0.
        return id == other.id && permission == other.permission && pinRequired == other.pinRequired
    }

    companion object {
        private val stringKey = -2190817515030471956L

        // Decodes an obfuscated string literal with helper methods loaded through reflection.
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // The seed and the running index live in state because the reflected helpers read and
            // update them; the loop never increments index itself and relies on advance to move
            // it.
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val value = try {
                    // Each reflected Method is looked up once per cache key and reused for later
                    // characters and calls.
                    var method: Any? = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, encoded[position].code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the real failure.
                    throw e.cause ?: e
                }
                values[position] = value xor (stringKey xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val decoded = CharArray(values.size)
            // The index is reset because the first pass left it at the end; this pass keeps the
            // low 16 bits of each Long as a Char.
            state.index = 0
            while (state.index < encoded.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
