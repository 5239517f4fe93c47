/*
 * Renders one row of an item list in Compose: given an index, it reads that entry's title, puts a
 * decoded prefix in front of it, reads a string value from the screen's state holder and passes
 * both to a RowItem. The companion helpers turn integer arrays into text with a 16-round block
 * decoder. That decoder gets some steps from static methods looked up by reflection and cached
 * under integer keys. Trace events wrap the row only while tracing is active.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements the (index, Composer, changed) function type so it can be passed as an item-content
 * lambda; invoke only forwards to content.
 */
internal class ItemContent(
    private val encodedLists: List<ListItem>,
    private val generator: ItemListScreen
) : (Int, Composer, Int) -> Unit {

    private companion object {
        private val encodedData = byteArrayOf()
        /**
         * Round keys for decodeString; each entry is passed through transformKey before use, and
         * at least 18 keys are read per block.
         */
        private val decodeTable = intArrayOf()

        // Builds a one-off name from encodedData, starting at a seeded value and adding the stored deltas.
        private fun decodeBytes(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // Offsets and lengths grow in steps of four from the seeds; for example lengthSeed -2
            // gives length 9, so eight deltas are read starting at offsetSeed * 4 + 4.
            var offset = offsetSeed * 4 + 4
            val length: Int = 1 - lengthSeed * 4
            var value: Int = valueSeed * 2 + 103
            val data: ByteArray = encodedData
            val result = ByteArray(length)
            val last: Int = length - 1
            var position = 0
            // The first byte is written before any delta is read, so a length of n reads n - 1
            // deltas and returns once the last slot is filled.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta: Byte = data[offset]
                position++
                value += delta
                offset++
            }
        }

        // Looks up a cached static method and calls it, rethrowing the underlying cause of a failure.
        private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Any): Any? {
            try {
                // The lookup lambda runs only on a cache miss, and its result is stored under
                // cacheKey for later calls.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the cause of a reflective failure so callers see the exception the
                // target method threw.
                throw e.cause ?: e
            }
        }

        private fun transformKey(key: Int): Int =
            invokeCached(-1907295932, arrayOf<Any?>(key)) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                type.getMethod(name[0] as String, Integer.TYPE)
            } as Int

        // Feistel-style decoder: 16 rounds per pair of ints, with the round keys taken from decodeTable.
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var table = decodeTable
            var transformed = IntArray(table.size)
            for (index in table.indices) {
                transformed[index] = transformKey(table[index])
            }
            table = transformed
            val keys = IntArray(table.size)
            var source = decodeTable
            transformed = IntArray(source.size)
            for (index in source.indices) {
                transformed[index] = transformKey(source[index])
            }
            source = transformed
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.position = 0
            // Each pass decodes one block of two ints into four chars; for example position 2
            // writes chars 4 to 7.
            while (state.position < encoded.size) {
                // Each int is split into its high and low 16-bit halves, then rebuilt; 0x00010002
                // gives the chars 1 and 2 and left = 65538.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKeys(keys)
                for (round in 0 until 16) {
                    // Each round XORs left with its round key and runs roundFunction on it. A
                    // cached static call turns the result into the new right half, and the old
                    // right half moves to left.
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the final round's exchange, then keys 16 and 17 are XORed into
                // the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(keys)
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // The length argument cuts off padding from the last block and must not exceed the
            // decoded char count.
            out[0] = String(chars, 0, length)
        }
    }

    override fun invoke(p1: Int, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's changed bits say nothing about the index, the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(index)) 4 else 2
        }
        // The row is skipped only when the masked bits equal 18 and the composer allows skipping;
        // with changed 0 and an unchanged index, dirty is 2, so no skip.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 149, info)
            traceEventStart(1767905549, dirty, -1, (info[0] as String).intern())
        }
        // The index must be a valid position in encodedLists.
        val title = encodedLists[index].title()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 47, prefix)
        val label = StringBuilder((prefix[0] as String).intern()).append(title).toString()
        val owner = generator
        // The dispatch result is cast twice, and the holder's current state value must be a
        // String.
        val value = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)
        ) as StateOwner as ScreenStateHolder).state().value() as String
        val model = RowModel(label, false, value, null, false, false, 0, 0, null, 0, null, null, false, null, null, 32762)
        RowItems.RowItem(model, false, false, false, null, composer, 0, 30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
