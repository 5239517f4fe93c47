/*
 * Wraps a list of DailyActivity values, with equality and hashing delegated to that list and a
 * toString built around decoded fragments. The companion's decode takes chars in pairs and runs
 * each pair through 16 rounds. In each round, invokeRound, a reflectively found method, produces
 * each new half of the pair, and afterwards a second reflected method advances the cursor. Lookups
 * are cached in ReflectionCache.methodCache under fixed keys, and methodName rebuilds their names
 * from seeds and nameTable.
 */
package app

import java.lang.reflect.Method

class DailyActivitiesData(
    private val dailyActivities: List<DailyActivity>,
) {
    override fun toString(): String {
        val result = StringBuilder().apply {
            append(decode(charArrayOf(), 34).intern())
            append(this@DailyActivitiesData.dailyActivities)
            // The two input chars form one block, and a length of 1 keeps only the first char of
            // the decoded pair.
            append(decode(charArrayOf('\u2b3e', '\u64e3'), 1).intern())
        }.toString()
        return result
    }

    override fun hashCode(): Int {
        // Delegates to the list, which matches equals, since equals also compares only the list.
        return dailyActivities.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is DailyActivitiesData && this.dailyActivities == other.dailyActivities) {
            true
        } else {
            false
        }
    }



    companion object {
        private val nameTable = byteArrayOf()
        /**
         * The four keys feed the rounds. Each mask key is XORed with a fixed 64-bit constant and
         * cut to 16 bits, while the round keys go straight to invokeRound.
         */
        private var secondMaskKey = '\u0ea4'
        private var secondRoundKey = '\u48a1'
        private var firstMaskKey = '\u8be3'
        private var firstRoundKey = '\u996c'

        // Decodes a hidden string stored as pairs of chars: each pair goes through 16 cipher rounds
        // whose round function is looked up reflectively, then the cursor is advanced reflectively.
        private fun decode(chars: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads input at position and position + 1, so the input needs an even
            // length. The loop ends only if the reflected call below moves position forward.
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // 58224 equals 16 × 40503 modulo 65536, and sum drops by 40503 each round. After
                // 16 rounds it reaches -589824, a multiple of 65536.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // First half-round: the left half's code plus sum is XORed with (left shifted
                    // left by four, plus the first mask). That value and the left half shifted
                    // right by five go to invokeRound with the right half and firstRoundKey, and
                    // the result replaces the right half.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            ((firstMaskKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = invokeRound(right.code, mixedLeft, shiftedLeft, firstRoundKey.code)
                    val left = block[0]
                    // Mirrors the first half-round, using the new right half, secondMaskKey and
                    // secondRoundKey to replace the left half.
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            ((secondMaskKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val shiftedRight = block[1].code ushr 5
                    block[0] = invokeRound(left.code, mixedRight, shiftedRight, secondRoundKey.code)
                    sum -= 40503
                }
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        method = type.getMethod(
                            methodName(seed, seed.toShort(), seed),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so text of odd length can be stored in whole
            // pairs. length must not exceed the input size.
            return String(result, 0, length)
        }

        // One half of a cipher round, computed by a method that is looked up reflectively and cached.
        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methodCache[1430812162]
                if (method == null) {
                    // The method is looked up once and then reused for all 32 half-round calls per
                    // pair. Its boxed result is cast back to Char for the block.
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of InvocationTargetException, as the other lookups do.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the seeds and the differences stored in the name table.
        private fun methodName(valueSeed: Byte, lengthSeed: Short, indexSeed: Byte): String {
            val table = nameTable
            // The name has 2 × lengthSeed + 1 bytes and starts at 72 - 4 × valueSeed. Step k
            // subtracts table[indexSeed × 2 + 4 + k]. With seed 0 the size is 1, so the table is
            // never read.
            var value = 72 - valueSeed * 4
            var index = indexSeed * 2 + 4
            val size = lengthSeed * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value += -index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = table[index]
                position = next
                value += -step
                index++
            }
        }
    }

}
