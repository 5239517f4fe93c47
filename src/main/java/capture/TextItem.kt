/*
 * Wraps a string as a list item of type 2 whose equality and hash code follow that string, and
 * builds its text form by placing the wrapped value between two strings decoded at run time. The
 * decoding in the companion runs a 16-round block transform over pairs of ints. Its round keys
 * come from entries mapped through a reflectively found method, and its round steps are done by
 * other reflectively found methods cached under fixed int keys. Every public method also updates
 * two counters, stateA and stateB, shared by all instances. The methods that branch on parity only
 * return while stateB is odd.
 */
package capture

import java.lang.reflect.Method
import o.ListItem as DrivingLicenseDocModel

/**
 * Holds one string that never changes; two instances with equal strings are equal and report that
 * string's hash code.
 */
class TextItem(private val value: String) : DrivingLicenseDocModel {

    override fun toString(): String {
        val value = this.value
        val input = intArrayOf()
        val result = arrayOfNulls<Any?>(1)
        decryptToString(
            input,
            22,
            result
        )
        // Only the first 22 decoded chars are kept as the prefix; intern makes equal decoded texts
        // share one String instance.
        var s = ((result[0] as String).intern())
        val builder : StringBuilder = StringBuilder(s).append(value)
        val input1 = intArrayOf(602627545, -1549198362)
        val result1 = arrayOfNulls<Any?>(1)
        // The two ints form exactly one block, which decodes to four chars; only the first of them
        // is kept as the suffix.
        decryptToString(
            input1,
            1,
            result1
        )
        s = builder.append(((result1[0] as String).intern())).toString()
        // With stateB odd, e.g. 1, the sum 88 is even, so the method returns and stateA becomes
        // 88; an odd constant added to an odd stateB always gives an even stateA.
        val i = stateB + 87
        stateA = i % 128
        // An odd counter value deliberately fails
        if (i % 2 == 0) {
            return s
        } else {
            throw NullPointerException()
        }
    }

    override fun hashCode(): Int {
        val i = stateB + 33
        stateA = i % 128
        if (i % 2 == 0) {
            return value.hashCode()
        } else {
            throw NullPointerException()
        }
    }

    fun write(): String {
        val i = stateB + 67
        stateA = i % 128
        if (i % 2 == 0) {
            val value: String = this.value
            val i1 = stateB + 43
            stateA = i1 % 128
            return value
        } else {
            throw NullPointerException()
        }

    }

    override fun getItemType(): Int {
        val state = stateA
        val i = state + 45
        val i1 = i % 128
        // stateB is set twice from stateA and only the second value survives, e.g. stateA 88 gives
        // 135 % 128 = 7; an even stateA keeps stateB odd, which lets the parity checks in the
        // other methods pass.
        stateB = i1
        val k : Int = 47
        val i2: Int = stateA + k
        stateB = i2 % 128
        return 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) {
            val i = stateB + 49
            stateA = i % 128
            return false
        }

