/*
 * Loads a string into a WebView as Base64 data, with the MIME type and encoding arguments rebuilt
 * at runtime by decode. decode gets a buffer from CipherState.prepare using a key derived from
 * cipherKey; the first four chars of that buffer act as a repeating mask, and each later char is
 * transformed by a reflected helper and written back in place before the mask is cut off.
 */
package app

import android.util.Base64
import android.webkit.WebView
import java.lang.reflect.Method

object WebViewDataLoader {
    private var cipherKey: Long = -2063704272453392160L

    // Decodes an obfuscated string; each character is transformed by a method resolved through reflection.
    private fun decode(
        charArray: CharArray,
        offset: Int,
    ): String {
        val state = CipherState()
        val buffer =
            CipherState.prepare(cipherKey xor 0xC2633718D77256E4u.toLong(), charArray, offset)
        // Positions 0 to 3 hold the mask, so work starts at 4; the char at position p is XORed
        // with buffer[p % 4] before the helper is called, so p = 5 uses buffer[1].
        state.position = 4
        while (state.position < buffer.size) {
            // state.offset is the char's index in the output, zero for the first char after the
            // mask.
            state.offset = state.position - 4
            val index = state.position
            val mixed =
                (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
            val offsetValue = state.offset.toLong()
            val key = cipherKey

            val transformed =
                try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            buffer[index] = transformed

            // Updates the state before the next character.
            try {
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The mask chars are dropped, so the output is four chars shorter than the buffer.
        return String(buffer, 4, buffer.size - 4)
    }

    @JvmStatic
    fun loadBase64Data(
        webView: WebView,
        str: String?,
    ) {
        // A null string leaves the WebView untouched.
        if (str == null) {
        } else {
            // The text is encoded as UTF-8 bytes in Base64 without padding.
            val encodeToString =
                Base64.encodeToString(
                    str.toByteArray(Charsets.UTF_8), Base64.NO_PADDING,
                )
            val str2 = decode(charArrayOf(), 0).intern()
            val str3 = decode(charArrayOf(), 0).intern()
            webView.loadData(encodeToString, str2, str3)
        }
    }
}
