/*
 * Lambda that runs the callback, then decodes an action string and starts an Intent with that
 * action from the response's context. The companion's counters are shared by every instance and
 * are advanced on each invoke, launch and decrypt call. decrypt caches its two reflectively loaded
 * methods in ReflectionCache.methods, so each lookup happens once per key.
 */
package o

import o.CipherState as MRTDData
import android.content.Context
import android.content.Intent
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class StartIntentAction(
    private val callback: Function0<Unit>,
    private val response: BiometricTokenEncryptionResponse
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        var step = invokeSeed + 115
        invokeCounter = step % 128
        launch()
        step = invokeSeed + 109
        invokeCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun launch() {
        callback.invoke()
        val context: Context = response.context()
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decrypt(encoded, 1, out)
        // The decoded text is interned before use; because the callback ran first, its effects
        // precede the activity start.
        val action = (out[0] as String).intern()
        context.startActivity(Intent(action))
        val step = invokeSeed + 25
        invokeCounter = step % 128
    }

    companion object {
        private var roundCounter = 0
        private var roundMirror = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var cipherKey = 5649261764173478137L

        /** Decodes an obfuscated string and stores it in [out] at index 0. */
        private fun decrypt(encoded: CharArray, count: Int, out: Array<Any?>) {
            val data = MRTDData()
            // The transform key is cipherKey XORed with a fixed constant; output starts at index
            // 4, and the first four characters serve as a repeating mask for the rest.
            val chars = MRTDData.transform(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, count)
            data.index = 4
            while (data.index < chars.size) {
                val step = roundMirror + 89
                roundCounter = step % 128
                data.offset = data.index - 4
                val position = data.index
                // Each character from index 4 on is XORed with one of the first four, chosen by
                // index % 4; for example, index 6 uses chars[2].
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = cipherKey
                val transformed = try {
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present to surface the underlying error, and the wrapper
                    // otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = transformed
                try {
                    // No other line in the loop changes data.index, so the loop ends only if this
                    // second call advances it.
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Needs at least four characters; fewer makes the String constructor throw.
            val text = String(chars, 4, chars.size - 4)
            val step = roundCounter + 59
            roundMirror = step % 128
            out[0] = text
        }
    }
}
