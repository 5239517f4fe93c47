/*
 * A Compose content lambda that takes a getExtractedInfoannotations value. It merges the
 * argument's change state into Compose's changed bitmask and skips when the mask shows nothing
 * relevant changed. Otherwise it passes the argument, its four captured values and the composer to
 * writeValue.IconCompatParcelizer, inside an optional trace event. decodeText builds the trace
 * name in two passes that share one getDg3 state. The first pass turns each input character into a
 * Long through a cached reflected method and a fixed XOR key. The second narrows each Long to a
 * Char.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class WriteValueWrite4(
    private val text: String,
    private val visa: forVisa,
    private val read: SnapshotApplyConflictException.read,
    private val onResult: (String) -> Unit
) : Lambda<Unit>(3), Function3<getExtractedInfoannotations, Composer, Int, Unit> {
    override fun invoke(annotations: getExtractedInfoannotations, composer: Composer, changed: Int) {
        IconCompatParcelizer(annotations, composer, changed)
    }

    fun IconCompatParcelizer(
        color: getExtractedInfoannotations,
        resource: Composer,
        changed: Int
    ) {
        // If the caller left the argument's bits (mask 14) unset, the composer is asked whether
        // the argument differs from the last composition, and 4 (changed) or 2 (same) is recorded.
        var dirty = changed
        if (dirty and 14 == 0) {
            dirty = dirty or if (resource.changed(color)) 4 else 2
        }
        // Mask 91 checks the force bit, the argument's bits and the next slot's bits. For example,
        // changed = 16 with an unchanged argument gives dirty = 18, which may skip. A changed
        // argument gives 20, which masks to 16, so the body runs.
        if (dirty and 91 == 18 && resource.skipping == true) {
            resource.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeText(charArrayOf(), 27509, out)
                traceEventStart(
                    1426606897,
                    dirty,
                    -1,
                    (out[0] as String).intern()
                )
            }
            // Only the argument's change bits (dirty and 14) are forwarded, ORed with a constant
            // from getExtractedInfoannotations, so the delegate sees the change state worked out
            // here.
            writeValue.IconCompatParcelizer(
                color,
                text, visa, read,
                onResult, resource, getExtractedInfoannotations.read or (dirty and 14)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private const val decodeKey4: Long = -1892509508358991186L

        // Decodes an obfuscated string through reflective helpers cached in getDg9.
        private fun decodeText(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // state.read holds the seed, and state.write is the loop index shared by both passes.
            val state: getDg3 = getDg3()
            state.read = seed
            val values: LongArray = LongArray(encoded.size)
            state.write = 0
            // No line in this method advances state.write, so the loop ending depends on the
            // reflective call below that receives the state.
            while (state.write < encoded.size) {
                val write: Int = state.write
                val c: Char = encoded[state.write]
                val longValue: Long = try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwrapping the InvocationTargetException cause rethrows the helper's own
                    // failure instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                // Every index is XORed with the same key, decodeKey4 mixed with a fixed constant.
                values[write] = longValue xor (decodeKey4 xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(
                        null,
                        state,
                        state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the shared index to 0 and keeps only the low 16 bits of each
            // Long, through toInt and then toChar.
            val chars = CharArray(values.size)
            state.write = 0
            while (true) {
                if (state.write >= encoded.size) {
                    // The result goes into the single-slot array the caller allocated with
                    // arrayOfNulls(1) and then casts to String.
                    out[0] = String(chars)
                    return
                }
                chars[state.write] = values[state.write].toInt().toChar()
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(
                        null,
                        state,
                        state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
