/*
 * Draws one supplier row per list index inside a composable item: it works out which inputs
 * changed, skips when nothing needs redrawing, and otherwise renders the model at that index with
 * a selection flag and click action, bracketed by trace events while tracing runs.
 */
package o

import shared.ValueState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.OpSupplierModel

class OpSupplierRowContent(
    private val list: List<OpSupplierModel>,
    private val name: SupplierSelectionScreen,
    private val available: SelectionHolder<OpSupplierModel>,
    private val scope: ScreenScope,
    private val controller: ScreenController,
    private val sheetState: ValueState<SheetHost.Mode>
) : ItemContentLambda<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Casts throw if the caller passes other types; Unit fits the function shape.
        content(p1 as ItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun content(itemScope: ItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change flags for the item scope and the index
        var dirty = changed
        // Only when the caller left these three bits at zero does the composer get asked; 4 marks
        // itemScope as changed, 2 as the same.
        if ((changed and 14) == 0) {
            dirty = changed or if (composer.changed(itemScope)) 4 else 2
        }

        // Same test for the index in the next bits: 32 changed, 16 unchanged.
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }

        // With changed = 0 and nothing new, dirty = 18, which masks to 18, not 146, so the row
        // draws; changed = 128 gives 146, allowing a skip.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 39719, decoded)
                traceEventStart(-632812321, dirty, -1, (decoded[0] as String).intern())
            }
            // index comes from the item count given in ModelListAction, so it lies in 0 until
            // list.size.
            val model = this.list[index]
            // The row is marked selected when the holder's current item equals this model.
            SupplierSelectionScreen.supplierRow(this.name, model, OpSupplierModelAction(this.name, this.scope, this.controller, this.sheetState), this.available.selected() == model, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes an encrypted string; every char passes through reflectively resolved helpers.
    private fun decryptString(cs: CharArray, key: Int, os: Array<Any?>) {
        val state = DecoderState()
        state.key = key
        val ls = LongArray(cs.size)
        state.index = 0
        // Nothing in this method advances state.index; the loop relies on the second reflective
        // helper doing so, or it never ends.
        while (state.index < cs.size) {
            val position = state.index
            val c = cs[state.index]
            val value: Long
            try {
                var method = ReflectionLoader.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(1402162071, method)
                }
                value = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each char's helper result is XORed with a mask made from decodeKey and a fixed
            // constant.
            ls[position] = value xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
            try {
                var method = ReflectionLoader.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val cs1 = CharArray(ls.size)
        state.index = 0
        while (state.index < cs.size) {
            cs1[state.index] = ls[state.index].toInt().toChar()
            try {
                var method = ReflectionLoader.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Result is returned through os[0], which the caller reads and interns.
        os[0] = String(cs1)
    }

    companion object {
        private val decodeKey: Long = -7317363852966056310L
    }
}
