/*
 * Renders a pick-card button inside a composable scope. invoke forwards to content, which picks
 * the button kind from the currently selected card and passes a remembered click handler to
 * ActionButtons.render. The click handler is cached in the composer and rebuilt only when the
 * event function or the selection observer changes. When tracing is active, the trace label is
 * built at runtime by decodeString, which caches its reflective method lookups in ReflectCache
 * under integer keys.
 */
package app

import o.ActionButtons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class PickCardButtonContent(
    private val cards: List<MatrixHCECard>,
    private val observer: SelectionState,
    private val function: Function1<ScreenContract.Event, Unit>
) : Lambda<Any>(4), ComposableContent {
    override fun invoke(
        scope: ContentScope,
        state: Boolean,
        composer: Composer,
        changed: Int
    ): Any {
        val i = activeRequests + 99
        counter = i % 128
        // The state argument is not forwarded; only scope, composer and changed reach content.
        content(scope, composer, changed)
        return Unit
    }

    fun content(scope: ContentScope, composer: Composer, dirty: Int) {
        // Infix and binds tighter than ==, so this tests bits 9, 7 and 0 of the flags; skipping is
        // possible only when bit 7 alone among them is set (value 128) and the composer reports
        // skipping.
        if(dirty and 0x281 == 128) {
            if(composer.skipping){
                composer.skipToGroupEnd()
                return
            }
        }
        // Start and end use the same guard, so a trace section is opened and closed only while
        // tracing is active.
        if(isTraceInProgress()){
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 1, os)
            traceEventStart(994920121, dirty, -1, (os[0] as String).intern())
        }
        val label = Strings.resolve(R.string.pick_card_button, composer, 0)
        val modifier = Modifiers.padded(
            ModifierRoot.EMPTY,
            Dimens.dp(20.0f)
        )
        // An empty list, or a selected card for which CardChecks.hasFlag is true, gives the
        // inactive kind. selectedIndex must lie within the bounds of cards, or indexing throws.
        val module = if(!cards.isEmpty()) {
            val matrixHCECard = cards[observer.selectedIndex()]
            if(!CardChecks.hasFlag(matrixHCECard)) {
                ButtonKind.Active.INSTANCE
            } else {
                ButtonKind.Inactive.INSTANCE
            }
        } else {
            ButtonKind.Inactive.INSTANCE
        }
        // The group keeps the remembered handler in a fixed slot across recompositions.
        composer.startReplaceableGroup(-831505133)
        val changed = composer.changedInstance(function) or composer.changed(observer)
        var viewModelStore = composer.rememberedValue()
        // Composer.Empty means nothing has been stored yet, as on first composition.
        if(changed || viewModelStore == Composer.Empty) {
            viewModelStore = PickCardClickAction(function, observer)
            composer.updateRememberedValue(viewModelStore)
        }
        composer.endReplaceableGroup()
        ActionButtons.render(
            label,
            modifier,
            module,
            viewModelStore as Function0<Unit>,
            composer,
            48,
            0
        )
        if(isTraceInProgress()){
            traceEventEnd()
        }
    }

    companion object {
        private var cursorA = 0
        private var cursorB = 1
        private var counter = 0
        private var activeRequests = 1
        private var seed = -6355118849306373485L

        // Decodes an obfuscated string literal; the result is stored in os[0].
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = DecodeState()
            val cs1: CharArray
            try {
                cs1 = DecodeState.prepare(seed xor -0x3d9cc8e7288da91cL, cs, i)
                // The first four prepared characters act as key cells: each later character is
                // XORed with the one at position % 4, and they are dropped from the result.
                data.position = 4
            } catch (e: Exception) {
                throw e
            }
            val i1 = cursorB + 57
            cursorA = i1 % 128
            while(true) {
                // With a 10-character prepared array, the result holds the last 6 characters.
                if(data.position >= cs1.size) {
                    os[0] = String(cs1, 4, cs1.size - 4)
                    return
                }
                val i2 = cursorB + 119
                cursorA = i2 % 128
                data.offset = data.position - 4
                val i3 = data.position
                val l = (cs1[data.position].code xor cs1[data.position % 4].code).toLong()
                val l1 = data.offset.toLong()
                val l2 = seed
                var e: Throwable? = null
                try {
                    val os1 = arrayOf<Any?>(l, l1, l2)
                    // Each reflective method is resolved once, then reused from the cache by its
                    // key.
                    var o1 = ReflectCache.methods.get(-1783642377)
                    if(o1 == null) {
                        o1 = (ReflectCache.loadClass(0.toChar(), 109, 14) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1783642377, o1)
                    }
                    // The character is replaced in place, so later steps see the updated value.
                    cs1[i3] = (o1 as Method).invoke(null, *os1) as Char
                } catch (e1: Throwable) {
                    e = e1
                }
                if(e == null) {
                    try {
                        // The loop never changes position itself, so it ends only if this call
                        // moves position forward.
                        val os1 = arrayOf<Any?>(
                            data,
                            data
                        )
                        var o1 = ReflectCache.methods.get(-551961777)
                        if(o1 == null) {
                            o1 = (ReflectCache.loadClass(0.toChar(), 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-551961777, o1)
                        }
                        (o1 as Method).invoke(
                            null,
                            *os1
                        )
                        continue
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // Reflective failures usually arrive wrapped, so the underlying cause is rethrown
                // when present, otherwise the throwable itself.
                e?.cause?.let { throw it }
                throw e!!
            }
        }
    }
}
