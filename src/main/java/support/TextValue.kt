/*
 * Wraps one string and gives it value semantics: equals compares the wrapped text, hashCode
 * delegates to it, and toString frames it between a leading and a trailing marker that are rebuilt
 * at run time rather than kept as literals. Both markers come from decodeString, which resolves
 * helper methods by reflection, caches each Method in MethodCache.methods under a fixed integer
 * key, and then walks byteTable or shortTable backwards, XOR-ing each element with KEY to produce
 * characters. decodeBytesToText builds the reflective method names from encodedBytes. All
 * instances share the companion's counters, which each public method advances modulo 128, so a
 * call on one instance changes state seen by the others.
 */
package support

import java.lang.reflect.Method

/**
 * The wrapped string is the only instance state; equality, hashing and text() all read it.
 */
class TextValue(
    private var text: String
) {

    companion object {
        /**
         * KEY is XOR-ed with every stored seed and table element before use, and the result is
         * truncated to Int, Byte or Short; seedRead, for example, is only ever used as (seedRead
         * xor KEY).toInt().
         */
        private const val KEY: Long = 0x264559edf55e2f5eL

        @JvmStatic
        private var shortTable: ShortArray? = null
        @JvmStatic
        private val encodedBytes = byteArrayOf()
        private val tableSize = 104

        /**
         * These counters are written in pairs, each set to the other plus a constant modulo 128,
         * so they stay in 0..127. Trace: counterB starts at 1, so a directly returned length in
         * decodeString sets counterA to (1 + 85) % 128 = 86.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * The three seeds are passed to reflective helpers or XOR-ed with KEY to give a starting
         * index into the tables; they are read but never reassigned here.
         */
        private var seedRead = -374647258
        private var seedWrite = -178376860
        private var seedIndex = -1253908853

        @JvmStatic
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string from the tables and stores it in out[0].
        private fun decodeString(salt: Int, mask: Byte, offset: Int, shift: Short, check: Int, out: Array<Any?>) {
            // DecodeState carries index, current, previous and count through the character loop,
            // and the reflective helper below also receives it, so a fresh one is needed for each
            // call.
            val state = DecodeState()
            val builder = StringBuilder()
            val writeSeed = seedWrite
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = writeSeed
                args[0] = check
                // The helper Method is resolved once: on a cache miss its class is loaded, its
                // name is built by decodeBytesToText, and the result is stored under the same key
                // that later calls read.
                var method: Any? = MethodCache.methods[-2013912985]
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (encodedBytes[0] - 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToText(first, second, second.toInt(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    MethodCache.methods[-2013912985] = method
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // lets the helper's own exception reach the caller.
                throw e.cause ?: e
            }
            val fromTable: Boolean
            // A length of -1 from the helper means the length must be read from the tables below;
            // any other value is used directly.
            if (length == -1) {
                fromTable = true
            } else {
                val step = counterB + 85
                counterA = step % 128
                fromTable = false
            }
            if (fromTable) {
                // Each byte of byteTable is passed through a second reflective helper; the
                // converted copy only decides whether the byte path applies, and the length is
                // then read from the unconverted source.
                var table: ByteArray? = byteTable
                if (table != null) {
                    val count = table.size
                    val decoded = ByteArray(count)
                    for (index in 0 until count) {
                        val value = table[index]
                        val decodedValue: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = MethodCache.methods[26780931]
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (encodedBytes[0] - 1).toByte()
                                val third = encodedBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesToText(first, first, third.toInt(), name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                MethodCache.methods[26780931] = method
                            }
                            decodedValue = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val readSeed = seedRead
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = readSeed
                        args[0] = offset
                        var method: Any? = MethodCache.methods[-2013912985]
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (encodedBytes[0] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToText(first, second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            MethodCache.methods[-2013912985] = method
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the entry at position, XOR-ed with KEY and truncated to a
                    // byte, plus the XOR-ed write seed, truncated again, so it falls in -128..127;
                    // without a byte table the short table is used the same way with Short
                    // truncation.
                    length = ((source!![position].toLong() xor KEY).toInt().toByte() +
                            (seedWrite.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(seedRead.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                            (seedWrite.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length yields an empty string without running the character loop.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            // Characters are read from the end backwards: start points at offset + length - 2 past
            // the decoded read seed, and one slot is added when the length came from the tables.
            val start = (seedRead.toLong() xor KEY).toInt() + (offset + length - 2)
            val extra: Int
            if (fromTable) {
                val step = counterA + 17
                counterB = step % 128
                extra = 1
            } else {
                extra = 0
            }
            state.index = extra + start
            val indexSeed = seedIndex
            val appended: Any?
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = indexSeed
                args[1] = salt
                args[0] = state
                // This helper receives the state, salt, index seed and builder and returns the
                // builder, to which the first character held in state.current is appended.
                var method: Any? = MethodCache.methods[-225920088]
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = (encodedBytes[0] - 1).toByte()
                    val third = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToText(first, first, third.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        Any::class.java
                    )
                    MethodCache.methods[-225920088] = method
                }
                appended = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            val table = byteTable
            val decodedTable: ByteArray?
            if (table != null) {
                val count = table.size
                decodedTable = ByteArray(count)
                for (index in 0 until count) {
                    decodedTable[index] = (table[index].toLong() xor KEY).toInt().toByte()
                }
            } else {
                decodedTable = table
            }
            val useBytes = decodedTable != null
            state.count = 1
            // Each later character is the table element XOR-ed with KEY, plus shift, truncated,
            // XOR-ed with mask, then added to the previous character's code, so every character
            // depends on the one before it and one wrong value changes all that follow;
            // state.index drops by one after each read.
            while (state.count < length) {
                if (useBytes) {
                    val step = counterA + 9
                    counterB = step % 128
                    state.current = (((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift)
                        .toByte().toInt() xor mask.toInt()) + state.previous.code)).toChar()
                } else {
                    state.current = (((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift)
                        .toShort().toInt() xor mask.toInt()) + state.previous.code)).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
            out[0] = builder.toString()
        }

        private fun decodeBytesToText(lengthSeed: Byte, positionSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // Output length is lengthSeed * 4 + 1, so a seed of 0 gives a single byte, written
            // from valueSeed * 2 + 102 and returned before any entry of encodedBytes is read; each
            // further byte subtracts the next entry, starting at positionSeed * 3 + 4, from the
            // running value.
            var value = valueSeed * 2 + 102
            var position = positionSeed * 3 + 4
            val length = lengthSeed * 4 + 1
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -value
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has the same
                    // length as the byte array.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![position]
                index++
                value += -next
                position++
            }
        }
    }

    override fun toString(): String {
        val localText = text
        val prefix = arrayOfNulls<Any>(1)
        // Both markers use mask 0 and differ only in salt, offset, shift and check; interning lets
        // repeated calls share one String instance.
        decodeString(-1075638661, 0, -485849464, -29, -26, prefix)
        val startMarker = (prefix[0] as String).intern()
        val builder = StringBuilder(startMarker).append(localText)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-1075638700, 0, -485849433, 81, -57, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        stateA = (stateB + 13) % 128
        return result
    }

    override fun hashCode(): Int {
        // stateB is advanced from stateA before the hash is returned; the hash itself is
        // text.hashCode(), so equal TextValues hash equally, as equals requires.
        val step = stateA + 105
        stateB = step % 128
        val hash = text.hashCode()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val nextStep = stateA + 9
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        stateA = (stateB + 87) % 128
        // Identical references are equal without comparing text; otherwise only another TextValue
        // with an equal text string matches, and the counter updates on each branch do not change
        // the result.
        if (this !== other) {
            if (other !is TextValue) {
                stateA = (stateB + 33) % 128
                result = false
            } else if (text == other.text) {
                stateA = (stateB + 43) % 128
            } else {
                stateB = (stateA + 93) % 128
                result = false
            }
        }
        return result
    }

    fun text(): String {
        // The shared counter stateA is advanced from stateB before the wrapped string is returned.
        val step = stateB + 7
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
