/*
 * Composable lambda that draws the top bar with an icon chosen from a boolean state, and wires the
 * icon's click to a NavigationIconAction built from the same state and token. Its invoke first
 * honours Compose's skip check, then wraps rendering in a trace section only while tracing runs.
 * The section's name comes from the companion's decode, which maps each input char through a
 * reflectively loaded transform, xors it with a mask and collects the chars into a string.
 * Reflective Method lookups are cached in a shared map under integer keys and reused on later
 * calls.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class NavigationIconContent(
        private val available: isOnlyOneDocAvailable<Boolean>,
        private val token: CertEtcToken,
) : Lambda<Unit>(3), (SnapshotContextElementKt, Composer, Int) -> Unit {

    companion object {

        /**
         * Mixed into every character decode produces; because it is a var, changing it alters
         * every later decoded string.
         */
        private var keyMask = 6925657782322466920

        /** Decodes [encoded] with [seed] and stores the resulting string in `out[0]`. */
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // The cursor holds the seed in read and the loop position in write; both loops end
            // only because advance changes write through its reflective call.
            val cursor = getDg3()
            cursor.read = seed
            val values = LongArray(encoded.size)
            cursor.write = 0
            while (cursor.write < encoded.size) {
                val index = cursor.write
                val value = transform(encoded[cursor.write], cursor)
                values[index] = value xor (keyMask xor 0xee1ef0123c7519ceuL.toLong())
                advance(cursor)
            }
            val chars = CharArray(values.size)
            // write is reset because the first loop left it at encoded.size, and the second loop
            // reuses the same cursor and advance.
            cursor.write = 0
            while (cursor.write < encoded.size) {
                // toInt keeps the low 32 bits and toChar the low 16, so any higher bits of the
                // xored value are dropped.
                chars[cursor.write] = values[cursor.write].toInt().toChar()
                advance(cursor)
            }
            // The result is returned through out[0], which callers read and cast afterwards.
            out[0] = String(chars)
        }

        // Reflective calls rethrow the wrapped cause when there is one.
        private fun transform(c: Char, cursor: getDg3): Long {
            try {
                // On a cache miss the class is loaded, the Method is looked up and then stored
                // under this key for later calls.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                }
                // Static call with the char code and the cursor passed twice; the result is cast
                // to Long.
                return (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup-and-cache pattern as transform under another key, called only for its effect
         * on the cursor; the return value is discarded.
         */
        private fun advance(cursor: getDg3) {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Draws the top bar: back arrow while [available] holds, close icon
     * otherwise. Clicking the icon runs [NavigationIconAction].
     */
    override fun `invoke`(
        scope: SnapshotContextElementKt,
        composer: Composer,
        changed: Int,
    ) {
        // Example: changed = 16 gives 16 and 0x51 = 16, so a skipping composer keeps its previous
        // output and nothing below runs, not even tracing; changed = 17 gives 17, so drawing goes
        // on.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 25621, out)
            traceEventStart(1422046347, changed, -1, (out[0] as String).intern())
        }

        // Drawn from the same state that NavigationIconAction reads on click, so the icon and the
        // event agree unless the state changes in between.
        val iconRes = if (available.write()) {
            R.drawable.ic_arrow_back
        } else {
            R.drawable.ic_close
        }
        // A new NavigationIconAction is built every time composition reaches here, capturing the
        // same available and token.
        AppTopBar.render(
                R.string.credit_insurance_email_validation,
                null, 0.0f,
                NavigationIconAction(available, token),
                Gost2814789KeyWrapParameters.Defaults.IconCompatParcelizer(), iconRes, 0L, null,
                0L, 0L, 0, 0, composer, 24576, 0, 4038
        )

        // Closes the section opened above; the start and end calls pair up only if the tracing
        // state does not change during render.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
