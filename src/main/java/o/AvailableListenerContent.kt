/*
 * Renders one list item's body: a loading view while the ScreenState source reports loading,
 * otherwise the item list. In the list case a DocumentListContentLambda row builder receives every
 * stored value except serializerSource. Separate replaceable groups keep the two branches apart
 * during recomposition. When a trace is running, the work is bracketed by traceEventStart and
 * traceEventEnd. Companion counters shared by all instances are stepped on each call, and a
 * companion decoder supplies the trace section name.
 */
package o

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class AvailableListenerContent(
    private val serializerSource: StateHolder<ScreenState>,
    private val itemsSource: StateHolder<List<ListItem>>,
    private val index: Int,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val observer: ScreenObserver,
    private val errorSource: ValueHolder<Int>,
    private val failure: ErrorState,
    private val title: String,
    private val companionSource: StateHolder<DetailState>,
    private val onChange: Function2<String, Boolean, Unit>,
    private val onBack: Function1<ScreenEvent.Navigation.Request, Unit>,
    private val onEvent: Function1<ScreenEvent.Action, Unit>,
    private val lambda: ActionCallback,
    private val onResult: Function1<ListItem, Unit>,
    private val listSource: StateHolder<List<KeyItem>>,
    private val fullyDrawn: Boolean,
    private val context: Context,
    private val dismissible: Boolean
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Every counter assignment takes a small positive sum modulo 128, so callSeed and
        // callState stay within 0..127.
        val step = callSeed + 61
        callState = step % 128
        // The branch follows the parity of step. With callSeed at 0, step is 61, which is odd, so
        // Content runs once.
        if (step % 2 != 0) {
            Content(scope, composer, changed)
        } else {
            Content(scope, composer, changed)
            val missing: Any? = null
            missing!!.hashCode()
        }
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked bits of changed equal 16 and the composer reports skipping, the group is
        // skipped and the earlier output is kept. For example, changed 16 gives 16 and 0x51 = 16,
        // while changed 17 gives 17 and does not skip.
        if ((changed and 0x51) == 16) {
            val step = callSeed + 1
            callState = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace section name is produced by decrypt from an empty char array. The flag is 1 or
        // 0 depending on step parity, and the name is interned before use.
        if (isTraceInProgress()) {
            val step = callState + 53
            callSeed = step % 128
            if (step % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decrypt(CharArray(0), 1, out)
                traceEventStart(1843772797, changed, -1, (out[0] as String as java.lang.String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decrypt(CharArray(0), 0, out)
                traceEventStart(1843772797, changed, -1, (out[0] as String as java.lang.String).intern())
            }
        }
        // The loading check is read fresh from the ScreenState holder on every composition, so a
        // change in loading state switches branches.
        if (serializerSource.current().isLoading()) {
            val step = callSeed + 59
            callState = step % 128
            // The two branches use different group keys so the composer never mistakes loading
            // output for list output.
            composer.startReplaceableGroup(-105120046)
            TLVOutputState.loadingContent(composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-105119968)
            // The row builder is remembered through the composer under key 1621245029. It receives
            // the item source and every callback, so rows can report changes, navigation, actions
            // and results.
            ItemListView.show(
                itemsSource,
                true,
                ComposableLambdas.remember(
                    composer,
                    1621245029,
                    DocumentListContentLambda(
                        itemsSource, index, enabled, visible, observer, errorSource, failure, title,
                        companionSource, onChange, onBack, onEvent, lambda, onResult, listSource,
                        fullyDrawn, context, dismissible
                    )
                ) as Function3<*, *, *, *>,
                null,
                null,
                null,
                composer,
                440,
                28
            )
            composer.endReplaceableGroup()
        }
        // This end call is guarded by the same trace check as the start, so start and end stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = callSeed + 13
        callState = step % 128
    }

    /**
     * The counters and the key live in the companion, so every instance of this class reads and
     * updates the same values.
     */
    private companion object {
        // Rolling counters stepped on each call
        private var callSeed = 0
        private var callState = 1
        private var decodeSeed = 0
        private var decodeState = 1
        private const val CIPHER_KEY = 7329887046138230047L

        // Decodes an encoded string and stores it in out[0]
        private fun decrypt(chars: CharArray, flag: Int, out: Array<Any?>) {
            val data = MRTDData()
            val buffer = MRTDData.prepare(CIPHER_KEY xor -0x3d9cc8e7288da91cL, chars, flag)
            data.cursor = 4
            while (data.cursor < buffer.size) {
                val step = decodeSeed + 115
                decodeState = step % 128
                data.offset = data.cursor - 4
                val target = data.cursor
                val mixed = (buffer[data.cursor].code xor buffer[data.cursor % 4].code).toLong()
                val offset = data.offset.toLong()
                val decoded: Char
                try {
                    // Each reflective method is looked up once and cached in MethodCache.methods
                    // under its integer key, so later characters reuse the cached Method.
                    var transform = MethodCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, transform)
                    }
                    decoded = (transform as Method).invoke(null, mixed, offset, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in an invocation exception, so the underlying
                    // cause is rethrown when present and callers see the original error.
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                try {
                    // Nothing else in the loop changes data.cursor, so this call is what moves the
                    // loop toward buffer.size.
                    var advance = MethodCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading mask chars are dropped; a buffer of exactly four chars yields an
            // empty string.
            val text = String(buffer, 4, buffer.size - 4)
            val step = decodeState + 93
            decodeSeed = step % 128
            out[0] = text
        }
    }
}
