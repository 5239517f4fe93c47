/*
 * Builds an AliasEntry from a GetAliasDto, setting its flag by matching the DTO's iban against a
 * string that decodeString rebuilds at run time from a character table, a seed and an input array.
 * The decoder gets its helper methods by reflection and stores each Method in ReflectionCache
 * under a fixed integer key, so later calls skip the lookup. decodeName builds the names used in
 * those lookups from encodedData. The counters scrambleIndex and stateIndex live on the object, so
 * every caller shares them.
 */
package o

import shared.TextChecks

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.aliaspay.response.GetAliasDto

object PayloadIntegrity {
    /**
     * Bytes that decodeName subtracts from its running value; the array's size also sets the start
     * value for one method-name lookup.
     */
    private val encodedData = byteArrayOf()

    private val xorKey = 0xA1
    private var stateIndex = 0
    private var stateBase = 1
    private var scrambleOffset = 0
    private var scrambleIndex = 1
    /**
     * Source table for decodeString, which maps each entry through a reflective helper into a new
     * array and leaves this field unchanged.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * Passed to a reflective helper whose Int result becomes the shift applied to every decoded
     * character.
     */
    private var seedValue = -1975575257
    /**
     * Used only when directMode is false: true picks the char-array path, false the int-array
     * path.
     */
    private var reverseIndex = true
    private var directMode = true

    @JvmStatic
    fun createClientNonce(dto: GetAliasDto): AliasEntry {
        var hasName = true
        // With scrambleOffset at 0, num is 61, so scrambleIndex becomes 61 and, when iban is null,
        // the odd parity sets hasName to false.
        val num = scrambleOffset + 61
        scrambleIndex = num % 128
        val s = dto.alias
        val name = dto.iban
        val iban = dto.iban
        if (iban == null) {
            if (num % 2 != 0) {
                hasName = false
            }
        } else {
            val next = scrambleOffset + 5
            scrambleIndex = next % 128
            // The flag is whatever TextChecks.matches returns for the iban and the decoded string.
            hasName = TextChecks.matches(iban, decodeString(null, 127, null, byteArrayOf()).intern())
        }
        return AliasEntry(s, name, hasName, "")
    }

    // Decodes an obfuscated string; the table and the seed are transformed by reflectively resolved helpers.
    private fun decodeString(codes: IntArray?, key: Int, chars: CharArray?, bytes: ByteArray?): String {
        val state = DecodeState()
        val table = charTable
        // This local shadows the field, so the loops below read the mapped table and not the
        // original.
        val charTable: CharArray? = if (table != null) {
            val decodedTable = CharArray(table.size)
            for (i in decodedTable.indices) {
                decodedTable[i] = try {
                    var method: Any? = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = cls.getMethod(
                            decodeName(0, 0, encodedData.size.toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
            }
            decodedTable
        } else {
            null
        }

        val seed = seedValue
        val shift = try {
            var method: Any? = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                method = cls.getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (directMode) {
            val data = bytes!!
            state.length = data.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val num = stateBase + 113
                stateIndex = num % 128
                // The parity of stateBase + 113 picks the formula. With stateBase at 1 the sum is
                // 114, which is even, so the second branch runs: the data is read from the end,
                // key is added, and shift is subtracted.
                val n = if (num % 2 != 0) {
                    val dataVal = data[(state.length shl 1) - state.index] / key
                    val tableVal = charTable!![dataVal].code
                    tableVal shr shift
                } else {
                    val dataVal = data[state.length - 1 - state.index] + key
                    val tableVal = charTable!![dataVal].code
                    tableVal - shift
                }
                output[state.index] = n.toChar()
                advanceState(state)
            }
            return String(output)
        }

        if (reverseIndex) {
            val n = stateBase + 39
            stateIndex = n % 128
            val data = chars!!
            state.length = data.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Input is read back to front, so output index 0 takes the last char, minus key,
                // as its table index.
                val dataVal = data[state.length - 1 - state.index]
                val tableVal = charTable!![dataVal.code - key].code
                val n2 = tableVal - shift
                output[state.index] = n2.toChar()
                advanceState(state)
            }
            return String(output)
        }

        val data = codes!!
        state.length = data.size
        val output = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val dataVal = data[state.length - 1 - state.index]
            val tableVal = charTable!![dataVal - key].code
            output[state.index] = (tableVal - shift).toChar()
            // This path advances the index directly instead of calling advanceState.
            state.index = state.index + 1
        }

        val res = String(output)
        val n3 = stateBase + 25
        stateIndex = n3 % 128
        if (n3 % 2 != 0) {
            val unused = 97 / 0
        }
        return res
    }

    // Moves the decode state forward through a reflectively resolved helper.
    private fun advanceState(state: DecodeState) {
        try {
            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                method = cls.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the encoded data; each byte becomes one character.
    private fun decodeName(count: Int, offset: Int, start: Int): String {
        var value = start + 97
        // With count 0, size is 1, so the loop writes start + 97 once and returns a one-character
        // string without reading data.
        val size = count * 4 + 1
        var pos = 4 - offset * 3
        val data = encodedData
        val out = ByteArray(size)
        val last = size - 1
        var i: Int
        if (data == null) {
            i = 0
            value += -pos
            pos++
        } else {
            i = 0
        }
        while (true) {
            out[i] = value.toByte()
            if (i == last) {
                // Masking with 0xFF maps each byte to a char from 0 to 255.
                return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
            }
            // Each later character is the previous value minus the data byte at pos, and pos moves
            // forward by one each step.
            val b = data[pos]
            i++
            value += -b
            pos++
        }
    }
}
