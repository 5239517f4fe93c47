/*
 * Supplies the composable content for the first row of an item list. invoke unpacks the item
 * scope, composer and changed flags and passes them to content. content either skips the group or
 * renders the item's title with the shared subtitle through ItemListScreen.renderItem, wrapped in
 * trace events while tracing is on. Companion counters, shared by every instance, are updated on
 * each call and pick between branches, and decode builds the trace label.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ItemListScreenFirstItem(
    internal val item: ListItem,
    internal val screen: ItemListScreen
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val next = callTurn + 63
        callParity = next % 128
        content(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val after = callTurn + 73
        callParity = after % 128
        if (after % 2 == 0) {
            // This branch throws a NullPointerException on purpose
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    fun content(scope: ItemScope, composer: Composer, changed: Int) {
        val entry = callTurn + 107
        callParity = entry % 128
        // When the changed flags masked with 0x51 equal 16 and the composer is skipping, the group
        // is skipped and nothing is rendered.
        if ((changed and 0x51) == 16) {
            val check = callTurn + 7
            callParity = check % 128
            if (composer.skipping) {
                val skip = callTurn + 103
                callParity = skip % 128
                if (skip % 2 == 0) {
                    composer.skipToGroupEnd()
                    // This branch throws an ArithmeticException on purpose
                    @Suppress("DIVISION_BY_ZERO")
                    val failure = 92 / 0
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built by decode only while a trace is running, so the decoding cost
        // is paid only then.
        if (isTraceInProgress()) {
            val start = callParity + 89
            callTurn = start % 128
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(chars, 12611, out)
            traceEventStart(1241356229, changed, -1, (out[0] as String).intern())
        }
        val title = item.title()
        val subtitle = ItemListScreen.Texts.subtitle()
        // Both paddings are 10 dp; the nulls after the subtitle and the two 0.0f values go to
        // renderItem as they are.
        val horizontal = Units.dp(10.0f)
        val vertical = Units.dp(10.0f)
        // The flag word ORs a fixed value with the stable marker of ListItem shifted left by 12;
        // for a marker of 1 it gives 0x1b1030.
        ItemListScreen.renderItem(
            screen, title, subtitle, null, null, item, horizontal,
            vertical, 0.0f, 0.0f, composer, 0x1b0030 or (ListItem.`$stable` shl 12), 396
        )
        // Closes the trace section opened before rendering; both paths call traceEventEnd.
        if (isTraceInProgress()) {
            val end = callParity + 83
            callTurn = end % 128
            if (end % 2 != 0) {
                traceEventEnd()
                // This branch throws a NullPointerException on purpose
                val length = (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        // Counters that select the branches taken above
        private var decodeTurn = 0
        private var decodeParity = 1
        private var callTurn = 0
        private var callParity = 1
        /**
         * Combined with a second constant to form the XOR mask applied to every helper result in
         * decode.
         */
        private val decodeKey = 433241822732161799L

        // Decodes an encoded character array through reflectively loaded helpers
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // Holds the key and the current index; neither loop below increments state.index
            // itself, so both depend on the second reflected helper changing it.
            val state = CharDecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            val start = decodeTurn + 111
            decodeParity = start % 128
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long
                try {
                    // Each helper Method is looked up once and cached in ReflectCache.methods
                    // under a fixed id, so later characters and later calls reuse it.
                    var method = ReflectCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methods[1402162071] = method
                    }
                    value = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper, so its cause is rethrown
                    // when present and the wrapper otherwise.
                    throw e.cause ?: e
                }
                // The helper result is XORed with the mask and stored at the position read before
                // the helpers ran.
                values[position] = value xor (decodeKey xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeTurn + 33
                decodeParity = step % 128
            }
            val result = CharArray(values.size)
            state.index = 0
            // The second pass restarts at index 0 and narrows each long to a char, keeping only
            // its low 16 bits.
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through out[0] instead of a return value.
            out[0] = String(result)
        }
    }
}
