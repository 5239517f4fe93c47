/*
 * Supplies a flow of load results by asking the owner's repository to request the stored key,
 * together with a second argument string rebuilt at runtime. Invoking the object delegates to
 * createFlow. The companion rebuilds that string by passing each character and a shared state
 * object to a reflectively loaded helper, masking each result with constants, then turning the
 * values back into characters.
 */
package app

import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Method

internal class RequestFlowProvider(
    private val studioInfo: RepositoryOwner,
    private val requestKey: String
) : Function0<Flow<LoadResult<ResponsePayload>>> {

    override fun invoke(): Flow<LoadResult<ResponsePayload>> {
        return createFlow()
    }

    fun createFlow(): Flow<LoadResult<ResponsePayload>> {
        // A new repository request is issued on every call, and the rebuilt argument is interned
        // so equal strings share one instance.
        return studioInfo.getRepository().request(
            requestKey,
            decode(charArrayOf('\u616f', '\ud8f5', '\u1277'), 47491).intern())
    }

    companion object {
        private const val KEY = -8665254619219396367L

        // Rebuilds a string from its encoded characters through reflectively loaded helpers
        private fun decode(chars: CharArray, key: Int): String {
            // The state object holds the key and the loop cursor, and advance is what moves the
            // cursor.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Looked-up methods are cached under a fixed id, so reflection only runs on a
                    // cache miss.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates, or
                    // rethrows the original if there is no cause.
                    throw e.cause ?: e
                }
                values[index] = value xor (KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val out = CharArray(values.size)
            // The cursor is reset because the first pass left it at the end.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each value survive the conversion to a character.
                out[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(out)
        }

        // Moves the decoding state to the next character
        private fun advance(state: DecodeState) {
            try {
                // This uses the same cache-then-load pattern as the helper above, under a
                // different id.
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
