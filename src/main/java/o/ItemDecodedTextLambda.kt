/*
 * A Compose item lambda that draws one list row through ItemRenderer.renderItem. It skips when
 * Compose reports no change; otherwise it reads the page orientation from its ItemData, builds its
 * text at run time and passes both with 10.0f end padding and corner radius. The text and the
 * trace label come from decodeString in the companion. That method rebuilds characters from stored
 * tables with helper methods found by reflection and cached in ReflectionCache. The companion's
 * counters and keys are shared by every instance and are stepped modulo 128 as calls run.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ItemDecodedTextLambda(
    private val reference: ItemRenderer,
    private val listener: ItemData
) : (ItemScope, Composer, Int) -> Unit {

    /**
     * invoke only wraps Content; the counter steps around it touch companion state and not the
     * drawing.
     */
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        sequenceIndex = (sequence + 31) % 128
        Content(scope, composer, changed)
        sequenceIndex = (sequence + 89) % 128
    }

    fun Content(scope: ItemScope, composer: Composer, changed: Int) {
        sequenceIndex = (sequence + 29) % 128
        // Compose's skip test on the changed flags. With changed 16 or 18, masking with 0x51
        // leaves 16, so the group is skipped if the composer is skipping; with changed 17, bit 0
        // survives and the content is drawn again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val counter = sequence + 67
            sequenceIndex = counter % 128
            composer.skipToGroupEnd()
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // The trace label is built only while a trace runs, so untraced frames pay no decoding
        // cost; traceEventEnd below is guarded by the same check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(-1673552781, (-89).toByte(), -1341890107, 0, -904681031, traceName)
            traceEventStart(-2049471014, changed, -1, (traceName[0] as String).intern())
        }
        val currentPageOrientation = listener.pageOrientation()
        val endPadding = Dimension.of(10.0f)
        val cornerRadius = Dimension.of(10.0f)
        // ItemData's stability flags are shifted into bits 6 and up of the changed mask that
        // renderItem receives, next to the fixed bits ORed in.
        val stable = ItemData.`$stable`
        val text = arrayOfNulls<Any>(1)
        decodeString(-1673552828, (-42).toByte(), -1341889930, 0, -904681203, text)

        ItemRenderer.renderItem(
            reference,
            currentPageOrientation,
            (text[0] as String).intern(),
            listener,
            null,
            null,
            0.0f,
            0.0f,
            endPadding,
            cornerRadius,
            composer,
            (stable shl 6) or 0x6c00000,
            120
        )
        if (isTraceInProgress()) {
            val counter = sequence + 89
            sequenceIndex = counter % 128
            traceEventEnd()
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            sequence = (sequenceIndex + 57) % 128
        }
    }

    companion object {
        /**
         * The tables, MASK and keys feed decodeString and decodeKey. Before any key or table entry
         * is used, it is XORed with MASK and narrowed.
         */
        private var cipherShorts: ShortArray? = null
        private val cipherBytes = byteArrayOf()
        private const val MASK = 0x264559edf55e2f5eL

        private val seedLength = 13
        private var stateCounter = 0
        private var stateIndex = 1
        private var sequenceIndex = 0
        private var sequence = 1
        private var keyA = -1163546267
        private var keyB = -1062045273
        private var keyC = -1768010591
        private var cipherData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into result[0], resolving helper methods by reflection.
        private fun decodeString(
            seed: Int,
            offset: Byte,
            length: Int,
            shift: Short,
            mode: Int,
            result: Array<Any?>
        ) {
            val state = DecoderState()
            val builder = StringBuilder()
            val writeKey = keyB
            // The character count comes from a reflected helper called with mode and keyB. The
            // Method is cached in ReflectionCache.methods under the same int key at each lookup,
            // so reflection resolves it only once.
            var count = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = cipherBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, size, (size - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, mode, writeKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception, so the cause is rethrown and callers
                // see the helper's own exception.
                throw e.cause ?: e
            }
            val flag: Int
            // A count of -1 means the real count has to be read from a table, which sets flag.
            if (count == -1) {
                stateIndex = (stateCounter + 53) % 128
                flag = 1
            } else {
                flag = 0
            }
            if (flag != 0) {
                var data = cipherData
                if (data != null) {
                    val converted = ByteArray(data.size)
                    for (k in data.indices) {
                        converted[k] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(0, 3, 0, name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, data[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    data = converted
                }
                // cipherData being non-null picks the byte table, read at an index that a helper
                // derives from length and keyA. Otherwise the short table is read at keyA xor MASK
                // plus length. Either way keyB xor MASK is added.
                count = if (data != null) {
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = cipherBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, size, (size - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, length, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((cipherData!![index].toLong() xor MASK).toInt().toByte() +
                        (keyB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![(keyA.toLong() xor MASK).toInt() + length].toLong() xor MASK).toInt().toShort() +
                        (keyB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips the loop, and result[0] becomes an empty string.
            if (count > 0) {
                val counter = stateCounter + 113
                stateIndex = counter % 128
                // The parity of the counter picks which formula sets the starting index; one is
                // added when the count came from a table.
                val base = if (counter % 2 == 0) {
                    length / count shl 2 shl (keyA.toLong() xor MASK).toInt()
                } else {
                    length + count - 2 + (keyA.toLong() xor MASK).toInt()
                }
                val step = if (flag != 0) {
                    1
                } else {
                    stateIndex = (stateCounter + 73) % 128
                    0
                }
                state.index = base + step
                // A reflected helper sets the first character in state from seed and keyC; it is
                // appended and becomes the previous character for the loop.
                val output = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, keyC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current

                // decoded only decides between the byte and the short table; the loop still reads
                // cipherData itself.
                val data = cipherData
                val decoded = if (data != null) {
                    val bytes = ByteArray(data.size)
                    for (k in data.indices) {
                        bytes[k] = (data[k].toLong() xor MASK).toInt().toByte()
                    }
                    bytes
                } else {
                    data
                }
                val useBytes = decoded != null
                state.position = 1
                // Each further character is taken from the entry at state.index, which walks
                // downward. The entry is unmasked, shift is added, the result is narrowed, XORed
                // with offset and added to the previous character's code, so each character
                // depends on the one before. With count 3, the helper gives one character and the
                // loop adds two.
                while (state.position < count) {
                    stateIndex = (stateCounter + 45) % 128
                    state.current = if (useBytes) {
                        ((((cipherData!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor offset.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((cipherShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor offset.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            result[0] = builder.toString()
        }

        // Builds a short method name from the key bytes into result[0].
        private fun decodeKey(
            seed: Int,
            offset: Byte,
            length: Short,
            result: Array<Any?>
        ) {
            // Every caller passes seed 0, so size is 1 and last is 0. The loop then stores the
            // single byte value, 110 minus twice offset, and returns before it reads source.
            var value = 110 - offset * 2
            val start = length * 3 + 4
            var position = -1
            val size = 1 - seed * 2
            val source: ByteArray? = cipherBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (source == null) {
                cursor = start
                cursor++
                value = start + -last
            } else {
                cursor = start
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes 0 as the high byte, so each byte becomes one
                    // character from 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![cursor]
                cursor++
                value += -next
            }
        }
    }
}
