/*
 * Composable row that shows an account title followed by an account card for the model taken from
 * image-error annotations. The model is held in the composer's remembered slot, so it is rebuilt
 * only when the annotations change. The companion rebuilds the trace label character by character.
 * It calls static methods loaded by reflection and caches them in ReflectiveCache, and a shared
 * DecodeState carries the position between the two calls.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel

internal class RouteExceptionContentAccountItem(
    private val annotations: ImageErrorAnnotations
) : Lambda<Unit>(3), Function3<ItemContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ItemContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ItemContentScope, composer: Composer, changed: Int) {
        // When the change mask marks the inputs as unchanged (masked value 16) and the composer
        // allows skipping, the whole body is skipped and nothing is rendered or traced.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace label is decoded only while a trace is running, which keeps decoding off
            // the normal path.
            traceEventStart(-1608092760, changed, -1, decode(charArrayOf(), 56359).intern())
        }
        composer.startReplaceableGroup(195164001)
        // The model is recomputed only when the annotations differ from the previous composition
        // or the slot holds no value yet; otherwise the stored model is reused.
        val annotationsChanged = composer.changed(annotations)
        val source = annotations
        var remembered = composer.rememberedValue()
        if (annotationsChanged || remembered == Composer.Empty) {
            remembered = source.accountModel()
            composer.updateRememberedValue(remembered)
        }
        // The cast depends on this group storing only results of accountModel().
        val model = remembered as AccountFrontModel
        composer.endReplaceableGroup()
        // The title renders before the card, and the card receives AccountFrontModel's stability
        // flags as its third argument.
        AccountTitleView.render(composer, 0)
        AccountCardView.render(model, composer, AccountFrontModel.`$stable`)
        // Trace end runs under the same check as trace start, so the two calls stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val CIPHER_KEY = -7854484294009186069L

        // Rebuilds a string from its encoded characters through reflectively loaded helpers.
        private fun decode(chars: CharArray, seed: Int): String {
            // One DecodeState is shared by both loops. Its position is reset before each pass and
            // moved only by advance, so both passes visit the same indices.
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val ch = chars[state.position]
                val decoded = try {
                    // The Method is looked up once and cached under a fixed key, and later
                    // characters reuse it.
                    var method = ReflectiveCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectiveCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the underlying
                    // cause is rethrown, or the error itself when there is no cause.
                    throw e.cause ?: e
                }
                // Each decoded value is combined by XOR with a mask built from two fixed constants
                // before it is stored.
                values[index] = decoded xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.position = 0
            while (state.position < chars.size) {
                // Only the low 16 bits of each value become the character.
                result[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Advances the shared state through a separately cached reflective method. The loops in
         * decode end only if this call increases the position.
         */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectiveCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectiveCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectiveCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
