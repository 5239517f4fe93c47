/*
 * Three-argument composable content that lays out the transfer list as a full-size column bound to
 * the given scroll state, filled through a TransferListItems built from the same screen, header,
 * item, card and availability values. invoke casts its arguments and hands the composer and change
 * flags to render. render skips the group when nothing changed and the composer allows it;
 * otherwise it brackets the column with trace events named by decodeString. The companion's
 * counters and helpers are static, so every instance shares them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TransferListContent(
    private val errorHolder: ListScrollState,
    private val screen: TransferScreen,
    private val background: HeaderState,
    private val params: HeaderParams,
    private val transferItems: List<TransferItem>,
    private val card: MatrixHCECard,
    private val available: LoadState<Boolean>
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 217
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var switchStateOne: Int = 0
        private var switchStateTwo: Int = 1
        private val charBuffer: CharArray = charArrayOf()

        /**
         * Fixed seed passed into every block computed by decodeString.
         */
        private var seedValue: Long = 4096664158371899420L

        // Decodes a string from charBuffer through reflectively loaded helper methods.
        private fun decodeString(seedShift: Int, keyMask: Char, contentMask: Int, out: Array<Any?>) {
            val counter = Counter()
            // One long per output character, so seedShift is the decoded string's length.
            val workingKeyBlocks = LongArray(seedShift)
            counter.index = 0
            val entryStep = cursorA + 3
            cursorB = entryStep % 128
            try {
                while (counter.index < seedShift) {
                    val loopStep = cursorA + 119
                    cursorB = loopStep % 128
                    val position = counter.index
                    // Reads from offset contentMask, so contentMask plus seedShift must not exceed
                    // charBuffer's size or this throws.
                    val staticKeyBlock = charBuffer[counter.index + contentMask]
                    // Reflective methods are cached under fixed keys, so the class load and name
                    // lookup happen only on the first call.
                    var align = MethodCache.methods.get(-1906896943)
                    if (align == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameKey: Byte = 0
                        val nameShift: Byte = nameKey
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameKey, nameShift.toInt(), nameShift.toShort(), names)
                        align = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, align)
                    }
                    val invokedOperation = (align as Method).invoke(null, staticKeyBlock.code) as Long
                    var mix = MethodCache.methods.get(-1618389283)
                    if (mix == null) {
                        mix = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodCache.methods.put(-1618389283, mix)
                    }
                    // Each block mixes the transformed character with its index, seedValue and
                    // keyMask's code via the second cached method.
                    workingKeyBlocks[position] = (mix as Method).invoke(
                        null,
                        invokedOperation,
                        counter.index.toLong(),
                        seedValue,
                        keyMask.code
                    ) as Long
                    // Both loops rely on advance changing counter.index; nothing else in them
                    // does.
                    advance(counter)
                }

                val chars = CharArray(workingKeyBlocks.size)
                counter.index = 0
                while (counter.index < seedShift) {
                    chars[counter.index] = workingKeyBlocks[counter.index].toInt().toChar()
                    advance(counter)
                }

                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when present.
                throw e.cause ?: e
            }
        }

        // Moves the counter on through a reflectively loaded method.
        private fun advance(counter: Counter) {
            var step = MethodCache.methods.get(-583565890)
            if (step == null) {
                val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                // 217 and 7 is 1, so nameShift and the size passed below are both 0.
                val nameKey = (KEY_SEED and 7).toByte()
                val nameShift = (nameKey - 1).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeName(nameKey, nameShift.toInt(), nameShift.toShort(), names)
                step = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                MethodCache.methods.put(-583565890, step)
            }
            (step as Method).invoke(null, counter, counter)
        }

        // Builds a method name from encodedBytes.
        private fun decodeName(key: Byte, shift: Int, size: Short, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // Each output byte is the running sum of this start value and the deltas read from
            // source.
            var value = key * 4 + 112
            // Size 0 gives length 1, in which case the loop stores one byte and returns before
            // reading source.
            val length = size * 3 + 1
            // With shift 0 reading starts at index 4; each larger shift moves the start back by 4.
            var position = 4 - shift * 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                position++
                value += last
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val step = switchStateOne + 13
        switchStateTwo = step % 128
        // Only type-checked; a value that is neither Boolean nor null throws ClassCastException.
        p1 as Boolean?
        render(p2 as Composer, (p3 as Number).toInt())
        val next = switchStateOne + 89
        switchStateTwo = next % 128
    }

    fun render(composer: Composer, changed: Int) {
        // The mask keeps bits 0x01, 0x10 and 0x40: changed 16 gives 16 and may skip, while changed
        // 17 gives 17 and always runs the body.
        if ((changed and 0x51) == 16) {
            val step = switchStateOne + 101
            switchStateTwo = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val exit = switchStateTwo + 113
                switchStateOne = exit % 128
                return
            }
        }
        // The trace name is decoded and interned only while tracing, so ordinary composition skips
        // the decoding.
        if (isTraceInProgress()) {
            val names = arrayOfNulls<Any>(1)
            decodeString(92, '\u6959', 0, names)
            traceEventStart(1279651981, changed, -1, (names[0] as String).intern())
        }
        // TransferListItems receives every constructor value except the scroll state, which goes
        // to the column itself.
        ListLayouts.column(
            Modifiers.fillSize(BaseModifier.EMPTY as BaseModifier),
            errorHolder,
            null,
            false,
            null,
            null,
            null,
            false,
            TransferListItems(screen, background, params, transferItems, card, available),
            composer,
            6,
            252
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Starting from zero, invoke sets switchStateTwo to 13, so next is 38 here and
        // switchStateOne becomes 38.
        val next = switchStateTwo + 25
        switchStateOne = next % 128
        // Never reached while the counters keep their parity.
        if (next % 2 != 0) {
            val trap = 95 / 0
        }
    }
}
