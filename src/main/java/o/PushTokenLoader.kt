/*
 * Produces the push token as LiveData of ScanResult. It takes a string from SessionProvider and
 * records each stage in PreferenceStore. Depending on registration status, it either returns the
 * string directly or sends it through the analytics binding first. Preference keys and values come
 * from decode, which maps each char through cached reflective static methods and a fixed XOR mask.
 */
package o

import core.PreferenceStore

import shared.MethodRegistry
import common.ScanResult

import app.Payload

import androidx.lifecycle.LiveData
import java.lang.reflect.Method
import ro.fenbeto.repository.error.VisaPushTokenRetrievalException

internal class PushTokenLoader(private val digest: PushTokenStep) : () -> LiveData<ScanResult<String>> {
    /**
     * Loads the Visa push token. When the state is pre- or actively registered the result
     * follows the binding call; any failure yields a Visa retrieval error.
     */
    override fun invoke(): LiveData<ScanResult<String>> {
        // The same decoded key (seed 9311) is written here and rewritten below with the data or
        // the failure message, so its last value marks the latest stage reached.
        PreferenceStore.write(decode(charArrayOf(), 9311).intern(), decode(charArrayOf(), 16183).intern())
        return try {
            val data = SessionProvider.read.read().read()
            val prefix = decode(charArrayOf(), 53549).intern()
            PreferenceStore.write(decode(charArrayOf(), 9311).intern(), prefix + data)
            when {
                // Only ACTIVE_REGISTERED and PRE_REGISTERED send the data through the binding;
                // PushTokenErrorMapper then turns an error from that write into a Visa retrieval
                // error and otherwise yields the data.
                digest.registrationInfo().status() == ConnectionState.ACTIVE_REGISTERED ||
                    digest.registrationInfo().status() == ConnectionState.PRE_REGISTERED ->
                    Transformer.switchMap(digest.getAnalyticsBinding().write(Payload(data)), PushTokenErrorMapper(data))
                else -> {
                    // Every other status skips the binding and returns the data as a success
                    // straight away.
                    LiveDataFactory.success(data)
                }
            }
        } catch (e: Exception) {
            // Only Exception is caught, so Errors escape; the message is appended to a decoded
            // prefix, and a null message appears as the text null.
            PreferenceStore.write(
                decode(charArrayOf(), 9311).intern(),
                decode(charArrayOf(), 37337).intern() + e.message
            )
            LiveDataFactory.error(VisaPushTokenRetrievalException())
        }
    }

    companion object {
        private const val cipherKey = 4612606506776210945L

        /** Decodes an obfuscated string constant with the given seed. */
        private fun decode(chars: CharArray, seed: Int): String {
            val key = DecodeKey()
            key.seed = seed
            val values = LongArray(chars.size)
            key.index = 0
            // Both loops end only through advance, since nothing else here changes key.index.
            while (key.index < chars.size) {
                val index = key.index
                val value = callCached(1402162071, arrayOf(chars[key.index].code, key, key)) {
                    (MethodRegistry.classFor('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Long
                // Each Long returned by the reflective call is XORed with a mask derived from
                // cipherKey and a fixed constant.
                values[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(key)
            }
            val out = CharArray(values.size)
            key.index = 0
            while (key.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 65601 (0x10041)
                // becomes the char with code 65.
                out[key.index] = values[key.index].toInt().toChar()
                advance(key)
            }
            return String(out)
        }

        /** Moves [key] on to the next position. */
        private fun advance(key: DecodeKey) {
            callCached(-1754542114, arrayOf(key, key)) {
                (MethodRegistry.classFor('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Resolves a reflective method once, caches it in [MethodRegistry] and calls it statically;
         * a failure rethrows its cause when there is one.
         */
        private fun callCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? =
            try {
                // Invoking with a null receiver requires the resolved method to be static; boxed
                // arguments are unboxed for primitive parameters.
                var method = MethodRegistry.methods[key]
                if (method == null) {
                    method = resolve()
                    MethodRegistry.methods[key] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
