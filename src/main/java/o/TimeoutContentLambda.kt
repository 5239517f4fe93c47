/*
 * Renders the enrollment screen content for a possibly null state, wrapped in trace events when
 * tracing is active, and skips the work when Compose reports unchanged inputs. invoke only
 * forwards to content. The trace label comes from a companion helper that rebuilds a string from a
 * char array through reflected helper methods that are looked up once and cached.
 */
package o

import common.RuntimeLookup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class TimeoutContentLambda(
    private val state: ScreenState?,
    private val body: EnrollmentScreen
) : (ContentScope, Composer, Int) -> Unit {
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer may skip.
        if (((changed and 81) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace key is fixed, and the -1 passes no second change mask.
            traceEventStart(
                -409826490,
                changed,
                -1,
                decrypt(charArrayOf(), 0).intern()
            )
        }
        // A null state renders nothing, but the trace section is still opened and closed, so start
        // and end stay paired.
        state?.let {
            EnrollmentScreen.renderContent(
                body,
                it,
                composer,
                ScreenState.`$stable`
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    internal companion object {
        /**
         * Xored with another constant to seed the buffer, and passed unchanged to every
         * per-character call.
         */
        private const val DECRYPT_KEY: Long = -4354897456451568978L

        // Decodes an obfuscated string with helper methods that are resolved by reflection and cached.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val cursor = DecryptCursor()
            val buffer = DecryptCursor.prepare(DECRYPT_KEY xor -0x3D9CC8E7288DA91CL, chars, offset)
            // The first four buffer slots are a prefix. Decoding starts at index 4, each character
            // is xored with buffer[position % 4] before the reflected call, and the returned
            // string leaves out those four slots.
            cursor.index = 4
            while (cursor.index < buffer.size) {
                // offset is the position in the output string, so index 4 maps to 0.
                cursor.offset = cursor.index - 4
                val position = cursor.index
                try {
                    // Each method is resolved once per cache key and reused later, and both
                    // lookups target the same loaded class.
                    var charMethod = RuntimeLookup.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (RuntimeLookup.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        RuntimeLookup.methodCache.put(-1783642377, charMethod)
                    }
                    buffer[position] = (charMethod as Method).invoke(
                        null,
                        (buffer[position].code xor buffer[position % 4].code).toLong(),
                        cursor.offset.toLong(),
                        DECRYPT_KEY
                    ) as Char
                    var stepMethod = RuntimeLookup.methodCache.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (RuntimeLookup.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps failures from the invoked method, so the underlying cause
                    // is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
