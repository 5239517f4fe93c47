/*
 * Holds a list of detail objects plus a name and an id, returns them through getters, and gives
 * value equality and a hash over all three. toString rebuilds its label pieces at run time with
 * decodeString, a 16-round block transform. decodeString turns each pair of input ints into four
 * chars, using round keys derived from the table by a reflected int method. Its per-round mixing
 * and its step to the next block are reflected methods cached in ReflectionCache.methods, and
 * decodeBytes builds the name of the key-mapping method. The companion's counters are shared by
 * every instance and rewritten modulo 128 on most calls.
 */
package o

import java.lang.reflect.Method

/**
 * All three properties take part in equals, hashCode and toString, and callers read them through
 * readName, readId and coverDetails.
 */
class OnfidoMlModelProviderImpl_Factory(private var coverDetails: List<OnfidoMlModelProviderImplCompanion>, private var name: String, private var id: String) {
    fun readName(): String {
        // Each getter also moves the shared sequence counters. Those values do not affect what the
        // getter returns.
        val i = sequenceB + 29
        sequenceA = i % 128
        val name = this.name
        val i1 = sequenceB + 117
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            val unused = 21 / 0
        }
        return name
    }

    fun readId(): String {
        val i = sequenceB + 19
        sequenceA = i % 128
        val id = this.id
        val i1 = sequenceA + 33
        sequenceB = i1 % 128
        return id
    }

    fun coverDetails(): List<OnfidoMlModelProviderImplCompanion> {
        val i = sequenceA + 101
        sequenceB = i % 128
        val coverDetails = this.coverDetails
        val i1 = sequenceB + 3
        sequenceA = i1 % 128
        return coverDetails
    }

    override fun toString(): String {
        // Output order is prefix, the list, id label, id, name label, name, suffix. Each label is
        // decoded with its own length and interned.
        val coverDetails = this.coverDetails
        val id = this.id
        val name = this.name
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 22, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(coverDetails)
        val idLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5, idLabel)
        val builder1 = builder.append((idLabel[0] as String).intern()).append(id)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 7, nameLabel)
        val builder2 = builder1.append((nameLabel[0] as String).intern()).append(name)
        val suffix = arrayOfNulls<Any>(1)
        // Two ints form exactly one block and so give four chars, which decodeString then cuts to
        // the first one.
        decodeString(intArrayOf(-464319050, 151934383), 1, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        val i = sequenceB + 99
        sequenceA = i % 128
        if (i % 2 != 0) {
            val unused = 3 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val i = sequenceA + 9
        sequenceB = i % 128
        // Uses the usual 31-multiplier fold over the list, id and name hashes. For hashes 1, 2 and
        // 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        val result = (coverDetails.hashCode() * 31 + id.hashCode()) * 31 + name.hashCode()
        val i1 = sequenceA + 111
        sequenceB = i1 % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val i = sequenceA + 115
        sequenceB = i % 128
        // Identity returns true at once, and any other type, including null, returns false.
        if (this === other) {
            return result
        }
        if (other !is OnfidoMlModelProviderImpl_Factory) {
            val i1 = sequenceA + 1
            sequenceB = i1 % 128
            if (i1 % 2 == 0) {
                val unused = 6 / 0
                return false
            }
            return false
        }
        // List inequality compares elements in order with equals, so the same details in another
        // order count as different.
        if (coverDetails != other.coverDetails) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            val i1 = sequenceB + 73
            sequenceA = i1 % 128
            if (i1 % 2 == 0) {
                result = false
            }
            val i2 = sequenceB + 25
            sequenceA = i2 % 128
            return result
        }
        return result
    }

    companion object {
        /**
         * The starting value in decodeBytes is this seed minus twice the offset argument.
         */
        private val decodeSeed: Int
        /**
         * Holds the round-key source. decodeString maps it twice through the reflected int method,
         * and the block rounds then index the keys up to position 17.
         */
        private var table: IntArray?
        private var stateA: Int
        private var stateB: Int
        private var sequenceA: Int
        private var sequenceB: Int
        /**
         * Holds the steps for decodeBytes: each byte after the first subtracts one entry from the
         * running value.
         */
        private val stringData: ByteArray = byteArrayOf()

        init {
            decodeSeed = 103
            stateA = 0
            stateB = 1
            sequenceA = 0
            sequenceB = 1
            table = intArrayOf()
        }

        // Builds a string from the byte table and stores it in out[0].
        private fun decodeBytes(count: Byte, offset: Int, start: Byte, out: Array<Any?>) {
            // Writes count * 2 + 1 bytes, starting at index start + 4 in data. With count 0, as
            // decodeString calls it, the loop writes one byte and returns before it reads data.
            val data = stringData
            var index = start + 4
            val size = count * 2 + 1
            var value = decodeSeed - offset * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                position = 0
                value = last + -index
            } else {
                position = 0
            }

            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so every
                    // byte becomes exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                position = next
                value += -delta
            }
        }

        // Decodes an obfuscated string of the given length and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // block carries the two 32-bit halves and the read position. chars is a four-char
            // scratch area, and result holds two chars for every input int.
            val block = CipherBlock()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each table entry is passed through the cached reflected int method; a null table
            // leaves converted null.
            val source = table
            val converted: IntArray?
            if (source == null) {
                converted = source
            } else {
                val size = source.size
                val copy = IntArray(size)
                var i = 0
                while (i < size) {
                    val key = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.lookup('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), (zero - 1).toByte(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = value
                    i++
                }
                converted = copy
            }

            // roundKeys takes its size from the first mapped copy and its contents from the second
            // copy made just below.
            val roundKeys = IntArray(converted!!.size)
            var keySource = table
            if (keySource != null) {
                val size = keySource.size
                val copy = IntArray(size)
                var i = 0
                while (i < size) {
                    val counter = stateA + 39
                    stateB = counter % 128
                    if (counter % 2 == 0) {
                        val key = keySource[i]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.lookup('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(zero, zero.toInt(), (zero - 1).toByte(), methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = value
                        i = i shl 1
                        continue
                    }
                    val key = keySource[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.lookup('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), (zero - 1).toByte(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = value
                    i++
                }
                keySource = copy
            }
            System.arraycopy(keySource, 0, roundKeys, 0, roundKeys.size)

            block.index = 0
            // Each pass reads data[block.index] and data[block.index + 1], so data needs an even
            // length. Each int is split into its high and low 16 bits, and those are rejoined into
            // left and right. For example, 0x00410042 gives 0x0041 and 0x0042, and then left =
            // 0x00410042 again.
            while (block.index < data.size) {
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.transformKey(roundKeys)
                val counter = stateB + 101
                stateA = counter % 128

                var round = 0
                // Each round XORs left with roundKeys[round], mixes it through CipherBlock.mix and
                // a reflected method, then moves the old right into left and the method's result
                // into right.
                while (round < 16) {
                    val roundCounter = stateA + 21
                    stateB = roundCounter % 128
                    if (roundCounter % 2 == 0) {
                        block.left = block.left xor roundKeys[round]
                        val mixed = CipherBlock.mix(block.left)
                        val value = try {
                            val args = arrayOf<Any?>(block, mixed, block, block)
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.lookup('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block.left = block.right
                        block.right = value
                        round += 38
                        continue
                    }
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val value = try {
                        val args = arrayOf<Any?>(block, mixed, block, block)
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.lookup('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                    round++
                }

                // After the rounds the last swap is undone, right is XORed with key 16 and left
                // with key 17, and each half is split back into two chars.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                val halves = intArrayOf(block.left, block.right)
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.transformKey(roundKeys)
                // Writes four chars starting at block.index * 2, so two input ints fill four
                // output slots.
                result[block.index * 2] = chars[0]
                result[block.index * 2 + 1] = chars[1]
                result[block.index * 2 + 2] = chars[2]
                result[block.index * 2 + 3] = chars[3]
                // The loop body does not change block.index itself; only this reflected call,
                // given block, can move on to the next pair.
                try {
                    val args = arrayOf<Any?>(block, block)
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.lookup('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; String throws if length exceeds result.size.
            out[0] = String(result, 0, length)
        }
    }
}
