/*
 * Renders one consent item as a composable row, marking it selected when it appears in `items` and
 * reporting taps to `onSelect` with the captured `item`. The three-argument `invoke` takes a
 * `Composer` and change flags and goes through `write`. `write` skips when the composer allows,
 * opens a trace section whose label comes from `decrypt`, then draws the row through
 * `ConsentItemViews.read`. The `LazyItemScope` entry point instead goes through `Content` and
 * `ConsentItemRow`. The companion holds counters, kept in 0..127, that `invoke` and `write`
 * advance on each call, along with the tables and helpers that `decrypt` and `decodeName` use.
 */
package o

import core.ItemState

import common.ConsentItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * `items` is the current selection, `item` is the row being drawn, and `onSelect` receives `item`
 * when the row is chosen.
 */
internal class ConsentItemContent(
    internal val items: List<ConsentItem>,
    internal val item: ConsentItem,
    internal val onSelect: Function1<ConsentItem, Unit>
) : Lambda<Unit>(3), Function3<ConsentItemScope, Composer, Int, Unit> {

    /**
     * Both branches hand the same arguments to `write`; the parity test only decides which branch
     * runs.
     */
    override fun invoke(scope: ConsentItemScope, composer: Composer, changed: Int) {
        // For example, with `invokeCount` at 0, step is 21, so `invokeState` becomes 21 and the
        // odd branch runs.
        val step = invokeCount + 21
        invokeState = step % 128
        if (step % 2 == 0) {
            write(scope, composer, changed)
            (null as Array<Any?>?)!!.size
        } else {
            write(scope, composer, changed)
        }
    }

    fun write(scope: ConsentItemScope, composer: Composer, changed: Int) {
        // Skipping is considered only when the masked flags equal exactly 16; flags of 0x11 give
        // 0x11 after masking, so the row always renders.
        if ((changed and 0x51) == 16) {
            val step = invokeState + 115
            invokeCount = step % 128
            // Either branch reads `composer.skipping`; the parity of the counter only picks the
            // branch.
            val skip = if (step % 2 != 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                skipping
            } else {
                composer.skipping
            }
            if (skip) {
                val skipStep = invokeState + 111
                invokeCount = skipStep % 128
                // Returning here, before the trace opens, keeps `traceEventStart` and
                // `traceEventEnd` paired.
                composer.skipToGroupEnd()
                return
            }
        }
        // The label for `traceEventStart` is produced by `decrypt` into the one-slot array and
        // interned before use.
        if (isTraceInProgress()) {
            val encoded = intArrayOf()
            val name = arrayOfNulls<Any>(1)
            decrypt(encoded, 132, name)
            traceEventStart(-1811266058, changed, -1, (name[0] as String).intern())
            val traceStep = invokeState + 11
            invokeCount = traceStep % 128
        }
        // Selected is true when `items` contains `item`; duplicates in `items` make no difference.
        val selection = SelectionState(items.contains(item), null, false, null, false, 30)
        // The horizontal and vertical gaps both come from the same `Dimensions.scale(10.0f)` call.
        val horizontalSpace = Dimensions.scale(10.0f)
        val verticalSpace = Dimensions.scale(10.0f)
        // The handler wraps `onSelect` together with `item`, so a tap reports this row's item; the
        // flag argument ORs `ConsentItem.$stable`, 0x6c00 and `SelectionState.read` shifted left
        // by 15.
        ConsentItemViews.read(
            item,
            0.0f,
            0.0f,
            horizontalSpace,
            verticalSpace,
            selection,
            ConsentItemHandler(
                onSelect,
                item,
            ),
            composer,
            ConsentItem.`$stable` or 0x6c00 or (SelectionState.read shl 15),
            6,
        )
        // This closes the section opened above and runs under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The scope is accepted but not used while drawing.
        Content(scope)
    }

    @Composable
    fun Content(scope: LazyItemScope) {
        // Selection state is recomputed from membership on every composition, not stored in the
        // instance.
        val consentItemState = ItemState(items.contains(item))

        // Both paddings are fixed at 10.dp; the callback ignores any argument and always reports
        // the captured `item`.
        ConsentItemRow(
            consentItemText = item,
            paddingStart = 10.dp,
            paddingEnd = 10.dp,
            consentItemState = consentItemState,
            onSelect = { onSelect(item) }
        )
    }
    /**
     * These values are shared by every instance, so calls on any instance advance the same
     * counters.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 212
        private var decryptRound: Int = 0
        private var decryptStep: Int = 1
        private var invokeCount: Int = 0
        private var invokeState: Int = 1
        private var read: IntArray? = intArrayOf()

        // Runs a key table entry through the reflectively resolved key transform
        private fun transformKey(value: Int): Int {
            try {
                // The method is looked up once under a fixed cache key and reused on later calls.
                var method: Any? = ReflectionLoader.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionLoader.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), 0, 0.toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1907295932, method)
                }
                // The method is called with a null receiver, so it must be static.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflective failures are rethrown as their underlying cause when there is one, so
                // callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Decrypts the 16-round block cipher payload in data into a string of the given length, stored in out[0]
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // Each 64-bit block is two ints split into four 16-bit chars, and the output array
            // holds twice as many chars as there are input ints.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = read
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (position in keys.indices) {
                    transformed[position] = transformKey(keys[position])
                }
                keys = transformed
            }
            // `roundKeys` takes its size from the transformed key table and is filled from a
            // second transformed copy of `read`.
            val roundKeys = IntArray(keys!!.size)
            var source = read
            if (source != null) {
                val step = decryptStep + 77
                decryptRound = step % 128
                val copied = IntArray(source.size)
                var position = if (step % 2 != 0) 1 else 0
                while (position < source.size) {
                    copied[position] = transformKey(source[position])
                    position++
                }
                source = copied
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // The loop body never increments `state.index` itself; it advances only through the
            // calls that receive `state`.
            while (state.index < data.size) {
                val step = decryptRound + 1
                decryptStep = step % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                BlockCipherState.write(roundKeys)
                // Each of the 16 rounds XORs the left half with a round key, mixes it through a
                // reflective call, and then swaps the halves.
                for (round in 0 until 16) {
                    val roundStep = decryptStep + 37
                    decryptRound = roundStep % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.write(state.left)
                    val result: Int
                    try {
                        var method: Any? = ReflectionLoader.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionLoader.methodCache.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = result
                }
                // Undoing the last swap and XORing with keys 16 and 17 means `roundKeys` needs at
                // least 18 entries.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                BlockCipherState.write(roundKeys)
                // If the index advances by two per block, the first block fills chars 0–3 and the
                // next fills 4–7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionLoader.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are kept, and any chars after them are dropped.
            val text = String(chars, 0, length)
            val endStep = decryptStep + 17
            decryptRound = endStep % 128
            out[0] = text
        }

        // Builds a method name from the name byte table, stored in out[0]
        private fun decodeName(offset: Byte, start: Int, size: Byte, out: Array<Any?>) {
            // Each output byte is a running sum: it starts from a value derived from `start`, and
            // each later byte adds the next table entry from position `offset*3+4`. The byte count
            // is `size*2+1`.
            var value = start * 3 + 103
            var position = offset * 3 + 4
            val table = nameBytes
            val count = size * 2 + 1
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            // If there is no table, the start value and position are adjusted; the table is read
            // only when more than one byte is needed.
            if (table == null) {
                value = last + value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // With all arguments zero, the count is 1, so the loop returns after writing one
                // byte without reading the table.
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a negative
                    // value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table!![position]
                position++
                index = next
            }
        }
    }
}
