/*
 * Renders a section title whose text is the account search result string resource, with a padding
 * of 20 converted to dp. The function-style invoke forwards to Content. Content either skips the
 * group or emits the title between SectionEdges.start and SectionEdges.end. When tracing is
 * active, it builds the trace event name with decode, which reads decodeKey. The init block sets
 * decodeKey through initDecodeKey, so that key is in place before any call.
 */
package o

import app.SectionTitle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 lets this object stand wherever a function of ContentScope, Composer and change flags is
 * expected.
 */
public object AccountSearchResultTitle : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {
    // Control-flow counters; their parity checks guard branches that never run.
    private var decodeState = 0
    private var decodeCounter = 1
    private var flowState = 0
    private var flowCounter = 1
    /**
     * Zero until initDecodeKey runs. decode mixes it into both the unpacking and every
     * per-character call.
     */
    private var decodeKey: Long = 0L

    /**
     * For example, flowState starts at 0, so step is 115 and flowCounter becomes 115.
     */
    init {
        initDecodeKey()
        val step = flowState + 115
        flowCounter = step % 128
        if (step % 2 == 0) {
            5 / 0
        }
    }

    // Decodes an obfuscated string into out[0], transforming each character through reflective calls.
    private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
        val state = DecodeState()
        // The first four chars of the unpacked buffer act as rotating keys for the rest.
        val buffer = DecodeState.unpack(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, seed)
        state.index = 4
        val step = decodeCounter + 29
        decodeState = step % 128
        while (state.index < buffer.size) {
            val next = decodeCounter + 83
            decodeState = next % 128
            // Offset counts from the first text char. Index 6 gives offset 2 and is mixed with
            // buffer[2].
            state.offset = state.index - 4
            val position = state.index
            val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = decodeKey
            val decoded: Char
            try {
                // Looked-up methods are cached by integer id, so each reflective lookup happens
                // once.
                var method = ReflectionCache.methodCache.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1783642377, method)
                }
                decoded = (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause rather than the reflection wrapper.
                throw e.cause ?: e
            }
            buffer[position] = decoded
            try {
                var method = ReflectionCache.methodCache.get(-551961777)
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
        // Skips the four key chars, keeping only the decoded text.
        out[0] = String(buffer, 4, buffer.size - 4)
    }

    /**
     * Both paths call Content with the arguments unchanged.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val step = flowCounter + 55
        flowState = step % 128
        if (step % 2 == 0) {
            Content(p1, p2, p3)
        } else {
            Content(p1, p2, p3)
            (null as Any?)!!.hashCode()
        }
        val next = flowCounter + 111
        flowState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // A masked value of 16 means the inputs are reported unchanged. When the composer also
        // allows skipping, the whole group is skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = flowCounter + 9
            flowState = step % 128
            composer.skipToGroupEnd()
            return
        }
        // The name is decoded only while tracing, so normal composition skips that cost.
        if (isTraceInProgress()) {
            val step = flowState + 103
            flowCounter = step % 128
            val chars = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decode(chars, 1, os)
            traceEventStart(-1797885544, changed, -1, (os[0] as String).intern())
        }
        // Start and end must stay paired around the title within this composer group.
        SectionEdges.start(composer, 0)
        SectionTitle.show(
            TextResources.load(ro.fenbeto.pay.R.string.account_search_result, composer, 0),
            Paddings.withPadding(BaseModifier.EMPTY as BaseModifier, Dimensions.toDp(20.0f), 0.0f, 2),
            false,
            composer,
            48,
            4
        )
        SectionEdges.end(composer, 0)
        // Closes the trace event opened above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @JvmStatic
    fun initDecodeKey() {
        decodeKey = -6404053330263137163L
    }
}
