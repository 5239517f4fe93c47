/*
 * WebView client for the login page that logs navigation and error events and otherwise keeps the
 * WebPageClient behavior. Each logging callback builds a tag and a message prefix with the
 * companion's decodeString. It then sends the prefix plus the URL, error or response to
 * DebugLog.instance.debug. shouldOverrideUrlLoading returns false, so the WebView loads each
 * request itself. onReceivedSslError logs nothing and only calls the superclass handler.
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
 * The constructor is internal. AccountLoginWebScreen creates and remembers one instance per URL.
 */
class LoginWebClient internal constructor() : WebPageClient() {

    /**
     * Logs the requested URI, then returns false so the WebView carries on with the load instead
     * of the app handling it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        request.url
        val logger = DebugLog.instance
        val url = request.url
        val tag = arrayOfNulls<Any>(1)
        // Every logging callback passes these same arguments for the tag, so all log lines share
        // one tag.
        decodeString(charArrayOf(), -1649230540, charArrayOf(), '\u0000', charArrayOf(), tag)
        val tagText = (tag[0] as String).intern()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1408530479, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val prefixText = (prefix[0] as String).intern()
        logger.debug(tagText, prefixText + url)
        val step = flowCounterA + 113
        flowCounterB = step % 128
        return false
    }

    /**
     * Calls the superclass first, then logs the URL string, which is the text "null" when url is
     * null.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val logger = DebugLog.instance
        val tag = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1649230540, charArrayOf(), '\u0000', charArrayOf(), tag)
        val tagText = (tag[0] as String).intern()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ucaaa', charArrayOf(), prefix)
        val prefixText = (prefix[0] as String).intern()
        logger.debug(tagText, prefixText + url)
        val step = flowCounterA + 27
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Logs after the superclass callback, using the same pattern as onPageStarted with a different
     * prefix.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val logger = DebugLog.instance
        val tag = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1649230540, charArrayOf(), '\u0000', charArrayOf(), tag)
        val tagText = (tag[0] as String).intern()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1494706180, charArrayOf(), '\ude66', charArrayOf(), prefix)
        val prefixText = (prefix[0] as String).intern()
        logger.debug(tagText, prefixText + url)
        val step = flowCounterA + 115
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The error object is appended through its toString, giving "null" for a missing error.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val logger = DebugLog.instance
        val tag = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1649230540, charArrayOf(), '\u0000', charArrayOf(), tag)
        val tagText = (tag[0] as String).intern()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ue494', charArrayOf(), prefix)
        val prefixText = (prefix[0] as String).intern()
        logger.debug(tagText, prefixText + error)
        val step = flowCounterA + 49
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Logs the response object through its toString after the superclass callback.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val logger = DebugLog.instance
        val tag = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1649230540, charArrayOf(), '\u0000', charArrayOf(), tag)
        val tagText = (tag[0] as String).intern()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val prefixText = (prefix[0] as String).intern()
        logger.debug(tagText, prefixText + errorResponse)
        val step = flowCounterA + 69
        flowCounterB = step % 128
    }

    /**
     * Logs nothing and passes view, handler and error unchanged to WebPageClient's handler.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val step = flowCounterA + 81
        flowCounterB = step % 128
        super.onReceivedSslError(view, handler, error)
        val exitStep = flowCounterB + 55
        flowCounterA = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Companion state is shared by every client instance, so callbacks from several WebViews
     * update the same counters.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 65

        // Control-flow counters
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Each mask is XORed with 0x7e2d2a1262c5630aL inside decodeString, and the three results
         * are folded into every output char.
         */
        private val maskLong = 9091969481185780490L
        private val maskInt = 1333244523
        private val maskChar = '\u630a'

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decodeString(
            seed: CharArray,
            shift: Int,
            data: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            val state = KeyedCipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // shift.toChar() keeps only the low 16 bits, so a shift of 65537 adds 1.
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            val startStep = decodeCounterA + 121
            decodeCounterB = startStep % 128
            // Indices first and second come from two cached helpers that read state, and each is
            // used to index the copies.
            while (state.index < length) {
                val roundStep = decodeCounterB + 7
                decodeCounterA = roundStep % 128
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    val args = arrayOf<Any?>(state, mixed, seedChar.code)
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val seedSecond = seedCopy[first]
                val value = try {
                    val args = arrayOf<Any?>(mixedSecond, seedSecond.code)
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new seed value and state.current replace slot second of each copy, so later
                // chars depend on earlier ones.
                seedCopy[second] = value
                keyCopy[second] = state.current
                // The combined XOR is computed as a Long and then cut through Int to Char, so only
                // its low 16 bits reach the result.
                result[state.index] = (data[state.index].code.toLong() xor
                    keyCopy[second].code.toLong() xor
                    (maskLong xor 0x7e2d2a1262c5630aL) xor
                    (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            var index = offsetSeed * 4 + 4
            val size = lengthSeed * 2 + 1
            val bytes = NAME_BYTES
            var value = valueSeed * 7 + 114
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                index++
                value += -size
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes[index]
                index++
                value += -delta
            }
        }
    }
}
