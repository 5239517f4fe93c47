/*
 * Rebuilds the salary porting details state from the carrier model and the view model's current
 * state. It reads the recurrence limits map, looks up one entry whose key string is produced at
 * runtime, formats that limit, and copies the state with new limit info, a transfer summary and an
 * offer-button flag. The companion produces that key with a 16-round block routine. Its round keys
 * come from `table` through a static method found by reflection and cached in
 * ReflectionCache.methods, and the method names come from decodeBytes.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import java.lang.reflect.Method
import java.math.BigDecimal
import o.AmountState
import app.BlockCipher
import o.LimitFormatter
import o.Option
import o.ReflectionCache
import o.TransferState
import common.SalaryPortingDetailsState as ViewState
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel

/**
 * Implements (ViewState) -> ViewState, so the reducer is called like a function on the current
 * state and returns a copied state.
 */
internal class SalaryPortingEventReducer(
    private val carrierModel: SalaryPortingCarrierModel,
    private val viewModel: SalaryPortingDetailsViewModel
) : (ViewState) -> ViewState {

    companion object {
        /**
         * Key material for decodeString; each entry is passed through decodeKey before use, and
         * decodeString needs it non-null.
         */
        private var table: IntArray? = intArrayOf()

        private val encodedBytes: ByteArray? = byteArrayOf()

        private const val KEY_SEED = 70

        // Decodes an encoded string through a 16-round block cipher and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val keySource = table
            // The table is decoded twice: once here to size roundKeys, once below to fill it.
            val sizedKeys = if (keySource != null) decodeKey(keySource) else keySource
            val roundKeys = IntArray(sizedKeys!!.size)
            var keyCopy = table
            if (keyCopy != null) {
                keyCopy = decodeKey(keyCopy)
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
            cipher.index = 0
            // cipher.index only moves through advanceBlock; each pass reads data[index] and
            // data[index + 1] and writes four chars starting at chars[index * 2].
            while (cipher.index < data.size) {
                // Each int is split into its high and low 16 bits as chars, and then rejoined; for
                // example 0x00010002 gives chars 0x0001 and 0x0002, and left becomes 0x00010002
                // again.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // The keys are transformed once before the rounds and once after the block's
                // output, so each block sees the keys as the previous block left them.
                BlockCipher.transformKeys(roundKeys)
                // Each round XORs left with roundKeys[round], feeds it to roundFunction and
                // mixRound, then swaps the halves; with keys 16 and 17 used afterwards, roundKeys
                // needs at least 18 entries.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val next = mixRound(cipher, mixed)
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Swaps the halves back after the last round, then XORs right with key 16 and left
                // with key 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                val output = intArrayOf(cipher.left, cipher.right)
                // ushr 16 keeps the upper half of each word as the first char of its pair.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.transformKeys(roundKeys)
                chars[cipher.index * 2] = block[0]
                chars[cipher.index * 2 + 1] = block[1]
                chars[cipher.index * 2 + 2] = block[2]
                chars[cipher.index * 2 + 3] = block[3]
                advanceBlock(cipher)
            }
            // chars holds two chars per input int, and length trims the result; for example, 4
            // ints give 8 chars and length 7 keeps the first 7.
            out[0] = String(chars, 0, length)
        }

        /**
         * Returns a new array of the same size, mapping each entry through invokeIntMethod in
         * order.
         */
        private fun decodeKey(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (i in source.indices) {
                result[i] = invokeIntMethod(source[i])
            }
            return result
        }

        /**
         * Looks up a static int-taking method once, caches it under a fixed key, and gets its name
         * from decodeBytes; the catch rethrows the cause of the reflective failure when there is
         * one, so callers see the underlying exception.
         */
        private fun invokeIntMethod(value0: Int): Int {
            try {
                val ref = ReflectionCache.methods.getOrPut(-1907295932) {
                    val claz = ReflectionCache.decodeClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    claz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }
                return (ref as Method).invoke(null, value0) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Calls a cached static method with the cipher in three positions and the round value, and
         * returns its int result as the new right half.
         */
        private fun mixRound(param0: BlockCipher, param1: Int): Int {
            try {
                val ref = ReflectionCache.methods.getOrPut(-1961624268) {
                    val claz = ReflectionCache.decodeClass('\u4bbe', 65, 17) as Class<*>
                    claz.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                }
                return (ref as Method).invoke(null, param0, param1, param0, param0) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Calls a cached static method on the cipher, which moves cipher.index on for the loop in
         * decodeString.
         */
        private fun advanceBlock(cipher: BlockCipher) {
            try {
                val ref = ReflectionCache.methods.getOrPut(1839068945) {
                    val claz = ReflectionCache.decodeClass('\u0000', 3321, 39) as Class<*>
                    claz.getMethod("", Any::class.java, Any::class.java)
                }
                (ref as Method).invoke(null, cipher, cipher)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(offset: Byte, length: Int, start: Short, out: Array<Any?>) {
            var value = offset * 4 + 103
            val source = encodedBytes
            val size = length * 4 + 1
            val first = start * 4 + 4
            val result = ByteArray(size)
            var position = 0
            var index = first
            // With no byte table, both the start index and the running value shift by first; the
            // table is read only if more than one byte is needed.
            if (source == null) {
                index++
                value += first
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // This String constructor sets the high byte of each char to 0, so each char
                    // is the byte's unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                position = next
                index++
                value += delta
            }
        }
    }

    override fun invoke(state: ViewState): ViewState {
        val currencyBtCard = carrierModel.currencyBtCard
        val amount = carrierModel.amount
        @Suppress("UNCHECKED_CAST")
        val limits = viewModel.viewState.currentState.recurrenceLimits.value as Map<String, BigDecimal>
        val mapKey = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 7, mapKey)
        // The key is interned before the lookup; the map's result, which may be null, goes
        // straight to LimitFormatter.format.
        val limitValue = LimitFormatter.format(limits[(mapKey[0] as String).intern()]).toString()
        val newBtCard = Option(
            AmountState.LimitInfo(amount, limitValue, carrierModel.currencyBtCard)
        )
        val transferSummary = Option(
            TransferState.TransferDetailHolder(carrierModel.transferDetail)
        )
        // The offer is enabled only for a non-empty amount and a selected recurrence other than 0;
        // for example, amount "150" with recurrence 0 gives false.
        val isButtonOfferEnabled = carrierModel.amount != "" &&
                (viewModel.viewState.currentState.selectedRecurrence.value as Number).toInt() != 0
        // Only these four fields change; every other field keeps its value from the incoming
        // state.
        return state.copy(
            isButtonOfferEnabled = Option(isButtonOfferEnabled),
            newBtCard = newBtCard,
            currencyBtCard = currencyBtCard,
            transferSummary = transferSummary,
        )
    }
}
