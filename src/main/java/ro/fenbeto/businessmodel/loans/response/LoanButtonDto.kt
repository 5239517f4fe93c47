/*
 * A Parceler-annotated data class holds a loan button's active flag, class type, key, message
 * template, position and product group, and its toString builds text by putting decoded separators
 * between those values. A companion init fills shared tables once, at class load. Two decoders
 * produce the separator text: decryptBlocks runs a 16-round Feistel-style loop over pairs of
 * 32-bit words, and decodeReversed reads its input back to front through a character table and
 * subtracts a shift. Both decoders send helper calls through callCached, which resolves a Method
 * by reflection on first use, caches it under an integer id and then invokes it statically.
 */
package ro.fenbeto.businessmodel.loans.response

import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionRegistry
import o.ReverseCipherState
import org.parceler.Parcel

/**
 * Parceler pairs this class with LoanButtonDto$$Parcelable, which writes and reads the six
 * properties in this declaration order.
 */
@Parcel
data class LoanButtonDto(
    val active: Boolean,
    val classType: String,
    val key: String,
    val msgTemplate: String,
    val position: Int,
    val productGroup: String
) {
    /**
     * Decoded pieces alternate with the six properties in declaration order; intern() returns the
     * pooled copy, so repeated calls share the separator instances.
     */
    override fun toString(): String {
        return StringBuilder(decryptBlocks(intArrayOf(), 21).intern()).append(active)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(classType)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(key)
            .append(decryptBlocks(intArrayOf(), 14).intern()).append(msgTemplate)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(position)
            .append(decryptBlocks(intArrayOf(), 15).intern()).append(productGroup)
            .append(decryptBlocks(intArrayOf(-748369360, -1327293167), 1).intern())
            .toString()
    }

    /**
     * Every decoder reads the fields below, so they must be set before the first decode, which the
     * init block ensures.
     */
    companion object {
        private val nameTable = byteArrayOf()
        /**
         * decryptBlocks only reads this array and builds transformed copies, so the round mixing
         * never changes it.
         */
        private var keySchedule: IntArray? = null
        private var alphabet: CharArray? = null
        /**
         * Never used directly as a shift: decodeReversed passes it through a cached reflective int
         * function on every call.
         */
        private var shiftSeed = 0
        /**
         * decodeReversed tests decodeBytes first, so while both flags are true the byte path
         * always wins and the char path is reached only if decodeBytes is false.
         */
        private var decodeChars = false
        private var decodeBytes = false

        /**
         * Runs once when the companion is loaded, so the non-null assertions on keySchedule and
         * alphabet in the decoders hold.
         */
        init {
            initTables()
        }

        private fun initTables() {
            keySchedule = intArrayOf()
            alphabet = charArrayOf()
            shiftSeed = -1975575415
            decodeChars = true
            decodeBytes = true
        }

        // Looks up a reflective method once, caches it and invokes it statically; failures surface their cause.
        private fun callCached(id: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache lives in ReflectionRegistry and is shared across classes, so an id
                // resolved anywhere is reused here without calling resolve again.
                var method = ReflectionRegistry.methodCache.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionRegistry.methodCache.put(id, method)
                }
                // A null receiver works only because each resolved method is static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause lets callers see the target's own exception, and a causeless failure is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Maps one key word through a reflective int-to-int method cached under a fixed id.
         */
        private fun transformKey(value: Int): Int {
            return callCached(-1907295932, {
                (ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
            }, value) as Int
        }

        // Decodes an obfuscated string constant stored as 32-bit blocks.
        private fun decryptBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each 32-bit input word yields two 16-bit chars, so 4 input ints give room for 8
            // output chars.
            val result = CharArray(data.size * 2)
            var keys = keySchedule
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = transformKey(keys[index])
                }
                keys = transformed
            }
            // A fresh array of the same size keeps the mixSchedule calls from altering the shared
            // keySchedule.
            val schedule = IntArray(keys!!.size)
            val source = keySchedule
            val copied: IntArray?
            if (source == null) {
                copied = source
            } else {
                copied = IntArray(source.size)
                for (index in source.indices) {
                    copied[index] = transformKey(source[index])
                }
            }
            System.arraycopy(copied, 0, schedule, 0, schedule.size)
            state.index = 0
            // The loop has no increment of its own; the reflective call at the end of each pass
            // receives state and is the only step that can move state.index.
            while (state.index < data.size) {
                // Each word is split into its high and low 16 bits and rejoined below, so left and
                // right equal the two input words, e.g. 0x00410042 gives chars 0x0041 and 0x0042
                // and left becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixSchedule(schedule)
                // In each of 16 rounds, left is xored with a schedule word and mixed by round; a
                // reflective call combines the result into the new right while the old right moves
                // to left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.round(state.left)
                    val next = callCached(-1961624268, {
                        (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the last round's exchange, then entries 16 and 17 whiten the
                // halves, so the schedule needs at least 18 words.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixSchedule(schedule)
                // Output goes at index*2, so an index that steps by 2 per block fills chars 2i to
                // 2i+3 without gaps.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                callCached(1839068945, {
                    (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are returned, which drops any padding left in the final
            // block.
            return String(result, 0, length)
        }

        // Decodes an obfuscated string constant read back to front through a substitution table.
        private fun decodeReversed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            val state = ReverseCipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = callCached(678113782, {
                        (ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(methodName(0, 2, 0), Int::class.javaPrimitiveType)
                    }, source[index].code) as Char
                }
            } else {
                table = source
            }
            val shift = callCached(1899903855, {
                (ReflectionRegistry.resolveClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(0, 3, 0), Int::class.javaPrimitiveType)
            }, shiftSeed) as Int
            // Only one of the three inputs is read per call, chosen by the flags; the other two
            // arguments may be null.
            if (decodeBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i takes input position length-1-i, so the result is
                    // reversed; bytes add offset to form the table index, e.g. bytes [b0,b1,b2]
                    // put table[b2+offset] minus shift first.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                }
                return String(result)
            }
            if (decodeChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Char input subtracts offset instead of adding it before the table lookup.
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                return String(result)
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            // Unlike the byte and char loops, which rely on advance to move state.index, this loop
            // increments it itself.
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * Passes state to a cached reflective two-argument method; the byte and char loops in
         * decodeReversed depend on it to progress.
         */
        private fun advance(state: ReverseCipherState) {
            callCached(-1584789702, {
                (ReflectionRegistry.resolveClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(0, 6, 0), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Builds the name of a reflectively resolved method.
        private fun methodName(seed: Int, offset: Byte, step: Byte): String {
            // Every call in this class passes seed 0, so length is 1 and the loop returns at
            // position 0 before reading nameTable; value is then 103 minus offset, e.g. 101 for
            // offset 2.
            val length = 1 - seed * 4
            var index = 3 - step * 3
            var value = 103 - offset
            val table = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = table[index]
                position = next
                value += -delta
            }
        }
    }
}
