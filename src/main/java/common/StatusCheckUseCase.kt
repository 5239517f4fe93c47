/*
 * Fetches a status from StatusRepository for the reference in the use case params and maps each
 * StatusResponse to a StatusResult. ResponseMapper compares the response status with a string that
 * decryptChars decrypts at run time, then pairs that flag with the reference and the response
 * codes. decryptChars resolves its per-character transform and its index advance through
 * ReflectionCache and caches both under fixed keys. params() is read again at mapping time, so the
 * reference in the result is the one held then.
 */
package common

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import app.BaseUseCase

class StatusCheckUseCase @Injected constructor(
    private val repository: StatusRepository
) : BaseUseCase<StatusParams, StatusResult>() {

    override fun buildObservable(): ResultStream<StatusResult> =
        repository.fetch(params().reference()).map(ResponseMapper())

    /**
     * An inner class, so toResult can reach params() of the enclosing use case.
     */
    inner class ResponseMapper : Lambda<StatusResult>(1), (StatusResponse) -> StatusResult {
        override fun invoke(response: StatusResponse): StatusResult {
            val step = mapperCounterA + 33
            mapperCounterB = step % 128
            val result: StatusResult
            if (step % 2 == 0) {
                result = toResult(response)
                (null as Array<Any?>?)!!.size
            } else {
                result = toResult(response)
            }
            return result
        }

        fun toResult(response: StatusResponse): StatusResult {
            val status = response.status()
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(encoded, 1, decoded)
            // matches is true only when status equals the decrypted string; Kotlin == on strings
            // compares content, so interning does not change the outcome.
            val matches = status == (decoded[0] as String).intern()
            // The reference is read from params again here, not taken from the response.
            val reference = params().reference()
            val codes = response.codes()
            val result = StatusResult(matches, reference, codes)
            val step = mapperCounterA + 35
            mapperCounterB = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }
    }

    companion object {
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private var mapperCounterA = 0
        private var mapperCounterB = 1
        private var charKey = -4158866442764354145L

        /** Decrypts [encoded] into `out[0]`, skipping the four leading key characters. */
        private fun decryptChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // CipherState holds the current index and offset; the reflective advance call is what
            // moves the index.
            val state = CipherState()
            // prepare gets charKey under a fixed mask, while the per-character seed below uses
            // charKey unmasked.
            val key = charKey xor -0x3d9cc8e7288da91cL
            val chars = CipherState.prepare(key, encoded, length)
            // The first four characters are key characters, so decryption starts at index 4.
            state.index = 4
            val first = decryptCounterB + 21
            decryptCounterA = first % 128
            while (state.index < chars.size) {
                // offset counts from the first real character, so index 4 gives offset 0.
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the four key characters, cycling by index
                // modulo 4; for example, index 6 uses key character 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = charKey
                try {
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    // The transform returns the decrypted char, which overwrites the mixed one in
                    // place.
                    val decodedChar = (method as Method).invoke(null, mixed, offset, seed) as Char
                    chars[position] = decodedChar
                    // advance must run on every pass, or the index never reaches chars.size.
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the reflective failure so the underlying exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                val step = decryptCounterB + 39
                decryptCounterA = step % 128
            }
            // The result skips the four key characters, so prepare must return at least four
            // characters or the length goes negative.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
