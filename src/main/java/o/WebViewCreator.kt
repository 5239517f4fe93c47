/*
 * Builds a WebView with JavaScript enabled that shows the captured url string as inline HTML
 * through loadDataWithBaseURL, and routes page events to a PreviewWebViewClient wrapping a
 * WebViewClientAction for the owner. The mime type and encoding come from decodeString.
 * decodeString shifts each char, maps it through transformChar, and may then rotate and reverse
 * the result. transformChar and advanceIndex each look up a static method through
 * ReflectionRegistry once and then reuse it from methodCache under a fixed int key.
 */
package o

import android.content.Context
import android.webkit.WebView
import java.lang.reflect.Method

internal class WebViewCreator(
    private val context: Context,
    private val url: String,
    private val owner: HtmlContentScreen
) : Function1<Context, WebView> {

    companion object {
        private val encodedBytes = byteArrayOf()
        private var seedValue = 661538629

        private fun decodeString(invertOutput: Boolean, shiftLeft: Int, source: CharArray, length: Int, key: Int): String {
            val state = DecodeState()
            var temp = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself and relies on advanceIndex to reach
            // length.
            while (state.index < length) {
                state.current = source[state.index]
                temp[state.index] = state.current + key
                val index = state.index
                temp[index] = transformChar(temp[index])
                advanceIndex(state)
            }
            if (shiftLeft > 0) {
                state.shift = shiftLeft
                val wrapSlice = temp.copyOf()
                // Rotates left by shiftLeft: the first shiftLeft chars move to the end, so "abcde"
                // with shift 1 becomes "bcdea".
                System.arraycopy(wrapSlice, 0, temp, length - shiftLeft, shiftLeft)
                System.arraycopy(wrapSlice, shiftLeft, temp, 0, length - shiftLeft)
            }
            // Reversal happens after rotation, so the example above ends as "aedcb".
            if (invertOutput) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = temp[length - state.index - 1]
                    advanceIndex(state)
                }
                temp = reversed
            }
            return String(temp)
        }

        // Maps a char through a method that is looked up at runtime and cached.
        private fun transformChar(c: Char): Char {
            try {
                // The char code and seedValue are passed as two ints to a method invoked with a
                // null receiver, so it must be static and return a Char.
                val args = arrayOf<Any?>(c.code, seedValue)
                var method = ReflectionRegistry.methodCache.get(2055536084)
                if (method == null) {
                    val holder = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                    method = holder.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // When a cause is present it is rethrown, so an InvocationTargetException surfaces
                // as the callee's own exception.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on through a method that is looked up at runtime and cached.
        private fun advanceIndex(state: DecodeState) {
            try {
                // The same state goes in as both arguments, and the return value is discarded, so
                // any progress must be made on state in place.
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionRegistry.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first output byte comes from keyB, and each later byte subtracts the next buffer
         * entry, starting at index 4 - 2*keyA. The output is length*3+1 bytes, so length 0 gives
         * only the first byte and reads no buffer.
         */
        private fun decodeName(keyA: Byte, keyB: Byte, length: Int): String {
            val buffer = encodedBytes
            var idx = 3 - (keyA * 2)
            val targetLen = length * 3 + 1
            var acc = 122 - (keyB * 2)
            val newBytes = ByteArray(targetLen)
            var writePos = 0
            while (true) {
                newBytes[writePos++] = acc.toByte()
                idx++
                if (writePos == targetLen) break
                acc += -buffer[idx]
            }
            // The hibyte String constructor with 0 turns each byte into one char with a zero high
            // byte.
            return java.lang.String(newBytes, 0).toString()
        }
    }

    fun createWebView(context: Context): WebView {
        // The constructor's context is used, and the parameter passed through invoke is ignored.
        val webView = WebView(this@WebViewCreator.context)
        webView.setWebViewClient(
            PreviewWebViewClient(
                this@WebViewCreator.context,
                WebViewClientAction(owner)
            )
        )
        webView.getSettings().setJavaScriptEnabled(true)
        // The base URL and history URL are null, and the two decoded, interned strings fill the
        // mime type and encoding parameters.
        webView.loadDataWithBaseURL(null, url, decodeString(false, 6, charArrayOf(), 9, 188).intern(), decodeString(true, 1, charArrayOf(), 5, 167).intern(), null)
        return webView
    }

    override fun invoke(context: Context): WebView = createWebView(context)
}
