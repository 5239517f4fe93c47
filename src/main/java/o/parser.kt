/*
 * Turns API errors from the payment flows into dialog events, and sends a credit-insurance policy
 * result either to a navigation event or to a no-policies dialog. Unmatched errors go to the
 * superclass handler. The companion's static entry points box their arguments into one Object
 * array and pass it to write, together with two integer constants and a fourth int. Several
 * methods advance the shared counters as (other counter + constant) % 128, which keeps them in
 * 0..127, and the parity of the unreduced sum picks an extra branch.
 */
package o

import core.StringProvider

import androidx.compose.runtime.Composable
import com.telreno.network.error.ErrorException
import com.telreno.network.error.OnFailureApiError
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel
import ro.fenbeto.businessmodel.creditinsurance.model.PolicyModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CreditCardNotEligibleException
import ro.fenbeto.repository.error.api.CreditInsuranceEligibilityException
import ro.fenbeto.repository.error.api.CreditInsurancePoliciesAlreadyExistException
import ro.fenbeto.repository.error.api.FinqwareAccountBalanceNotAvailableException
import ro.fenbeto.repository.error.api.FinqwareNotLoggedInException
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException
import ro.fenbeto.repository.error.api.OpenBankingNotLoggedInException
import ro.fenbeto.repository.error.api.OverdraftFlowHasErrorException
import ro.fenbeto.repository.error.api.OverdraftRejectedException
import ro.fenbeto.repository.error.api.RequestAlreadyInProgressException
import ro.fenbeto.repository.error.api.travelinsurance.TravelEligibilityException
import ro.fenbeto.repository.error.base.ApiErrorException
import android.content.Context
import androidx.compose.runtime.Composer
import java.nio.ByteBuffer

/**
 * Each HandleError branch builds one dialog event and passes it to the handler returned by
 * dialogEventHandler().
 */
class parser : BiometricTokenEncryptionResponse() {

    companion object {
        // Shared call-sequence counters; certain parities deliberately fail with an exception.
        @JvmField
        internal var sequence = 0

        /**
         * Paired with sequence: each update reads one of the two counters and writes the other,
         * reduced modulo 128.
         */
        @JvmField
        internal var listenerSequence = 0

        /**
         * Set only by read(), to a fixed 64-bit value.
         */
        private var decodeKey: Long = 0

        /**
         * Stays null until read() runs.
         */
        private var encodedChars: CharArray? = null

        /**
         * Written by getActivityResultRegistry from flowState; addMenuProvider reads it to update
         * flowState.
         */
        @JvmField
        internal var flowIndex: Int = 0

        @JvmField
        internal var flowState: Int = 0

        // Loads the encoded character table and its key
        @JvmStatic
        internal fun read() {
            // asCharBuffer forms each char from two bytes in the buffer's default big-endian
            // order, so 1093 chars take 2186 source bytes.
            val cs = CharArray(1093)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1093)
            // The table is stored before the key is set.
            encodedChars = cs
            decodeKey = 5178242583391421955L
        }

