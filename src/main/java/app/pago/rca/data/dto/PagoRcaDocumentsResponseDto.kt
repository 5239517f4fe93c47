/*
 * Holds a nullable html string, annotated with DocumentProcessingUseCaseResult("html"), and gives
 * it a toString that appends a tail built at runtime. decodeText builds that tail: it asks
 * reflectively resolved static methods for a length and a first char, then walks a table backwards
 * and derives each further char from the one before it. Each reflective method is looked up once
 * and then reused from ReflectionCache.methodCache under a fixed id. The companion's tables and
 * key fields are shared by every decode call, and each value is xored with XOR_MASK before it is
 * used.
 */
package app.pago.rca.data.dto

import o.DecodeState
import o.ReflectionCache
import o.DocumentProcessingUseCaseResult
import java.lang.reflect.Method

data class PagoRcaDocumentsResponseDto(
    @field:DocumentProcessingUseCaseResult("html") var html: String? = null
) {
    override fun toString(): String {
        val html = this.html
        val builder = StringBuilder("PagoRcaDocumentsResponseDto(html=").append(html)
        val out = arrayOfNulls<Any>(1)
        // decodeText returns nothing, so the one-slot array is its out-parameter. A normal return
        // always stores builder.toString() there, so the cast holds unless decoding throws.
        decodeText(-1807648442, 0, 140598153, 104, -88, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Table entries and keys are xored with this 64-bit constant and then narrowed to Int,
         * Byte or Short before use.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL
        private val encodedBytes: ByteArray = byteArrayOf()
        private var shorts: ShortArray? = null
        private var bytes: ByteArray? = byteArrayOf(-12)
        /**
         * The masked keyA gives the base read index. keyB is passed to invokeIntMethod and added
         * to a table-derived length. keyC goes to the start method.
         */
        private var keyA: Int = 46172969
        private var keyB: Int = -178376951
        private var keyC: Int = -1629443651

        // Decodes a reflection member name from encodedBytes into keyOut[0].
        private fun decodeKey(start: Int, seed: Short, offset: Short, keyOut: Array<Any?>) {
            // The output size is 1 - start*3, so only start <= 0 gives a valid array. The first
            // byte is 110 - seed*2, and each later byte is the previous one minus source[cursor],
            // with cursor starting at 4 - offset*3. For example, start 0 gives size 1, so one byte
            // is written and source is never read.
            var value = 110 - seed * 2
            val source = encodedBytes
            val size = 1 - start * 3
            var cursor = 4 - offset * 3
            val result = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                // The check comes after the write, so at least one byte is always produced before
                // returning.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    keyOut[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source[cursor]
                written = next
                value += -b
                cursor++
            }
        }

        // Resolves once and calls the cached (int, int) -> int method.
        private fun invokeIntMethod(first: Int, second: Int): Int {
            try {
                // On a cache miss, the owner class and a decoded name are used to find a static
                // method taking (int, int), which is then stored. Later calls skip resolution.
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val start = (encodedBytes[1] - 1).toByte()
                    val seed = encodedBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKey(start.toInt(), seed.toShort(), (seed - 4).toByte().toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception, so its cause is rethrown. Lookup
                // failures with no cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Resolves once and calls the cached (int) -> byte method.
        private fun invokeByteMethod(value: Int): Byte {
            try {
                var method = ReflectionCache.methodCache[26780931]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val start = (encodedBytes[1] - 1).toByte()
                    val seed = (start + 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKey(start.toInt(), seed.toShort(), (seed - 3).toByte().toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[26780931] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Resolves once and calls the cached method that writes the first decoded char.
        private fun invokeStartMethod(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val start = (encodedBytes[1] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKey(start.toInt(), start.toShort(), start.toShort(), nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[-225920088] = method
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string into textOut[0].
        private fun decodeText(seed: Int, xorKey: Byte, offset: Int, shift: Short, lookupArg: Int, textOut: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 means the length must be read from a table instead of being returned
            // directly.
            var length = invokeIntMethod(lookupArg, keyB)
            val useTable = length == -1
            if (useTable) {
                val source = bytes
                val transformed = if (source == null) null else ByteArray(source.size) { invokeByteMethod(source[it].toInt()) }
                // When bytes is present, the length is the unmasked entry at the index returned by
                // invokeIntMethod(offset, keyA), plus the masked keyB, narrowed to a byte.
                // Otherwise the shorts table is read at masked keyA + offset.
                length = if (transformed != null) {
                    val table = bytes!!
                    val index = invokeIntMethod(offset, keyA)
                    ((table[index].toLong() xor XOR_MASK).toInt().toByte() + (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shorts!![(keyA.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort()
                            + (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length gives an empty string, and the start method is never
            // called.
            if (length <= 0) {
                textOut[0] = builder.toString()
                return
            }
            // The read index starts at masked keyA + offset + length - 2, plus one on the table
            // path. The loop reads it with index--, so chars come from higher to lower positions.
            state.index = (keyA.toLong() xor XOR_MASK).toInt() + (offset + length - 2) + if (useTable) 1 else 0
            val result = invokeStartMethod(state, seed, keyC, builder)
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            val xored = bytes?.let { source -> ByteArray(source.size) { (source[it].toLong() xor XOR_MASK).toInt().toByte() } }
            // useBytes is true exactly when bytes is non-null, so the loop reads bytes, or shorts
            // otherwise.
            val useBytes = xored != null
            // Position starts at 1 because one char is already in the builder, so the loop adds
            // length - 1 more.
            state.position = 1
            while (state.position < length) {
                if (useBytes) {
                    // Each char is ((unmasked entry + shift) narrowed, xor xorKey) + previous
                    // char's code. For example, entry 3, shift 2, xorKey 0 and previous code 65
                    // give (5 xor 0) + 65 = 70.
                    state.current = ((((bytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((shorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
            // The result is built only from the chars appended to builder, and the start method's
            // returned builder is the same object on this path.
            textOut[0] = builder.toString()
        }
    }
}
