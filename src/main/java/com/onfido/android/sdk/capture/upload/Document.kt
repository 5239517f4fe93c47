package com.onfido.android.sdk.capture.upload

import com.onfido.android.sdk.capture.DocumentType
import o.CipherState
import o.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method

data class Document(
    var front: DocumentSide? = null,
    var back: DocumentSide? = null,
    var nfcMediaUUID: String? = null,
    var type: DocumentType? = null,
    var video: DocumentVideo? = null
) : Serializable {
    companion object {
        private val mask = -0x11e10fedc38ae632L
        private val key = 5029296211860171282L
        private val serialVersionUID = 1L

        // Decodes an encoded string literal and stores the result in out[0]
        private fun decodeText(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is read before the transform call because that call is given the state
                // and may change it.
                val position = state.index
                val code = chars[state.index].code
                val value = try {
                    // The reflected method is looked up once and then reused from the cache under
                    // this key.
                    var transform = ReflectionCache.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = transform
                    }
                    (transform as Method).invoke(null, code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the exception thrown inside the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // Both constants are combined once per character, so changing either one changes
                // every decoded character.
                decoded[position] = value xor (key xor mask)
                try {
                    var step = ReflectionCache.methodCache.get(-1754542114)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long are kept when it is narrowed to a char.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var step = ReflectionCache.methodCache.get(-1754542114)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
    
    override fun toString(): String {
        // Fields are appended in constructor order, matching the generated data-class format.
        val builder = StringBuilder("Document(front=").append(this.front).append(", back=").append(this.back).append(", nfcMediaUUID=").append(this.nfcMediaUUID).append(", type=").append(this.type).append(", video=").append(this.video)
        val out = arrayOfNulls<Any>(1)
        // The decoded text is appended after the last field.
        decodeText(charArrayOf('\ub3f5'), 62533, out)
        return builder.append((out[0] as String).intern())
            .toString()
    }
}
