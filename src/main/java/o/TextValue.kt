/*
 * TextValue wraps a string: equals and hashCode depend only on that string, and toString surrounds
 * it with two pieces produced by decode. The companion holds several private string decoders. Each
 * splits char or int data into two-part blocks, runs 16 rounds mixing the halves with key values,
 * and hands round and step work to helper methods found by reflection. Those methods are cached in
 * ReflectionCache maps under fixed integer keys, so the first call looks each one up and later
 * calls reuse it. The decoder state objects are advanced only by those reflected step methods, and
 * invokeCount and branchCount are static counters shared by every instance.
 */
package o

import java.lang.reflect.Method

/**
 * value is the only field; equals, hashCode, value() and toString all read it.
 */
class TextValue(private val value: String) {
    /**
     * Builds the prefix, then value, then the suffix, interning both decoded pieces; the suffix
     * comes from a two-char block with length 1, so it adds one char.
     */
    override fun toString(): String {
        val text = value
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixChars, 43, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixChars = charArrayOf('\ue050', '\uf552')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixChars, 1, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // invokeCount is derived from branchCount modulo 128, so it stays within 0..127 while
        // branchCount is non-negative.
        val step = branchCount + 61
        invokeCount = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Equal to value.hashCode(), which keeps it consistent with equals comparing value.
     */
    override fun hashCode(): Int {
        val first = branchCount + 109
        invokeCount = first % 128
        val hash = value.hashCode()
        val second = branchCount + 41
        invokeCount = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return hash
    }

    /**
     * Returns the wrapped string and updates the shared branchCount.
     */
    fun value(): String {
        val first = invokeCount + 103
        branchCount = first % 128
        val result = value
        if (first % 2 == 0) {
            45 / 0
        }
        val second = invokeCount + 15
        branchCount = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * true for the same reference or another TextValue with an equal value; false for null, since
     * null is not a TextValue, and for any other type.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        var result = false
        val entry = invokeCount + 23
        branchCount = entry % 128
        if (this === other) {
            val same = branchCount + 59
            invokeCount = same % 128
            result = true
        } else {
            if (other !is TextValue) {
                val mismatch = invokeCount + 19
                branchCount = mismatch % 128
                return result
            }

            if (value != other.value) {
                return result
            }
            result = true
            return result
        }
        return result
    }

    companion object {

        /**
         * Byte table read by decodeLiteral and decryptInts.
         */
        private val table: ByteArray = byteArrayOf()

        private val seed: Int = 133

        private var cipherCount: Int = 0

        private var cipherSeed: Int = 1

        /**
         * Counters shared by all instances and written modulo 128 by the members above.
         */
        private var invokeCount: Int = 0

        private var branchCount: Int = 1

        /**
         * readChar and writeChar feed the round step that rewrites block[0]; activeChar and
         * remoteChar feed the step that rewrites block[1].
         */
        private var readChar: Char = '\u7b88'

        private var writeChar: Char = '\u7205'

        private var activeChar: Char = '\u647c'

        private var remoteChar: Char = '\u7aba'

        // 16 Feistel-style rounds over each pair of chars; the round function is looked up by reflection
        private fun decode(content: CharArray, length: Int, output: Array<Any?>) {
            // Reads content two chars at a time, so its size must be even, or content[index + 1]
            // throws; length must not exceed content.size.
            val state = DecoderState()
            val decoded = CharArray(content.size)
            state.index = 0
            val block = CharArray(2)
            // state.index is never incremented here; the loop relies on the reflected call at the
            // end of each block to move it.
            while (state.index < content.size) {
                block[0] = content[state.index]
                block[1] = content[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round: 58224, 17721, -22782, and so
                // on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStart = cipherSeed + 55
                    cipherCount = roundStart % 128
                    val right = block[1]
                    // The long constant XOR is narrowed by toInt().toChar() to its low 16 bits
                    // before being added to the half shifted left by 4.
                    val leftMixed = (block[0].code + sum) xor ((block[0].code shl 4) + (activeChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShifted = block[0].code ushr 5
                    // The new block[1] comes from a reflected four-int helper given the old right
                    // half, the mixed and shifted left values, and remoteChar; the second half of
                    // the round does the same for block[0] using the new block[1].
                    block[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = remoteChar.code
                        args[2] = leftShifted
                        args[1] = leftMixed
                        args[0] = right.code
                        // On first use the helper is looked up and stored under this key; later
                        // rounds reuse it.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.classFor('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions; rethrowing the cause
                        // propagates the helper's own exception, or e itself when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val rightMixed = (block[1].code + sum) xor ((block[1].code shl 4) + (readChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShifted = block[1].code ushr 5
                    block[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = writeChar.code
                        args[2] = rightShifted
                        args[1] = rightMixed
                        args[0] = left.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.classFor('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val roundEnd = cipherSeed + 3
                    cipherCount = roundEnd % 128
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // After each block, a reflected two-argument method receives state in both slots;
                // its name is produced by decodeLiteral.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toShort(), zero.toInt(), zero.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept.
            output[0] = String(decoded, 0, length)
        }

        /**
         * The output has 1 - index * 4 bytes; with index 0, as called above, that is one byte, and
         * the loop returns before reading table.
         */
        private fun decodeLiteral(index: Short, position: Int, length: Int, output: Array<Any?>) {
            val bytes: ByteArray? = table
            var value = 72 - position * 4
            val size = 1 - index * 4
            var offset = length * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            var current: Int
            if (bytes == null) {
                current = 0
                value = last + -value
                offset++
            } else {
                current = 0
            }
            while (true) {
                out[current] = value.toByte()
                if (current == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to the char of its unsigned value.
                    output[0] = java.lang.String(out, 0).toString()
                    return
                }
                current++
                value += -bytes!![offset]
                offset++
            }
        }

        /**
         * XORed with a fixed constant to form the mask applied in the two-pass decode below.
         */
        private var key = -4994936888048789885

        /**
         * Decodes an obfuscated string through helper methods that are looked up by reflection and cached.
         */
        private fun decode(chars: CharArray, seed: Int): String {
            // The seed is stored in state before the first reflected call. Each char is turned
            // into a Long by a cached three-argument helper and XORed with the mask, and the
            // second pass keeps the low 16 bits of each Long as a char.
            val state = DecoderState()
            state.seed = seed
            val array = LongArray(chars.size)
            state.index = 0
            // This loop depends on advance to move state.index.
            while (state.index < chars.size) {
                val index = state.index
                val encodedChar = chars[state.index]
                val result = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                array[index] = result xor (key xor 0xEE1EF0123C7519CEUL.toLong())
                advance(state)
            }

            val charArray2 = CharArray(array.size)
            state.index = 0
            while (state.index < chars.size) {
                charArray2[state.index] = array[state.index].toInt().toChar()
                advance(state)
            }
            return charArray2.concatToString()
        }

        /**
         * Moves the decoder state through a reflected two-argument method cached in methodCache.
         */
        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Byte table read by decodeName and decodeBytes.
         */
        private val encodedBytes = byteArrayOf()

        // Decodes a string stored as pairs of ints, two chars per int.
        private fun decryptInts(data: IntArray, length: Int, out: Array<Any?>) {
            // Each iteration reads data[index] and data[index + 1], so data must hold whole pairs;
            // every pair is four chars, which is why result has data.size * 2 slots.
            val gost = BlockState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)

            val f = table!!
            val g = IntArray(f.size) { transformKey(f[it]) }
            val second = IntArray(g.size)
            // The key schedule comes from table, passed entry by entry through transformKey; the
            // loop below reads indexes 0 to 17, so at least 18 entries are needed.
            val s = table
            val source = if (s != null) IntArray(s.size) { transformKey(s[it]) } else null
            System.arraycopy(source, 0, second, 0, second.size)

            gost.index = 0
            while (gost.index < data.size) {
                // Each int splits into its high and low 16 bits, for example 0x12345678 into
                // 0x1234 and 0x5678, and left and right rebuild the same ints from those chars.
                chars[0] = (data[gost.index] shr 16).toChar()
                chars[1] = data[gost.index].toChar()
                chars[2] = (data[gost.index + 1] shr 16).toChar()
                chars[3] = data[gost.index + 1].toChar()
                gost.left = (chars[0].code shl 16) + chars[1].code
                gost.right = (chars[2].code shl 16) + chars[3].code

                // prepareKeys runs on the same array once before and once after every block.
                BlockState.prepareKeys(second)

                // Each round XORs left with key[round], mixes it, gets the new right half from the
                // reflected round function, and shifts the old right half into left.
                for (round in 0..15) {
                    gost.left = gost.left xor second[round]
                    val w = BlockState.mix(gost.left)
                    val next = roundFunction(gost, w)
                    gost.left = gost.right
                    gost.right = next
                }

                // The halves are swapped back after the last round, then XORed with key entries 16
                // and 17.
                val temp = gost.left
                gost.left = gost.right
                gost.right = temp
                gost.right = gost.right xor second[16]
                gost.left = gost.left xor second[17]

                chars[0] = (gost.left ushr 16).toChar()
                chars[1] = gost.left.toChar()
                chars[2] = (gost.right ushr 16).toChar()
                chars[3] = gost.right.toChar()

                BlockState.prepareKeys(second)

                // The block's chars are written from gost.index * 2 to gost.index * 2 + 3.
                result[gost.index * 2] = chars[0]
                result[gost.index * 2 + 1] = chars[1]
                result[gost.index * 2 + 2] = chars[2]
                result[gost.index * 2 + 3] = chars[3]

                nextBlock(gost)
            }

            // length must not exceed data.size * 2.
            out[0] = String(result, 0, length)
        }

        /**
         * Maps one key entry through a cached one-int reflected method; decodeName(0, 0, 0) yields
         * a one-byte method name.
         */
        private fun transformKey(v: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, v) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes the block state in three argument slots together with the mixed value w, and
         * returns the new right half.
         */
        private fun roundFunction(
            gost: BlockState,
            w: Int
        ): Int {
            try {
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.java,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, gost, w, gost, gost) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The loop in decryptInts depends on this reflected call to move gost.index.
         */
        private fun nextBlock(gost: BlockState) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, gost, gost)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces count * 2 + 1 bytes: the first is 103 - shift * 4, and each later one adds the
         * next table byte, read from start * 3 + 4 onward; with count 0 no table byte is read.
         */
        private fun decodeName(start: Int, count: Int, shift: Short, out: Array<Any?>) {
            var value = 103 - shift * 4
            val bytes = encodedBytes
            var position = start * 3 + 4
            val size = count * 2 + 1
            val decoded = ByteArray(size)
            var written = 0
            while (true) {
                decoded[written] = value.toByte()
                written++
                if (written == size) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val step = bytes[position]
                position++
                value += step
            }
        }

        /**
         * XORed with a fixed constant to form the mask used in decodeText.
         */
        private var decodeKey: Long = 9217166083481855080L

        /**
         * Int table turned into round keys by decodeTable inside decodeString.
         */
        private val keyTable: IntArray = intArrayOf()

        // Decodes the packed blocks in keys and stores the first length chars in out[0].
        private fun decodeString(
            keys: IntArray,
            length: Int,
            out: Array<Any?>
        ) {
            // Follows the same block layout as decryptInts, but uses CipherState and keys from
            // decodeTable(keyTable); the first decodeTable result only sizes blocks before a
            // second call fills it.
            val state = CipherState()
            val chars = CharArray(4)
            val result = CharArray(keys.size * 2)
            val table = decodeTable(keyTable)
            val blocks = IntArray(table.size)
            System.arraycopy(decodeTable(keyTable), 0, blocks, 0, blocks.size)
            state.counter = 0
            while (state.counter < keys.size) {
                chars[0] = (keys[state.counter] shr 16).toChar()
                chars[1] = keys[state.counter].toChar()
                chars[2] = (keys[state.counter + 1] shr 16).toChar()
                chars[3] = keys[state.counter + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.shuffleKeys(blocks)
                for (i in 0..15) {
                    state.left = state.left xor blocks[i]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        // The round helper is cached in ReflectionCache.DebugUtils under the same
                        // number that decryptInts uses in ReflectionCache.methods, so each map
                        // holds its own copy.
                        val method = (ReflectionCache.DebugUtils.get(-1961624268) as? Method)
                            ?: ((ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                ).also { ReflectionCache.DebugUtils[-1961624268] = it })
                        method.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The also idiom swaps the halves: left takes the old right, and right takes the
                // old left.
                state.left = state.right.also { state.right = state.left }
                state.right = state.right xor blocks[16]
                state.left = state.left xor blocks[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.shuffleKeys(blocks)
                result[state.counter * 2] = chars[0]
                result[state.counter * 2 + 1] = chars[1]
                result[state.counter * 2 + 2] = chars[2]
                result[state.counter * 2 + 3] = chars[3]
                try {
                    // This reflected call moves state.counter; the loop cannot advance without it.
                    val method = (ReflectionCache.DebugUtils.get(1839068945) as? Method)
                        ?: ((ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.DebugUtils[1839068945] = it })
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Maps every table entry through a cached one-int reflected method, whose name
         * decodeBytes(0, 0, 0) supplies.
         */
        private fun decodeTable(table: IntArray): IntArray {
            val key = IntArray(table.size)
            for (i in key.indices) {
                val raw = table[i]
                key[i] = try {
                    val method = (ReflectionCache.DebugUtils.get(-1907295932) as? Method)
                        ?: ((ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(
                                arrayOfNulls<Any>(1).also { decodeBytes(0, 0, 0, it) }[0] as String,
                                Int::class.javaPrimitiveType!!
                            ).also { ReflectionCache.DebugUtils[-1907295932] = it })
                    method.invoke(null, raw) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return key
        }

        private fun decodeBytes(
            i: Int,
            s: Short,
            b: Byte,
            out: Array<Any?>
        ) {
            // The output has b * 4 + 1 bytes; index is incremented before each read, so the first
            // table read is at 4 - s * 4, and ISO_8859_1 maps each byte to the char of its
            // unsigned value.
            val len = b * 4 + 1
            var key = i * 3 + 103
            var index = 3 - s * 4
            val decoded = encodedBytes
            val result = ByteArray(len)
            val loopLen = len - 1
            var offset = 0
            while (true) {
                index++
                result[offset] = key.toByte()
                if (offset == loopLen) break
                key += decoded[index]
                offset += 1
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    

    
    
    
    }

    /**
     * Runs the same two passes as decode(chars, seed) but with GetData: read holds the key, write
     * is the index, and the mask comes from decodeKey.
     */
    private fun decodeText(encoded : CharArray, key : Int): String {
        val data = GetData()
        data.read = key
        val longArray = LongArray(encoded.size)
        data.write = 0
        while (data.write < encoded.size ) {
            longArray[data.write] = decodeLong(encoded[data.write], data) xor
                (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            invokeStep(data)
        }
        val charArray = CharArray(longArray.size)
        data.write = 0
        while (data.write < encoded.size ) {
            charArray[data.write] = longArray[data.write].toInt().toChar()
            invokeStep(data)
        }
        return charArray.concatToString()
    }

    // Reflective call that advances the decoder state.
    private fun invokeStep(data : GetData) {
        // Uses the same methodCache key as advance, so whichever runs first stores the method that
        // the other then reuses.
        try {
            ((ReflectionCache.methodCache.get(-1754542114)
                ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("",
                    Object::class.java, Object::class.java).also { ReflectionCache.methodCache.put(-1754542114, it) })
                as Method).invoke(null, data, data)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return
    }

    private fun decodeLong(ch: Char, data : GetData): Long {
        try {
            // Shares methodCache key 1402162071 with decode(chars, seed), so both use one cached
            // helper.
            return (((ReflectionCache.methodCache.get(1402162071)
                ?: (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Object::class.java,
                    Object::class.java
                ).also { ReflectionCache.methodCache.put(1402162071, it) }) as Method).invoke(
                null,
                ch.code,
                data,
                data
            )) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
