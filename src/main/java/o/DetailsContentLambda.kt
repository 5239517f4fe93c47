/*
 * Renders a details block followed by a spacer, as a composable lambda that receives a content
 * scope, the composer and change flags. The screen and UI state are captured at construction, and
 * each run reads the details from that state. When the composer can skip, it skips the whole group
 * instead. While tracing is active, rendering is bracketed by trace start and end events. The
 * trace label comes from a companion helper that rewrites a character buffer one character at a
 * time through reflectively found methods.
 */
package o

import app.ContentScreen
import shared.ScreenContract

// kotlin.jvm.functions.Function3
internal class DetailsContentLambda (
    private val screen: ContentScreen,
    private val state: ScreenContract.UiState
) : kotlin.jvm.internal.Lambda<Unit>(3),
    kotlin.jvm.functions.Function3<ContentScope, androidx.compose.runtime.Composer, Int, Unit> {
    companion object {
        /**
         * Mutable seed that decodeString xors with a fixed mask before preparing the buffer, and
         * also passes as the third argument of every per-character call.
         */
        private var key: Long = -7374528952160371285

        // Decodes an encoded string constant through reflectively resolved helpers.
        private fun decodeString(
            input: CharArray,
            selector: Int,
            output: Array<Any?>
        ) {
            val data = DecoderState()
            val encryptedData = DecoderState.prepare(
                key xor 0xc2633718d77256e4uL.toLong(), input, selector
            )
            // The first four characters act as a header: the loop starts after them, and the
            // output skips them.
            data.position = 4
            while (data.position < encryptedData.size) {
                // Zero-based index of the current character within the part after the header.
                data.offset = (data.position - 4)
                val target = data.position
                val offset = data.offset
                var methodCache: Any?
                var result: Any
                try {
                    // The Method is looked up by integer id and resolved only on a miss, so later
                    // characters reuse the cached one.
                    methodCache = ReflectionCache.methods[-1783642377]
                    if (methodCache == null) {
                        methodCache = (ReflectionCache.resolveClass(
                            '\u0000',
                            109,
                            14
                        ) as Class<*>).getMethod(
                            "", Long::class.java,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1783642377] = methodCache
                    }
                    val args = arrayOf<Any?>(
                        (encryptedData[data.position].code xor encryptedData[(data.position % 4)].code).toLong(),
                        offset.toLong(),
                        key
                    )
                    result = (methodCache as java.lang.reflect.Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown
                    // when there is one.
                    throw (if (e.cause == null) e else e.cause as Throwable)
                }
                // The returned Char overwrites the character in place.
                encryptedData[target] = result as Char
                try {
                    methodCache = ReflectionCache.methods[-551961777]
                    if (methodCache == null) {
                        methodCache = (ReflectionCache.resolveClass(
                            '\u0000',
                            109,
                            14
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = methodCache
                    }
                    // Nothing else in the loop changes data.position, so this call must advance it
                    // for the loop to end.
                    val args2 = arrayOf<Any?>(data, data)
                    (methodCache as java.lang.reflect.Method).invoke(null, *args2)
                } catch (e: Throwable) {
                    throw (if (e.cause == null) e else e.cause as Throwable)
                }
            }
            // For example, a 10-character buffer yields a 6-character string starting at index 4.
            output[0] = String(encryptedData, 4, (encryptedData.size - 4))
            return
        }
    }

    override fun invoke(scope: ContentScope, composer: androidx.compose.runtime.Composer, i: Int) {
        Content(scope, composer, i)
    }

    /**
     * With i = 16, i and 81 equals 16, so the group is skipped if the composer is skipping; with i
     * = 17 the masked value is 17, so it always renders.
     */
    fun Content(
        scope: ContentScope,
        composer: androidx.compose.runtime.Composer, i: Int
    ) {
        // Skips only when the change flags allow it and the composer is skipping.
        if (i and 81 != 16 || !composer.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val encoded: CharArray = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(encoded, 1, decoded)
                androidx.compose.runtime.traceEventStart(1905516643, i, -1, (decoded[0] as String).intern())
            }
            // The details come from state at this point, and the spacer must follow the details
            // section within the same group.
            ContentScreen.DetailsSection(
                screen,
                state.details(), composer, 8
            )
            Spacers.AfterDetails(composer, 0)
            if (androidx.compose.runtime.isTraceInProgress()) {
                // Guarded by the same check as the start event, so the start and end events stay
                // paired.
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Keeps the composer's group position consistent when nothing is emitted.
            composer.skipToGroupEnd()
        }
    }
}
