/*
 * Holds two singleton variants of a sealed Marker type whose toString text is produced by decoding
 * stored data on each call. BlockEncoded runs pairs of ints through a 16-round Feistel network,
 * using a key table whose entries are first passed through a method looked up by reflection.
 * StreamEncoded hands a char array and a derived key to MRTDData.decode, then rewrites every char
 * after the fourth through another reflected method. Both keep looked-up Method objects in
 * ReflectionCache.methodCache under fixed int keys, so the first call pays for resolution and
 * later calls reuse the cached Method. Each object also keeps small counters that its methods
 * advance modulo 128.
 */
package app

import java.lang.reflect.Method
import o.CipherState as FeistelState

class Variants {

    /**
     * Being sealed, its only subclasses are the two objects below, and each overrides toString,
     * hashCode and equals.
     */
    sealed class Variant : Marker {

        object BlockEncoded : Variant() {

            /**
             * decodeName reads this array from position 4 onward, treating each byte as an
             * increment added to a running value.
             */
            private val encodedBytes: ByteArray = byteArrayOf()
            private val seed: Int = 234
            /**
             * Set by initKeyTable during init. decrypt needs it non-null, because the unwrapped
             * sizingTable is asserted non-null.
             */
            private var keyTable: IntArray? = null
            /**
             * These four counters are advanced by a constant and reduced modulo 128. They only
             * feed parity checks and each other, never the returned values.
             */
            private var stateA = 0
            private var stateB = 1
            private var index = 0
            private var offset = 1

            /**
             * Runs once, when the object is first accessed, so keyTable is set before any decrypt
             * call. Here offset becomes (0 + 29) % 128 = 29, and 29 is odd, so the branch is
             * skipped.
             */
            init {
                initKeyTable()
                val i = index + 29
                offset = i % 128
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            private fun initKeyTable() {
                keyTable = intArrayOf()
            }

            // Decodes the input two ints at a time with a 16-round Feistel network over the unwrapped key table
            private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
                // The state object carries position, left and right through the loop. Position
                // indexes input in steps of two ints per block.
                val blowfish = FeistelState()
                val charArray = CharArray(4)
                // Each input int yields two chars, so a block of two ints fills four slots. For
                // example, 4 input ints give 8 chars.
                val result = CharArray(input.size * 2)
                val keyTable = keyTable

                // The key table is unwrapped once to size the working table and once more to fill it
                val sizingTable = if (keyTable != null) {
                    IntArray(keyTable.size) { i ->
                        try {
                            // On a cache miss, the class is resolved, decodeName supplies the
                            // method name, and the Method is stored. Later entries, and the second
                            // pass below, then skip resolution.
                            var method = ReflectionCache.methodCache[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1907295932] = method
                            }
                            (method as Method).invoke(null, keyTable[i]) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target. Rethrowing the
                            // cause surfaces the original exception, and the throwable itself is
                            // rethrown when it has no cause.
                            throw e.cause ?: e
                        }
                    }
                } else {
                    null
                }

