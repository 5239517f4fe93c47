/*
 * Drives a selfie verification screen. It reads a starting SelfieStep from navigation data, then
 * reacts to contract events by running use cases and folding their results into
 * OnfidoSelfieViewState. A successful identity validation stores the validation whose id feeds
 * both document matching and biometric-data polling. When matching is not yet verified or reports
 * IN_PROGRESS, checkDocumentMatching waits on viewModelScope and re-sends
 * GetDocumentBiometricData, which can schedule itself again; currentRetryAttempt picks each next
 * wait. A max-retries exception from these calls moves to the failed screen with the try-again
 * button hidden.
 */
package ro.fenbeto.onfido.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import domain.BiometricMatchingStatus
import domain.DataState
import domain.DecodeCursor
import domain.GetDocumentBiometricDataParams
import domain.GetDocumentBiometricDataUseCase
import domain.GetSelfieScreenInfoStringsUseCase
import domain.InitiateDocumentBiometricMatchingParams
import domain.InitiateDocumentBiometricMatchingUseCase
import domain.InjectConstructor
import domain.OnfidoSelfieContract
import domain.OnfidoSelfieScreen
import domain.OnfidoSelfieViewState
import domain.ReflectionCache
import domain.SelfieStep
import domain.StartIdentityValidationUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.repository.error.api.OnfidoSelfieMaxRetriesCountExceededException

