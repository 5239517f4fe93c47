/*
 * Holds one card transaction as a card instance id, an optional merchant name and a transaction
 * type, and gives it value semantics through equals, hashCode and toString. toString gets its
 * label text from the companion's decrypt, which runs a 16-round loop over two-char blocks. The
 * mixing step and the index advance in that loop are called through reflection. The reflected
 * Method objects are looked up once and cached in DynamicLoader.methods under fixed int keys.
 * toString, hashCode and equals also update companion counters, which are static and so shared by
 * every instance.
 */
package core

import java.lang.reflect.Method

class CardTransaction(
    private val cardInstanceUuid: String,
    private val merchantName: String?,
    private val transactionType: String
) {

    /**
     * Output is label, cardInstanceUuid, label, merchantName, label, transactionType, closing
     * text. A null merchantName is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val cardInstanceUuid = this.cardInstanceUuid
        val merchantName = this.merchantName
        val transactionType = this.transactionType
        // Each decrypted label is interned, so repeated calls get one pooled String instance.
        val result = StringBuilder(decrypt(charArrayOf(), 43).intern()).append(cardInstanceUuid)
            .append(decrypt(charArrayOf(), 15).intern()).append(merchantName)
            .append(decrypt(charArrayOf(), 18).intern()).append(transactionType)
            .append(decrypt(charArrayOf('\u8aea', '\uafbb'), 1).intern()).toString()
        // Taking the sum modulo 128 keeps the counter within 0..127.
        val step = flowCounterNext + 27
        flowCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Uses the 31-multiplier pattern ((merchantHash + uuidHash*31)*31 + typeHash), with a null
     * merchantName counting as 0. For example, hashes 1, 2 and 3 for uuid, merchant and type give
     * (2+31)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        val hashCode = cardInstanceUuid.hashCode()
        val merchantName = this.merchantName
        val merchantHash: Int
        if (merchantName == null) {
            flowCounter = (flowCounterNext + 99) % 128
            merchantHash = 0
        } else {
            merchantHash = merchantName.hashCode()
            flowCounterNext = (flowCounter + 81) % 128
        }
        return (merchantHash + hashCode * 31) * 31 + transactionType.hashCode()
    }

    /**
     * Identity gives true. Otherwise the other object must be a CardTransaction with equal uuid,
     * merchant name and transaction type. Kotlin == is null-safe, so two null merchant names count
     * as equal. The counter writes in each branch never change the result.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        flowCounterNext = (flowCounter + 55) % 128
        if (this !== other) {
            if (other !is CardTransaction) {
                result = false
            } else if (cardInstanceUuid != other.cardInstanceUuid) {
                result = false
            } else if (merchantName == other.merchantName) {
                if (transactionType != other.transactionType) {
                    flowCounter = (flowCounterNext + 83) % 128
                    result = false
                } else {
                    flowCounterNext = (flowCounter + 101) % 128
                }
            } else {
                flowCounterNext = (flowCounter + 113) % 128
                result = false
            }
        }
        return result
    }

    companion object {
        /**
         * Read by decodeName, which subtracts successive entries from the running byte value.
         */
        private val nameBytes = byteArrayOf()

        @Suppress("unused")
        private const val NAME_SEED = 78

        // Counters driving the obfuscated control-flow predicates.
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        private var flowCounter = 0
        private var flowCounterNext = 1

        // Key words of the block cipher that protects the string literals.
        private var teaKey2 = '\u9a9b'
        private var teaKey3 = '\u73a5'
        private var teaKey0 = '\uc22f'
        private var teaKey1 = '\u2a98'

        // Decodes an encrypted string literal two chars at a time.
        private fun decrypt(encoded: CharArray, length: Int): String {
            // CipherPosition carries the index into encoded. Only the reflected advance call moves
            // it, so the outer loop ends only when that call moves the index forward.
            val position = CipherPosition()
            val decoded = CharArray(encoded.size)
            position.index = 0
            // block[0] is the left half and block[1] is the right half of the current pair.
            val block = CharArray(2)
            cipherCounterNext = (cipherCounter + 1) % 128
            while (position.index < encoded.size) {
                val step = cipherCounterNext + 47
                cipherCounter = step % 128
                var sum: Int
                var round: Int
                if (step % 2 != 0) {
                    block[0] = encoded[position.index]
                    block[0] = encoded[position.index shr 0]
                    // sum starts at 58224 and drops by 40503 each round in Int arithmetic. For
                    // example, after one round it is 17721.
                    sum = 58224
                    round = 1
                } else {
                    block[0] = encoded[position.index]
                    block[1] = encoded[position.index + 1]
                    sum = 58224
                    round = 0
                }
                try {
                    while (round < 16) {
                        cipherCounter = (cipherCounterNext + 61) % 128
                        val right = block[1]
                        // The key term is teaKey0 xored with a fixed 64-bit constant, then
                        // truncated to Int and then to Char. Only the low 16 bits of that xor take
                        // part.
                        val mixedRight = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (teaKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedRight = block[0].code ushr 5
                        // The new right half comes from the reflected mix method, given the old
                        // right half, both mixed values and teaKey1. The boxed result is cast to
                        // Char.
                        block[1] = mixMethod().invoke(null, right.code, mixedRight, shiftedRight, teaKey1.code) as Char
                        val left = block[0]
                        val mixedLeft = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (teaKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedLeft = block[1].code ushr 5
                        // The left half is then updated in the same way from the freshly updated
                        // right half, so the two halves alternate within each round.
                        block[0] = mixMethod().invoke(null, left.code, mixedLeft, shiftedLeft, teaKey3.code) as Char
                        sum -= 40503
                        round++
                    }
                    decoded[position.index] = block[0]
                    decoded[position.index + 1] = block[1]
                    advanceMethod().invoke(null, position, position)
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so callers see the exception raised
                    // inside the reflected method rather than its reflective wrapper.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, dropping any tail left in the last block.
            return String(decoded, 0, length)
        }

        /**
         * On first use, loads the class through DynamicLoader and takes its public method with
         * four int parameters. Later calls return the cached Method.
         */
        private fun mixMethod(): Method {
            var method = DynamicLoader.methods[1430812162]
            if (method == null) {
                method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                DynamicLoader.methods[1430812162] = method
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method = DynamicLoader.methods[-1313859182]
            if (method == null) {
                val owner = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                DynamicLoader.methods[-1313859182] = method
            }
            return method as Method
        }

        // Builds a reflective method name from the seeds and nameBytes.
        private fun decodeName(indexSeed: Byte, valueSeed: Short, lengthSeed: Byte): String {
            // Output length is 1 - 2*lengthSeed, and the first byte is 72 - 3*valueSeed. Each
            // later byte is the previous one minus the next nameBytes entry, with reads starting
            // after index 3 - 4*indexSeed. With lengthSeed 0 the loop returns after one byte,
            // without reading nameBytes.
            var index = 3 - indexSeed * 4
            val source = nameBytes
            val length = 1 - lengthSeed * 2
            var value = 72 - valueSeed * 3
            val out = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                out[i] = value.toByte()
                index++
                if (i == last) {
                    // Masking with 0xFF maps each byte to a char in 0..255 instead of a
                    // sign-extended code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                i++
                value -= source[index]
            }
        }
    }
}
