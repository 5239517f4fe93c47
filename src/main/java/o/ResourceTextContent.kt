/*
 * Renders a string resource as composable text. invoke delegates to content, which skips when
 * Compose reports unchanged inputs and otherwise wraps the render in optional trace events. The
 * text is looked up by textResId through the current Context, coloured from a theme palette, and
 * aligned through TextAlignment.box(alignment). Companion counters shared by every instance are
 * updated modulo 128 around each step, and decryptString fills a one-slot array with the trace
 * label.
 */
package o

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Both constructor values are captured once and read on every content call.
 */
internal class ResourceTextContent(
    private val textResId: Int,
    private val alignment: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val before = flowCounter + 83
        flowState = before % 128
        content(composer, changed)
        val after = flowState + 55
        flowCounter = after % 128
        if (after % 2 != 0) {
            28 / 0
        }
    }

    @OptIn(InternalComposeApi::class)
    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb and comparing to 2 together with composer.skipping means no relevant
        // inputs changed, so the group is skipped and nothing is rendered or traced.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = flowState + 97
            flowCounter = step % 128
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while tracing runs, so decryptString is not called during
        // ordinary composition.
        if (isTraceInProgress()) {
            val step = flowState + 47
            flowCounter = step % 128
            val parts = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1, parts)
            traceEventStart(-1094491699, changed, -1, (parts[0] as String).intern())
        }
        val decoration = DecorationOps.apply(ViewDecoration.DEFAULT as ViewDecoration)
        val palette = ThemeAccess.palette(ThemeDefaults.theme, composer, ThemeDefaults.changed)
        // The palette and its identity hash go to ThemePalette.call with fixed integers, and the
        // result is cast to the Long passed as colorValue.
        val colorValue = ThemePalette.call(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long
        // getString resolves textResId against the Context read from the composition local.
        val text = (composer.consume(Locals.context() as ProvidedLocal<*>) as Context).getString(textResId)
        val appearance = TextAppearances.defaultAppearance()
        // text!! throws if getString returned null; the trailing integers are passed to render
        // unchanged.
        TextRenderer.render(text!!, decoration, colorValue, 0L, null, null, null, 0L, null, TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, appearance, composer, 48, 1572864, 65016)
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = flowState + 75
            flowCounter = step % 128
        }
    }

    companion object {
        // Opaque control-flow counters
        private var cipherCounter = 0
        /**
         * Each pair is updated as (other + constant) % 128, so values stay in 0..127; for example,
         * flowCounter 0 + 83 gives flowState 83.
         */
        private var cipherState = 1
        private var flowCounter = 0
        private var flowState = 1

        /**
         * It is xored with a second constant for MRTDData.expand and also passed unchanged as the
         * third argument of every per-character call.
         */
        private val cipherKey = 3730581289029543113L

        // Decodes an obfuscated string and stores it in out[0]
        private fun decryptString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            val decoded = MRTDData.expand(cipherKey xor 0xC2633718D77256E4uL.toLong(), chars, offset)
            data.index = 4
            // The first four chars act as a repeating key: each later char at index i is xored
            // with decoded[i % 4], so index 6 uses decoded[2].
            while (data.index < decoded.size) {
                val step = cipherCounter + 69
                cipherState = step % 128
                // This is the position in the output, so index 4 maps to 0.
                data.shiftedIndex = data.index - 4
                val target = data.index
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val shifted = data.shiftedIndex.toLong()
                val key = cipherKey
                val charValue = try {
                    // Methods are cached by integer key, so the class lookup and getMethod run
                    // only on the first use of each key.
                    var method = CipherReflection.methodCache[-1783642377]
                    if (method == null) {
                        method = (CipherReflection.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        CipherReflection.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, shifted, key) as Char
                } catch (e: Throwable) {
                    // This rethrows the cause of the reflection wrapper, so errors surface with
                    // their own type.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    var method = CipherReflection.methodCache[-551961777]
                    if (method == null) {
                        method = (CipherReflection.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherReflection.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, leaving decoded.size - 4 chars.
            val result = String(decoded, 4, decoded.size - 4)
            val step = cipherCounter + 61
            cipherState = step % 128
            if (step % 2 != 0) {
                out[0] = result
            } else {
                59 / 0
                out[0] = result
            }
        }
    }
}
