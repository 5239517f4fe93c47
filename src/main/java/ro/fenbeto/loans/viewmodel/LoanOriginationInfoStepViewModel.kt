/*
 * Handles the info step of the loan origination flow. On create it reads a flow type name from
 * navData and, if that type is OFFER, has the save-step use case record the offer-preparing step.
 * It then drops the entry, logs it and puts the type into state with loading cleared. Every key
 * and tag comes from decode, which reverses an input array, maps each element through a character
 * table and subtracts an offset. The table and the offset are passed through helpers found by
 * reflection and kept in DecoderSupport.methodCache. initDecoder runs from the companion's init
 * block, so it runs before any decode call.
 */
package ro.fenbeto.loans.viewmodel

import android.util.Log
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import shared.DecoderCursor
import shared.DecoderSupport
import shared.FieldValue
import shared.LoanFlowType
import shared.LoanOriginationContract
import shared.LoanOriginationInfoStepState
import shared.LoanOriginationSaveStepUseCase
import shared.LoanOriginationStep
import shared.SaveStepParams
import shared.StepData

class LoanOriginationInfoStepViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val loanOriginationSaveStepUseCase: LoanOriginationSaveStepUseCase
) : LoanOriginationViewModel<LoanOriginationInfoStepState, LoanOriginationContract.Event, LoanOriginationContract.Effect>() {

    override fun setInitialState() = LoanOriginationInfoStepState()

    override fun onCreate() {
        super.onCreate()
        navData.getString(decode(byteArrayOf())).let { value ->
            if (value != null) {
                // LoanFlowType.valueOf throws IllegalArgumentException for a name that matches no
                // constant, so an unknown value stops onCreate before the entry is removed.
                if (LoanFlowType.valueOf(value) == LoanFlowType.OFFER) {
                    loanOriginationSaveStepUseCase.execute(
                        this,
                        SaveStepParams(StepData(LoanOriginationStep.OFFER_PREPARING_STEP))
                    )
                }
                // After this removal, a later onCreate that reads the same navData finds null and
                // neither saves the step nor sets state again.
                navData.remove(decode(byteArrayOf()))
                Log.d(decode(byteArrayOf()), value)
                setState {
                    // These are positional arguments: the first wraps false and the second holds
                    // the parsed type with isLoading false, so their order must match the state's
                    // constructor.
                    copy(
                        FieldValue(false),
                        FieldValue(LoanFlowType.valueOf(value), isLoading = false)
                    )
                }
            }
        }
    }

    override val shouldCheckLastStep: Boolean
        get() = true

    companion object {
        private val methodNameData = byteArrayOf()
        private var charTable: CharArray? = null
        private var charOffset = 0
        private var decodeFromChars = false
        /**
         * When true, decodeString takes the bytes branch and ignores codes and chars.
         */
        private var decodeFromBytes = false

        init {
            initDecoder()
        }

        @JvmStatic
        internal fun initDecoder() {
            charTable = charArrayOf()
            charOffset = -1975575437
            decodeFromChars = true
            decodeFromBytes = true
        }

        /**
         * Passes shift 127 and only a byte array, which relies on initDecoder having set
         * decodeFromBytes; interning makes equal keys share one String.
         */
        private fun decode(bytes: ByteArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bytes, result)
            return (result[0] as String).intern()
        }

        // Failures of the reflective helpers surface as their underlying cause.
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }

        // Decodes a string into out[0] from one of the code sources, using reflectively
        // resolved helpers that are looked up once and cached by key.
        private fun decodeString(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecoderCursor()
            val table = charTable
            // Each table character goes through a cached int-to-Char helper, and the copy is
            // rebuilt on every call; while charTable is null, decodedTable stays null and the !!
            // lookups below throw.
            val decodedTable: CharArray? = if (table == null) null else CharArray(table.size).also { result ->
                for (index in table.indices) {
                    result[index] = rethrowCause {
                        var method = DecoderSupport.methodCache[678113782]
                        if (method == null) {
                            val type = DecoderSupport.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameData.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    }
                }
            }
            val offset = rethrowCause {
                var method = DecoderSupport.methodCache[1899903855]
                if (method == null) {
                    val type = DecoderSupport.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderSupport.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, charOffset) as Int
            }
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The output is reversed: with three bytes, result[0] comes from bytes[2] and
                // result[2] from bytes[0]. Each byte plus shift must fall inside the decoded
                // table, or the lookup throws.
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    // The loop relies on the reflective helper, which gets the cursor twice, to
                    // raise cursor.index; it stops only if that helper increases it.
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (!decodeFromChars) {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            } else {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
            }
        }

        private fun advance(cursor: DecoderCursor) {
            rethrowCause {
                var method = DecoderSupport.methodCache[-1584789702]
                if (method == null) {
                    val type = DecoderSupport.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderSupport.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        // Builds a helper method name from methodNameData into out[0].
        private fun decodeMethodName(first: Byte, second: Byte, seed: Int, out: Array<Any?>) {
            // With second 0, length is 1 and the loop returns on its first pass, so out[0] is the
            // single byte seed plus 97 and data is never read; for example, seed 3 gives 100.
            val length = 1 - second * 2
            var position = first * 2 + 4
            val data: ByteArray? = methodNameData
            var value = seed + 97
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (data == null) {
                position++
                value = last - value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor puts the second argument, 0, in each char's high
                    // byte, so every byte becomes one char from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val step = data!![position]
                position++
                value -= step
            }
        }
    }
}
