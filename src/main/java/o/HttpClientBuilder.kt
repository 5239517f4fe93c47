/*
 * Builds an OkHttp client through a fluent wrapper around one OkHttpClient.Builder. Each
 * configuring method changes that shared builder and returns this so calls chain, and build()
 * reflects every call made before it. Logging and certificate pins are attached to the same
 * builder. Log text comes from a companion decoder that runs each char through reflectively loaded
 * helpers sharing one DecodeState.
 */
package o

import domain.LogLevel

import core.AppLog

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class HttpClientBuilder {

    private val builder: okhttp3.OkHttpClient.Builder = okhttp3.OkHttpClient.Builder()

    fun withTimeout(): HttpClientBuilder {
        // The duration passed is 300 seconds, which is five minutes.
        this.builder.IconCompatParcelizer(300, TimeUnit.SECONDS)
        return this
    }

    fun addInterceptor(interceptor: okhttp3.Interceptor): HttpClientBuilder {
        this.builder.ActivityViewModelLazyKt(interceptor)
        return this
    }

    fun addLogging(s: String): HttpClientBuilder {
        // The logger is built with enabled(false) but is still added as an interceptor, and s tags
        // both requests and responses.
        val logger = HttpLogger.Builder()
            .enabled(false)
            .level(LogLevel.BASIC)
            .defaultOutput().requestTag(s)
            .responseTag(s)
            .build()
        addInterceptor(logger)
        return this
    }

    fun build(): okhttp3.OkHttpClient {
        return this.builder.build()
    }

    /**
     * Pairs are added in argument order and the pin set is installed once after the loop, so an
     * empty call still installs an empty set.
     */
    fun pinCertificates(vararg pairs: android.util.Pair<String, String>): HttpClientBuilder {
        val pinner = CertificatePins.Builder()
        for (pair in pairs) {
            pinner.add(pair.first, pair.second)
            AppLog.instance.log(
                decode(charArrayOf(), 29297).intern(),
                decode(charArrayOf(), 27733).intern() + pair.first
            )
        }
        this.builder.IconCompatParcelizer(pinner.build())
        return this
    }

    companion object {
        private const val SEED = 5704305182503412365L
        private val MASK = 0xee1ef0123c7519ceUL.toLong()

        // Decodes an encoded string through reflectively loaded helper methods.
        private fun decode(chars: CharArray, key: Int): String {
            // Both passes reset index to 0 and rely on advance to move it forward.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                values[position] = transform(c, state) xor (SEED xor MASK)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits of each value.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(c: Char, state: DecodeState): Long {
            try {
                // The Method is loaded only on a cache miss, so reflection runs once per key.
                var method = DecodeMethods.cache.get(1402162071)
                if (method == null) {
                    method = (DecodeMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                    DecodeMethods.cache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the invoked method's own exception rather than the
                // reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                var method = DecodeMethods.cache.get(-1754542114)
                if (method == null) {
                    method = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecodeMethods.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
