/*
 * Drives the loan repayment schedule screen: it reads a loan account from navigation data, loads
 * that account's schedule and lets the user download a document of it. Every event goes through
 * handleEvent, which calls the network and schedule use cases and changes the view state only by
 * copying it in setState. GetRepaymentSchedule reads the account number from the current state, so
 * it sees the account only after onCreate has stored it. The companion object holds counters
 * shared by all instances and the routines that turn char arrays into the bundle key, the document
 * format and the shared-data key used along the way.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CharCipherState
import shared.CheckForNetworkUseCase
import shared.CipherState
import shared.DateFormatUtils
import shared.DocumentFormat
import shared.GetRepaymentScheduleUseCase
import shared.LoansRepaymentScheduleContract.Event
import shared.ParcelableUtils
import shared.ReflectionCache
import shared.RepaymentScheduleParams
import shared.RepaymentScheduleRequest
import shared.Resource
import shared.ViewModelDependencies
import o.ViewState

/**
 * Both use cases get this view model as their first argument, so their results come back into its
 * state and effects.
 */
class LoansRepaymentScheduleViewModel @ViewModelDependencies constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getRepaymentScheduleUseCase: GetRepaymentScheduleUseCase
) : ComposeViewModel<ViewState, Event, Event.Effect>() {
    /**
     * Starts from a default ViewState; the counter line only advances the shared step, e.g.
     * flowMirror 0 gives flowCounter 61.
     */
    override fun setInitialState(): ViewState {
        val state = ViewState()
        flowCounter = (flowMirror + 61) % 128
        return state
    }

    override fun onCreate() {
        // The parity of flowMirror + 89 picks the offset decodeString uses for the bundle key:
        // with flowMirror 0 the step is 89, which is odd, so offset 1 is used.
        val step = flowMirror + 89
        flowCounter = step % 128
        val parcelable: Parcelable?
        if (step % 2 == 0) {
            super.onCreate()
            val bundle = navData
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, keyOut)
            // getParcelable returns null when the key is absent, and the check below handles that
            // case.
            parcelable = bundle.getParcelable<Parcelable>((keyOut[0] as String).intern())
        } else {
            super.onCreate()
            val bundle = navData
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, keyOut)
            parcelable = bundle.getParcelable<Parcelable>((keyOut[0] as String).intern())
        }
        // Without a stored account the schedule is still requested, using whatever account the
        // current state already holds.
        if (parcelable == null) {
            handleEvent(Event.GetRepaymentSchedule)
            return
        }
        // The cast to LoanAccountModel throws ClassCastException if the unwrapped value has
        // another type.
        val loanAccount = ParcelableUtils.unwrap(parcelable) as LoanAccountModel
        // The account is stored before the request below, because that request reads its account
        // number from the state.
        setState {
            copy(
                showLoading = Resource(false),
                currentAccount = Resource(loanAccount, isLoading = false)
            )
        }
        flowMirror = (flowCounter + 81) % 128
        handleEvent(Event.GetRepaymentSchedule)
    }

    override fun handleEvent(event: Event) {
        // Each event reaches the base class first and is then dispatched by type; types not listed
        // fall through to Unit.
        flowMirror = (flowCounter + 121) % 128
        super.handleEvent(event)
        when (event) {
            is Event.CheckNetworkAndSendEffect -> {
                // The event's wrapped effect is sent only when the check succeeded, its data is
                // true and the extra dispatch on the result returns false.
                checkForNetworkUseCase.checkNetwork(
                    this,
                    condition = {
                        it.isSuccess(true) && it.data &&
                            !(Resource.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                    },
                    effect = { event.effect }
                )
            }

            is Event.GetRepaymentSchedule -> {
                // State is updated only for a result that is no longer loading and is completed.
                getRepaymentScheduleUseCase.execute(
                    this,
                    RepaymentScheduleParams(
                        RepaymentScheduleRequest(viewState.value.currentAccount.data.accountNumber, DocumentFormat.JSON.value)
                    ),
                    condition = { !it.isLoading && Resource.isCompleted(it) },
                    updateState = { state, result ->
                        val dueDates = result.data.loanRepaymentSchedulesModel.map {
                            // Each due date is formatted with style argument 4; the list is then
                            // made distinct and sorted, so two installments on the same day give
                            // one entry.
                            DateFormatUtils.formatDate(it.scheduledDueDate, 4)
                        }
                        state.copy(repaymentSchedules = result, dueDates = Resource(dueDates.distinct().sorted()))
                    }
                )
            }

            is Event.CheckNetwork -> {
                // Called without a condition or effect lambda, unlike the
                // CheckNetworkAndSendEffect branch.
                checkForNetworkUseCase.checkNetwork(this)
                flowCounter = (flowMirror + 63) % 128
            }

            is Event.DownloadRepaymentSchedule -> {
                // Loading is raised before the account check, so an empty account number leaves
                // showLoading true and sends no request.
                handleEvent(Event.SetLoading(true))
                viewState.value.currentAccount.data.accountNumber.takeIf { it.isNotEmpty() }?.let { accountId ->
                    val formatOut = arrayOfNulls<Any>(1)
                    // Offset 1 is the same offset onCreate uses on its odd branch.
                    decodeString(charArrayOf(), 1, formatOut)
                    val params = RepaymentScheduleParams(RepaymentScheduleRequest(accountId, (formatOut[0] as String).intern()))
                    // The condition looks at the loading flag and an empty Base64 payload;
                    // updateState marks downloadError, while onSuccess handles a returned payload.
                    getRepaymentScheduleUseCase.execute(
                        this,
                        params,
                        condition = { !it.isLoading && it.data.repaymentScheduleBase64.isEmpty() },
                        onSuccess = { result ->
                            val step = downloadFlowCounter + 87
                            downloadFlowMirror = step % 128
                            val repaymentScheduleBase64 = result.data.repaymentScheduleBase64
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            if (repaymentScheduleBase64.isNotEmpty()) {
                                // The payload goes into the shared mData map before setEffect, so
                                // it is already in the map when the navigation effect is emitted.
                                val keyOut = arrayOfNulls<Any>(1)
                                decodeChars(true, 23, charArrayOf(), 23, 156, keyOut)
                                mCommonViewModel.mData[(keyOut[0] as String).intern()] = repaymentScheduleBase64
                                setEffect { Event.Effect.Navigation.OpenRepaymentSchedule }
                                handleEvent(Event.SetLoading(false))
                            }
                            downloadFlowCounter = (downloadFlowMirror + 121) % 128
                        },
                        updateState = { state, _ ->
                            state.copy(downloadError = Resource(true))
                        }
                    )
                }
            }

            is Event.SetLoading -> {
                // Replaces only showLoading and leaves the rest of the state as it was.
                setState {
                    copy(showLoading = Resource(event.loading))
                }
            }

            is Event.DismissDownloadError -> {
                // Clears the error first, then lowers the loading flag that the download branch
                // raised.
                setState {
                    copy(downloadError = Resource(false))
                }
                handleEvent(Event.SetLoading(false))
            }

            else -> Unit
        }
    }

    /**
     * Companion properties are static, so every instance of this view model shares these counters
     * and keys.
     */
    companion object {
        // Step counters that drive the branch selection in the view model
        private var flowMirror = 0
        private var flowCounter = 0

        // Step counters advanced while decoding string literals
        private var decodeRound = 0
        private var decodeStep = 1
        /**
         * Stays zero until initCipherKey runs from the init block, which happens before
         * decodeString can be called.
         */
        private var cipherKey: Long = 0L

        // State of the character decoder used by the download callback
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 10
        private var charDecodeRound = 0
        private var charDecodeStep = 1
        private var downloadFlowCounter = 0
        private var downloadFlowMirror = 1
        /**
         * Passed as the second argument to the reflective char function in decodeChars.
         */
        private var charKey = 661538590

        /**
         * Runs once, when the companion is first loaded; flowMirror is still 0 here, so
         * flowCounter ends at 99.
         */
        init {
            flowCounter = 1
            initCipherKey()
            flowCounter = (flowMirror + 99) % 128
        }

        // Decodes an encrypted string literal into out[0]
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // expand builds a working array from the key xored with a fixed mask, the input chars
            // and the offset; its first four chars act as a rolling key and are left out of the
            // result.
            val decoded = CipherState.expand(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                decodeRound = (decodeStep + 63) % 128
                state.offset = state.position - 4
                val index = state.position
                // Each payload char is xored with one of the first four chars picked by position %
                // 4; position 6, for example, uses index 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = cipherKey
                val charValue: Char
                try {
                    // The method is looked up once and cached by its numeric id, so later chars
                    // reuse it. An exception thrown inside the invoked method is rethrown as its
                    // cause, not as the reflection wrapper.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    // Computes the decoded char from the mixed value, its offset past the four key
                    // chars and cipherKey.
                    charValue = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    // Nothing else in this loop changes state.position, so the loop depends on
                    // this call on state to move it forward.
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStep = (decodeRound + 63) % 128
            }
            // The four key chars are skipped, so a decoded array of 10 gives a 6-char string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an encrypted character sequence into out[0], then rotates and optionally reverses it
        private fun decodeChars(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            // Each input char is shifted up by shift and then replaced by a reflective function of
            // it and charKey; with shift 156, a char of code 10 enters that function as 166.
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                charDecodeStep = (charDecodeRound + 1) % 128
                state.current = chars[state.index]
                result[state.index] = state.current + shift
                val index = state.index
                val c = result[index]
                val key = charKey
                val charValue: Char
                try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val base: Byte = 0
                        val shifted = (base - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The reflective method's name is built by decodeMethodName from these
                        // seeds the first time; afterwards the cached method is used.
                        decodeMethodName(base.toShort(), shifted.toShort(), (shifted + 1).toByte().toShort(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    // This call on state is what moves state.index forward; its method is cached
                    // under the same id that the reversal loop below uses.
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left: with length 5 and rotation 2, abcde becomes cdeab. A rotation larger
            // than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // charDecodeRound does not change inside the loop below, so one branch holds for the
            // whole pass; on the odd branch position i takes result[length - i - 1], so abc
            // becomes cba.
            if (reverse) {
                charDecodeRound = (charDecodeStep + 107) % 128
                val reversed = CharArray(length)
                state.index = 0
                charDecodeStep = (charDecodeRound + 11) % 128
                while (state.index < length) {
                    val step = charDecodeRound + 119
                    charDecodeStep = step % 128
                    if (step % 2 != 0) {
                        reversed[state.index] = result[length - state.index - 1]
                    } else {
                        reversed[state.index] = result[(length shl state.index) + 1]
                    }
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The result has exactly length chars, after the rotation and reversal that were asked
            // for.
            out[0] = String(result)
        }

        // Builds the name of the reflective decoder method into out[0]
        private fun decodeMethodName(seed: Short, start: Short, lengthSeed: Short, out: Array<Any?>) {
            // lengthSeed must keep this size at least 1: a size of 0 makes the first write fail,
            // and a negative size throws NegativeArraySizeException.
            val length = 1 - lengthSeed * 3
            var position = start + 4
            var written = -1
            var value = seed * 2 + 122
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = position + value
            }
            while (true) {
                position++
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // Uses the String(byte[], int hibyte) constructor with high byte 0, so each
                    // byte becomes the char with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[position]
            }
        }

        /**
         * Sets the key that decodeString mixes into every expansion, so it must run before any
         * decodeString call; the init block makes sure of this.
         */
        private fun initCipherKey() {
            cipherKey = -4347902861716901945L
        }
    }
}
