/*
 * Builds the next pay-details state after the user edits a transfer amount, as a one-argument
 * function from the current PayDetailsState to an updated copy. The amount is validated through
 * the view model first, then a limit message is built from the formatted limit and a short string
 * decoded at run time by the companion helpers. An empty amount resets the value, currency, status
 * and error list, while a non-empty one keeps the current state's values and shows amount plus fee
 * as the total. The helpers find static methods by reflection and cache them in
 * ReflectCache.methodCache under fixed integer keys, so a lookup happens only on the first call
 * for each key.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import common.AmountFormatter
import common.AmountMessages
import common.BlockCipher
import common.FieldState
import common.InputStatus
import common.PayDetailsState
import common.ReflectCache
import common.TransactionLimits

/**
 * Takes the view model, the entered amount text, the limits and the fee when it is built, and
 * reads them in every call to invoke; the 1 passed to Lambda is its arity.
 */
internal class TransferAliasPayDetailsViewModelValidateInputField10(
    private val viewModel: TransferAliasPayDetailsViewModel,
    private val processedAmount: String,
    private val transactionLimits: TransactionLimits,
    private val feeValue: BigDecimal
) : Lambda<PayDetailsState>(1), Function1<PayDetailsState, PayDetailsState> {

    companion object {
        /**
         * Key words for decodeString; every entry passes through decodeValue, and at least 18
         * entries are needed because indices 0 to 17 are read.
         */
        private var decodeTable: IntArray = intArrayOf()
        /**
         * Byte steps that decodeBytes subtracts, one per output byte after the first, starting
         * from index keyIndex.
         */
        private val cipherBytes: ByteArray = byteArrayOf()

        // Decodes an encrypted string and stores it in os[0]
        private fun decodeString(
            input: IntArray,
            length: Int,
            os: Array<Any?>,
        ) {
            // Each pair of input ints is one block of four 16-bit chars, so the output holds twice
            // as many chars as there are ints and the input length must be even.
            val cipher = BlockCipher()

            val block = CharArray(4)
            val output = CharArray((input.size * 2))

            // The key table is decoded twice; only the second pass fills the expanded key
            val cipherKey = IntArray(decodeTable.size)
            for (index in decodeTable.indices) {
                cipherKey[index] = decodeValue(decodeTable[index])
            }
            val expandedKey = IntArray(cipherKey.size)
            val subKey = IntArray(decodeTable.size)
            for (index in decodeTable.indices) {
                subKey[index] = decodeValue(decodeTable[index])
            }
            // Only the second decoded copy of the table feeds the key array; the first stays
            // unread.
            System.arraycopy(subKey, 0, expandedKey, 0, expandedKey.size)

            cipher.blockIndex = 0
            // The loop itself never changes blockIndex and relies on the reflective call at the
            // end of each block to move it forward.
            while (cipher.blockIndex < input.size) {
                // shr 16 takes the high half of an int and toChar keeps the low 16 bits, so
                // 0x00410042 would give chars 0x41 and 0x42.
                block[0] = (input[cipher.blockIndex] shr 16).toChar()
                block[1] = input[cipher.blockIndex].toChar()
                block[2] = (input[cipher.blockIndex + 1] shr 16).toChar()
                block[3] = input[cipher.blockIndex + 1].toChar()

                cipher.left = ((block[0].code) shl 16) + block[1].code
                cipher.right = ((block[2].code) shl 16) + block[3].code
                // expandKey runs on the same array before and after every block, so the key words
                // change from block to block.
                BlockCipher.expandKey(expandedKey)
                // Perform 16 Feistel rounds
                for (round in 0 until 16) {
                    // Each round XORs the left half with key word round, mixes it, and combines
                    // the result through a reflective call whose return becomes the new right
                    // half.
                    cipher.left = cipher.left xor expandedKey[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val feistelStep = invokeReflect(
                        -1961624268,
                        arrayOf<Any?>(cipher, mixed, cipher, cipher),
                    )
                    cipher.left = cipher.right
                    cipher.right = feistelStep
                }
                // Undo the swap of the last round
                val swappedValue = cipher.left
                cipher.left = cipher.right
                cipher.right = swappedValue

                // Key words 16 and 17 are applied once after all rounds, to the swapped halves.
                cipher.right = cipher.right xor expandedKey[16]
                cipher.left = cipher.left xor expandedKey[17]

                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()

                BlockCipher.expandKey(expandedKey)
                // Chars go to positions blockIndex*2 through blockIndex*2+3, so the block at index
                // 0 fills positions 0 to 3.
                output[(cipher.blockIndex * 2)] = block[0]
                output[((cipher.blockIndex * 2) + 1)] = block[1]
                output[((cipher.blockIndex * 2) + 2)] = block[2]
                output[((cipher.blockIndex * 2) + 3)] = block[3]
                // Advances the block index
                invokeReflectVoid(1839068945, arrayOf<Any?>(cipher, cipher))
            }
            // Cuts the result to length, dropping any trailing chars of the last block.
            os[0] = output.concatToString(startIndex = 0, endIndex = length)

        }

        /**
         * Finds a static int-to-int method the first time, naming it through decodeBytes and its
         * class through findClass, then reuses the cached Method.
         */
        private fun decodeValue(encrypted: Int): Int {
            try {
                var result = ReflectCache.methodCache[-1907295932]
                if (result == null) {
                    val cReflect = ReflectCache.findClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), zero.toShort(), nameOut)
                    result = cReflect.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache[-1907295932] = result
                }
                return (result as Method).invoke(null, encrypted) as Int
            } catch (e: Throwable) {
                // Throws the exception that the invoked method raised, not the reflection wrapper
                // around it.
                throw e.cause ?: e
            }
        }

        /**
         * Same cache-then-invoke pattern as decodeValue, with the caller's key and four arguments,
         * returning the int result.
         */
        private fun invokeReflect(key: Int, os: Array<Any?>): Int {
            try {
                var result = ReflectCache.methodCache[key]
                if (result == null) {
                    val cReflect = ReflectCache.findClass('\u4bbe', 65, 17) as Class<*>
                    result = cReflect.getMethod(
                        "",
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    ReflectCache.methodCache[key] = result
                }
                return (result as Method).invoke(null, *os) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Reflection Method Call
        private fun invokeReflectVoid(key: Int, os: Array<Any?>) {
            // Like invokeReflect, but for a method with two object parameters and no result used.
            try {
                var result = ReflectCache.methodCache[key]
                if (result == null) {
                    val cReflect = ReflectCache.findClass('\u0000', 3321, 39) as Class<*>

                    result = cReflect.getMethod(
                        "",
                        Any::class.java, Any::class.java
                    )
                    ReflectCache.methodCache[key] = result
                }
                (result as Method).invoke(null, *os)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is initKey and each later byte is the previous one minus the next
         * cipherBytes entry; ISO_8859_1 turns each byte into exactly one char.
         */
        private fun decodeBytes(emptyChar: Byte, key: Int, emptyShort: Short, os: Array<Any?>) {
            val emptyIntString = cipherBytes
            var keyIndex = 4 - emptyShort * 4
            var initKey = (emptyChar * 4) + 103
            // The key argument sets the length as 1 - 3*key bytes.
            val newDest = kotlin.ByteArray(1 - (3 * key))
            var charIndex = 0
            val onBack = newDest.size - 1

            while (true) {
                newDest[charIndex] = initKey.toByte()
                val temp = charIndex + 1
                if (charIndex == onBack) break
                val mask = emptyIntString[keyIndex]
                keyIndex++
                initKey = initKey - mask
                charIndex = temp
            }
            os[0] = String(newDest, Charsets.ISO_8859_1)
        }
    }


    override fun invoke(p1: PayDetailsState): PayDetailsState {
        // Runs before the state is rebuilt, and its result goes into the limit message.
        val transferAmountDetails =
            viewModel.validateAndSetInputAmountValue(processedAmount)

        // Falls back to an empty text if the formatter returns null.
        val resultResult: String =
            AmountFormatter.format(transactionLimits.limitAmount) ?: ""
        val decodedOut = arrayOfNulls<Any>(1)
        // The two ints form one block of four chars, of which the first three are kept.
        decodeString(intArrayOf(1159341426, 1712752821), 3, decodedOut)
        val decodedString = (decodedOut[0] as String).intern()

        val limitMessage = AmountMessages.LimitMessage(transferAmountDetails, resultResult, decodedString)
        val errorState = FieldState(limitMessage)

        // Both flags are cleared on every call, whatever the amount.
        val amountEmpty = FieldState(false)
        val isNextEnabled = FieldState(false)
        val transferAmountDetailsState =
            if (processedAmount.isEmpty()) {
                FieldState(AmountFormatter.format(BigDecimal.ZERO) ?: "")
            } else {
                // For example, an amount of 100 with a fee of 2.50 gives a total text formatted
                // from 102.50.
                val amount = BigDecimal(viewModel.amountValue).add(feeValue)
                FieldState(
                    AmountFormatter.format(amount) ?: ""
                )
            }
        @Suppress("UNCHECKED_CAST")
        val errorMessage = if (processedAmount.isEmpty()) {
            FieldState(emptyList<String>())
        } else {
            // Gets the error list from PayDetailsState.dispatch, passing the current state and its
            // identity hash; the unchecked cast assumes it returns a FieldState of a string list.
            PayDetailsState.dispatch(
                arrayOf<Any?>(p1), -656733401, 656733401, System.identityHashCode(p1)
            ) as FieldState<List<String>>
        }


        // An empty amount resets the status to NONE, the value to zero and the currency to empty
        // text; otherwise the current values stay.
        val inputStatus = if (processedAmount.isEmpty()) {
            FieldState(InputStatus.NONE)
        } else {
            p1.inputStatus
        }

        val amount =
            if (processedAmount.isEmpty()) {
                BigDecimal.ZERO
            } else {
                p1.amountValue
            }

        val amountCurrency = if (processedAmount.isEmpty()) {
            FieldState("")
        } else {
            p1.amountCurrency
        }

        // copy changes only the named fields, so every other field of the state carries over as it
        // was.
        val pickerState = p1.copy(
            amountEmpty = amountEmpty,
            nextEnabled = isNextEnabled,
            totalAmountText = transferAmountDetailsState,
            errorMessages = errorMessage,
            inputStatus = inputStatus,
            amountValue = amount,
            amountCurrency = amountCurrency,
            limitMessage = errorState,
        )
        return pickerState
    }
}
