/*
 * Supplies one shared composable that draws an image at size 36, with a trace event around the
 * drawing while a trace is running. The lambda is registered once through ComposableLambdas.create
 * and exposed both as a field and through a getter. The trace section name comes from
 * decodeString. That method prepares a char array from KEY, rewrites each char after the first
 * four through two helper methods, and keeps the resolved Method objects in
 * ReflectionCache.methodCache so each lookup runs once.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ImageContentSingletons {
    /**
     * Being a JVM field, Java callers read and replace this value directly; the getter below
     * returns whatever it currently holds.
     */
    @JvmField
    var imageContent: Frame<ContentScope, ContentFactory.Item, ImageSource, Composer?, Int, Unit> =
        ComposableLambdas.create(-179584437, false, ImageContentLambda) as Frame<ContentScope, ContentFactory.Item, ImageSource, Composer?, Int, Unit>

    fun imageContent(): Frame<ContentScope, ContentFactory.Item, ImageSource, Composer?, Int, Unit> {
        return imageContent
    }

    // Composable content that shows the given image at a size of 36.
    private object ImageContentLambda : kotlin.jvm.internal.Lambda<Unit>(5),
        Frame<ContentScope, ContentFactory.Item, ImageSource, Composer?, Int, Unit> {

        /**
         * KEY is used twice in decodeString, once XORed into the prepare call and once as the seed
         * argument of the per-character helper.
         */
        private const val KEY = -8201350995711921085L

        override fun invoke(scope: ContentScope, item: ContentFactory.Item, image: ImageSource, composer: Composer?, changed: Int) {
            // The section name is built only while a trace is running, so untraced compositions
            // skip decoding and reflection entirely.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, out)
                // The start key matches the one given to ComposableLambdas.create, which ties this
                // trace section to the same group.
                traceEventStart(-179584437, changed, -1, (out[0] as String).intern())
            }
            // Only the image, a modifier sized through Dimensions.of(36.0f), the default scale and
            // the composer are supplied; the other positions get null, 0.0f or the two fixed
            // integers.
            PainterImage.render(
                image,
                null,
                ModifierSize.invoke(BaseModifier.DEFAULT as BaseModifier, Dimensions.of(36.0f)),
                null,
                ImageScaling.DEFAULTS.scale(),
                0.0f,
                null,
                composer,
                25016,
                104
            )
            // The end call is guarded by the same check as the start call, so the start and end
            // events stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Writing starts at index 4 because the first four chars serve as a repeating
            // reference and are never overwritten.
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with the reference char at position % 4; position 6, for
                // example, mixes with decoded[2].
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val shift = state.offset.toLong()
                val seed = KEY
                val value = try {
                    // The cache is keyed by a fixed int, so reflection resolves the helper only on
                    // the first pass and reuses it afterwards.
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, shift, seed) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // there is one; otherwise the wrapper itself is thrown.
                    throw e.cause ?: e
                }
                decoded[index] = value
                try {
                    // The loop never increments state.position itself, so advancing through the
                    // array and ending the loop rely on this helper, which receives state as both
                    // of its arguments.
                    var method: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four reference chars are dropped, so an array of size n yields a string of
            // n - 4 chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