                // The rounds index subkeys 0 through 17, so the unwrapped table needs at least 18
                // entries.
                val xorKeyTable = IntArray(sizingTable!!.size)
                val currentTable = this.keyTable
                val copySource = if (currentTable != null) {
                    IntArray(currentTable.size) { i ->
                        try {
                            var method = ReflectionCache.methodCache[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1907295932] = method
                            }
                            (method as Method).invoke(null, currentTable[i]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    null
                }
                // Both passes produce keyTable.size entries, so the copy exactly fills
                // xorKeyTable.
                System.arraycopy(copySource, 0, xorKeyTable, 0, xorKeyTable.size)

                var left: Int

                blowfish.position = 0
                val round = stateA + 49
                stateB = round % 128

                // Each pass reads input[position] and input[position + 1], so position + 1 must
                // stay within input. The body changes position only through the reflected call at
                // its end, which receives the state object.
                while (blowfish.position < input.size) {
                    charArray[0] = (input[blowfish.position] shr 16).toChar()
                    charArray[1] = input[blowfish.position].toChar()
                    charArray[2] = (input[blowfish.position + 1] shr 16).toChar()
                    charArray[3] = input[blowfish.position + 1].toChar()

                    // Reassembling the halves restores the original ints, so left equals
                    // input[position] and right equals input[position + 1].
                    blowfish.left = (charArray[0].code shl 16) + charArray[1].code
                    blowfish.right = (charArray[2].code shl 16) + charArray[3].code

                    // reorder is applied to the subkey table both before and after the rounds of
                    // every block.
                    FeistelState.reorder(xorKeyTable)

                    // Each round XORs left with subkey i, derives roundValue from it, and combines
                    // both through the reflected method. The halves are then swapped.
                    for (i in 0 until 16) {
                        blowfish.left = blowfish.left xor xorKeyTable[i]
                        val roundValue = FeistelState.roundFunction(blowfish.left)

                        left = try {
                            var method = ReflectionCache.methodCache[-1961624268]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod(
                                        "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java
                                    )
                                ReflectionCache.methodCache[-1961624268] = method
                            }
                            (method as Method).invoke(null, blowfish, roundValue, blowfish, blowfish) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        blowfish.left = blowfish.right
                        blowfish.right = left
                    }

                    // Swapping back undoes the last round's swap. The final XORs can then apply
                    // subkey 16 to right and subkey 17 to left.
                    left = blowfish.left
                    blowfish.left = blowfish.right
                    blowfish.right = left

                    blowfish.right = blowfish.right xor xorKeyTable[16]
                    blowfish.left = blowfish.left xor xorKeyTable[17]

                    // ushr keeps the high half free of sign bits, and toChar keeps only the low 16
                    // bits.
                    charArray[0] = (blowfish.left ushr 16).toChar()
                    charArray[1] = blowfish.left.toChar()
                    charArray[2] = (blowfish.right ushr 16).toChar()
                    charArray[3] = blowfish.right.toChar()

                    FeistelState.reorder(xorKeyTable)

                    // The block starting at input position p fills chars 2p through 2p + 3.
                    result[blowfish.position * 2] = charArray[0]
                    result[blowfish.position * 2 + 1] = charArray[1]
                    result[blowfish.position * 2 + 2] = charArray[2]
                    result[blowfish.position * 2 + 3] = charArray[3]

                    try {
                        var method = ReflectionCache.methodCache[1839068945]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1839068945] = method
                        }
                        (method as Method).invoke(null, blowfish, blowfish)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Only the first length chars are kept, so length must not exceed input.size * 2
                // or the String constructor throws.
                val text = String(result, 0, length)
                val done = stateA + 59
                stateB = done % 128
                out[0] = text
            }

            // Builds a name from running sums over encodedBytes
            private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
                val bytes: ByteArray? = encodedBytes
                // With second equal to 0, size is 1 and last is 0. The loop then stores the first
                // value and returns without reading encodedBytes.
                val size = 1 - second * 2
                var pos = first * 2 + 4
                var value = 103 - third * 2
                val buffer = ByteArray(size)
                val last = size - 1
                var i = 0
                if (bytes == null) {
                    pos++
                    value = last + value
                }
                while (true) {
                    buffer[i] = value.toByte()
                    if (i == last) {
                        // Masking with 0xFF maps bytes 128 to 255 onto chars U+0080 to U+00FF
                        // instead of negative values.
                        out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    // Each later byte is a delta added to the running value, read from position
                    // first * 2 + 4 onward.
                    val step = bytes!![pos]
                    i++
                    pos++
                    value += step
                }
            }

            /**
             * The branch follows the parity of index, which hashCode and equals can change. With
             * index 0, i is 95, which is odd, so decrypt gets length 10.
             */
            override fun toString(): String {
                val i = index + 95
                offset = i % 128
                val result = arrayOfNulls<Any>(1)
                if (i % 2 == 0) {
                    decrypt(IntArray(0), 41, result)
                } else {
                    decrypt(IntArray(0), 10, result)
                }
                // The decoded text is interned, so repeated calls return the canonical instance of
                // equal strings.
                return (result[0] as java.lang.String).intern()
            }

            /**
             * The constant hash is consistent with equals, which treats any BlockEncoded as equal.
             */
            override fun hashCode(): Int {
                val i = index + 61
                offset = i % 128
                if (i % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                val j = offset + 89
                index = j % 128
                if (j % 2 != 0) {
                    33 / 0
                }
                return -2118433111
            }

            /**
             * Returns true for the same reference or any BlockEncoded. These coincide for a
             * singleton object.
             */
            override fun equals(other: Any?): Boolean {
                val i = offset + 85
                index = i % 128
                if (i % 2 != 0) {
                    54 / 0
                }
                if (this === other) {
                    val j = offset + 123
                    index = j % 128
                    if (j % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return true
                }
                if (other !is BlockEncoded) {
                    val j = index + 55
                    offset = j % 128
                    return false
                }
                val j = index + 23
                offset = j % 128
                return true
            }
        }

        object StreamEncoded : Variant() {

            private var stateA = 0
            private var stateB = 1
            private var index = 0
            private var position = 1
            /**
             * Set by initKey during init. decodeChars XORs it with a second constant to form the
             * decode key and also passes it unchanged to the reflected char method.
             */
            private var key = 0L

            /**
             * position starts at 1, so index becomes (1 + 57) % 128 = 58.
             */
            init {
                initKey()
                val i = position + 57
                index = i % 128
            }

            private fun initKey() {
                key = 3672566198402266921L
            }

            private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
                // Its position drives the loop, and its offset is recomputed on each pass as
                // position minus 4.
                val data = MRTDData()

                // The first four chars of the decoded array act as a repeating mask and are left
                // out of the returned string.
                val result = MRTDData.decode(key xor 0xc2633718d77256e4uL.toLong(), chars, length)

                data.position = 4

                // For example, at position 6 the char is XORed with result[2] and sent with offset
                // 2 and the key. The reflected method returns the replacement char.
                while (data.position < result.size) {
                    val step = stateA + 79
                    stateB = step % 128

                    data.offset = data.position - 4

                    val slot = data.position
                    val mixed = (result[data.position].code xor result[data.position % 4].code).toLong()
                    val offset = data.offset.toLong()
                    val currentKey = key

                    result[slot] = try {
                        var method = ReflectionCache.methodCache[-1783642377]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[-1783642377] = method
                        }
                        (method as Method).invoke(null, mixed, offset, currentKey) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Loop progress rests on this call, which receives data. Nothing else in the
                    // body changes data.position.
                    try {
                        var method = ReflectionCache.methodCache[-551961777]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-551961777] = method
                        }
                        (method as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val next = stateB + 11
                    stateA = next % 128
                }

                // Drops the four mask chars, so result needs at least four entries or the length
                // passed to String is negative.
                out[0] = String(result, 4, result.size - 4)
            }

            /**
             * Passes an empty char array with length 1, and the returned text is interned.
             */
            override fun toString(): String {
                val i = position + 75
                index = i % 128
                val result = arrayOfNulls<Any>(1)
                decodeChars(CharArray(0), 1, result)
                val text = (result[0] as java.lang.String).intern()
                val j = position + 123
                index = j % 128
                if (j % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return text
            }

            /**
             * The constant hash is consistent with equals, which treats any StreamEncoded as
             * equal.
             */
            override fun hashCode(): Int {
                val i = position + 39
                index = i % 128
                val j = position + 9
                index = j % 128
                if (j % 2 != 0) {
                    63 / 0
                }
                return 1155831586
            }

            /**
             * Returns true for the same reference or any StreamEncoded, and false for everything
             * else.
             */
            override fun equals(other: Any?): Boolean {
                val i = position + 9
                index = i % 128
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                if (this === other) {
                    return true
                }
                if (other !is StreamEncoded) {
                    val j = position + 47
                    index = j % 128
                    return false
                }
                val j = position + 25
                index = j % 128
                if (j % 2 != 0) {
                    80 / 0
                }
                return true
            }
        }

    }

}