class OnfidoSelfieViewModel @InjectConstructor constructor(
    private val startIdentityValidationUseCase: StartIdentityValidationUseCase,
    private val initiateDocumentBiometricMatchingUseCase: InitiateDocumentBiometricMatchingUseCase,
    private val getDocumentBiometricDataUseCase: GetDocumentBiometricDataUseCase,
    private val getSelfieScreenInfoStringsUseCase: GetSelfieScreenInfoStringsUseCase,
) : ComposeViewModel<OnfidoSelfieViewState, OnfidoSelfieContract.Event, OnfidoSelfieContract.Effect>() {

    /**
     * Counts polls that have fired and indexes retryIntervals in the IN_PROGRESS branch. It is
     * never reset in this class, so once it passes the end of the list the 120000 ms fallback
     * applies.
     */
    private var currentRetryAttempt = 0

    override fun setInitialState(): OnfidoSelfieViewState = OnfidoSelfieViewState()

    override fun onCreate() {
        super.onCreate()
        // The key is built at runtime by decodeString. A missing entry, or a value that is not a
        // SelfieStep, gives null through the safe cast and leaves the initial state.
        val step = getNavData().getSerializable(decodeString(37, '\u0000', 0).intern()) as? SelfieStep
        if (step != null) {
            setState {
                copy(selfieCaptureStatus = DataState(step))
            }
            // Removing the entry after use stops a later onCreate on the same nav data from
            // applying the step again.
            getNavData().remove(decodeString(37, '\u0000', 0).intern())
        }

        // Only the LIMIT_RESET step loads screen strings on creation. Any other step leaves
        // startScreenHeader alone until a LoadScreenInfo event arrives.
        if (viewState.value.selfieCaptureStatus.data == SelfieStep.LIMIT_RESET) {
            handleEvent(OnfidoSelfieContract.Event.LoadScreenInfo)
        }
    }

    override fun handleEvent(event: OnfidoSelfieContract.Event) {
        // super.handleEvent runs first for every event type, before the branches below.
        super.handleEvent(event)
        when (event) {
            is OnfidoSelfieContract.Event.StartIdentityValidation -> {
                // A result counts as a success only when it is successful and carries a non-empty
                // validationId. InitiateDocumentMatching and GetDocumentBiometricData later send
                // that id.
                startIdentityValidationUseCase.execute(
                    this,
                    param = event.params,
                    successCondition = {
                        it.isSuccess() && it.data.validationId.isNotEmpty()
                    },
                    successEffect = {
                        OnfidoSelfieContract.Effect.IdentityValidationStarted(it.data)
                    },
                    reduceState = { currentState, onfidoResult ->
                        when {
                            // The max-retries check comes first, so that error outranks the other
                            // branches. Any other failure keeps the state unchanged through a
                            // plain copy.
                            onfidoResult.error is OnfidoSelfieMaxRetriesCountExceededException -> currentState.copy(
                                suspendEvent = OnfidoSelfieScreen.CONFIRMATION_FAILED_SCREEN,
                                errorMessage = DataState(onfidoResult.error?.message),
                                isTryAgainButtonVisible = DataState(false),
                            )

                            onfidoResult.isSuccess() -> currentState.copy(identityValidation = onfidoResult)
                            else -> currentState.copy()
                        }
                    },
                )
            }

            is OnfidoSelfieContract.Event.ShowScreen -> {
                // Switching screens resets failureData to DataState(null), so details from an
                // earlier failed match are not carried to the new screen.
                setState {
                    copy(
                        suspendEvent = event.screen,
                        failureData = DataState(null)
                    )
                }
            }

            is OnfidoSelfieContract.Event.InitiateDocumentMatching -> {
                // The in-progress screen is requested before the use case starts.
                setState {
                    copy(suspendEvent = OnfidoSelfieScreen.VERIFICATION_IN_PROGRESS_SCREEN)
                }
                // Reads validationId from the stored identity validation, so this event needs an
                // earlier successful StartIdentityValidation.
                initiateDocumentBiometricMatchingUseCase.execute(
                    this,
                    param = InitiateDocumentBiometricMatchingParams(
                        viewState.value.identityValidation.data.validationId,
                    ),
                    resultCondition = {
                        it.isSuccess()
                    },
                    onSuccess = {
                        when {
                            // A result that is verified at once goes straight to the success
                            // screen with no polling.
                            it.isSuccess() && it.data.isVerified -> {
                                setState {
                                    copy(
                                        suspendEvent = OnfidoSelfieScreen.CONFIRMATION_SUCCESS_SCREEN,
                                    )
                                }
                            }

                            // Example: retryIntervals [3, 10] gives 3 * 1000 = 3000 ms, and a null
                            // or empty list falls back to 5000 ms. Only the first interval is used
                            // here, unlike the IN_PROGRESS branch.
                            it.isSuccess() && !it.data.isVerified -> {
                                // retry intervals are given in seconds
                                val waitTime =
                                    it.data.retryIntervals
                                        ?.getOrNull(0)?.times(1000)
                                        ?.toLong() ?: 5000L

                                checkDocumentMatching(waitTime)
                            }

                            // This branch matches only results where isSuccess() is false, since
                            // both branches above require it.
                            it.error is OnfidoSelfieMaxRetriesCountExceededException -> {
                                setState { _ ->
                                    copy(
                                        suspendEvent = OnfidoSelfieScreen.CONFIRMATION_FAILED_SCREEN,
                                        errorMessage = DataState(it.error?.message),
                                        isTryAgainButtonVisible = DataState(false),
                                    )
                                }
                            }
                        }
                    },
                    reduceState = { currentState, onfidoResult ->
                        currentState.copy(
                            livenessScanStatus = onfidoResult,
                        )
                    },
                )
            }

            is OnfidoSelfieContract.Event.UpdateStep -> {
                // Overwrites the step without checking it. Setting LIMIT_RESET here does not load
                // screen info, which happens only in onCreate.
                setState {
                    copy(selfieCaptureStatus = DataState(event.step))
                }
            }

            is OnfidoSelfieContract.Event.GetDocumentBiometricData -> {
                // Polls with the same validationId as matching. Nothing happens unless the result
                // is not an error, not loading and has data.
                getDocumentBiometricDataUseCase.execute(
                    this,
                    param = GetDocumentBiometricDataParams(
                        viewState.value.identityValidation.data.validationId,
                    ),
                    onSuccess = {
                        if (!it.isError() && !it.isLoading() && it.hasData(true)) {
                            // valueOf throws IllegalArgumentException for a status string that
                            // matches no enum constant, so an unknown status fails here instead of
                            // reaching else.
                            when (BiometricMatchingStatus.valueOf(it.data.status)) {
                                BiometricMatchingStatus.SUCCESSFUL -> setState { copy(suspendEvent = OnfidoSelfieScreen.CONFIRMATION_SUCCESS_SCREEN) }

                                // The details are kept for the failed screen, and a later
                                // ShowScreen clears them.
                                BiometricMatchingStatus.FAILED -> setState { _ ->
                                    copy(
                                        suspendEvent = OnfidoSelfieScreen.CONFIRMATION_FAILED_SCREEN,
                                        failureData = DataState(it.data.details),
                                    )
                                }

                                // Example: stored retryIntervals [5, 30, 60] with
                                // currentRetryAttempt 1 waits 30 * 1000 = 30000 ms. From attempt 3
                                // on, or with no list, it waits 120000 ms. The list comes from
                                // livenessScanStatus, which the InitiateDocumentMatching reducer
                                // stored.
                                BiometricMatchingStatus.IN_PROGRESS -> {
                                    // retry intervals are given in seconds
                                    val waitTime =
                                        viewState.value
                                            .livenessScanStatus.data
                                            .retryIntervals?.getOrNull(
                                                currentRetryAttempt
                                            )?.times(1000)?.toLong()
                                            ?: 120000L

                                    checkDocumentMatching(waitTime)
                                }

                                else -> Unit
                            }
                        } else if (it.isError() && it.error is OnfidoSelfieMaxRetriesCountExceededException) {
                            // Only the max-retries error is handled. Any other error, a loading
                            // result or an empty one leaves the state as it is.
                            setState { _ ->
                                copy(
                                    suspendEvent = OnfidoSelfieScreen.CONFIRMATION_FAILED_SCREEN,
                                    errorMessage = DataState(it.error?.message),
                                    isTryAgainButtonVisible = DataState(false),
                                )
                            }
                        }
                    },
                )
            }

            is OnfidoSelfieContract.Event.LoadScreenInfo -> {
                // The use case's data becomes the start screen header. The reducer receives the
                // current state and the result together.
                getSelfieScreenInfoStringsUseCase.execute(
                    this,
                    onSuccess = { currentState, it ->
                        currentState.copy(
                            startScreenHeader = DataState(it.data),
                        )
                    },
                )
            }
        }
    }

    /**
     * Each call starts its own coroutine, so two calls in flight produce two polls. Pending waits
     * end when viewModelScope is cancelled.
     */
    private fun checkDocumentMatching(delayTime: Long) {
        viewModelScope.launch {
            delay(delayTime)
            handleEvent(OnfidoSelfieContract.Event.GetDocumentBiometricData)
            // The counter rises only after the GetDocumentBiometricData event has been handed off,
            // not before it.
            currentRetryAttempt += 1
        }
    }

    /**
     * Companion state is shared by all instances and holds the table, seed and byte source used by
     * the string helpers.
     */
    private companion object {
        private var charTable: CharArray = charArrayOf()
        private var decodeSeed = 2229747510408006581L
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string from the character table.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Works in two passes. The first maps each table character at offset plus position
            // through two reflective calls into a Long. The second narrows each Long to a Char.
            // The position lives in a DecodeCursor, and the loops end only because advanceCursor
            // moves it forward.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = charTable[cursor.position + offset]
                val scrambled: Long = try {
                    // Each Method is cached under an integer key, so getMethod runs only on the
                    // first lookup and later calls reuse it.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = target.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and a throwable with
                    // no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                // The second call receives the first result together with the character's
                // position, decodeSeed and the key's char code.
                val transformed: Long = try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, scrambled, position, decodeSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                advanceCursor(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.position = 0
            while (cursor.position < length) {
                // Only the low 16 bits of each Long survive toInt().toChar().
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        /**
         * Passes the same cursor as both arguments to a reflectively found static method.
         * decodeString relies on this call to change cursor.position.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = target.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name; each byte becomes one character.
        private fun methodName(count: Short, step: Byte, seed: Int): String {
            // Example: count 0 gives length 1, so the loop stores one byte and returns before
            // reading nameBytes. Each larger count adds two bytes, each formed by adding the next
            // source byte to the running value.
            val length = count * 2 + 1
            var value = 116 - seed * 4
            var index = 4 - step * 3
            val source = nameBytes
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += source[index]
                index++
            }
        }
    }
}
