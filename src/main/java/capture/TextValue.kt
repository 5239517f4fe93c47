/*
 * Holds a string whose equality and hash come from value alone, while toString wraps value between
 * two pieces of text built at runtime by decodeString. decodeString maps each charTable entry
 * through a static method found by reflection and gets a shift from another reflective method
 * seeded with magic. It then walks one of three inputs backwards, offsetting each element by
 * gcmTagLength to pick a table char and subtracting the shift. Reflective methods are cached in
 * MethodCache under fixed keys, and their names are built by decodeName from tableBytes deltas.
 */
package capture

import java.lang.reflect.Method

public class TextValue(public final val value: String) {
    public override fun toString(): String {
        val v = value
        val prefixOut = arrayOfNulls<Any>(1)
        // The result comes back through the one-slot array rather than as a return value, and the
        // cast below assumes a String was stored there.
        decodeString(null, 127, null, byteArrayOf(), prefixOut)
        val s = (prefixOut[0] as String).intern()
        val builder = StringBuilder(s).append(v)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-107), suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }
    /**
     * Hashing value alone keeps hashCode consistent with equals, which also compares only value.
     */
    public override fun hashCode(): Int {
	    return value.hashCode()
    }
    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true;
        }
        if(other !is TextValue) {
            return false;
        }
        return value  == other.value
    }
    public companion object {
        private val tableBytes = byteArrayOf()

        private const val tableSize = 96

        private var charTable: CharArray? = charArrayOf()

        /**
         * Seed passed to the reflective shift method, whose result is subtracted from every output
         * char.
         */
        private var magic = -1975575253

        /**
         * When useBytePath is clear, false here selects the int input and true selects the key
         * chars.
         */
        private var useCharPath = true

        /**
         * Checked first: when it is set, the byte input is used and the int and char inputs are
         * ignored.
         */
        private var useBytePath = true

        // Decodes an encoded string into lock[0]; the input array used is chosen by the path flags
        private fun decodeString(param0Inputs: IntArray?, gcmTagLength: Int, key: CharArray?, combinedBytes: ByteArray?, lock: Array<Any?>) {
            try {
                val state = DecoderState()
                val table = charTable
                val copiedArray: CharArray? = if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                        // Lookups are cached under a fixed key, so the reflective search runs once
                        // per key rather than once per table entry.
                        var method = MethodCache.cache[678113782]
                        if (method == null) {
                            val owner = MethodCache.getClass('\u0000', 456, 37) as Class<*>
                            val nameSeed = (tableBytes[1] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameSeed.toInt(), nameSeed.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache[678113782] = method
                        }
                        mapped[index] = (method as Method).invoke(null, table[index].code) as Char
                    }
                    mapped
                } else {
                    table
                }
                val seed = magic
                var shiftMethod = MethodCache.cache[1899903855]
                if (shiftMethod == null) {
                    val owner = MethodCache.getClass('\u0000', 1410, 37) as Class<*>
                    val nameSeed = (tableBytes[1] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameSeed.toInt(), tableBytes[1].toShort(), name)
                    shiftMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache[1899903855] = shiftMethod
                }
                val shift = (shiftMethod as Method).invoke(null, seed) as Int
                if (useBytePath) {
                    state.length = combinedBytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read back to front: for three bytes, result[0] comes from
                        // combinedBytes[2] and result[2] from combinedBytes[0]. Each byte plus
                        // gcmTagLength must fall inside copiedArray.
                        result[state.index] = copiedArray!![combinedBytes[state.length - 1 - state.index] + gcmTagLength] - shift
                        // The loop only moves forward if the reflective step raises state.index;
                        // if it does not, the loop never ends.
                        advance(state)
                    }
                    lock[0] = String(result)
                    return
                }
                if (!useCharPath) {
                    state.length = param0Inputs!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Unlike the byte path, this path subtracts gcmTagLength and advances the
                        // index directly.
                        result[state.index] = copiedArray!![param0Inputs[state.length - 1 - state.index] - gcmTagLength] - shift
                        state.index++
                    }
                    lock[0] = String(result)
                    return
                }
                state.length = key!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = copiedArray!![key[state.length - 1 - state.index].code - gcmTagLength] - shift
                    advance(state)
                }
                lock[0] = String(result)
                return
            } catch(throwable: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown when present to surface the underlying error.
                throwable.cause?.let(
                   { 
                       throw it
                   }
                )
                throw throwable
            }
        }

        // Invokes the reflectively loaded step method on the decoder state
        private fun advance(state: DecoderState) {
            var method = MethodCache.cache[-1584789702]
            if (method == null) {
                val owner = MethodCache.getClass('\u0000', 1597, 19) as Class<*>
                val nameSeed = (tableBytes[1] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameSeed, nameSeed.toInt(), tableBytes.size.toByte().toShort(), name)
                // The step method takes two Object parameters and receives the same state object
                // for both.
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                MethodCache.cache[-1584789702] = method
            }
            (method as Method).invoke(null, state, state)
        }

        // Builds a method name from the differences stored in tableBytes
        private fun decodeName(lengthSeed: Byte, startSeed: Int, valueSeed: Short, lock: Array<Any?>) {
            // The first output byte is 101 minus valueSeed, and each later byte is the previous
            // one minus the next delta.
            var value = 101 - valueSeed
            var position = -1
            // Start and size grow as the seeds fall: a lengthSeed of -2 gives size 9, which reads
            // eight deltas starting at index startSeed*2+4.
            val start = startSeed * 2 + 4
            val size = 1 - lengthSeed * 4
            val source = tableBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var sourceIndex = start
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the character with the same low eight bits
                    lock[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[sourceIndex]
                sourceIndex++
                value -= delta
            }
        }
    }
}
