/*
 * A three-argument Compose lambda that draws one of two branches of live video content, chosen by
 * showContent, each inside its own replaceable group. While a trace is recording, it wraps the
 * work in a trace event whose name comes from the companion's decode routine. decode maps each
 * input char through a reflectively found static method that shares a DecodeState, XORs it with a
 * key, and narrows the results to chars. The found methods are cached in ReflectionCache by
 * integer id.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o.SnapshotApplyConflictException

internal class NewIntentListenerContent(
    private val showContent: Boolean,
    private val remoteActionName: String,
    private val iconCompat: SnapshotApplyConflictException.read,
) : Lambda<Unit>(3), Function3<LiveVideoUploadCompanion, Composer?, Int, Unit> {
    /**
     * Compose calls this with the receiver, composer and changed bitmask; all work is passed on to
     * content.
     */
    override fun invoke(companion: LiveVideoUploadCompanion, composer: Composer?, changed: Int) {
        content(companion, composer, changed)
    }

    fun content(
        companion: LiveVideoUploadCompanion,
        composer: Composer?,
        changed: Int,
    ) {
        // The start and end trace calls sit behind the same check, so the name is decoded only
        // while tracing.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            // decode writes its result into slot 0, which is then cast to String and interned.
            decode(charArrayOf(), 43607, traceInfo)
            traceEventStart(-1724251965, changed, -1, (traceInfo[0] as String).intern())
        }
        if (showContent) {
            // The composer must be non-null here, or the !! throws. The two branches use different
            // group keys, so flipping showContent swaps groups instead of reusing the other
            // branch's slots.
            composer!!.startReplaceableGroup(-1967659431)
            LiveVideoScreen.companionContent(
                companion,
                remoteActionName,
                iconCompat,
                composer,
                8,
            )
            composer.endReplaceableGroup()
        } else {
            composer!!.startReplaceableGroup(-1967659296)
            LiveVideoScreen.dispatch(
                arrayOf<Any?>(iconCompat, null, composer, 0, 2),
                -1157614937,
                1157614937,
                0,
            )
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private var cipherKey: Long = -6866745882412334856L

        // Decodes an obfuscated string into out[0], stepping through the characters via reflective calls.
        fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // One DecodeState holds the seed in read and the position in write, and it is passed
            // as both reflective arguments.
            val state = DecodeState()
            state.read = key
            val codes = LongArray(chars.size)
            state.write = 0
            // The loop ends only when advance moves state.write up to chars.size.
            while (state.write < chars.size) {
                // The index is read before the reflective call, so the result is stored at this
                // iteration's position.
                val index = state.write
                val ch = chars[state.write]
                val mixed: Long
                try {
                    // The method is found once and cached under its id; later calls skip
                    // resolveClass and getMethod.
                    val mixMethod = ReflectionCache.methods.get(1402162071)
                        ?: (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods.put(1402162071, it) }
                    mixed = (mixMethod as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception, so its cause is rethrown;
                    // other failures are rethrown as they are.
                    throw e.cause ?: e
                }
                codes[index] = mixed xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(codes.size)
            state.write = 0
            while (state.write < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                decoded[state.write] = codes[state.write].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        // Moves the decode state to the next character; invocation failures are rethrown as their cause.
        private fun advance(state: DecodeState) {
            try {
                // This uses the same cache-on-first-use lookup as decode, under a separate id.
                val stepMethod = ReflectionCache.methods.get(-1754542114)
                    ?: (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                        .also { ReflectionCache.methods.put(-1754542114, it) }
                (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
