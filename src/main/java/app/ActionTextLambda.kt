/*
 * Draws a string resource as themed text inside Compose content, behind Compose's usual skip check
 * and optional tracing. invoke hands off to render, which loads the text for textResId, takes the
 * default label style and a color resolved from the theme tokens, and passes them to
 * TextComposables.text. The trace label comes from the companion's decode. decode rewrites a char
 * array through helper methods that are fetched by reflection and cached in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Composable content that shows a string resource as text. */
internal class ActionTextLambda internal constructor(
    @JvmField internal val textResId: Int
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // invokeTick is only read in this class, never written, so this stores (0 + 115) % 128 =
        // 115 in invokeTock; these counters do not change what is drawn.
        val tick = invokeTick + 115
        invokeTock = tick % 128
        render(scope, composer, changed)
        val tock = invokeTick + 87
        invokeTock = tock % 128
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // This is the standard Compose skip test. The body is left out only when the masked change
        // flags equal 16 and the composer reports that it may skip.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                val tick = invokeTick + 115
                invokeTock = tick % 128
                if (tick % 2 == 0) {
                    composer.skipToGroupEnd()
                    // The even branch faults on purpose.
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // decode and the trace section run only while a Compose trace is active.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 1, out)
            // Opens a trace section under this lambda's fixed key, labelled with the decoded,
            // interned string.
            traceEventStart(-277733658, changed, -1, (out[0] as String).intern())
        }
        val text = ResourceStrings.load(textResId, composer, 0)
        val style: LabelStyle = LabelStyles.defaultStyle()
        TextComposables.text(text, null,
                ThemeColors.resolve(ColorTokens.scheme, composer, ColorTokens.role).value(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
        // The section is closed under the same trace check that opened it, so start and end stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
            val tick = invokeTick + 77
            invokeTock = tick % 128
        }
    }

    /**
     * These fields are shared by every instance. The tick/tock pairs are counters, and cipherKey
     * feeds both the buffer setup and each per-char helper call.
     */
    private companion object {
        private var cipherTick = 0
        private var cipherTock = 1
        private var invokeTick = 0
        private var invokeTock = 1
        private var cipherKey = -1595855375650967549L

        /** Decodes [input] char by char through reflectively loaded helpers; the first four chars are a header. */
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            val buffer = DecryptBuffer()
            // prepare receives cipherKey XORed with a fixed constant, along with the input and
            // length, and returns the char array that is then rewritten in place.
            val chars = DecryptBuffer.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), input, length)
            // The first four chars serve as a header for the XOR below, so rewriting starts at
            // index 4.
            buffer.position = 4
            val entry = cipherTock + 115
            cipherTick = entry % 128
            // position is not advanced in this loop body; the loop relies on the second reflective
            // call, which receives the buffer, to move it on.
            while (buffer.position < chars.size) {
                val round = cipherTock + 63
                cipherTick = round % 128
                buffer.offset = buffer.position - 4
                val index = buffer.position
                // Each char is XORed with the header char at position % 4. For example, position 5
                // uses header char 1 and gets offset 1.
                val mixed = (chars[buffer.position].code xor chars[buffer.position % 4].code).toLong()
                val offset = buffer.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The helper Method is looked up on first use and stored in ReflectionCache
                    // under a fixed int key, so later chars reuse it.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so rethrowing the cause lets callers
                    // see the helper's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = buffer
                    args[0] = buffer
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result drops the four header chars, so its length is chars.size - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
