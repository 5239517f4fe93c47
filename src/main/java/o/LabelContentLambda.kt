/*
 * Draws a label in Compose, taking its text from a holder that a LabelSource supplies on each
 * composition. invoke passes control to Content. Content may skip when its inputs are unchanged,
 * wraps its work in trace events when tracing is on, and resolves the text. It then hands that
 * text to LabelRenderer.drawLabel with fixed sizes. String arguments come from decodeString, which
 * runs each character through methods looked up by reflection and cached in DecoderRegistry.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds the renderer that draws the label and the source asked for the current holder. The arity
 * of 3 matches the ContentScope, Composer and changed-flags arguments.
 */
internal class LabelContentLambda(
    private val owner: LabelRenderer,
    private val consentLambda: LabelSource
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    companion object {
        // Counters that only drive opaque branch conditions.
        private var stateIndex: Int = 0
        private var stateRead: Int = 1
        private var recordBase: Int = 0
        private var recordIndex: Int = 1
        /**
         * Never used alone: each decoded value is XORed with this key XORed with a second
         * constant.
         */
        private val decodeKey: Long = -2252975688864106805L

        // Decodes an encoded string through reflectively resolved helper methods and stores it in out[0].
        private fun decodeString(dst: CharArray, length: Int, out: Array<Any?>) {
            val d = DecoderState()
            d.read = length
            // Holds one raw value per input character. The first pass fills it and the second
            // narrows each value to a char.
            val encoded = LongArray(dst.size)
            d.write = 0
            // Nothing in this loop increments d.write itself, so the loop ends only if the second
            // reflective call advances it.
            while (d.write < dst.size) {
                stateIndex = (stateRead + 67) % 128
                val index = d.write
                val c = dst[d.write]
                val value: Long
                try {
                    // On a cache miss the method is resolved once through
                    // DecoderRegistry.loadClass and stored under the same key, so later characters
                    // reuse it.
                    var method = DecoderRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, d, d) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target. Rethrowing the
                    // cause surfaces the original error, and the wrapper is thrown only when it
                    // has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                encoded[index] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = DecoderRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, d, d)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                stateIndex = (stateRead + 23) % 128
            }

            val chars = CharArray(encoded.size)
            d.write = 0
            while (d.write < dst.size) {
                // toInt().toChar() keeps only the low 16 bits, so 0x10041 becomes 65, which is
                // 'A'.
                chars[d.write] = encoded[d.write].toInt().toChar()
                try {
                    var method = DecoderRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, d, d)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Callers pass a one-element array and read the result back from index 0.
            out[0] = String(chars)
        }
    }

    /**
     * Compose entry point. All rendering work happens in Content.
     */
    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        recordIndex = (recordBase + 77) % 128
        Content(scope, composer, changed)
        recordIndex = (recordBase + 99) % 128
    }

    fun Content(consentText: ContentScope, consent: Composer, i: Int) {
        recordIndex = (recordBase + 123) % 128
        // 0x51 masks bits 0, 4 and 6 of the changed flags. The group is skipped only when bit 4 is
        // the only one of those set (changed 16 or 18, for example) and the composer reports
        // skipping.
        if ((i and 0x51) == 16 && consent.skipping) {
            consent.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is running, so the reflective work is
        // avoided otherwise.
        if (isTraceInProgress()) {
            val traceOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 19973, traceOut)
            traceEventStart(-752343987, i, -1, (traceOut[0] as String).intern())
            recordIndex = (recordBase + 103) % 128
        }
        // A missing holder and a holder whose text is null both end in an empty label string.
        val holder = consentLambda.currentHolder()
        val text: String?
        if (holder == null) {
            recordIndex = (recordBase + 11) % 128
            text = null
        } else {
            recordBase = (recordIndex + 103) % 128
            text = holder.text()
            if (recordBase % 2 != 0) {
                throw NullPointerException()
            }
            recordIndex = (recordBase + 121) % 128
        }
        val str = text ?: ""

        // The two values passed after the decoded string are both 10 dp, and the two floats after
        // them are zero.
        val vertical = Dimensions.dp(10.0f)
        val scrollType = Dimensions.dp(10.0f)

        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 20981, out)
        LabelRenderer.drawLabel(
            owner,
            str,
            (out[0] as String).intern(),
            vertical,
            scrollType,
            0.0f,
            0.0f,
            consent,
            3456,
            48
        )
        // Tracing state is queried again here rather than remembered from the start of the call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
