/*
 * Holds a configuration of non-banking days plus optional minimum and maximum day counts, with
 * each field bound to a JSON key by an annotation. equals and hashCode compare all three nullable
 * fields by value. toString builds its labels by calling decryptText once per label. decryptText
 * turns packed int blocks into text over sixteen rounds, using subkeys derived from keyTable
 * through a method loaded by reflection. buildDecodedString supplies that method's name from
 * encodedData, and each reflective lookup is cached in ReflectionCache.methodCache under a fixed
 * int key, so it is resolved at most once per key.
 */
package app

import java.lang.reflect.Method

data class NonBankingDaysConfig(
    @field:JsonField("nonBankingDays")
    val nonBankingDays: List<String>?,
    @field:JsonField("minNrDays")
    val minNrDays: Int?,
    @field:JsonField("maxNrDays")
    val maxNrDays: Int?
) {
    companion object {
        // Byte deltas for the name of the reflective key-mapping method
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * Its size sets how many subkeys decryptText derives; the rounds read indices 0 through
         * 17, so at least 18 entries are needed.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes a string packed two chars per int; every two ints run through 16 key rounds
        @JvmStatic
        private fun decryptText(
            ints: IntArray,
            count: Int,
            outs: Array<Any?>
        ) {
            // state carries index, left and right across blocks and is handed to the reflective
            // round and advance calls.
            val state = CipherState()
            val initKey = Array(4) { '\u0000' }
            val chars = CharArray(ints.size * 2)
            // converted gets one mapped value per keyTable entry.
            val converted = IntArray(keyTable!!.size)
            keyTable?.let {
                for (index in converted.indices) {
                    converted[index] = try {
                        var method = ReflectionCache.methodCache[-1907295932]
                        if (method == null) {
                            val target = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any?>(1)
                            buildDecodedString(0, 0, 0.toByte(), nameOut)
                            method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1907295932] = method
                        }
                        (method as Method).invoke(null, it[index]) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps thrown exceptions, so rethrowing the cause hands
                        // callers the original exception.
                        throw t.cause ?: t
                    }
                }
            }
            val raw = IntArray(converted.size)
            keyTable?.let {
                for (index in raw.indices) {
                    raw[index] = try {
                        var method = ReflectionCache.methodCache[-1907295932]
                        if (method == null) {
                            val target = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any?>(1)
                            buildDecodedString(0, 0, 0.toByte(), nameOut)
                            method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1907295932] = method
                        }
                        (method as Method).invoke(null, it[index]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            System.arraycopy(raw, 0, converted, 0, raw.size)
            state.index = 0
            while (state.index < ints.size) {
                // Each int splits into a high and a low char: 0x00410042 gives 0x0041 then 0x0042.
                initKey[0] = (ints[state.index] shr 16).toChar()
                initKey[1] = ints[state.index].toChar()
                initKey[2] = (ints[state.index + 1] shr 16).toChar()
                initKey[3] = ints[state.index + 1].toChar()
                // Shifting the high char back and adding the low one rebuilds the original int
                // exactly.
                state.left =
                    (initKey[0].code shl 16) + initKey[1].code
                state.right =
                    (initKey[2].code shl 16) + initKey[3].code
                // Runs on converted before the rounds and again after each block.
                CipherState.permuteKeys(converted)
                // Each round xors left with subkey round, gets the new right half from the
                // reflective call on scramble's output, and moves the old right into left.
                for (round in 0..15) {
                    state.left =
                        state.left xor converted[round]
                    val mixed = CipherState.scramble(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // Reverses the swap made by the last round, then xors right with subkey 16 and
                // left with subkey 17.
                val temp0 = state.left
                state.left = state.right
                state.right = temp0
                state.right = state.right xor converted[16]
                state.left =
                    state.left xor converted[17]
                // ushr takes the upper 16 bits without sign extension.
                initKey[0] = (state.left ushr 16).toChar()
                initKey[1] = state.left.toChar()
                initKey[2] = (state.right ushr 16).toChar()
                initKey[3] = state.right.toChar()
                CipherState.permuteKeys(converted)
                // The block at int index i fills chars i*2 through i*2+3.
                chars[state.index * 2] = initKey[0]
                chars[state.index * 2 + 1] = initKey[1]
                chars[state.index * 2 + 2] = initKey[2]
                chars[state.index * 2 + 3] = initKey[3]
                // Advances the block position
                try {
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first count chars are kept, which drops trailing chars from the last block;
            // count may not exceed chars.size.
            outs[0] = String(chars, 0, count)
        }

        // Builds a string whose bytes start at a base value and then add the deltas from encodedData
        @JvmStatic
        private fun buildDecodedString(
            start: Int,
            base: Int,
            size: Byte,
            os: Array<Any?>
        ) {
            // The first byte is base*2+103, and each later byte adds the next delta, wrapping on
            // toByte.
            var value = base * 2 + 103
            val bts = encodedData
            // With size 0 this is one byte; size -2 gives 9.
            val length = 1 - size * 4
            var sourceIndex = start * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // The byte is written before the end check, so length bytes use length-1 deltas.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly length
                    // chars.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = bts[sourceIndex]
                index++
                sourceIndex++
                value += delta
            }
        }
    }

    override fun hashCode(): Int {
        val nonBankingDaysHash = nonBankingDays?.hashCode() ?: 0
        val minNrDaysHash = minNrDays?.hashCode() ?: 0
        val maxNrDaysHash = maxNrDays?.hashCode() ?: 0
        // Null fields count as 0; hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        return (nonBankingDaysHash * 31 + minNrDaysHash) * 31 + maxNrDaysHash
    }

    override fun toString(): String {
        val nonBankingDays = nonBankingDays
        val minNrDays = minNrDays
        val maxNrDays = maxNrDays
        val os = arrayOfNulls<Any?>(1)
        // Every call overwrites os[0], so each label is read out before the next call.
        decryptText(
            intArrayOf(),
            50,
            os
        )
        val tmp6 = (os[0] as String).intern()
        val builder = StringBuilder(tmp6).append(nonBankingDays)
        decryptText(
            intArrayOf(),
            12,
            os
        )
        val mGroom2 = (os[0] as String).intern()
        builder.append(mGroom2).append(minNrDays)
        decryptText(
            intArrayOf(),
            12,
            os
        )
        val mGroom3 = (os[0] as String).intern()
        builder.append(mGroom3).append(maxNrDays)
        // The closing label is one char taken from a single two-int block.
        decryptText(
            intArrayOf(
                606123071,
                -2122002462
            ),
            1,
            os
        )
        val mGroom4 = (os[0] as String).intern()
        return builder.append(mGroom4).toString()
    }


    override fun equals(other: Any?): Boolean {
        // Identity shortcut before the field-by-field comparison.
        if (this === other) return true
        if (other !is NonBankingDaysConfig) return false

        // List equality compares elements in order, and null matches only null.
        if (nonBankingDays != other.nonBankingDays) return false
        if (minNrDays != other.minNrDays) return false
        if (maxNrDays != other.maxNrDays) return false

        return true
    }
}
