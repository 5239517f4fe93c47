/*
 * Reduces a payment result into the next confirmation state, as in the alternate handler. Before
 * sending the navigation effect, it also removes one entry from the model's navData. The key for
 * that entry is produced by the companion's block decoder. The companion holds counters and lookup
 * tables that every handler instance shares.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import common.CipherState
import common.PaymentConfirmationState
import common.ReflectionRegistry
import common.ResultState

internal class InitiatePaymentHandler(private val model: PaymentConfirmationBetweenAccountsViewModel) : (PaymentConfirmationState, ResultState<Unit>) -> PaymentConfirmationState {
    override operator fun invoke(state: PaymentConfirmationState, result: ResultState<Unit>): PaymentConfirmationState {
        // Both counters are kept in 0..127 by the modulo. With slotIndexerAlt at its initial 1,
        // counter is 38 and slotIndexerPrimary becomes 38.
        val counter = slotIndexerAlt + 37
        slotIndexerPrimary = counter % 128
        val isLoading = ResultState.dispatch(arrayOf<Any?>(result), 954340017, -954340017,
            System.identityHashCode(result)) as Boolean
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // The loading branch returns early, so navData and the effect are left untouched.
        if (isLoading) {
            val loadingState = state.copy(paymentResult = ResultState(false, null, true))
            slotIndexerPrimary = (slotIndexerAlt + 95) % 128
            return loadingState
        }
        // The navData removal happens before the effect is set, so the result screen is reached
        // without that entry.
        if (!(ResultState.dispatch(arrayOf<Any?>(result), 324526967, -324526966,
                System.identityHashCode(result)) as Boolean)) {
            val navData = model.navData
            val out = arrayOfNulls<Any?>(1)
            // The decoded key string is written into out[0]. It is interned before it is used as a
            // map key.
            decryptToString(intArrayOf(), 46, out)
            navData.remove((out[0] as String).intern())
            model.setEffect(InitiatePaymentAction(state))
        }
        // The check is evaluated again rather than reusing the earlier result. Its negation
        // becomes the success flag.
        val hasError = ResultState.dispatch(arrayOf<Any?>(result), 324526967, -324526966,
            System.identityHashCode(result)) as Boolean
        val updatedState = state.copy(paymentResult = ResultState(!hasError, null, false))
        // slotIndexerAlt is derived from the current slotIndexerPrimary, so the next call's
        // counter depends on this one.
        slotIndexerAlt = (slotIndexerPrimary + 115) % 128
        return updatedState
    }

    /**
     * These fields are plain mutable statics, shared by every handler instance with no
     * synchronization.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private val seedValue = 159
        private var keys = intArrayOf()
        private var opCounter = 0
        private var opState = 1
        private var slotIndexerPrimary = 0
        private var slotIndexerAlt = 1

        /**
         * With lengthSeed 0, the length is 1, so decodeName returns after its first write without
         * reading encodedBytes.
         */
        private fun nameFrom(): String {
            val out = arrayOfNulls<Any?>(1)
            decodeName(0, 0.toByte(), (-1).toShort(), out)
            return out[0] as String
        }

        // Builds a one-byte-per-char name from a running sum over encodedBytes.
        internal fun decodeName(seedOffset: Int, lengthSeed: Byte, startIndex: Short, out: Array<Any?>) {
            // A negative lengthSeed gives longer names; for example, -2 gives 1 + 4 = 5 bytes.
            val length = 1 - lengthSeed * 2
            var current = 103 - seedOffset * 3
            val source = encodedBytes
            // The index is incremented before each read, so the first byte read is at startIndex +
            // 5.
            var index = startIndex + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = current.toByte()
                val next = position + 1
                // The end is checked before reading, so encodedBytes is read length - 1 times.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    os@ run { out[0] = String(bytes, Charsets.ISO_8859_1) }
                    return
                }
                current += source[index]
                position = next
            }
        }

        /**
         * Resolves a static Method on first use, caches it under a fixed id, and then invokes it
         * with key.
         */
        private fun mapKey(key: Int): Int {
            try {
                var method = ReflectionRegistry.cache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionRegistry.classFor('\u7705', 867, 40) as Class<*>
                    method = type.getMethod(nameFrom(), Int::class.javaPrimitiveType!!)
                    ReflectionRegistry.cache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, so callers see the invoked method's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string constant block by block with a 16-round Feistel cipher.
        private fun decryptToString(data: IntArray, length: Int, out: Array<Any?>) {
            val cipher = CipherState()
            val block = CharArray(4)
            // Each int yields two 16-bit chars, so the output holds twice as many chars as data
            // has ints.
            val chars = CharArray(data.size * 2)
            val mappedKeys = IntArray(keys.size) { mapKey(keys[it]) }
            val subkeys = IntArray(mappedKeys.size)
            opState = (opCounter + 13) % 128
            val remappedKeys = IntArray(keys.size) { mapKey(keys[it]) }
            // The subkeys are taken from the second mapping of keys.
            System.arraycopy(remappedKeys, 0, subkeys, 0, subkeys.size)
            cipher.blockIndex = 0
            while (cipher.blockIndex < data.size) {
                opState = (opCounter + 89) % 128
                // Each pair of ints is split into four 16-bit chars and then rejoined into two
                // 32-bit halves. For example, the int 0x00410042 gives the chars 0x0041 and
                // 0x0042, and the half 0x00410042.
                block[0] = (data[cipher.blockIndex] shr 16).toChar()
                block[1] = data[cipher.blockIndex].toChar()
                block[2] = (data[cipher.blockIndex + 1] shr 16).toChar()
                block[3] = data[cipher.blockIndex + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                CipherState.loadSubkeys(subkeys)
                // Each round XORs left with a subkey and mixes it through roundFunction. It then
                // combines the result reflectively into the new right half, while the old right
                // half becomes left.
                for (round in 0 until 16) {
                    opState = (opCounter + 33) % 128
                    cipher.left = cipher.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(cipher.left)
                    val roundResult = try {
                        var method = ReflectionRegistry.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.classFor('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            ReflectionRegistry.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = roundResult
                }
                // This swap undoes the exchange made by the last round.
                run {
                    val swap = cipher.left
                    cipher.left = cipher.right
                    cipher.right = swap
                }
                // Subkeys 16 and 17 are applied after the rounds, so keys needs at least 18
                // entries.
                cipher.right = cipher.right xor subkeys[16]
                cipher.left = cipher.left xor subkeys[17]
                val blockOut = intArrayOf(cipher.left, cipher.right)
                // ushr avoids sign extension, and toChar keeps only the low 16 bits.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherState.loadSubkeys(subkeys)
                // The four chars are written starting at blockIndex * 2, matching two ints per
                // block.
                chars[cipher.blockIndex * 2] = block[0]
                chars[(cipher.blockIndex * 2) + 1] = block[1]
                chars[(cipher.blockIndex * 2) + 2] = block[2]
                chars[(cipher.blockIndex * 2) + 3] = block[3]
                try {
                    var method = ReflectionRegistry.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.classFor('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is cut to the requested length, which drops any padding chars from the
            // last block.
            out[0] = String(chars, 0, length)
        }
    }
}
