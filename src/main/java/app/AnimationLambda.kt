/*
 * A singleton five-argument Compose lambda draws an image from an IconSource, sized through
 * Sizing.size with 50 dp and 32 dp and wrapped in a surface decoration built from 1 dp and 2 dp
 * values. The untyped invoke casts its arguments and hands them to render. When tracing is active,
 * render first builds a trace label with decode. decode expands a char array using a key derived
 * from decodeKey, then transforms each character through methods resolved by reflection and cached
 * in ReflectionRegistry.methods. init calls initKey, so decodeKey is set before decode can run.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of five matches the five-parameter invoke. As an object, this is one shared instance,
 * so every caller uses the same decodeKey.
 */
internal object AnimationLambda : Lambda<Any?>(5), Frame {

    /**
     * The zero default is replaced in init; decode mixes this value into both the expansion key
     * and each per-character call.
     */
    private var decodeKey: Long = 0L

    init {
        initKey()
    }

    /**
     * Decodes [chars] with [key] and stores the resulting string in out[0].
     * The first four characters of the expanded buffer only seed the
     * decoding and are not part of the result.
     */
    private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
        // Expanded positions 0 to 3 are seed characters; the loop starts at 4 so they stay
        // unchanged and can be read back through position % 4.
        val state = CipherState()
        val decoded = CipherState.expand(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, key)
        state.position = 4
        while (state.position < decoded.size) {
            // offset counts from the start of the output, so position 4 maps to offset 0.
            state.offset = state.position - 4
            val target = state.position
            // Each character is XORed with a seed character chosen cyclically; for example,
            // position 6 pairs with seed index 2.
            val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val seed = decodeKey
            val value: Char
            try {
                // The method is looked up on first use and cached under a fixed id, so later
                // iterations and calls skip the lookup.
                var method = ReflectionRegistry.methods.get(-1783642377)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    ReflectionRegistry.methods.put(-1783642377, method)
                }
                value = (method as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions; rethrowing the cause surfaces the helper's
                // own exception.
                throw e.cause ?: e
            }
            decoded[target] = value
            try {
                // The loop body never increments state.position, so this helper must advance it or
                // the loop would not end.
                var method = ReflectionRegistry.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four seed characters, so a buffer of size n yields a string of n - 4
        // characters.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    /**
     * Arguments must arrive in exactly this order and with these types; a mismatch throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        render(
            p1 as ContentScope,
            p2 as PresenterFactory.Entry,
            p3 as IconSource,
            p4 as Composer,
            (p5 as Number).toInt()
        )
        return Unit
    }

    fun render(
        scope: ContentScope,
        entry: PresenterFactory.Entry,
        source: IconSource,
        composer: Composer,
        changed: Int
    ) {
        // The label is decoded on every traced call and only then, so untraced calls do no
        // decoding.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, out)
            traceEventStart(1958147018, changed, -1, (out[0] as String).intern())
        }
        val modifier = UiModifier.ROOT
        val outline = Dimensions.dp(1.0f)
        val radius = Dimensions.dp(2.0f)
        ImageViews.image(
            source,
            null,
            Sizing.size(
                Decorations.surface(modifier, 0L, 0.1f, radius, 0.0f, 0.0f, outline, 0.0f, 89),
                Dimensions.dp(50.0f),
                Dimensions.dp(32.0f)
            ),
            null,
            ScaleModes.DEFAULTS.defaultScale(),
            0.0f,
            null,
            composer,
            24632,
            104
        )
        // This is a fresh check rather than a remembered flag, mirroring the guarded start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal fun initKey() {
        // decode combines this constant with fixed masks, so changing it changes every decoded
        // label.
        decodeKey = -8886339279363612868L
    }
}
