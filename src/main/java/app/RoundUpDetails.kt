/*
 * Holds a round-up status, account amount, multiplier and interest, exposing three of them through
 * getters and all four through toString, equals and hashCode. Each member function updates the
 * shared companion counters flipCounter and flopCounter modulo 128, and several members branch on
 * the parity of those counters. toString gets each label from the companion decode routine, which
 * runs a 16-round block cipher over packed int pairs using round keys derived reflectively from
 * cipherKey. Reflected methods are looked up once and then reused from ReflectionCache under fixed
 * int keys.
 */
package app

import common.RoundUpMultiplier
import common.RoundUpStatus
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * roundUpInterest has no getter and is reached only through toString, equals and hashCode.
 */
class RoundUpDetails(
    private val status: RoundUpStatus,
    private val accountAmount: BigDecimal,
    private val multiplier: RoundUpMultiplier,
    private val roundUpInterest: BigDecimal
) {

    fun getStatus(): RoundUpStatus {
        // With flipCounter at 0 this sets flopCounter to 21; because both counters start
        // non-negative and only grow by positive steps, the modulo keeps them in 0..127.
        flopCounter = (flipCounter + 21) % 128
        val value = this.status
        flopCounter = (flipCounter + 3) % 128
        return value
    }

    fun getMultiplier(): RoundUpMultiplier {
        // The parity of step picks the branch below; with flopCounter at 1, step is 40 and
        // flipCounter becomes 40.
        val step = flopCounter + 39
        flipCounter = step % 128
        val value = this.multiplier
        if (step % 2 != 0) {
            70 / 0
        }
        flipCounter = (flopCounter + 85) % 128
        return value
    }

    fun getAccountAmount(): BigDecimal {
        flopCounter = (flipCounter + 123) % 128
        val value = this.accountAmount
        flopCounter = (flipCounter + 93) % 128
        return value
    }

    /**
     * Fields are copied into locals first, then each decoded label is interned and appended just
     * before its value, and a final suffix closes the text.
     */
    override fun toString(): String {
        val status = this.status
        val accountAmount = this.accountAmount
        val multiplier = this.multiplier
        val roundUpInterest = this.roundUpInterest
        val prefix = arrayOfNulls<Any>(1)
        // decode returns its string through out[0], so each label needs a one-slot array; the int
        // argument is how many decoded chars to keep.
        decode(intArrayOf(), 25, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(status)
        val accountAmountLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 16, accountAmountLabel)
        val withAmount = builder.append((accountAmountLabel[0] as String).intern()).append(accountAmount)
        val multiplierLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 13, multiplierLabel)
        val withMultiplier = withAmount.append((multiplierLabel[0] as String).intern()).append(multiplier)
        val interestLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 18, interestLabel)
        val withInterest = withMultiplier.append((interestLabel[0] as String).intern()).append(roundUpInterest)
        val suffix = arrayOfNulls<Any>(1)
        // Two ints form exactly one 64-bit block, which yields four chars, and only the first of
        // them is kept.
        decode(intArrayOf(-1905940213, -514782225), 1, suffix)
        val result = withInterest.append((suffix[0] as String).intern()).toString()
        flipCounter = (flopCounter + 93) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flopCounter + 25
        flipCounter = step % 128
        if (step % 2 != 0) {
            val partial = (this.status.hashCode() + 67) * this.accountAmount.hashCode()
            return (partial shl 2) * this.multiplier.hashCode() - 81 - this.roundUpInterest.hashCode()
        } else {
            // This branch is the usual multiply-by-31 fold; with all four field hashes equal to 1
            // it gives ((1*31+1)*31+1)*31+1 = 30784.
            var result = this.status.hashCode()
            result = (result * 31 + this.accountAmount.hashCode()) * 31 + this.multiplier.hashCode()
            return result * 31 + this.roundUpInterest.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // With flipCounter at 0, step is 125 and flopCounter becomes 125.
        val step = flipCounter + 125
        flopCounter = step % 128
        if (step % 2 == 0) {
            79 / 0
        }
        if (this === other) {
            flipCounter = (flopCounter + 61) % 128
            return true
        }
        if (other !is RoundUpDetails) {
            flopCounter = (flipCounter + 41) % 128
            return false
        }
        // status and multiplier are compared by reference, while the BigDecimal fields use equals,
        // which also compares scale, so 1.0 and 1.00 are unequal.
        if (this.status !== other.status) {
            return false
        } else if (this.accountAmount != other.accountAmount) {
            return false
        } else if (this.multiplier !== other.multiplier) {
            return false
        } else if (this.roundUpInterest != other.roundUpInterest) {
            flipCounter = (flopCounter + 79) % 128
            return false
        } else {
            return true
        }
    }

    companion object {

        private const val tableSize: Int = 250

        // Counters driving the branch predicates of the instance members
        private var flipCounter = 0
        private var flopCounter = 1

        // Counters driving the branch predicates of the string decoder
        private var decodeFlip = 0
        private var decodeFlop = 1

        /**
         * Source of the round keys; decode reads roundKeys[16] and roundKeys[17], so it must hold
         * at least 18 words.
         */
        private var cipherKey: IntArray? = intArrayOf()
        private val nameTable: ByteArray? = byteArrayOf()

        // Decodes a string stored as pairs of ints with a 16-round block cipher
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val key = cipherKey
            // The result of the first pass only sizes roundKeys; the words actually copied come
            // from the second pass.
            val firstPass: IntArray? = if (key != null) {
                val transformed = IntArray(key.size)
                for (i in key.indices) {
                    transformed[i] = transformKeyWord(key[i])
                }
                decodeFlop = (decodeFlip + 19) % 128
                transformed
            } else {
                null
            }
            val roundKeys = IntArray(firstPass!!.size)
            var secondPass = cipherKey
            if (secondPass != null) {
                val transformed = IntArray(secondPass.size)
                var i = 0
                while (i < secondPass.size) {
                    val step = decodeFlop + 3
                    decodeFlip = step % 128
                    transformed[i] = transformKeyWord(secondPass[i])
                    // An odd step leaves the index unchanged
                    if (step % 2 == 0) {
                        i++
                    }
                }
                secondPass = transformed
            }
            // roundKeys receives the second pass's transformed words, cut to the length of the
            // first pass.
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each iteration reads data[state.index + 1] and writes four chars from state.index *
            // 2, so data must hold whole int pairs; nothing here advances state.index except the
            // reflective calls, which receive state.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting each int into high and low 16-bit chars and recombining them gives
                // back the same int, so left and right start as data[index] and data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is reordered in place before the rounds and again after them, so the
                // key order carries over from one block to the next.
                BlockCipherState.reorderKey(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors left with its round key and mixes it; the reflective call
                    // combines that mix with state into the new right half, while the old right
                    // half becomes left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        // The Method is resolved only on a cache miss and stored under a fixed int
                        // key, so later rounds and blocks reuse it.
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything thrown in InvocationTargetException, so the
                        // cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the swap made by the last round, then xors in the two final round
                // keys, as in a Feistel network.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reorderKey(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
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
                decodeFlop = (decodeFlip + 37) % 128
            }
            // Only the first length chars are kept, which drops the rest of the last block.
            out[0] = String(chars, 0, length)
        }

        /**
         * Passes one key word through a static int method resolved by reflection, whose name comes
         * from buildName, and caches that lookup like the others.
         */
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces first*4+1 bytes, starting from second*4+103 and subtracting successive table
         * bytes from index third*3+4; with all zeros the size is 1, so one byte is stored and the
         * loop returns before the table is read.
         */
        private fun buildName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val table = nameTable
            var value = second * 4 + 103
            val size = first * 4 + 1
            var tableIndex = third * 3 + 4
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + -value
                tableIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The table is read only after the first byte is stored, so single-byte names
                // never touch it.
                value += -table!![tableIndex]
                tableIndex++
            }
        }
    }
}
