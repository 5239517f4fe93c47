/*
 * Handles the outcome of an IBAN/BIC validation by building an external transfer request and
 * passing it to the view model's transfer use case, with onTransferError as the error callback.
 * The request combines fields from the payment event, the validated beneficiary data and the view
 * model's destination account. It also uses two strings that the companion's decrypt routine
 * assembles from static tables at call time. That routine calls helper methods found by
 * reflection, names them through decodeName, and caches them in MethodCache under fixed integer
 * keys. Its branchCounter and branchState counters are shared by every instance of the class.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import shared.DataResult
import shared.DecryptionCursor
import shared.ExternalTransferRequest
import shared.IbanBicValidationResponse
import shared.MethodCache
import o.ObjectStoreIntegrityCheck
import o.ProtectedPart

// Lambda for initiatePayment callback
internal class PaymentConfirmationBetweenAccountsViewModelInitiatePaymentLambda(
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel,
    private val event: ProtectedPart.Event.PaymentConfirmationBetweenAccounts
) : Function1<DataResult<IbanBicValidationResponse>, Unit> {
    /**
     * Each beneficiary field calls validationResult.write().read() again; when that yields null,
     * address, routing number and BIC stay null while bank country, bank name and country fall
     * back to an empty string.
     */
    override fun invoke(validationResult: DataResult<IbanBicValidationResponse>) {
        // The one-slot array is decrypt's out parameter; the String cast at the eighth constructor
        // position works because every return path of decrypt stores a String in slot 0.
        val eighthArgument = arrayOfNulls<Any>(1)
        decrypt(null, 127, null, byteArrayOf(), eighthArgument)
        // This is a second, independent decrypt call whose result feeds the eleventh constructor
        // position.
        val eleventhArgument = arrayOfNulls<Any>(1)
        decrypt(null, 127, null, byteArrayOf(), eleventhArgument)
        // ExternalTransferRequest arguments are positional, so reordering them silently moves
        // values into other fields; the request is wrapped in ObjectStoreIntegrityCheck before the
        // use case sees it.
        viewModel.initiateExternalTransferUseCase(
            viewModel,
            ObjectStoreIntegrityCheck(
                ExternalTransferRequest(
                    event.write(),
                    event.read().let { BigDecimal(it) },
                    validationResult.write().read()?.beneficiaryAddress,
                    validationResult.write().read()?.beneficiaryBankCountry ?: "",
                    validationResult.write().read()?.beneficiaryBankName ?: "",
                    validationResult.write().read()?.beneficiaryCountry ?: "",
                    viewModel.carrierModel.toAccount.accountNumber().toString(),
                    (eighthArgument[0] as String).intern(),
                    event.convertedAmount(),
                    event.transferRemittanceInformation(),
                    (eleventhArgument[0] as String).intern(),
                    validationResult.write().read()?.routingNumber,
                    validationResult.write().read()?.beneficiaryBankBic,
                    event.paymentReference()
                )
            ),
            onError = viewModel::onTransferError
        )
    }

    /**
     * This state is shared by all instances, and decrypt both reads and rewrites the two counters.
     */
    companion object {
        /**
         * decodeName reads this table from its computed start index, and advance derives its
         * decodeName arguments from the table's size.
         */
        private val nameTable = byteArrayOf()
        /**
         * Only the char path writes this counter, and it does so after the byte path has already
         * returned.
         */
        private var branchCounter = 0
        private var branchState = 1
        /**
         * decrypt remaps each character through a reflective helper, turning this table into the
         * lookup table it indexes.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * This value is passed to a reflective helper whose Int result becomes shift, which is
         * subtracted from every looked-up character.
         */
        private val seed = -1975575364
        private val useCharInput = true
        /**
         * decrypt tests this flag first, so while it is true the byte path handles every call
         * whatever useCharInput holds.
         */
        private val useByteInput = true

        // Decodes a string from the given index table into out[0], using reflectively resolved helpers.
        private fun decrypt(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor carries the length and write index that advance moves forward.
            val cursor = DecryptionCursor()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                mapped = CharArray(length)
                for (index in 0 until length) {
                    val character = table[index]
                    val mappedValue = try {
                        // On a cache miss the helper's class is loaded, its name is built by
                        // decodeName, and the method taking one int is stored, so later calls skip
                        // the reflection.
                        var method: Any? = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            MethodCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, and
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                }
            } else {
                mapped = table
            }
            // shift is computed once per call, after mapping and before any path is chosen.
            val shift = try {
                var method: Any? = MethodCache.methods.get(1899903855)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val one = 1.toByte()
                    val zero = (one - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With second 0, decodeName's size is 1 - 0 * 4 = 1, so it writes one byte and
                    // never reads nameTable.
                    decodeName(one.toShort(), zero.toInt(), zero, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    MethodCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val step = branchCounter + 117
                branchState = step % 128
                val result: CharArray
                if (step % 2 == 0) {
                    cursor.length = bytes!!.size
                    result = CharArray(cursor.length)
                    cursor.write = 1
                } else {
                    cursor.length = bytes!!.size
                    result = CharArray(cursor.length)
                    cursor.write = 0
                }
                // The input is read backwards: for a length of 3, write 0 reads bytes[2] and write
                // 2 reads bytes[0]; each byte plus offset indexes mapped.
                while (cursor.write < cursor.length) {
                    result[cursor.write] =
                        (mapped!![bytes[cursor.length - 1 - cursor.write] + offset].code - shift).toChar()
                    // Termination depends on the reflective helper advancing cursor.write.
                    advance(cursor)
                }
                // The method returns right after filling out[0], so the later paths never run for
                // this call.
                out[0] = String(result)
                return
            }
            if (!useCharInput) {
                val length = ints!!.size
                cursor.length = length
                val result = CharArray(cursor.length)
                cursor.write = 0
                val step = branchCounter + 17
                branchState = step % 128
                while (cursor.write < cursor.length) {
                    result[cursor.write] =
                        (mapped!![ints[cursor.length - 1 - cursor.write] - offset].code - shift).toChar()
                    cursor.write++
                }
                out[0] = String(result)
                return
            }
            val step = branchState + 51
            branchCounter = step % 128
            val result: CharArray
            if (step % 2 != 0) {
                cursor.length = chars!!.size
                result = CharArray(cursor.length)
                cursor.write = 1
            } else {
                cursor.length = chars!!.size
                result = CharArray(cursor.length)
                cursor.write = 0
            }
            while (cursor.write < cursor.length) {
                val innerStep = branchCounter + 103
                branchState = innerStep % 128
                if (innerStep % 2 != 0) {
                    result[cursor.write] =
                        (mapped!![chars[cursor.length - 1 - cursor.write].code - offset].code - shift).toChar()
                } else {
                    result[cursor.write] =
                        (mapped!![chars[cursor.length ushr 1 ushr cursor.write].code + offset].code shl shift).toChar()
                }
                advance(cursor)
            }
            val decoded = String(result)
            val finalStep = branchState + 63
            branchCounter = finalStep % 128
            out[0] = decoded
        }

        // Moves the cursor forward through a reflectively resolved helper.
        private fun advance(cursor: DecryptionCursor) {
            try {
                var method: Any? = MethodCache.methods.get(-1584789702)
                if (method == null) {
                    // This uses the same cache pattern as in decrypt, resolving a static method
                    // that takes two Object parameters and receives the cursor for both.
                    val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first = nameTable.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // The cause is unwrapped as in decrypt, so the helper's own exception reaches the
                // caller.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table into out[0].
        private fun decodeName(first: Short, second: Int, third: Byte, out: Array<Any?>) {
            // The first byte is 101 - first, and the name is 1 - second * 4 bytes long, so second
            // -1 gives 5; the table is read from index third * 3 + 4.
            var tableIndex = third * 3 + 4
            val table = nameTable
            var value = 101 - first
            val size = 1 - second * 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so a negative byte becomes a
                    // code from 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // value accumulates as an Int and is only truncated by toByte when stored, so it
                // wraps modulo 256.
                value += -table[tableIndex]
                tableIndex++
            }
        }
    }
}
