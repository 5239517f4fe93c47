/*
 * Represents a pair of a Status and a Reason as a value, with reference-based equality, a combined
 * hash and a text form built from three strings decoded at runtime. toString asks decryptString
 * for each literal piece. decryptString splits each pair of ints into four 16-bit chars and runs
 * them through a 16-round Feistel network. Its round keys come from keyData through transformKey,
 * and the per-round and per-block helpers are Method objects looked up by reflection. Each Method
 * is cached in ReflectionCache.methodCache under a fixed int key, so the lookup runs only on first
 * use. The companion counters are shared mutable state that every method here rewrites modulo 128.
 */
package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class StatusWithReason(private val status: Status, private val reason: Reason) {

    override fun toString(): String {
        val status = this.status
        val reason = this.reason
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 21, prefix)
        // The decoded pieces wrap the two fields as prefix + status + separator + reason + suffix,
        // and intern returns the pooled instance of each decoded piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(status)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 9, separator)
        builder.append((separator[0] as String).intern()).append(reason)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(-294474394, 929747426), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = stateA + 67
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        stateA = (stateB + 51) % 128
        // Uses the usual 31-multiplier combination, e.g. hashes 2 and 5 give 2 * 31 + 5 = 67; it
        // stays consistent with equals because identical references always have equal hashes.
        val result = status.hashCode() * 31 + reason.hashCode()
        stateA = (stateB + 111) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusWithReason) {
            stateB = (stateA + 73) % 128
            return false
        }
        // Both fields are compared by identity, not equals, so two instances are equal only when
        // they share the very same status and reason objects.
        if (status !== other.status) {
            stateA = (stateB + 117) % 128
            return false
        }
        return reason === other.reason
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        private const val encodedLength = 12

        // Counters that only drive opaque branch conditions.
        private var sequenceA = 0

        private var sequenceB = 1

        /**
         * These are only ever assigned (other + n) % 128, so after the first update each holds a
         * value in 0..127.
         */
        private var stateA = 0

        private var stateB = 1

        private val keyData = intArrayOf()

        /**
         * Decodes the cipher blocks in [input] with the key schedule derived from [keyData]
         * and stores the first [length] characters as a string in `out[0]`.
         */
        private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the buffer holds input.size * 2 chars, and
            // length must not exceed that.
            val chars = CharArray(input.size * 2)

            var counter = sequenceB + 57
            sequenceA = counter % 128
            val firstPass = IntArray(keyData.size)
            for (i in keyData.indices) {
                firstPass[i] = transformKey(keyData[i])
            }

            val keys = IntArray(firstPass.size)
            val source = keyData
            counter = sequenceB + 7
            sequenceA = counter % 128
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                val step = sequenceA + 93
                sequenceB = step % 128
                secondPass[i] = transformKey(source[i])
            }
            // Only the second pass feeds the keys; it applies transformKey to keyData one element
            // at a time and in the same order.
            System.arraycopy(secondPass, 0, keys, 0, keys.size)

            state.index = 0
            while (state.index < input.size) {
                // The high and low 16 bits of each int become one char each, e.g. 0x00010002
                // splits into chars 0x0001 and 0x0002, and the two halves are then joined back
                // into 32-bit left and right words.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(keys)
                var round = 0
                // Each round XORs a key into left, passes it through roundFunction and applyRound,
                // and moves the old right into left, giving a Feistel structure.
                while (round < 16) {
                    val step = sequenceB + 89
                    sequenceA = step % 128
                    state.left = state.left xor keys[round]
                    val mixed = applyRound(state, CipherState.roundFunction(state.left))
                    state.left = state.right
                    state.right = mixed
                    round += if (step % 2 != 0) 41 else 1
                }
                // The final swap and the XOR with keys[16] and keys[17] mean keys must hold at
                // least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(keys)
                // The four output chars of block i land at positions 2i to 2i+3, matching the two
                // input ints consumed.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The loop ends only once nextBlock moves state.index to input.size or beyond,
                // because nothing else in this loop changes it.
                nextBlock(state)
            }

            // Chars past length are dropped, so trailing block padding never reaches the result.
            out[0] = String(chars, 0, length)
        }

        private fun transformKey(value: Int): Int {
            try {
                // The Method is resolved once by name with a single int parameter and cached, so
                // later calls skip class loading and name decoding.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                // A null receiver means the resolved method is called as a static method.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps target failures in InvocationTargetException, so rethrowing the
                // cause hands callers the helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun applyRound(state: CipherState, value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun nextBlock(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(seed: Byte, offset: Int, size: Byte, out: Array<Any?>) {
            val data = encodedBytes
            // Starts from 103 - 3 * seed and builds size * 4 + 1 bytes, e.g. size 2 gives 9 bytes.
            var value = 103 - seed * 3
            val length = size * 4 + 1
            var position = offset + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Each byte takes the running value, and the next value subtracts the following
                // encodedBytes entry, which is read from offset + 5 onward.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the char with the same low eight bits and a zero high byte.
                    out[0] = String(bytes, StandardCharsets.ISO_8859_1)
                    return
                }
                position++
                val delta = data[position]
                index++
                value += -delta
            }
        }
    }
}
