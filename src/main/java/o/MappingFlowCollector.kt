/*
 * Re-emits each Boolean from an upstream flow as a StepResult, built from FlagMapper.toFlag, to
 * the wrapped collector. The companion's decryptString reads pairs of 32-bit ints as blocks and
 * runs each block through sixteen keyed rounds. Its keys come from keyTable via reflectIndex, and
 * it keeps the first length chars of the output. reflectIndex, feistel and advance each look up a
 * static method by reflection once and cache it in ReflectionCache.methodCache under a fixed key.
 * decodeString supplies the method name that reflectIndex needs. counterA and counterB are shared
 * mutable state that the loops update.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

class MappingFlowCollector<T>(
    private val collector: FlowCollector<StepResult<Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for a non-Boolean value, so this collector
        // only suits Boolean flows.
        val step = StepResults.createStepResult(FlagMapper.toFlag(value as Boolean), null, null, null, null, 15)
        collector.emit(step)
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val unusedKey: Int = 0xF8
        private var counterA = 0
        private var counterB = 1
        private var keyTable: IntArray? = intArrayOf()

        // Decodes packed 32-bit input blocks into characters with a keyed 16-round block transform
        @JvmStatic
        private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherBlock()
            val out1 = CharArray(4)
            // Two chars per input int, matching the four chars that each two-int block yields.
            val out2 = CharArray(input.size * 2)
            var keys = keyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    counterB = (counterA + 123) % 128
                    transformed[i] = reflectIndex(keys[i])
                }
                keys = transformed
            }
            val arr = IntArray(keys!!.size)
            val source = keyTable
            // The round keys are a fresh reflectIndex mapping of keyTable, not its raw entries.
            val copied = source?.let { table -> IntArray(table.size) { reflectIndex(table[it]) } }
            System.arraycopy(copied, 0, arr, 0, arr.size)
            block.round = 0
            // Each pass reads the ints at round and round + 1, so input needs an int after every
            // starting index the loop reaches.
            while (block.round < input.size) {
                counterA = (counterB + 3) % 128
                // Each int splits into high and low 16-bit chars that rejoin losslessly;
                // 0x00010002 gives chars 1 and 2, and (1 shl 16) + 2 restores it.
                out1[0] = (input[block.round] shr 16).toChar()
                out1[1] = input[block.round].toChar()
                out1[2] = (input[block.round + 1] shr 16).toChar()
                out1[3] = input[block.round + 1].toChar()
                block.left = (out1[0].code shl 16) + out1[1].code
                block.right = (out1[2].code shl 16) + out1[3].code
                CipherBlock.expandKeys(arr)

                // Each round mixes the left half with arr[i], passes it through transform and
                // feistel, then swaps the halves. Together with arr[16] and arr[17] after the
                // loop, arr needs at least 18 entries.
                for (i in 0 until 16) {
                    block.left = block.left xor arr[i]
                    val mixed = CipherBlock.transform(block.left)
                    val next = feistel(block, mixed)
                    block.left = block.right
                    block.right = next
                }

                // Undoes the final round's swap before the last two key mixes.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right =
                    block.right xor arr[16]
                block.left =
                    block.left xor arr[17]
                // ushr avoids sign extension, so each half splits cleanly back into two 16-bit
                // chars.
                out1[0] = (block.left ushr 16).toChar()
                out1[1] = block.left.toChar()
                out1[2] = (block.right ushr 16).toChar()
                out1[3] = block.right.toChar()

                CipherBlock.expandKeys(arr)
                out2[block.round * 2] = out1[0]
                out2[block.round * 2 + 1] = out1[1]
                out2[block.round * 2 + 2] = out1[2]
                out2[block.round * 2 + 3] = out1[3]
                advance(block)
            }
            // Keeps only the first length chars, dropping anything the last block produced beyond
            // them.
            out[0] = String(out2, 0, length)
        }

        private fun reflectIndex(value: Int): Int {
            try {
                // Resolved once and cached under this fixed key; later calls skip the reflective
                // lookup.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        private fun feistel(block: CipherBlock, value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, block, value, block, block) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(block: CipherBlock) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeString(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            // Builds size = b * 2 + 1 bytes as a running sum. The first byte is i * 2 + 103, and
            // each later byte adds the next source entry, starting at offset s * 4 + 4.
            var offset = s * 4 + 4
            val source = encodedBytes
            val size = b * 2 + 1
            var index = i * 2 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                index += last
                offset++
            }
            var i2 = 0
            while (true) {
                bytes[i2] = index.toByte()
                if (i2 == last) {
                    // ISO_8859_1 maps each byte to the char of equal value, so the string has
                    // exactly size chars.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index += source[offset]
                offset++
                i2++
            }
        }

    }

}
