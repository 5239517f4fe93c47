/*
 * Renders one modal row inside a Compose content slot. invoke receives the scope, the Composer and
 * the change flags as untyped arguments, casts them and hands off to read. read can skip unchanged
 * work, keeps one click callback for each host across recompositions, and then emits the row
 * through ModalRows.modalRow. The companion holds the step counters, which stay between 0 and 127,
 * and a decode routine that builds the trace section name. It fetches its reflective helpers
 * through ReflectionCache and reuses them once found.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * id becomes the row text, and domain is the key that decides when the click callback must be
 * rebuilt.
 */
class ModalHostRowContent internal constructor(private val id: Int, private val domain: ModalHost) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each argument must have the expected runtime type, because a wrong type throws
     * ClassCastException before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each counter update is taken modulo 128, so a counter at 0 moves to 91.
        val step = renderStep + 91
        renderParity = step % 128
        read(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val next = renderParity + 37
        renderStep = next % 128
        if (next % 2 != 0) {
            val zero = 0
            59 / zero
        }
        return unit
    }

    /**
     * Bit 4 of changed is set when the inputs are unchanged, and bits 0 and 6 must be clear for
     * the skip check to apply.
     */
    fun read(scope: ContentScope, composer: Composer, changed: Int) {
        // For example, changed = 16 gives 16 and 0x51 = 16, so the row may be skipped, while
        // changed = 17 gives 17 and always renders.
        if ((changed and 0x51) == 16) {
            val step = renderParity + 67
            renderStep = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing work, including the decode call, runs only while a trace is being recorded.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 55259, out)
            traceEventStart(-949202516, changed, -1, (out[0] as String).intern())
        }
        val style = ModalDefaults.Companion.defaultStyle()
        val text = id
        // The group holds only the remembered callback slot, so it must close before modalRow
        // emits its own content.
        composer.startReplaceableGroup(315185269)
        // changed compares domain with the value stored in the previous composition and records
        // the new one.
        val hostChanged = composer.changed(domain)
        val host = domain
        var remembered = composer.rememberedValue()
        if (!hostChanged) {
            val step = renderParity + 43
            renderStep = step % 128
        }
        // Rebuild the click callback only when the host changed or nothing is remembered yet
        if (hostChanged || remembered === Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            val onClick = ModalHostRowClick(host) as Function0<Unit>
            composer.updateRememberedValue(onClick)
            val step = renderStep + 105
            renderParity = step % 128
            remembered = onClick
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The fixed numeric arguments and flag masks are passed exactly as given, and the fourth
        // argument is the remembered callback.
        ModalRows.modalRow(text, null, 0.0f, onClick, null, 0, 0L, null, 0L, 0L,
            2, style, composer, 0, 54, 1014)
        // This pairs with traceEventStart under the same condition, so start and end stay
        // balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Counters feeding opaque predicates
        private var decodeStep = 0
        private var decodeParity = 1
        private var renderStep = 0
        private var renderParity = 1
        private const val DECODE_KEY = 5064798231437972639L

        // Decodes an obfuscated string through reflectively loaded helpers; the result goes to out[0]
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            var step = decodeStep + 105
            decodeParity = step % 128
            while (state.index < chars.size) {
                step = decodeStep + 39
                decodeParity = step % 128
                val position = state.index
                val c = chars[state.index]
                val mixed: Long = try {
                    // Each reflective Method is looked up once, then cached in
                    // ReflectionCache.methods under a fixed int key.
                    var mixer = ReflectionCache.methods.get(1402162071)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, mixer)
                    }
                    (mixer as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                values[position] = mixed xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass starts again from the first value.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = decodeParity + 23
                decodeStep = step % 128
            }
            out[0] = String(result)
        }
    }
}