        @JvmStatic
        fun read(parser1: parser?, qualityannotations: getImageCompressionQualityannotations?) {
            // The fourth argument is the current time in milliseconds, truncated to Int.
            write(arrayOf<Any?>(parser1, qualityannotations), 1528621549, -1528621546, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun videoQualityContent(parser1: parser?,
                                qualityannotations: getImageCompressionQualityannotations?, context: Context?,
                                qualityannotations1: getVideoQualityannotations?, composer: Composer?, i: Int) {
            // The final Int i travels both inside the array and as the separate fourth argument.
            write(arrayOf<Any?>(parser1, qualityannotations, context, qualityannotations1, composer, i),
                    841499963, -841499962, i)
        }

        /**
         * Byte table walked by decode; each entry it reads is added to the running output value.
         */
        private val encodedTable: ByteArray? = byteArrayOf()

        // Packs every argument into one array and hands it to the shared write dispatcher.
        @JvmStatic
        fun RemoteActionCompatParcelizer(parserVar: parser?, getimagecompressionqualityannotations: getImageCompressionQualityannotations?, isonlyonedocavailable: isOnlyOneDocAvailable?, function0: Function0<*>?, function02: Function0<*>?, getvideoqualityannotations: getVideoQualityannotations?, isonlyonedocavailable2: isOnlyOneDocAvailable?, poaHostViewModelCompanion: PoaHostViewModelCompanion?, z: Boolean, function1: Function1<*, *>?, function03: Function0<*>?, composer: Composer?, i: Int, i2: Int, i3: Int) {
            // Fifteen slots, one per parameter in declaration order, so index n always holds
            // parameter n.
            val args = arrayOfNulls<Any>(15)
            args[0] = parserVar
            args[1] = getimagecompressionqualityannotations
            args[2] = isonlyonedocavailable
            args[3] = function0
            args[4] = function02
            args[5] = getvideoqualityannotations
            args[6] = isonlyonedocavailable2
            args[7] = poaHostViewModelCompanion
            // The Boolean and the three Ints are boxed so they fit in the Any? array.
            args[8] = java.lang.Boolean.valueOf(z)
            args[9] = function1
            args[10] = function03
            args[11] = composer
            args[12] = Integer.valueOf(i)
            args[13] = Integer.valueOf(i2)
            args[14] = Integer.valueOf(i3)
            // As in the other entry points, i is also passed outside the array as the fourth
            // argument.
            write(args, -1319861046, 1319861052, i)
        }

        // Builds a string from the byte table: each output byte is the running sum of the table
        // entries read so far, starting from a value derived from the first argument.
        @JvmStatic
        private fun decode(s: Short, s2: Short, s3: Short, result: Array<Any?>) {
            // The output length is s2 * 4 + 1 and the first byte is s * 4 + 112. For example, s=1,
            // s2=0, s3=0 gives a start value of 116 and a length of 1, so the loop writes the
            // single byte 116 and returns at once.
            val i2 = s * 4
            var i3 = i2 + 112
            var i4 = s3 + 4
            val table = encodedTable
            val i5 = (s2 * 4) + 1
            val out = ByteArray(i5)
            val i6 = i5 - 1
            // A null table shifts the start value by s3 + 4.
            if (table == null) {
                i3 += i4
            }
            var i7 = 0
            while (true) {
                out[i7] = i3.toByte()
                if (i7 != i6) {
                    // The index is incremented before it is read, so the first entry used is
                    // table[s3 + 5].
                    i4++
                    val b = table!![i4]
                    i7++
                    i3 += b
                } else {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
            }
        }

        // Throws the given throwable without wrapping it.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is erased at run time, so the original throwable is thrown unchanged.
            // The RuntimeException return type lets callers write throw rethrow(t).
            throw thrown as T
        }
    
    
    }

    private fun read(
        creditInsurancePoliciesModel: CreditInsurancePoliciesModel,
        message: String
    ) {
        // sequence becomes (listenerSequence + 101) % 128. For example, listenerSequence 27 gives
        // entry 128 and sequence 0, and because 128 is even the next branch is skipped.
        val entry = listenerSequence + 101
        sequence = entry % 128
        val policies: Collection<PolicyModel>? = creditInsurancePoliciesModel.policies
        if (entry % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // A null or empty policy collection falls through to the NoPolicies dialog, which carries
        // the message argument.
        if (policies != null && !policies.isEmpty()) {
            navigationEventHandler().invoke(EnvelopedData.NavigationEvent.CreditInsurance.PolicyList)
            val next = listenerSequence + 77
            sequence = next % 128
            if (next % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val failure = 77 / 0
            }
            // The early return keeps the no-policies dialog from also showing after navigation.
            return
        }
        dialogEventHandler().invoke(EnvelopedData.DialogEvent.NoPolicies(message))
    }

    @Composable
    override fun HandleError(
        error: ErrorException?,
        fallbackAction: () -> Unit,
        onAction: () -> Unit
    ) {
        // For any of these five error types this override does nothing: it shows no dialog and
        // does not call super.
        if (error !is OnFailureApiError
            && error !is NonBtAccountNotConnectedException
            && error !is OpenBankingNotLoggedInException
            && error !is FinqwareNotLoggedInException
            && error !is FinqwareAccountBalanceNotAvailableException
        ) {
            // Each branch shows one specific dialog, and onAction is passed along so the dialog
            // can trigger it.
            when (error) {
                is CreditCardNotEligibleException ->
                    dialogEventHandler().invoke(EnvelopedData.DialogEvent.CreditCardNotEligible(onAction))

                is RequestAlreadyInProgressException ->
                    dialogEventHandler().invoke(EnvelopedData.DialogEvent.RequestAlreadyInProgress(onAction))

                is OverdraftRejectedException -> {
                    val handler = dialogEventHandler()
                    // The server-supplied message is used when present; otherwise the generic
                    // localized error text is used.
                    val message = error.errorDetails?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.OverdraftRejected(message, onAction))
                }

                is OverdraftFlowHasErrorException -> {
                    // listenerSequence becomes (sequence + 35) % 128. For example, sequence 10
                    // gives step 45 and listenerSequence 45.
                    val step = sequence + 35
                    listenerSequence = step % 128
                    val handler = dialogEventHandler()
                    val details = error.errorDetails
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val message = details?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.OverdraftFlowError(message, onAction))
                }

                is TravelEligibilityException -> {
                    val step = sequence + 9
                    listenerSequence = step % 128
                    val handler = dialogEventHandler()
                    // The cast to ApiErrorException is what exposes errorDetails for this type.
                    val details = (error as ApiErrorException).errorDetails
                    if (step % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    // The fallback text is used both when details is null and when details holds a
                    // null message.
                    val message = if (details == null) {
                        StringProvider.getString(R.string.an_error_occurred)
                    } else {
                        val inner = sequence + 23
                        listenerSequence = inner % 128
                        val text = details.message
                        if (inner % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        text ?: StringProvider.getString(R.string.an_error_occurred)
                    }
                    handler.invoke(EnvelopedData.DialogEvent.TravelNotEligible(message, onAction))
                }

                is CreditInsuranceEligibilityException -> {
                    val handler = dialogEventHandler()
                    val message = (error as ApiErrorException).errorDetails?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.CreditInsuranceError(message, onAction))
                }

                is CreditInsurancePoliciesAlreadyExistException -> {
                    // This type produces the same CreditInsuranceError dialog as the eligibility
                    // error above.
                    val handler = dialogEventHandler()
                    val message = (error as ApiErrorException).errorDetails?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.CreditInsuranceError(message, onAction))
                }

                else -> super.HandleError(error, fallbackAction, onAction)
            }
        }
    }

    /**
     * Because 75 + 93 = 168, each call moves flowState forward by 40 modulo 128. For example,
     * flowState 0 gives flowIndex 75 and then flowState 40. The method returns false every time.
     */
    override fun getActivityResultRegistry(): Boolean {
        val i = flowState + 75
        flowIndex = i % 128
        val i1 = flowIndex + 93
        flowState = i1 % 128
        return false
    }

    /**
     * Returns whether flowIndex + 41 is even. For example, flowIndex 75 gives 116, so flowState
     * becomes 116 and the result is true.
     */
    override fun addMenuProvider(): Boolean {
        val i = flowIndex + 41
        flowState = i % 128
        return i % 2 == 0
    }

    /**
     * The no-arg constructor is private, so the Byte constructor is the only one callable from
     * outside, and it ignores its argument.
     */
    class ComponentActivityReportFullyDrawnExecutor private constructor() {
        constructor(b: Byte) : this()
    }
}
