/*
 * Polls a loan application's status and turns each reply into view state or one-shot effects.
 * onResume reads an id from navigation data, stores it and dispatches FetchApplicationStatus.
 * handleEvent builds a request and hands it to the injected PoaUploadFlow, with EventHandler as
 * the success callback. EventHandler routes the reply by the requested type string to handleOffer,
 * handleContractualDocs or handleAnafDocSigning. On SUCCESS these emit a completion effect and on
 * ERROR a ShowError event; on PENDING they schedule another fetch after the reply's retryDelay.
 * Type strings and navigation keys are built at run time by two decoders that reach helper methods
 * by reflection and cache them in ReflectionCache.
 */
package ro.fenbeto.loans.viewmodel

import domain.ApplicationStatus
import domain.ApplicationStatusContract
import domain.ApplicationStatusRequest
import domain.ApplicationStatusResponse
import domain.ApplicationStatusType
import domain.ApplicationStatusViewState
import domain.CharBlockCursor
import domain.DataState
import domain.IntBlockState
import o.PoaUploadFlow
import o.PoaUploadState
import domain.ReflectionCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.CapturePresenterstartLivenessProcessing2
import o.observeLiveValidationBubbleContent
import java.lang.reflect.Method

/**
 * The generic arguments tie the base view model to this screen's view state, event and effect
 * types; the injected flow that performs the status request is the only collaborator.
 */
class LoanOriginationApplicationStatusViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val loanOriginationGetApplicationStatusUseCase: PoaUploadFlow
) : LoanOriginationViewModel<ApplicationStatusViewState, ApplicationStatusContract.Event, ApplicationStatusContract.Effect>() {

    /**
     * Starts from a default ApplicationStatusViewState; onResume fills in the id and the dialog
     * flag once navigation data is read.
     */
    override fun setInitialState(): ApplicationStatusViewState = ApplicationStatusViewState()
    override val shouldCheckLastStep: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
        val applicationId = getNavData().getString(decodeString(charArrayOf(), 44), decodeString(charArrayOf(), 9))
        // The fetch runs only when an id is present, so resuming without one leaves the state and
        // the request untouched.
        if (applicationId != null) {
            // Every resume that finds an id also clears the ANAF contract dialog flag, so the flag
            // never carries over from before the pause.
            setState { copy(idEnroleeApplicationId = DataState(applicationId), showAnafContractDialog = DataState(false)) }
            // The value passed as the status type string is the idEnroleeApplicationId held in the
            // current view state.
            handleEvent(ApplicationStatusContract.Event.FetchApplicationStatus(getViewState().value.idEnroleeApplicationId.data))
        }
    }

    override fun handleEvent(event: ApplicationStatusContract.Event) {
        super.handleEvent(event)
        when (event) {
            is ApplicationStatusContract.Event.FetchApplicationStatus -> {
                // Enum valueOf throws IllegalArgumentException when the string names no
                // ApplicationStatusType constant, so the type string must match a constant name
                // exactly, case included.
                val contentType = ApplicationStatusType.valueOf(event.applicationStatusType)
                val useCase = ApplicationStatusRequest(contentType)
                // Success goes to EventHandler, which both routes the reply to the matching
                // handler and returns the next view state.
                loanOriginationGetApplicationStatusUseCase.execute(
                    this,
                    PoaUploadState(useCase),
                    doOnSuccess = EventHandler(event, this),
                    doOnError = { !it.invoke() && DataState.isError(it) }
                )
            }

            is ApplicationStatusContract.Event.ShowError -> {
                setEffect { ApplicationStatusContract.Effect.ShowError }
            }

            is ApplicationStatusContract.Event.AnafDocAlreadySigned -> {
                setEffect { ApplicationStatusContract.Effect.AnafDocAlreadySigned }
            }

            is ApplicationStatusContract.Event.ShowAnafContractDialog -> {
                // Dialog and drawer visibility are kept as state fields, while errors and
                // completions go out as effects through setEffect.
                setState { copy(showAnafContractDialog = DataState(event.show)) }
            }

            is ApplicationStatusContract.Event.ShowPhoneNumberDrawer -> {
                setState { copy(showPhoneNumberDrawer = DataState(event.show)) }
            }
        }
    }

    /**
     * Handles replies for the ANAF document-signing type. It is the only handler that maps
     * ANAF_SIGNED, turning it into AnafDocAlreadySigned. Any status not listed falls to the else
     * branch, which schedules nothing and so ends polling.
     */
    private fun handleAnafDocSigning(enrolmentState: DataState<ApplicationStatusResponse>) {
        when (enrolmentState.data.status) {
            ApplicationStatus.SUCCESS -> setEffect { ApplicationStatusContract.Effect.AnafDocSigningCompleted }
            // A PENDING reply schedules another fetch after its retryDelay, so a run of PENDING
            // replies polls until another status arrives; with retryDelay 2000 each new request
            // starts two seconds after the last reply.
            ApplicationStatus.PENDING -> getApplicationStatus(
                applicationStatusType = decodeString(charArrayOf(), 9),
                retryDelay = enrolmentState.data.retryDelay
            )

            // ERROR is routed back through handleEvent rather than setEffect, so it also passes
            // through super.handleEvent before ShowError is emitted.
            ApplicationStatus.ERROR -> handleEvent(ApplicationStatusContract.Event.ShowError)

            ApplicationStatus.ANAF_SIGNED -> handleEvent(ApplicationStatusContract.Event.AnafDocAlreadySigned)

            else -> Unit
        }
    }

    /**
     * Same pattern as the signing handler for the contractual-documents type, minus the
     * ANAF_SIGNED case.
     */
    private fun handleContractualDocs(enrolmentState: DataState<ApplicationStatusResponse>) {
        when (enrolmentState.data.status) {
            ApplicationStatus.SUCCESS -> setEffect { ApplicationStatusContract.Effect.ContractualDocsCompleted }
            ApplicationStatus.PENDING -> getApplicationStatus(
                applicationStatusType = decodeString(charArrayOf(), 16),
                retryDelay = enrolmentState.data.retryDelay
            )

            ApplicationStatus.ERROR -> handleEvent(ApplicationStatusContract.Event.ShowError)

            else -> Unit
        }
    }

    /**
     * Same pattern for the offer type: SUCCESS completes, PENDING polls again, ERROR shows the
     * error, anything else stops.
     */
    private fun handleOffer(enrolmentState: DataState<ApplicationStatusResponse>) {
        when (enrolmentState.data.status) {
            ApplicationStatus.SUCCESS -> setEffect { ApplicationStatusContract.Effect.OfferCompleted }
            ApplicationStatus.PENDING -> getApplicationStatus(
                applicationStatusType = decodeString(charArrayOf(), 5),
                retryDelay = enrolmentState.data.retryDelay
            )

            ApplicationStatus.ERROR -> handleEvent(ApplicationStatusContract.Event.ShowError)

            else -> Unit
        }
    }

    /**
     * Each call builds a fresh CoroutineScope over the dispatcher returned by
     * observeLiveValidationBubbleContent.ActivityViewModelLazyKt() and launches one delayed
     * refetch in it.
     */
    private fun getApplicationStatus(applicationStatusType: String, retryDelay: Long) {
        val dispatcher: CoroutineDispatcher = observeLiveValidationBubbleContent.ActivityViewModelLazyKt()
        CoroutineScope(dispatcher).launch {
            // delay suspends without blocking the dispatcher's thread; a retryDelay of zero or
            // less resumes at once.
            delay(retryDelay)
            handleEvent(ApplicationStatusContract.Event.FetchApplicationStatus(applicationStatusType))
        }
    }

    /**
     * The success callback is a function object that keeps the event it was created for, so the
     * reply can be routed by the type that was requested.
     */
    private class EventHandler(
        private val event: ApplicationStatusContract.Event,
        private val viewModel: LoanOriginationApplicationStatusViewModel
    ) : (
        ApplicationStatusViewState,
        DataState<ApplicationStatusResponse>
    ) -> ApplicationStatusViewState {

        override fun invoke(
            state: ApplicationStatusViewState,
            fetchState: DataState<ApplicationStatusResponse>
        ): ApplicationStatusViewState {
            // The cast holds because EventHandler is only created in the FetchApplicationStatus
            // branch of handleEvent. A type string that matches none of the three cases runs no
            // handler, but the state below is still returned.
            when ((event as ApplicationStatusContract.Event.FetchApplicationStatus).applicationStatusType) {
                // Overload resolution picks the IntArray decoder in this class's companion, not
                // the CharArray one in the outer companion.
                decodeString(intArrayOf(), 5) -> viewModel.handleOffer(fetchState)
                decodeString(intArrayOf(), 16) -> viewModel.handleContractualDocs(fetchState)
                decodeString(intArrayOf(), 9) -> viewModel.handleAnafDocSigning(fetchState)
            }

            // Whichever branch ran, the new state hides the phone number drawer and records the
            // reply status, so a PENDING status shows in state while polling continues.
            return state.copy(
                showPhoneNumberDrawer = DataState(false),
                idEnroleeState = DataState(fetchState.data.status)
            )
        }

        companion object {
            private val KEYS = intArrayOf()
            private val NAME_BYTES = byteArrayOf()

            // Decodes an obfuscated string constant stored as packed int blocks
            private fun decodeString(values: IntArray, length: Int): String {
                val state = IntBlockState()
                val quad = CharArray(4)
                // Each pair of input ints yields four chars, so the output holds twice as many
                // chars as there are ints; values.size must be even, since every step reads
                // values[index + 1].
                val decoded = CharArray(values.size * 2)
                val sourceKeys: IntArray? = KEYS
                val transformedKeys: IntArray?
                if (sourceKeys == null) {
                    transformedKeys = sourceKeys
                } else {
                    transformedKeys = IntArray(sourceKeys.size)
                    for (i in sourceKeys.indices) {
                        transformedKeys[i] = transformKey(sourceKeys[i])
                    }
                }
                // The round-key array takes its size from the transformed keys and its contents
                // from a second transformed copy of KEYS.
                val roundKeys = IntArray(transformedKeys!!.size)
                var keys: IntArray? = KEYS
                if (keys != null) {
                    val copy = IntArray(keys.size)
                    for (i in keys.indices) {
                        copy[i] = transformKey(keys[i])
                    }
                    keys = copy
                }
                System.arraycopy(keys, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                while (state.index < values.size) {
                    quad[0] = (values[state.index] shr 16).toChar()
                    quad[1] = values[state.index].toChar()
                    quad[2] = (values[state.index + 1] shr 16).toChar()
                    quad[3] = values[state.index + 1].toChar()
                    // The two 32-bit halves are rebuilt from the four 16-bit chars, high char
                    // first.
                    state.left = (quad[0].code shl 16) + quad[1].code
                    state.right = (quad[2].code shl 16) + quad[3].code
                    IntBlockState.mixKeys(roundKeys)
                    // Sixteen rounds of one shape: the left half is xored with that round's key
                    // and passed through scramble and combineBlock, and the halves then change
                    // places, the combined result becoming the new right half.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val scrambled = IntBlockState.scramble(state.left)
                        val next = combineBlock(state, scrambled)
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping again undoes the last round's exchange. The extra keys at indices
                    // 16 and 17 are then applied, so roundKeys needs at least 18 entries.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr keeps the split unsigned, so the high char is the top 16 bits with no
                    // sign extension; toChar on the int keeps the low 16 bits.
                    quad[0] = (state.left ushr 16).toChar()
                    quad[1] = state.left.toChar()
                    quad[2] = (state.right ushr 16).toChar()
                    quad[3] = state.right.toChar()
                    // mixKeys runs before the rounds and again after the output is taken, so any
                    // change it makes to the array carries into the next block.
                    IntBlockState.mixKeys(roundKeys)
                    decoded[state.index * 2] = quad[0]
                    decoded[state.index * 2 + 1] = quad[1]
                    decoded[state.index * 2 + 2] = quad[2]
                    decoded[state.index * 2 + 3] = quad[3]
                    // The loop ends only once state.index reaches values.size, and inside the loop
                    // only advanceBlock can change state.index.
                    advanceBlock(state)
                }
                // Only the first length chars are kept, dropping block padding; intern returns the
                // canonical instance, so repeated decodes of the same text share one String.
                return String(decoded, 0, length).intern()
            }

            /**
             * The static method is looked up once by reflection, cached in ReflectionCache.methods
             * under a fixed int key, and then invoked with a null receiver.
             */
            private fun transformKey(value: Int): Int = try {
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val first = NAME_BYTES[2].toInt()
                    val second = (first + 1).toByte().toInt()
                    // The name comes from decodeKeyMethodName, seeded from NAME_BYTES[2] and that
                    // value plus one, wrapped to a byte.
                    method = owner.getMethod(decodeKeyMethodName(first, second, second), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing its cause lets callers see the original exception, and e itself is
                // rethrown when it has no cause.
                throw e.cause ?: e
            }

            /**
             * Passes the block state three times together with the scrambled value to a reflected
             * static method cached under its own key.
             */
            private fun combineBlock(state: IntBlockState, scrambled: Int): Int = try {
                var method: Any? = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                        "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    ReflectionCache.methods.put(-1961624268, method)
                }
                (method as Method).invoke(null, state, scrambled, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            /**
             * Uses the same lookup-and-cache pattern; the reflected method receives the state
             * twice and its result is ignored.
             */
            private fun advanceBlock(state: IntBlockState) {
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a name of third * 3 + 1 bytes, each byte being the running sum of a start
             * value and later NAME_BYTES entries. For example first 2 gives second 3, a ten-byte
             * name, and reads beginning at NAME_BYTES[7].
             */
            private fun decodeKeyMethodName(first: Int, second: Int, third: Int): String {
                val length = third * 3 + 1
                val bytes: ByteArray? = NAME_BYTES
                var value = 103 - second * 3
                var index = first + 4
                val result = ByteArray(length)
                var position = 0
                if (bytes == null) {
                    // The null branch only shifts the start value; the loop still reads bytes for
                    // every position after the first.
                    value = index + value
                }
                while (true) {
                    index++
                    result[position] = value.toByte()
                    position++
                    if (position == length) {
                        // Masking with 0xff maps each signed byte to a char from 0 to 255, so
                        // negative bytes do not become high chars.
                        return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    }
                    value += bytes!![index]
                }
            }
        }
    }

    /**
     * ROUND_KEY_1 and ROUND_KEY_3 feed the shift-and-add terms of the CharArray decoder, while
     * ROUND_KEY_2 and ROUND_KEY_4 go straight to roundChar.
     */
    companion object {
        private const val ROUND_KEY_1 = '\ua170'
        private const val ROUND_KEY_2 = '\u1ce6'
        private const val ROUND_KEY_3 = '\uc012'
        private const val ROUND_KEY_4 = '\u65cb'
        /**
         * The literal exceeds Long.MAX_VALUE, so it is written unsigned and toLong keeps the same
         * 64 bits as a negative Long.
         */
        private val MIX_MASK = 0xbe1ed7534af03308uL.toLong()
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string constant stored as two-char blocks
        private fun decodeString(chars: CharArray, length: Int): String {
            val cursor = CharBlockCursor()
            // Input is read two chars at a time with no tail check, so chars.size must be even.
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it stands
                // at 58224 − 648048 = −589824; it is reset for every block.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The key term is ROUND_KEY_1 xored with MIX_MASK and cut to its low 16 bits
                    // by toChar, so only the mask's lowest 16 bits affect it.
                    val rightMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (ROUND_KEY_1.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val rightShift = block[0].code ushr 5
                    // roundChar folds the old right char, the mix, the shifted left char and
                    // ROUND_KEY_2 into the new right char.
                    block[1] = roundChar(right.code, rightMix, rightShift, ROUND_KEY_2.code)
                    val left = block[0]
                    // The left update reads the right char just written, so within a round the
                    // right half must be updated first.
                    val leftMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (ROUND_KEY_3.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val leftShift = block[1].code ushr 5
                    block[0] = roundChar(left.code, leftMix, leftShift, ROUND_KEY_4.code)
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                advanceCursor(cursor)
            }
            // The result is trimmed to length and interned like the IntArray decoder's result.
            return String(decoded, 0, length).intern()
        }

        /**
         * Resolves a static four-int method returning Char by reflection, caches it under a fixed
         * key and unwraps reflection exceptions the same way.
         */
        private fun roundChar(value: Int, mix: Int, shift: Int, key: Int): Char = try {
            var method: Any? = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1430812162, method)
            }
            (method as Method).invoke(null, value, mix, shift, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun advanceCursor(cursor: CharBlockCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The method name comes from decodeMethodName(0, 0, 0), and the resolved
                    // method is cached so the name is built only once.
                    method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Name length is first * 2 + 1. For the (0, 0, 0) call in advanceCursor the length is 1,
         * so the loop returns right after writing the start value and never reads NAME_BYTES.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            var index = 3 - second * 2
            var value = third * 4 + 72
            val length = first * 2 + 1
            val bytes: ByteArray? = NAME_BYTES
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value = index + value
            }
            while (true) {
                result[position] = value.toByte()
                position++
                if (position == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += bytes!![index]
            }
        }
    }
}
