package o

import android.webkit.WebView
import java.lang.reflect.Method

/**
 * Loads a page in the owner's WebView
 *
 * @property utils The ProcessUtils instance that is notified before loading
 * @property owner The screen that will load the new URL into its WebView
 */
internal class LoadAccountAppsPage(
    private val utils: ProcessUtils,
    private val owner: AccountAppsWebScreen,
) : () -> Unit {
    override fun invoke() = loadPage()

    /**
     * Loads the decoded URL into the owner's WebView
     */
    fun loadPage() {
        utils.write()
        val binding = AccountAppsWebScreen.write(owner)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        val view: WebView = binding.webView
        view.loadUrl(decodeString(charArrayOf(), 38).intern())
    }

    companion object {

        private const val FIRST_MASK_KEY = '\u0cd7'

        private const val FIRST_ROUND_KEY = '\u7257'

        private const val SECOND_MASK_KEY = '\u5579'

        private const val SECOND_ROUND_KEY = '\u63ff'

        private const val KEY_MASK = -0x41E128ACB50FCCF8L

        private val encodedNameBytes = ByteArray(0)

        /**
         * Decodes a string stored as pairs of chars, running 16 rounds per pair
         * through round functions looked up by reflection.
         */
        private fun decodeString(encoded: CharArray, length: Int): String {
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_MASK_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_MASK_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, secondMix, secondShift, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Hands the state to a helper looked up by reflection before the next pair
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = helperClass.getMethod(decodeName(0, 0.toShort(), 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 0, length)
        }

        private fun decodeName(offset: Int, lengthQuarter: Short, seed: Int): String {
            var index = 3 - offset * 3
            val source = encodedNameBytes
            var current = 72 - seed * 4
            val size = lengthQuarter * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                out[position] = current.toByte()
                if (position == last) {
                    // Same as String(bytes, 0): each byte becomes one char
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                current += -source[index]
            }
        }
    }
}
