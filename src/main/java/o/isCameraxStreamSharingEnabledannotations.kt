/*
 * Holds four strings with value semantics: equals compares each part in order and hashCode folds
 * them with the factor 31. toString joins the parts with separator texts that the companion's
 * decode routine produces at run time. Decode resolves helper methods through ReflectionCache,
 * caches each under an integer key, and uses decodeName to build the method names it looks up. The
 * members share companion counters that they advance modulo 128 on each call, and decode reads the
 * alphabet, key and mode flags held there.
 */
package o

import java.lang.reflect.Method

class StringQuadruple(
    private val part1: String,
    private val part2: String,
    private val part3: String,
    private val part4: String
) {

    fun secondPart(): String {
        // Each counter update adds a constant and takes the remainder by 128, so callCount and
        // callRound stay within 0..127; from the initial callCount of 0 this line gives 125.
        val i = callCount + 125
        callRound = i % 128
        val value = part2
        val i1 = callRound + 115
        callCount = i1 % 128
        return value
    }

    override fun toString(): String {
        val first = part1
        val second = part2
        val third = part3
        val fourth = part4
        val bs = byteArrayOf()
        val os = arrayOfNulls<Any>(1)
        // Every separator comes from decode with offset 127 and is read back from slot 0 of a
        // one-element array, because decode returns nothing and writes its string there.
        decode(null, 127, null, bs, os)
        val s3 = (os[0] as String).intern()
        val builder = StringBuilder(s3).append(first)
        val bs1 = byteArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decode(null, 127, null, bs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(second)
        val bs2 = byteArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decode(null, 127, null, bs2, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(third)
        val bs3 = byteArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decode(null, 127, null, bs3, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(fourth)
        // The text after the fourth part comes from a one-element byte array, unlike the earlier
        // separators, which pass empty arrays.
        val bs4 = byteArrayOf(-100)
        val os4 = arrayOfNulls<Any>(1)
        decode(null, 127, null, bs4, os4)
        val s4 = builder3.append((os4[0] as String).intern()).toString()
        val i = callRound + 3
        callCount = i % 128
        return s4
    }

    override fun hashCode(): Int {
        val i = callCount + 29
        callRound = i % 128
        // With part hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31 = 31806, and adding 4 gives
        // 31810; Int overflow wraps silently.
        val i1 = ((part1.hashCode() * 31 + part2.hashCode()) * 31 + part3.hashCode()) * 31
        val hashCode = part4.hashCode()
        val result = i1 + hashCode
        val i3 = callRound + 71
        callCount = i3 % 128
        if (i3 % 2 != 0) {
            81 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = callRound + 107
            callCount = i % 128
            return true
        }
        if (other !is StringQuadruple) {
            return false
        }
        // Parts are compared in order with ==, so the first differing part ends the check; all
        // four must match, which agrees with hashCode using all four.
        if (part1 != other.part1) {
            val i = callRound + 91
            callCount = i % 128
            return false
        }
        if (part2 != other.part2) {
            return false
        }
        if (part3 != other.part3) {
            return false
        }
        return part4 == other.part4
    }

    companion object {
        /**
         * Source of the steps that decodeName adds to its running value, read from position offset
         * + 5 onward.
         */
        private val nameTable = byteArrayOf()

        private const val NAME_SEED = 102

        // Counters that feed the branch conditions of the decoder and the members above.
        private var decodeCount = 0

        private var decodeRound = 1

        private var callCount = 0

        private var callRound = 1

        /**
         * Each character of alphabet is mapped through a reflectively resolved method, and decode
         * indexes into that mapped copy.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Passed through another resolved method to get the shift subtracted from every decoded
         * character.
         */
        private var alphabetKey = -1975575348

        /**
         * Decode reads the byte array when useByteInput is set, otherwise the char array when
         * useCharInput is set, otherwise the int array; with these initial values the byte path
         * runs.
         */
        private var useCharInput = true

        private var useByteInput = true

        // Decodes an obfuscated string into out[0]; the alphabet and the key are mapped
        // through reflectively resolved methods before the input is read back to front.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // state carries length and index between decode and the reflectively invoked step
            // method, which receives it as both arguments.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val count = decodeCount + 49
                decodeRound = count % 128
                val length = source.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = source[index]
                    val charValue: Char
                    try {
                        // Resolved methods are cached in ReflectionCache.methods under a fixed
                        // integer key, so the class load, name building and getMethod lookup run
                        // only while that key is missing.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameStart = nameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameStart, (nameStart - 5).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        // The method is invoked statically, with a null receiver, on the char
                        // code, and its result is cast to Char.
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present and the caller sees the underlying exception
                        // instead of the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                table = mapped
            } else {
                // A null alphabet leaves table null, so any non-empty input throws
                // NullPointerException at table!! in the loops below.
                table = source
            }
            val key = alphabetKey
            val shift: Int
            try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameStart: Byte = 0
                    val nameOffset = (nameStart + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toShort(), nameOffset, (nameOffset - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                shift = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    val count = decodeRound + 21
                    decodeCount = count % 128
                    val result: CharArray
                    // The parity of the updated counter picks the start index: from decodeRound 1
                    // the count is 22, which is even, so decoding starts at 0.
                    if (count % 2 != 0) {
                        state.length = chars!!.size
                        result = CharArray(state.length)
                        state.index = 1
                    } else {
                        state.length = chars!!.size
                        result = CharArray(state.length)
                        state.index = 0
                    }
                    // This loop never advances state.index itself, so it ends only when the step
                    // method invoked below moves the index on.
                    while (state.index < state.length) {
                        // Input is read back to front: result[i] comes from chars[length - 1 - i],
                        // and that char code minus offset selects the table entry.
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val nameStart: Byte = 0
                                val nameOffset = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameOffset, (nameOffset - 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The int path advances state.index locally and calls no step method.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so adding offset moves them into table range: with offset 127,
                // byte -127 reads table[0] and byte 0 reads table[127].
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val nameStart: Byte = 0
                        val nameOffset = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameOffset, (nameOffset - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the name table; each byte becomes one char (high byte 0).
        private fun decodeName(length: Short, start: Byte, offset: Byte, out: Array<Any?>) {
            val table = nameTable
            var value = start + 97
            var position = offset + 4
            // A length of n yields 4n + 1 bytes; for n = 2 that is 9 bytes, the first being start
            // + 97 and each of the other 8 adding one nameTable step.
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                // position is advanced before the table is read, so the first step comes from
                // nameTable[offset + 5].
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                index = next
                value += step
            }
        }
    }
}
