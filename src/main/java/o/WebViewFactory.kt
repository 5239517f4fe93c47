/*
 * Composes an Android WebView inside a layout scope. invoke delegates to content, which runs the
 * Compose skip check on the scope, picks fill or wrap sizing for each axis from the scope's
 * constraints, and hands a WebViewFactoryLambda built from the constructor arguments to ViewHost.
 * When tracing is active, a trace section is opened and closed around that work, and the section
 * name is produced at run time by decodeString. The companion holds counters shared by every
 * instance and the helpers that build strings through methods cached in ReflectionCache.
 */
package o

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class WebViewFactory(
    private val modifier: ViewModifier,
    private val factory: (Context) -> WebView,
    private val onCreated: (WebView) -> Unit,
    private val module: WebViewModule,
    private val webViewRef: ViewRef<WebView>,
    private val onUpdate: (WebViewEvent) -> Unit,
) : (LayoutScope, Composer, Int) -> Unit {

    /**
     * Sets the shared drawCounterMirror before and after delegating to content, each time to
     * drawCounter plus a constant, reduced modulo 128.
     */
    override fun invoke(scope: LayoutScope, composer: Composer, changed: Int) {
        val start = drawCounter + 79
        drawCounterMirror = start % 128
        content(scope, composer, changed)
        val end = drawCounter + 59
        drawCounterMirror = end % 128
    }

    fun content(scope: LayoutScope, composer: Composer, changed: Int) {
        // dirty starts as the caller's changed bits, and the bits under mask 0xe describe the
        // scope argument.
        var dirty = changed
        // When the caller left the scope's bits unset, the composer is asked directly: 4 records a
        // changed scope and 2 an unchanged one.
        if ((dirty and 0xe) == 0) {
            val flag: Int
            if (composer.changed(scope)) {
                val tick = drawCounter + 87
                drawCounterMirror = tick % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = dirty or flag
        }
        // Skips only when the masked bits equal 18 and the composer allows skipping; for example,
        // changed=16 with an unchanged scope gives dirty 16 or 2 = 18, so the group is skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section name comes from decodeString, and which parameter set is used
            // depends on the parity of the updated drawCounter.
            if (isTraceInProgress()) {
                val tick = drawCounterMirror + 83
                drawCounter = tick % 128
                if (tick % 2 == 0) {
                    val info = arrayOfNulls<Any>(1)
                    decodeString(false, 2, charArrayOf(), 76, 141, info)
                    traceEventStart(-1703512767, dirty, -1, (info[0] as String).intern())
                } else {
                    val info = arrayOfNulls<Any>(1)
                    decodeString(false, 4, charArrayOf(), 71, 21387, info)
                    traceEventStart(-1703512767, dirty, -1, (info[0] as String).intern())
                }
            }

            val width: Int
            // Each axis fills its parent when the scope's constraints bound it and wraps its
            // content otherwise; both values go to WebViewFactoryLambda as the view's size.
            if (LayoutConstraints.hasBoundedWidth(scope.constraints())) {
                width = -1 // filled parent
            } else {
                width = -2 // wrap content
            }

            val height: Int
            if (LayoutConstraints.hasBoundedHeight(scope.constraints())) {
                val tick = drawCounter + 55
                drawCounterMirror = tick % 128
                if (tick % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                height = -1 // filled parent
            } else {
                height = -2 // wrap content
            }

            // Bundles the factory, creation and update callbacks, module, view reference, chosen
            // sizes and scope, so the view can be built and updated from one object.
            val viewFactory =
                WebViewFactoryLambda(
                    factory,
                    width,
                    height,
                    onCreated,
                    module,
                    webViewRef,
                    onUpdate,
                    scope
                )

            // Hands the bundled factory and the modifier to ViewHost with the current composer,
            // which hosts the resulting view in the composition.
            ViewHost.host(viewFactory, modifier, null, composer, 0, 4)

            // Closes the section opened above, checking tracing state again rather than
            // remembering the earlier result.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {

        private const val KEY_SEED = 24

        /**
         * Source bytes for decodeName; each byte it reads is subtracted from a running value to
         * produce the next output byte.
         */
        private val nameTable = byteArrayOf()

        /**
         * These counters are updated modulo 128. decodeCounter is read in decodeString, while
         * drawCounter and drawCounterMirror are read and written in invoke and content.
         */
        private var decodeCounterMirror = 0

        private var decodeCounter = 1

        private var drawCounter = 0

        private var drawCounterMirror = 1

        /**
         * Passed as the second int argument to the per-character method that decodeString resolves
         * through reflection.
         */
        private var mixKey = 661538569

        // Decodes an encoded char sequence into result[0] using reflectively resolved helpers.
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // state carries the loop index, the current character and the shift amount; results go
            // into out, which is replaced by the reversed copy when reverse is set.
            val state = CipherState()
            var out = CharArray(length)
            state.index = 0
            val entry = decodeCounter + 121
            decodeCounterMirror = entry % 128

            // Each character has offset added to its code, then passes through the cached two-int
            // method together with mixKey, and the returned char overwrites the slot.
            while (state.index < length) {
                state.current = chars[state.index]
                out[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = out[position]
                val mixed: Char
                try {
                    // The lookup runs once per cache key; later calls reuse the Method stored in
                    // ReflectionCache.methods.
                    var mixMethod = ReflectionCache.methods.get(2055536084)
                    if (mixMethod == null) {
                        val type = ReflectionCache.resolve('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        mixMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, c.code, mixKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                out[position] = mixed
                // Advances the cipher state to the next position.
                try {
                    // state.index is never incremented in this loop, so the loop ends only if this
                    // reflective call moves it forward.
                    var advanceMethod = ReflectionCache.methods.get(-508744446)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.resolve('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift; with length 5 and shift 2, abcde becomes cdeab. shift must
            // not exceed length, or arraycopy throws.
            if (shift > 0) {
                val tick = decodeCounter + 41
                decodeCounterMirror = tick % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }

            // Reverses out into a new array, so abc becomes cba, again relying on the reflective
            // call to advance state.index.
            if (reverse) {
                val tick = decodeCounter + 81
                decodeCounterMirror = tick % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    try {
                        var advanceMethod = ReflectionCache.methods.get(-508744446)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolve('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val done = decodeCounter + 93
                decodeCounterMirror = done % 128
                out = reversed
            }

            result[0] = String(out)
        }

        // Builds a method name from the byte table into result[0].
        private fun decodeName(start: Short, seed: Int, size: Short, result: Array<Any?>) {
            // start moves the table read position back two bytes per unit, seed sets the first
            // output value, and size adds two output bytes per unit.
            var index = 4 - start * 2
            var value = seed * 4 + 122
            val source: ByteArray? = nameTable
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + -value
                index++
            }
            // Each output byte is the running value truncated to a byte, after which the value
            // drops by the table byte at index, so a size of 0 gives a single byte and reads
            // nothing from nameTable.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length
                    // characters.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
                position = next
            }
        }
    }
}
