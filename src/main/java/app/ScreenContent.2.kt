package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object ScreenContent: (Composer, Int) -> Unit {
    private val key: Long

    fun Content(composer: Composer, i: Int) {
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-564711077, i, -1, decodeString(charArrayOf(), 0).intern())
            }
            TextActions.TextAction(decodeString(charArrayOf(), 0).intern(), ScreenContentAction.instance, composer, 54, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    // Decodes an obfuscated string; each character goes through a reflectively loaded transform.
    private fun decodeString(chars: CharArray, offset: Int): String {
        val obtain = StringDecoder()
        val decrypt = StringDecoder.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
        obtain.index = 4
        while (obtain.index < decrypt.size) {
            obtain.offset = obtain.index - 4
            val position = obtain.index
            val mixed = (decrypt[obtain.index].code xor decrypt[obtain.index % 4].code).toLong()
            val shift = obtain.offset.toLong()
            val decoded = try {
                var transform = MethodCache.methods.get(-1783642377)
                if (transform == null) {
                    transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    MethodCache.methods.put(-1783642377, transform)
                }
                (transform as Method).invoke(null, mixed, shift, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decrypt[position] = decoded
            // Advances the decoder to the next character.
            try {
                var advance = MethodCache.methods.get(-551961777)
                if (advance == null) {
                    advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-551961777, advance)
                }
                (advance as Method).invoke(null, obtain, obtain)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(decrypt, 4, decrypt.size - 4)
    }

    override fun invoke(p0: Composer, p1: Int) {
        Content(p0, p1)
    }

    init {
        key = 928861638445108868
    }
}
