/*
 * Renders an info note screen as a composable lambda. invoke forwards the Composer and change
 * flags to Content, which may skip the group or open a trace section. Otherwise it reads the
 * Android context and four string resources and passes them, with three callbacks that each
 * capture the context, to InfoNoteScreen.show. The companion sets key during class initialization,
 * and decrypt uses it to build the trace section name from a char array. Decryption calls
 * reflectively resolved helpers, cached in MethodCache, which share one DecryptState.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class InfoNoteContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    @OptIn(InternalComposeApi::class)
    fun Content(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal exactly 2 and the composer reports skipping, e.g.
        // changed = 2 gives 2 and 0xb = 2.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // traceEventEnd below is guarded by the same check, so start and end stay paired.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The cast on the next line relies on decrypt always setting out[0].
            decrypt(charArrayOf(), 30491, out)
            traceEventStart(-2128837973, changed, -1, (out[0] as String).intern())
        }
        val context = composer.consume(CompositionLocals.localContext()) as Context
        val title = StringResources.stringResource(R.string.info_note_title, composer, 0)
        val message = StringResources.stringResource(R.string.info_note_message, composer, 0)
        val button = StringResources.stringResource(R.string.info_note_button, composer, 0)
        InfoNoteScreen.show(
            true,
            2131231903, title, message,
            StringResources.stringResource(R.string.info_note_details, composer, 0), null, button, null,
            `InfoNoteContent$1`(context),
            `InfoNoteContent$3`(context),
            `InfoNoteContent$2`(context),
            composer, 6, 0, 160
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Companion members initialize in text order, so this init block sets key before INSTANCE
         * is constructed.
         */
        private var key = 0L

        init {
            initKey()
        }

        @JvmField
        val INSTANCE = InfoNoteContent()

        internal fun initKey() {
            key = -8028951048943233780L
        }

        // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
        private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
            // state.read starts at the seed; state.write is the loop index in both passes.
            val state = DecryptState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            // The loop ends only if the second helper advances state.write.
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val value = try {
                    // Each helper is resolved once and then reused from MethodCache under its
                    // numeric id.
                    var method = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps helper failures, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                // Each helper result is masked with key XOR a constant before storing.
                values[index] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // Second pass resets the index and keeps the low 16 bits of each value as a char.
            state.write = 0
            while (state.write < chars.size) {
                result[state.write] = values[state.write].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
