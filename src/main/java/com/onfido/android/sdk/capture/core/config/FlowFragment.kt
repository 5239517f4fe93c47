/*
 * Gives flow screens a base fragment that sends a Flow.Result back through the parent
 * FragmentManager's fragment-result API. finishFlow gets its request key and bundle entry key from
 * the private decode helper. decode turns an encoded character array into a string in two passes
 * over one CipherState. Each character is transformed, and the state's index advanced, by static
 * methods that are looked up reflectively once and then kept in ReflectionCache.
 */
package com.onfido.android.sdk.capture.core.config

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.onfido.android.sdk.capture.ui.BaseFragment
import java.lang.reflect.Method
import runtime.CipherState
import runtime.ReflectionCache

abstract class FlowFragment : BaseFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    fun finishFlow(result: Flow.Result) {
        val fragmentManager = parentFragmentManager
        // Both keys come from the same input and key, so the result is stored under an entry named
        // like the request key. intern() lets the equal strings share one instance.
        val entryKey = decode(charArrayOf('\u7bc8', '\u475a', '\u02c1', '\uce40', '\u89cb', '\u5550', '\u10d0'), 15493).intern()
        val pairs = arrayOf(entryKey to result)
        val requestKey = decode(charArrayOf('\u7bc8', '\u475a', '\u02c1', '\uce40', '\u89cb', '\u5550', '\u10d0'), 15493).intern()
        // A listener registered on the parent FragmentManager under this request key receives the
        // bundle.
        fragmentManager.setFragmentResult(requestKey, bundleOf(*pairs))
    }

    companion object {
        const val REQUEST_KEY = "request"

        private const val CIPHER_SEED = 6934466322880029300L

        // Decodes an encoded string; each character is transformed and the index advanced by reflectively loaded methods.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = transform(chars[index], state) xor (CIPHER_SEED xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each computed long.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Looks up (and caches) the transform method "c" and applies it to one character.
        private fun transform(c: Char, state: CipherState): Long {
            try {
                var method = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Failures inside the invoked method arrive wrapped by reflection, so the cause is
                // rethrown. Lookup errors with no cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Looks up (and caches) the method "b" that moves the state to the next character.
        private fun advance(state: CipherState) {
            try {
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