        // Only a differing value reaches the update below, which changes stateA the same way as
        // the non-TextItem branch.
        if (value == other.value) return true
        val i = stateB + 71
        stateA = i % 128
        return false
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private val ENCODED_LENGTH: Int = 81
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * The methods of this class branch on stateB's parity and write new values into both
         * counters.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Each entry is passed through the cached reflective method before use, and each block
         * reads round keys 0 to 17.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Decodes [input] block by block with the round keys from [keyTable] and stores
         * the first [charCount] chars as a string in [result].
         */
        private fun decryptToString(
            input: IntArray,
            charCount: Int,
            result: Array<Any?>
        ) {
            // Carries the current block's left and right halves and the block index across the
            // rounds and the reflective calls.
            val dg = BlockState()
            val blockChars = CharArray(4)
            // Each input int yields two chars, so the grid holds input.size * 2 chars before it is
            // cut to charCount.
            val gridOfMaskedChars = CharArray(input.size * 2)

            // Only the size of this table is used for the round keys
            val sizingKeys = run {
                val table = keyTable
                if (table != null) {
                    val counter = cursorB + 15
                    cursorA = counter % 128
                    IntArray(table.size) { idx ->
                        val keyValue = table[idx]
                        val decoded = try {
                            // The method is looked up once and stored in ReflectionCache under a
                            // fixed int key, so later entries and later calls skip the lookup.
                            var method = ReflectionCache.cache[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val seed = (ENCODED_BYTES[0] - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(seed.toShort(), seed.toInt(), seed.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-1907295932] = method
                            }
                            (method as Method).invoke(null, keyValue) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a target's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception.
                            throw e.cause ?: e
                        }
                        val counter1 = cursorB + 37
                        cursorA = counter1 % 128
                        decoded
                    }.also { decoded ->
                        val counter2 = cursorA + 85
                        cursorB = counter2 % 128
                    }
                } else table
            }
            val roundKeys = IntArray(sizingKeys!!.size)

            val decodedKeys = run {
                val table = keyTable
                if (table != null) {
                    val counter3 = cursorA + 67
                    cursorB = counter3 % 128
                    IntArray(table.size) { idx ->
                        val keyValue = table[idx]
                        try {
                            var method = ReflectionCache.cache[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val seed = (ENCODED_BYTES[0] - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(seed.toShort(), seed.toInt(), seed.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-1907295932] = method
                            }
                            (method as Method).invoke(null, keyValue) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else table
            }

            // Fills roundKeys, whose length comes from the first pass, with the mapped keys of the
            // second pass.
            System.arraycopy(decodedKeys, 0, roundKeys, 0, roundKeys.size)
            dg.index = 0

            while (true) {
                if (!(dg.index < input.size)) break
                val i = dg.index
                // Each int is split into its high and low 16 bits, e.g. 0x12345678 gives chars
                // 0x1234 and 0x5678, and the halves are joined below into the same 32-bit value.
                blockChars[0] = (input[i] shr 16).toChar()
                blockChars[1] = input[dg.index].toChar()

                val next = dg.index + 1
                blockChars[2] = (input[next] shr 16).toChar()
                blockChars[3] = input[next].toChar()

                dg.left = ((blockChars[0].code shl 16) + blockChars[1].code)
                dg.right = ((blockChars[2].code shl 16) + blockChars[3].code)

                BlockState.write(roundKeys)
                // In each of the sixteen rounds, key j is mixed into left and the result goes
                // through the round function, then right moves to left and the round output
                // becomes right, so keys 0 to 15 are used in order.
                for (j in 0..15) {
                    dg.left = dg.left xor roundKeys[j]
                    val roundValue = BlockState.write(dg.left)

                    val roundOutput = try {
                        var method = ReflectionCache.cache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache[-1961624268] = method
                        }
                        (method as Method).invoke(null, dg, roundValue, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    dg.left = dg.right
                    dg.right = roundOutput
                }

                // The final swap undoes the last round's exchange, and keys 16 and 17 are then
                // mixed into the halves, so each block needs 18 round keys.
                val swap = dg.left
                dg.left = dg.right
                dg.right = swap

                dg.right = dg.right xor roundKeys[16]
                dg.left = dg.left xor roundKeys[17]

                val encoded = intArrayOf(dg.left, dg.right)
                // ushr and shr yield the same char here because toChar keeps only the low 16 bits.
                blockChars[0] = (encoded[0] ushr 16).toChar()
                blockChars[1] = encoded[0].toChar()
                blockChars[2] = (encoded[1] ushr 16).toChar()
                blockChars[3] = encoded[1].toChar()

                BlockState.write(roundKeys)

                // A block's four chars go at index * 2 to index * 2 + 3, mirroring the two input
                // ints it read at index and index + 1.
                gridOfMaskedChars[dg.index * 2] = blockChars[0]
                gridOfMaskedChars[dg.index * 2 + 1] = blockChars[1]
                gridOfMaskedChars[dg.index * 2 + 2] = blockChars[2]
                gridOfMaskedChars[dg.index * 2 + 3] = blockChars[3]

                // Advances the block state to the next block
                try {
                    var method = ReflectionCache.cache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1839068945] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Chars past charCount are dropped.
            result[0] = String(gridOfMaskedChars, 0, charCount)
        }

        /**
         * Builds a string of `halfLength * 2 + 1` chars from a running value that starts at
         * `seed * 4 + 103` and is reduced by the bytes of [ENCODED_BYTES] from index `4 - start * 2`.
         */
        private fun decodeBytes(seed: Short, halfLength: Int, start: Int, result: Array<Any?>) {
            // E.g. seed 2, halfLength 1 and start 1 give length 3, index 2 and value 111; out[0]
            // is 111, then the bytes at 2 and 3 are subtracted in turn for out[1] and out[2].
            val length = halfLength * 2 + 1
            var position = -1
            var index = 4 - start * 2
            val bytes: ByteArray? = ENCODED_BYTES
            var value = seed * 4 + 103
            val out = ByteArray(length)
            val maxPos = length - 1
            // Without a byte table, the start index moves up by one and the running value becomes
            // maxPos minus itself.
            if (bytes == null) {
                index++
                value = maxPos + -value
            }

            while (true) {
                position++
                out[position] = value.toByte()
                if (position == maxPos) {
                    // Each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later char differs from the one before by the next table byte, so the
                // method uses length - 1 bytes, one per char after the first.
                val bByte = bytes!![index]
                index++
                value += -bByte
            }
        }
    }
}
