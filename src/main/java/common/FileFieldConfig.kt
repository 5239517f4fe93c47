/*
 * Holds a file name, a field number, a list of type names and a file count in private read-only
 * fields, with equality, hashing and a text form built from those four values. Each method outside
 * the companion steps two shared counters, each step taking a sum modulo 128, and the parity of a
 * step decides whether the method goes on or throws. toString takes its literal pieces from
 * decode, which runs the key words through a reflected method, then runs sixteen rounds over each
 * two-int block and cuts the result to the asked length. decodeName builds the name of that
 * reflected method.
 */
package common

import java.lang.reflect.Method

class FileFieldConfig(
    private val fileName: String,
    private val field: Int,
    private val types: List<String>,
    private val numberOfFiles: Int
) {
    /**
     * The parity test uses the second step, counter plus 125, not the first; with branchCounter 0
     * that is 125, odd, so the count is returned.
     */
    fun getNumberOfFiles(): Int {
        var step = branchCounter + 11
        branchState = step % 128
        val numberOfFiles = this.numberOfFiles
        step = branchCounter + 125
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return numberOfFiles
    }

    /**
     * With branchCounter 0, next is 73, which is odd, so the name is returned rather than
     * throwing.
     */
    fun getFileName(): String {
        val step = branchCounter + 125
        branchState = step % 128
        val fileName = this.fileName
        val next = branchCounter + 73
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return fileName
    }

    /**
     * With branchState at its start value 1, start is 84, even, so the compare runs. The fields
     * are compared in order (name, field, types, count) and the first mismatch returns false;
     * types uses List equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        val start = branchState + 83
        branchCounter = start % 128
        if (start % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is FileFieldConfig) {
            val step = branchCounter + 15
            branchState = step % 128
            return false
        }
        return if (fileName != other.fileName) {
            false
        } else if (field != other.field) {
            false
        } else if (types != other.types) {
            false
        } else if (numberOfFiles != other.numberOfFiles) {
            false
        } else {
            val step = branchCounter + 13
            branchState = step % 128
            true
        }
    }

    override fun hashCode(): Int {
        val start = branchCounter + 45
        branchState = start % 128
        // The odd branch is the usual multiply-by-31 chain over the same four fields that equals
        // compares; with branchCounter 0, start is 45, so this branch is taken.
        val result = if (start % 2 != 0) {
            ((fileName.hashCode() * 31 + Integer.hashCode(field)) * 31 + types.hashCode()) * 31 + Integer.hashCode(numberOfFiles)
        } else {
            (fileName.hashCode() * 35 / Integer.hashCode(field) - 33 ushr types.hashCode()) / 9 shl Integer.hashCode(numberOfFiles)
        }
        // end reads the branchState set just above, so with branchCounter 0 it is 45 + 53 = 98,
        // even, and the hash is returned.
        val end = branchState + 53
        branchCounter = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The text alternates decoded literals with the name, field, types list (through its own
     * toString) and count, ending with one more literal. Each decode call fills a one-slot array,
     * and the String cast needs decode to have stored a String there.
     */
    override fun toString(): String {
        val i = 0
        val fileName = this.fileName
        val field = this.field
        val types = this.types
        val numberOfFiles = this.numberOfFiles
        val part1 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 32, part1)
        val builder = StringBuilder((part1[0] as String).intern()).append(fileName)
        val part2 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 8, part2)
        val builder1 = builder.append((part2[0] as String).intern()).append(field)
        val part3 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 8, part3)
        val builder2 = builder1.append((part3[0] as String).intern()).append(types)
        val part4 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 16, part4)
        val builder3 = builder2.append((part4[0] as String).intern()).append(numberOfFiles)
        val part5 = arrayOfNulls<Any>(1)
        // This call is the only one here given encoded data: two ints make one block, and only its
        // first decoded char is kept.
        decode(intArrayOf(-1854584134, -1194401489), 1, part5)
        val sb = builder3.append((part5[0] as String).intern())
        val step = branchCounter + 3
        branchState = step % 128
        // i is 0, so this passes only when step is odd; with branchCounter 0, step is 3 and the
        // text is returned.
        if ((if (step % 2 != 0) 1 else i) != 1) {
            throw NullPointerException()
        }
        return sb.toString()
    }

    companion object {
        // Control-flow counters updated by every member; some branches throw on purpose.
        private var branchCounter: Int = 0
        private var branchState: Int = 1

        /**
         * decode reads decodeCounter and writes decodeState; these are kept apart from the
         * counters the other methods use.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1

        /**
         * Step table for decodeName: each byte after the first adds the next entry to a running
         * value.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 115

        /**
         * Nullable, but decode needs it set, since its later key!! throws on null.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decrypts the encoded blocks and stores the first `length` chars in out[0].
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the two block halves and the block index; decode passes it as
            // the object arguments to the reflected helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each int holds two 16-bit chars, so two ints decode to four chars.
            val decoded = CharArray(encoded.size * 2)
            var key = cipherKey
            if (key != null) {
                val first = decodeCounter + 25
                decodeState = first % 128
                val size = key.size
                val transformed = IntArray(size)
                val second = decodeCounter + 67
                decodeState = second % 128
                var index = 0
                while (index < size) {
                    val step = decodeCounter + 91
                    decodeState = step % 128
                    val word = key[index]
                    transformed[index] = try {
                        // The Method is cached in ReflectionCache.methods under a fixed id; only
                        // the first call loads the owner class and rebuilds the name with
                        // decodeName.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // invoke wraps what the helper throws, so the cause is rethrown when there
                        // is one.
                        throw e.cause ?: e
                    }
                    if (step % 2 != 0) {
                        index++
                    }
                }
                key = transformed
            }
            // roundKeys must hold at least 18 words, since the rounds use indexes 0 to 15 and the
            // final step uses 16 and 17.
            val roundKeys = IntArray(key!!.size)
            // cipherKey is transformed a second time into source, and that copy fills roundKeys;
            // key here only sets the size.
            var source = cipherKey
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val word = source[index]
                    transformed[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each block reads two ints, so encoded needs an even length. Within this loop
            // state.index is written nowhere, but it can change through the reflected calls that
            // receive state.
            while (state.index < encoded.size) {
                // Each int splits into high and low chars that rejoin as a half; for 65538 the
                // chars are 1 and 2, and left is (1 shl 16) + 2 = 65538 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(roundKeys)
                var round = 0
                // Each round XORs left with its round key and mixes it; the reflected helper's
                // result becomes the new right, and the old right moves to left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the last round's swap, then applies key word 16 to right and word 17 to
                // left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // Chars go at twice the block index, so the block at ints 2 and 3 fills chars 4 to
                // 7.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeCounter + 105
                decodeState = step % 128
            }
            // length must not exceed twice encoded.size, or the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        // Rebuilds a reflected method name from nameBytes into out[0].
        private fun decodeName(offset: Int, lengthSeed: Byte, base: Int, out: Array<Any?>) {
            // The first byte is 103 - 3*base, and size is 1 - 3*lengthSeed. With the all-zero call
            // used here, size is 1, so one byte is written and nameBytes is never read.
            var value = 103 - base * 3
            val source = nameBytes
            val size = 1 - lengthSeed * 3
            var position = 3 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Bytes are read as unsigned, so negative bytes become chars 128 to 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // position was advanced first, so the first entry read is nameBytes[4 - 3*offset].
                val step = source[position]
                index++
                value += step
            }
        }
    }
}
