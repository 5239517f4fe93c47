/*
 * A Compose content lambda that takes an ErrorException. It reads Compose's changed bitmask to
 * decide whether to skip. Otherwise it passes its three captured values and the composer to
 * writeValue.write, inside a trace event when tracing is on. The ErrorException argument itself is
 * never passed on. The trace event name is built at runtime by decodeText, which rebuilds
 * characters one at a time through reflected static methods that are looked up once and cached
 * under integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class WriteValueWrite3(
    private val read: SnapshotApplyConflictException.read,
    private val write: String,
    private val onResult: (String) -> Unit
) : Lambda<Unit>(3), Function3<ErrorException, Composer, Int, Unit> {
    override fun invoke(error: ErrorException, composer: Composer, changed: Int) {
        write(error, composer, changed)
    }

    /**
     * Inside this method the Int parameter shadows the String property, so this.write below is the
     * captured text and plain write is the changed bitmask.
     */
    fun write(value: ErrorException, invoke: Composer, write: Int) {
        // Mask 81 leaves out bits 1 to 3, so the error argument's change state never affects
        // skipping. For example, changed = 16 masks to 16 and skips while the composer allows it,
        // but changed = 17 masks to 17 and runs the body.
        if (write and 81 == 16 && invoke.skipping == true) {
            invoke.skipToGroupEnd()
        } else {
            // The name is decoded only while a trace is being recorded.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeText(charArrayOf(), 0, out)
                traceEventStart(
                    254852985,
                    write,
                    -1,
                    (out[0] as String).intern()
                )
            }
            // The delegate gets 0 as its changed flags, so no change information from this level
            // reaches it.
            writeValue.write(
                read, this.write,
                onResult, invoke, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private const val decodeKey: Long = -8639534582527358966L

        // Decodes an obfuscated string through reflective helpers cached in getDg9.
        private fun decodeText(encoded: CharArray, index: Int, out: Array<Any?>) {
            val data = CipherState()
            val chars: CharArray = CipherState.RemoteActionCompatParcelizer(
                decodeKey xor 0xc2633718d77256e4uL.toLong(),
                encoded,
                index
            )
            // The first four characters act as a repeating key, so decoding starts at index 4 and
            // the result leaves them out.
            data.IconCompatParcelizer = 4
            while (true) {
                // Nothing in this method increments the index, so the loop ending depends on the
                // second reflective call, which receives the state.
                if (data.IconCompatParcelizer >= chars.size) {
                    out[0] = String(
                        chars,
                        4,
                        chars.size - 4
                    )
                    return
                }
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val position: Int = data.IconCompatParcelizer
                // Each character is XORed with a key character picked by position modulo 4. For
                // index 9 that is chars[1], with offset 5. Writes only go to index 4 and above, so
                // the key characters stay intact.
                val mixed = (chars[data.IconCompatParcelizer].code xor chars[data.IconCompatParcelizer % 4].code).toLong()
                val offset: Long = data.RemoteActionCompatParcelizer.toLong()
                val key: Long = decodeKey
                val decoded: Char = try {
                    // The reflected Method is cached under this integer key, so getMethod runs
                    // only on the first lookup.
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    (method as Method).invoke(
                        null,
                        mixed,
                        offset,
                        key
                    ) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(
                        null,
                        data,
                        data
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
