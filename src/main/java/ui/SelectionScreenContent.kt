/*
 * Builds one selection screen inside Compose: when invoked with a composer it either skips its
 * group or hands a scaffold three content blocks built from the captured values. The header block
 * gets the header value and screen. The items block gets the label, all items and the selected
 * list. The actions block gets the state holder, screen, the same selected list and the listener,
 * so a selection made in the items block is visible to the actions. Trace events wrap the render
 * only while tracing is on, and the trace name is rebuilt by the companion's decode routine. The
 * companion's counters are static state shared by every instance and updated on each call.
 */
package ui

import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures every value the three content blocks need and is invoked as a two-argument function
 * taking the composer and its change flags.
 */
internal class SelectionScreenContent(
    private val headerValue: Int,
    private val screen: SelectionScreen,
    private val label: String,
    private val items: List<SelectableItem>,
    private val selectedItems: SnapshotStateList<SelectableItem>,
    private val stateHolder: ValueHolder<Boolean>,
    private val listener: SelectionController.Listener
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * When the change flags report no new inputs and the composer is skipping, it jumps to the
     * group end and returns without rendering; otherwise it renders the scaffold.
     */
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val counter = flowCounterB + 109
            flowCounterA = counter % 128
            if (counter % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is rebuilt only while tracing is on, so ordinary composition never runs
        // the reflective decode.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(163, '\u0000', 0, name)
            traceEventStart(1881049548, changed, -1, (name[0] as String).intern())
        }
        // Each ComposableBlocks.create call wraps one block under its own fixed key. The header
        // and items blocks are cast to three-argument functions and the actions block to
        // ContentSlot, while the remaining slots are left null or default.
        ScreenScaffold.render(
            null,
            ComposableBlocks.create(composer, -949202516, SelectionScreenHeader(headerValue, screen)) as Function3<*, *, *, *>,
            null,
            ComposableBlocks.create(composer, -834245373, SelectionScreenItems(label, items, selectedItems)) as Function3<*, *, *, *>,
            ComposableBlocks.create(composer, 34768283, SelectionScreenActions(stateHolder, screen, selectedItems, listener)) as ContentSlot,
            null, false, false, null, null, 0L, null, null, composer, 27696, 0, 8165
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            val counter = flowCounterB + 33
            flowCounterA = counter % 128
        }
        val counter = flowCounterB + 23
        flowCounterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Writes flowCounterB from flowCounterA before delegating, and content then reads
        // flowCounterB.
        val counter = flowCounterA + 113
        flowCounterB = counter % 128
        content(composer, changed)
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Two pairs of counters, each kept in 0..127 by the % 128 applied on every write.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private val encodedChars = charArrayOf()
        private val decodeKey = -1417777751012949154L

        // Rebuilds an encoded string; each character goes through cached reflective calls.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Both passes use holder.index as their cursor, and only advance moves it; the loop
            // bodies never do.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val counter = decodeCounterA + 51
                decodeCounterB = counter % 128
                val position = holder.index
                // The counter's parity picks how the source index is formed, by multiplying by
                // offset or by adding it. With offset 0, as in the call from content, index 3
                // reads position 0 in one case and position 3 in the other.
                val encoded = if (counter % 2 == 0) {
                    encodedChars[holder.index * offset]
                } else {
                    encodedChars[holder.index + offset]
                }
                // In the first pass, each encoded char goes through charCode and is then mixed
                // with its position and the key, leaving one long per position.
                val code = charCode(encoded.code)
                values[position] = mix(code, holder.index.toLong(), key)
                advance(holder)
            }
            val chars = CharArray(values.size)
            holder.index = 0
            val phase = decodeCounterB + 101
            decodeCounterA = phase % 128
            while (holder.index < length) {
                val step = decodeCounterB + 17
                decodeCounterA = step % 128
                // In the second pass, toInt then toChar keeps only the low 16 bits of each long.
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // The result comes back through out[0], and callers cast it to String.
            out[0] = String(chars)
        }

        /**
         * Looks the method up in ReflectionCache under a fixed key and resolves and stores it only
         * on first use, so later characters reuse the same Method.
         */
        private fun charCode(code: Int): Long {
            try {
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                return (method as Method).invoke(null, code) as Long
            } catch (e: Throwable) {
                // Reflection wraps a failure of the target method in an exception whose cause is
                // the real error, so the cause is rethrown. The wrapper itself is rethrown only
                // when it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern for a static method taking three longs and an
         * int, passing it the value, the position, the fixed decodeKey and the key char's code.
         */
        private fun mix(value: Long, position: Long, key: Char): Long {
            val seed = decodeKey
            try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                return (method as Method).invoke(null, value, position, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes the holder as both arguments of a cached static method; the decode loops advance
         * their cursor only through this call.
         */
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds length*4+1 bytes: the first is seed*4+112, and each later one adds the next
         * NAME_BYTES entry, read from index 4 - shift*4. With length 0 only one byte is written
         * and NAME_BYTES is never read, so seed 0 gives 112 and seed 1 gives 116.
         */
        private fun decodeName(length: Int, shift: Short, seed: Short, out: Array<Any?>) {
            var position = -1
            val size = length * 4 + 1
            var value = seed * 4 + 112
            val source = NAME_BYTES
            var cursor = 4 - shift * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                // position is incremented before the write, so the first byte lands at index 0,
                // and the check after each write stops the loop once the last index is filled.
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same unsigned value (high byte 0).
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // value is an Int and may leave the byte range, but toByte keeps only its low 8
                // bits.
                val step = source[cursor]
                cursor++
                value += step
            }
        }
    }
}
