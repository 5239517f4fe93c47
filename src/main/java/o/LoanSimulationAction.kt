/*
 * Builds a LoanSimulatorModel from the simulator form's current amount, currency, period, interest
 * label, installment type and payment day. The model is sent to the view model as a Simulate
 * action and also passed to an enqueued SimulatorResultAction for result navigation. invoke and
 * simulate advance two counters held in the companion object, so their values carry across every
 * instance and call. The interest label comes from decryptString, which maps entries of a
 * character table through helper methods looked up by reflection and cached in ReflectionCache.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationSimulatorDataModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

internal class LoanSimulationAction(
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    override fun invoke() {
        // invoke sets branchCounter before simulate and callCounter after it, and the modulo keeps
        // both within 0 to 127.
        val step = callCounter + 19
        branchCounter = step % 128
        simulate()
        val next = branchCounter + 25
        callCounter = next % 128
    }

    fun simulate() {
        // On a first call through invoke, callCounter 0 gives branchCounter 19, so step is 86 and
        // the parity check below passes.
        val step = branchCounter + 67
        callCounter = step % 128
        // The interest type counts as fixed only when its type string equals the localized
        // fixed-interest option text.
        val isFixedInterest =
            (simulatorForm().interestType().current() as LoanOriginationInterestTypeModel).type ==
                StringResources.getString(ro.fenbeto.pay.R.string.loan_origination_options_fixed_interest)
        if (step % 2 != 0) {
            // Guarded branch of the counters: always fails.
            throw NullPointerException()
        }
        val interestLabel: String
        // A fixed type decodes 5 characters from table offset 0 with one key character, and any
        // other type decodes 8 characters from offset 5 with another.
        if (isFixedInterest) {
            interestLabel = decryptString(5, '\u7f53', 0).intern()
        } else {
            interestLabel = decryptString(8, '\u10af', 5).intern()
            callCounter = (branchCounter + 87) % 128
        }
        // The amount must be an AmountInput.Value, and the period and payment day any Number; a
        // different type fails the cast.
        val amount = (simulatorForm().amount().current() as AmountInput.Value).text()
        val ccy = (simulatorForm().simulatorData().current() as LoanOriginationSimulatorDataModel).amount.ccy
        val period = (simulatorForm().period().current() as Number).toInt()
        val type = (simulatorForm().installmentType().current() as LoanOriginationInstallmentTypeModel).type
        val paymentDay = (simulatorForm().paymentDay().current() as Number).toInt()
        // The period goes into the model as its decimal string, while the payment day stays an
        // Int.
        val model = LoanSimulatorModel(
            amount,
            ccy,
            period.toString(),
            interestLabel,
            type,
            paymentDay,
        )
        // The Simulate action is sent before the result navigation is queued, and both carry the
        // same model instance.
        viewModel.actionHandler().invoke(SimulatorAction.Simulation.Simulate(model))
        viewModel.enqueue(SimulatorResultAction(viewModel, model))
        // Continuing the first-call trace with a fixed type, callCounter stays 86, so tail is 131
        // and branchCounter becomes 3; the odd tail skips the throw.
        val tail = callCounter + 45
        branchCounter = tail % 128
        if (tail % 2 == 0) {
            // Guarded branch of the counters: always fails.
            throw ArithmeticException("/ by zero")
        }
    }

    // Form state of the view model, resolved through the member dispatcher.
    private fun simulatorForm(): SimulatorForm =
        MemberDispatcher.dispatch(
            arrayOf<Any>(viewModel),
            -1157186570,
            1157186579,
            System.identityHashCode(viewModel),
        ) as SimulatorFormBase as SimulatorForm

    /**
     * State shared by every instance: the inputs used by decryptString and decodeName, and the two
     * branch counters.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val KEY_SEED: Int = 248
        private var decryptBase: Int = 0
        private var decryptStep: Int = 1

        // Branch counters kept in step by invoke() and simulate().
        private var callCounter: Int = 0
        private var branchCounter: Int = 1
        private var charTable: CharArray =
            charArrayOf()
        /**
         * Passed to the mixing helper for every character, so each decoded value depends on it.
         */
        private var seedValue: Long = -6838459139334252460L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decryptString(
            i: Int,
            c: Char,
            i10: Int,
        ): String {
            try {
                val cursor = DecryptCursor()
                // One Long is kept per output character, so i is the length of the returned
                // string.
                val values = LongArray(i)
                cursor.index = 0
                while (cursor.index < i) {
                    decryptStep = (decryptBase + 91) % 128
                    val position = cursor.index
                    // Characters are read from charTable starting at offset i10, so the table must
                    // hold at least i10 + i entries.
                    val tableChar = charTable[cursor.index + i10]
                    // Each reflective helper is looked up once and cached in
                    // ReflectionCache.methods under a fixed key; later calls reuse the cached
                    // Method.
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        charMethod = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
                    val index = cursor.index.toLong()
                    val seed = seedValue
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    // Each value combines the table character's mapped value with its position,
                    // seedValue and the key character c.
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, c.code) as Long
                    // The cursor is moved only by the reflective helper, so this loop ends only if
                    // that helper advances cursor.index.
                    advance(cursor)
                    decryptStep = (decryptBase + 121) % 128
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < i) {
                    // The second pass keeps only the low 16 bits of each Long when narrowing it to
                    // a Char.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps helper failures in InvocationTargetException; rethrowing the
                // cause surfaces the helper's own exception, and a throwable without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on through a reflectively resolved helper method.
        private fun advance(cursor: DecryptCursor) {
            // The step helper is resolved once, cached under its own key, and invoked statically
            // with the cursor as both arguments.
            var stepMethod = ReflectionCache.methods.get(-583565890)
            if (stepMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                stepMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, cursor, cursor)
        }

        private fun decodeName(i: Int, i10: Int, b: Byte): String {
            // The result length is 1 - 2b; with b = 0 the loop writes one byte and returns before
            // reading encodedBytes.
            var index = 3 - i * 3
            val length = 1 - b * 2
            var dataType = 116 - i10 * 4
            val bytes = encodedBytes
            val bytesArr = ByteArray(length)
            var position = 0
            // A null encodedBytes shifts the first byte by the result length.
            if (bytes == null) {
                dataType += length
            }
            while (true) {
                val next = position + 1
                bytesArr[position] = dataType.toByte()
                if (next == length) {
                    // Bytes are widened as unsigned, so each char lies in 0 to 255.
                    return String(CharArray(length) { (bytesArr[it].toInt() and 0xff).toChar() })
                }
                index++
                dataType += bytes!![index]
                position = next
            }
        }
    }
}
