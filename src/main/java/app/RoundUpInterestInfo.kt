/*
 * Holds an amount and a round-up interest value and builds its text form from decoded pieces
 * placed around them. decodeIntStream reads ints in pairs and splits each pair into two 32-bit
 * halves. It runs the halves through 16 Feistel-style rounds with a subkey table and writes back
 * four chars per pair. The subkey table comes from decodedKeys, with each entry mapped through
 * resolveKey. The round combine and the block advance are reflective methods cached by int keys in
 * ReflectionCache.methodCache. decodeLiteral rebuilds a method name from running byte deltas in
 * encodedData.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

data class RoundUpInterestInfo(val amount: BigDecimal, val roundUpInterest: BigDecimal) {
    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * If this is null, keys stays null and keys!! below throws a NullPointerException before
         * any decoding.
         */
        private var decodedKeys: IntArray? = intArrayOf()

        // Decodes pairs of packed ints into a string of the given length.
        private fun decodeIntStream(ints: IntArray, count: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int yields two chars. With index stepping by two, pair k fills chars 4k to
            // 4k+3, so two pairs fill all eight.
            val chars = CharArray(ints.size * 2)
            var keys = decodedKeys
            if (keys != null) {
                counterA = (counterB + 113) % 128
                val resolved = IntArray(keys.size)
                for (idx in keys.indices) {
                    resolved[idx] = resolveKey(keys[idx])
                    counterB = (counterA + 61) % 128
                }
                keys = resolved
            }
            // The rounds read subkeys[0] to subkeys[17], so the key table must hold at least 18
            // entries.
            val subkeys = IntArray(keys!!.size)
            // The stored key table stays untouched; it is resolved again for the copy.
            var source = decodedKeys
            if (source != null) {
                val resolved = IntArray(source.size)
                for (idx in source.indices) {
                    resolved[idx] = resolveKey(source[idx])
                }
                source = resolved
            }
            // transformKeys runs on this working copy before and after each block, so the stored
            // decodedKeys never changes.
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.index = 0
            while (state.index < ints.size) {
                // toChar keeps the low 16 bits, so 0x00010002 splits into chars 1 and 2. left then
                // rebuilds as (1 shl 16) + 2, which is the original int.
                block[0] = (ints[state.index] shr 16).toChar()
                block[1] = ints[state.index].toChar()
                block[2] = (ints[state.index + 1] shr 16).toChar()
                block[3] = ints[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.transformKeys(subkeys)
                var round = 0
                // Each round XORs left with its subkey and mixes it through transformHalf.
                // resolveRound, which also receives the state, combines the mixed value into the
                // new right half.
                while (round < 16) {
                    counterA = (counterB + 81) % 128
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.transformHalf(state.left)
                    val next = resolveRound(state, mixed)
                    state.left = state.right
                    state.right = next
                    round++
                }
                // The swap undoes the exchange made by the last round, and subkeys 16 and 17 are
                // then XORed in as a final step.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the high half free of sign bits before toChar takes its 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(subkeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // count trims the output and must not exceed chars.size. For example, one pair gives
            // four chars and count 1 keeps only the first.
            out[0] = String(chars, 0, count)
        }

        private fun resolveKey(key: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The name is decoded only on the first lookup, because later calls hit the
                    // cache.
                    decodeLiteral(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache[-1907295932] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun resolveRound(state: BlockCipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1961624268]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
                    method = owner.getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1961624268] = method
                }
                // The same state object is passed in all three Any slots, so the invoked method
                // reads and writes one shared state.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceBlock(state: BlockCipherState) {
            try {
                var method = ReflectionCache.methodCache[1839068945]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>
                    method = owner.getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeLiteral(base: Short, start: Short, length: Byte, out: Array<Any?>) {
            // Each unit of start moves the read position back three bytes, and each unit of base
            // lowers the first byte by four.
            var pos = 4 - start * 3
            // Length 0 gives a single byte, and the loop returns before ever reading encodedData.
            val size = length * 3 + 1
            var value = 103 - base * 4
            val source = encodedData
            val bytes = ByteArray(size)
            val last = size - 1
            var idx = 0
            while (true) {
                bytes[idx] = value.toByte()
                val nextIdx = idx + 1
                if (idx == last) {
                    // Each byte becomes the char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[pos]
                idx = nextIdx
                // Each byte is the previous one minus the next delta. With base 0 the first byte
                // is 103, and a delta of 5 makes the next one 98.
                value += -delta
                pos++
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeIntStream(intArrayOf(), 25, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(amount)
        val separator = arrayOfNulls<Any>(1)
        decodeIntStream(intArrayOf(), 18, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(roundUpInterest)
        val suffix = arrayOfNulls<Any>(1)
        decodeIntStream(intArrayOf(487155752, 1947670889), 1, suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    /**
     * The hash combines both fields with a multiplier of 31, matching equals, which compares both.
     * BigDecimal equality counts scale, so 1.0 and 1.00 make unequal instances.
     */
    override fun hashCode(): Int = amount.hashCode() * 31 + roundUpInterest.hashCode()

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is RoundUpInterestInfo -> false
        amount != other.amount -> false
        else -> roundUpInterest == other.roundUpInterest
    }
}
