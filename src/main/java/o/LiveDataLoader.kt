/*
 * Supplies two sources: each instance fetches the status response through StatusRequest and wraps
 * it with ResultWrapper, while the companion reads the Mastercard push token from the session and
 * returns it as a ScanResult. The companion records its progress in PreferenceStore: one write
 * before the read, the prefixed token after success, or another value plus the exception message
 * on failure. Its string constants are built at run time by decode, whose helper methods are
 * resolved reflectively through MethodRegistry and cached by integer key.
 */
package o

import core.PreferenceStore
import app.StatusResponse

import shared.MethodRegistry
import common.ScanResult
import common.StatusRequest

import androidx.lifecycle.LiveData
import java.lang.reflect.Method
import ro.fenbeto.repository.error.MastercardPushTokenRetrievalException

internal class LiveDataLoader(
  private val provider: DataRepositoryImpl
) : () -> LiveData<ApiResponse<StatusResponse>> {
  override fun invoke(): LiveData<ApiResponse<StatusResponse>> =
    StatusRequest(provider.context).mapToResource(ResultWrapper)

  /**
   * The Mastercard push token source that PushTokenStep attaches to its task.
   */
  companion object : () -> LiveData<ScanResult<String>> {
    private val methodNameBytes = byteArrayOf()
    private const val charKey = 661538623

    override fun invoke(): LiveData<ScanResult<String>> = loadData()

    fun loadData(): LiveData<ScanResult<String>> =
        try {
            // The key comes from the same decode call as the two later writes, so all three writes
            // target one entry.
            PreferenceStore.write(
                decode(true, 1, charArrayOf(), 7, 125).intern(),
                decode(false, 14, charArrayOf(), 29, 124).intern()
            )

            val value = SessionProvider.read.read().mastercardPushToken()

            val prefix = decode(true, 24, charArrayOf(), 27, 119).intern()
            PreferenceStore.write(decode(true, 1, charArrayOf(), 7, 125).intern(), prefix + value)

            // Reached only when the token read and both preference writes complete without
            // throwing.
            LiveDataFactory.success(value)
        } catch (e: Exception) {
            // Any Exception from the read or the writes ends here; the caller gets a
            // MastercardPushTokenRetrievalException, and the original message is kept only in the
            // stored value.
            PreferenceStore.write(
                decode(true, 1, charArrayOf(), 7, 125).intern(),
                decode(false, 36, charArrayOf(), 46, 121).intern() + e.message
            )
            LiveDataFactory.error(MastercardPushTokenRetrievalException())
        }

    /** Decodes an obfuscated string constant, then rotates and optionally reverses it. */
    private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
        val decoder = StringDecoder()
        var out = CharArray(length)
        decoder.position = 0
        while (decoder.position < length) {
            decoder.value = chars[decoder.position]
            // Char plus Int adds to the character code, so 'a' + 1 gives 'b'.
            out[decoder.position] = decoder.value + offset
            val position = decoder.position
            // The shifted character and charKey go to a reflectively resolved method taking two
            // ints, whose Char result replaces the character.
            out[position] = callCached(2055536084, arrayOf(out[position].code, charKey)) {
                (MethodRegistry.classFor('\u0000', 2057, 20) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Char
            // The loop depends on this call to change decoder.position, because nothing else in
            // the loop moves it.
            advance(decoder)
        }
        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
        // rotation larger than length gives negative copy lengths, and arraycopy then throws.
        if (rotation > 0) {
            decoder.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(out, 0, copy, 0, length)
            System.arraycopy(copy, 0, out, length - decoder.shift, decoder.shift)
            System.arraycopy(copy, decoder.shift, out, 0, length - decoder.shift)
        }
        // Reversal runs after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            decoder.position = 0
            while (decoder.position < length) {
                reversed[decoder.position] = out[length - decoder.position - 1]
                advance(decoder)
            }
            out = reversed
        }
        return String(out)
    }

    /** Moves [decoder] on to the next position. */
    private fun advance(decoder: StringDecoder) {
        callCached(-508744446, arrayOf(decoder, decoder)) {
            (MethodRegistry.classFor('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }
    }

    /**
     * Resolves a reflective method once, caches it in [MethodRegistry] and calls it statically;
     * a failure rethrows its cause when there is one.
     */
    private fun callCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? =
        try {
            // On a miss resolve runs and its Method is stored, so later calls with the same key
            // skip the lookup.
            var method = MethodRegistry.methods[key]
            if (method == null) {
                method = resolve()
                MethodRegistry.methods[key] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in an InvocationTargetException, so
            // rethrowing the cause surfaces the target's own exception.
            throw e.cause ?: e
        }

    /** Decodes a reflective method name from [methodNameBytes]. */
    private fun methodName(length: Short, base: Byte, offset: Short): String {
        // Emits length*4+1 bytes, adding the next table byte to the running value after each one.
        // toByte keeps only the low 8 bits. With all arguments zero, as in decode, size is 1, so
        // it returns after one byte without reading methodNameBytes.
        var value = base * 4 + 122
        val size = length * 4 + 1
        var index = 4 - offset * 4
        val out = ByteArray(size)
        var count = 0
        while (true) {
            val next = count + 1
            out[count] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            val step = methodNameBytes[index]
            count = next
            index++
            value += step
        }
    }
  }
}
