/*
 * Connects WebView navigation callbacks to the host's event handler and to AppLog. Each callback
 * writes a log line whose tag and message prefix come from decodeString. decodeString builds text
 * from the shared char table through reflective methods that are loaded once and kept in
 * DynamicClasses.methodCache. shouldOverrideUrlLoading turns one query parameter into a
 * QueryParameterReceived event, and onPageStarted sends PageStarted. The counters live in the
 * companion, so every instance and every callback reads and changes the same values, and their
 * state depends on all earlier calls in the process.
 */
package app

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.lang.reflect.Method

/**
 * Only the host reference is per instance; all other state sits in the companion and is shared.
 */
class WebViewHostClient internal constructor(
    private val generator: WebViewHost
) : BaseWebViewClient() {

    companion object {
        private val obfuscatedBytes = byteArrayOf()
        private const val maskSeed = 145
        // Rolling counters shared by the string decoder and the callbacks
        private var cursorPrimary = 0
        private var cursorSecondary = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Source characters for decodeString; when it is non-null, each char is first passed
         * through a cached reflective method before the key slice is copied out.
         */
        private var table: CharArray? = CharArray(0)
    }

    /**
     * Returns true, so the WebView does not load the URL itself, only when the URI is hierarchical
     * and has the looked-up parameter; any other case returns false, including an exception while
     * reading it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val response: BaseWebViewHost = generator
        AppLog.instance.write(
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern() + request.url
        )
        var hasType = false
        // Android's Uri.getQueryParameter throws on opaque URIs such as mailto: links, so the
        // hierarchical check must come first.
        if (uri.isHierarchical) {
            val counter = stateA + 19
            stateB = counter % 128
            try {
                val queryParameter = uri.getQueryParameter(
                    (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern()
                )
                // A missing parameter sends no event and leaves the URL to the WebView.
                if (queryParameter != null) {
                    response.getEventHandler().invoke(
                        WebViewContract.Event.QueryParameterReceived(queryParameter)
                    )
                    val next = stateB + 17
                    stateA = next % 128
                    hasType = true
                }
            } catch (e: Exception) {
                // the URL is left to the WebView
            }
        }
        return hasType
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null url is appended as the text "null" by string concatenation, so logging never
        // fails on it.
        AppLog.instance.write(
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeString(true, byteArrayOf(), intArrayOf(), it) }[0] as String).intern() + url
        )
        val counter = stateB + 11
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // errorResponse is appended through its toString, or as "null" when absent.
        AppLog.instance.write(
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern() + errorResponse
        )
        val counter = stateA + 49
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AppLog.instance.write(
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeString(true, byteArrayOf(), intArrayOf(), it) }[0] as String).intern() + url
        )
        // The handler is fetched before the null check, so it is requested even when url is null.
        val handler = generator.getEventHandler()
        var pageUrl = url
        // A null url is replaced with an empty string before PageStarted is built, because the
        // event takes a non-null value.
        if (pageUrl == null) {
            val counter = stateA + 85
            stateB = counter % 128
            pageUrl = ""
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
        handler.invoke(WebViewContract.Event.PageStarted(pageUrl))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The error is logged, but unlike onPageStarted nothing is sent to the host's handler.
        AppLog.instance.write(
            (arrayOfNulls<Any>(1).also { decodeString(false, byteArrayOf(), intArrayOf(), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeString(true, byteArrayOf(), intArrayOf(), it) }[0] as String).intern() + error
        )
        stateA = (stateB + 49) % 128
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The counter changes before the base call, so it is updated even if super throws.
        val counter = stateB + 61
        stateA = counter % 128
        super.onReceivedSslError(view, handler, error)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Writes one string into results[0] in stages: optionally map the whole table, copy keyLength
     * chars from offset, transform each char with one of two reflective methods, rotate by
     * suffixTrim, optionally reverse, then apply the prefixTrim step. keys needs at least four
     * entries, and five when the shift branch runs. offset plus keyLength must fit inside the
     * source, or arraycopy throws.
     */
    private fun decodeString(
        reverseArray: Boolean,
        decryptionArray: ByteArray?,
        keys: IntArray,
        results: Array<Any?>
    ) {
        // In the decrypt loop, nothing but the reflective call on holder changes holder.index, so
        // that loop only ends if the call advances it.
        val holder = IndexHolder()
        val offset = keys[0]
        val keyLength = keys[1]
        val prefixTrim = keys[2]
        val suffixTrim = keys[3]

        val base = table
        var source: CharArray? = base
        if (base != null) {
            val counter = cursorSecondary + 39
            cursorPrimary = counter % 128
            val length = base.size
            val converted = CharArray(length)
            // odd counter values leave the first slot untouched
            var index = if (counter % 2 != 0) 1 else 0
            while (index < length) {
                cursorSecondary = (cursorPrimary + 109) % 128
                val original = base[index]
                val convertedChar = try {
                    // The Method is resolved once under a fixed key and reused from the cache for
                    // every later char and call.
                    var method = DynamicClasses.methodCache.get(26989468)
                    if (method == null) {
                        val decoderClass = DynamicClasses.load('\u0000', 2057, 20) as Class<*>
                        val seed = obfuscatedBytes.size.toByte()
                        val shift = (seed - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), shift.toShort(), shift.toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, original.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException; rethrowing the
                    // cause lets the caller see the decoder's own exception.
                    throw e.cause ?: e
                }
                converted[index] = convertedChar
                index++
            }
            source = converted
        }

        // If source is null (table was null) or offset plus keyLength runs past its end, arraycopy
        // throws here.
        val initial = CharArray(keyLength)
        try {
            System.arraycopy(source, offset, initial, 0, keyLength)
        } catch (e: Exception) {
            throw e
        }

        val decrypted = if (decryptionArray != null) {
            val buffer = CharArray(keyLength)
            var previous = '\u0000'
            holder.index = 0
            while (holder.index < keyLength) {
                val useAlternate = decryptionArray[holder.index].toInt() == 1
                val position = holder.index
                val current = initial[holder.index]
                buffer[position] = try {
                    if (useAlternate) {
                        var method = DynamicClasses.methodCache.get(1317125068)
                        if (method == null) {
                            val decoderClass = DynamicClasses.load('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = decoderClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } else {
                        var method = DynamicClasses.methodCache.get(253592377)
                        if (method == null) {
                            val decoderClass = DynamicClasses.load('\uFCC6', 1160, 42) as Class<*>
                            val seed = (maskSeed and 7).toByte()
                            val shift = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), shift.toShort(), shift.toInt(), name)
                            method = decoderClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char, not the input char, is carried into the next step of the
                // chain.
                previous = buffer[holder.index]
                try {
                    var method = DynamicClasses.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (DynamicClasses.load('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buffer
        } else {
            initial
        }

        // Rotates left by suffixTrim in place, which needs suffixTrim <= keyLength. For example,
        // with keyLength 5 and suffixTrim 2, "abcde" becomes "cdeab".
        if (suffixTrim > 0) {
            val temp = CharArray(keyLength)
            System.arraycopy(decrypted, 0, temp, 0, keyLength)
            System.arraycopy(temp, 0, decrypted, keyLength - suffixTrim, suffixTrim)
            System.arraycopy(temp, suffixTrim, decrypted, 0, keyLength - suffixTrim)
            cursorSecondary = (cursorPrimary + 27) % 128
        }

        // The reversal fills a new array and leaves decrypted unchanged; for example, "abc"
        // becomes "cba".
        val filtered = if (reverseArray) {
            CharArray(keyLength).also { reversed ->
                holder.index = 0
                while (holder.index < keyLength) {
                    reversed[holder.index] = decrypted[keyLength - holder.index - 1]
                    holder.index++
                    cursorPrimary = (cursorSecondary + 113) % 128
                }
            }
        } else {
            decrypted
        }

        if (prefixTrim > 0) {
            holder.index = 0
            while (holder.index < keyLength) {
                val step = cursorSecondary + 53
                cursorPrimary = step % 128
                if (step % 2 != 0) {
                    filtered[holder.index] = (filtered[holder.index].code shr keys[4]).toChar()
                    holder.index--
                    continue
                }
                // Subtracts keys[2] from the char code; for example, 'e' (101) minus 4 gives 'a'
                // (97).
                filtered[holder.index] = (filtered[holder.index].code - keys[2]).toChar()
                holder.index++
            }
        }

        // The result comes back through the array and not as a return value; callers cast it to
        // String and intern it.
        results[0] = String(filtered)
    }

    /**
     * Builds nameOffset*4+1 bytes. The first byte is keySeed+107, and each later byte subtracts
     * the next source byte from the running key, starting at index 4-flag*2. With nameOffset 0 the
     * size is 1, so one byte is stored and source is never read.
     */
    private fun decodeName(keySeed: Int, flag: Short, nameOffset: Int, resultHolder: Array<Any?>) {
        var key = keySeed + 107
        val source: ByteArray? = obfuscatedBytes
        var sourceIndex = 4 - flag * 2
        val size = nameOffset * 4 + 1
        val buffer = ByteArray(size)
        val length = size - 1
        var i = 0

        if (source == null) {
            key = sourceIndex + -key
            sourceIndex++
        }

        while (true) {
            // toByte keeps only the low 8 bits, so key may go outside the byte range without
            // error.
            buffer[i] = key.toByte()
            if (i == length) {
                // each byte becomes the char with the same low 8 bits
                resultHolder[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            i++
            key += -source!![sourceIndex]
            sourceIndex++
        }
    }
}
