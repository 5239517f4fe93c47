/*
 * Connects the biometric transaction-confirmation contract to a set of use cases. Each contract
 * method builds a params object, calls its use case and subscribes with this view model, and on
 * emission writes the result into BiometricsConfirmationDataModel through updateDataModel. Results
 * reach the view only as setter calls on that model; three calls (clearing the pending 3DS
 * transaction, marking as read, dismissing the push) make no setter call, and
 * resetDisplayedTransactionAuthorizationId writes to prefsDataSource instead. A companion object
 * rebuilds strings from encoded character arrays through static methods that are looked up by
 * reflection and cached by integer key.
 */
package ro.fenbeto.biometrics.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.BiometricsConfirmationContract
import common.BiometricsConfirmationDataModel
import common.CheckIfTransactionAlreadyExpiredUseCase
import common.CheckTransactionExpiredParams
import common.ClearThreeDsPendingTransactionParams
import common.ClearThreeDsPendingTransactionUseCase
import common.ConfirmTransactionByIdParams
import common.ConfirmTransactionByIdUseCase
import common.ConfirmTransactionParams
import common.ConfirmTransactionUseCase
import common.CountDownTimerParams
import common.DecoderRuntime
import common.DecoderState
import common.DeviceData
import common.DismissPushNotificationParams
import common.DismissPushNotificationUseCase
import common.EventLogger
import common.Get3DsTransactionDetailsParams
import common.Get3DsTransactionDetailsUseCase
import common.GetCardDataParams
import common.GetCardDataUseCase
import common.GetRrnForTransactionParams
import common.GetRrnForTransactionUseCase
import common.GetServerTimeUseCase
import common.GetTransactionConfirmationHtmlParams
import common.GetTransactionConfirmationHtmlUseCase
import common.GetTransactionDetailsParams
import common.GetTransactionDetailsUseCase
import common.GetTransactionStatusParams
import common.GetTransactionStatusUseCase
import common.InjectConstructor
import common.IsCardNonBtParams
import common.IsCardNonBtUseCase
import common.IsWalletInactiveUseCase
import common.MarkBiometricTransactionAsReadUseCase
import common.MarkTransactionAsReadParams
import common.MetricType
import common.PrefsDataSource
import common.RegisterCountDownTimerUseCase
import common.ReportMetricParams
import common.ReportingMetricsUseCase
import common.ResetServerTimeUseCase
import common.TxmData
import common.dataModelOf
import common.updateDataModel
import java.lang.reflect.Method

/**
 * Every collaborator is constructor-injected, one use case per operation plus the prefs source;
 * the generic argument of DataModelViewModel fixes BiometricsConfirmationDataModel as the type
 * that each updateDataModel block receives and modifies.
 */
class BiometricsConfirmationViewModel @InjectConstructor constructor(
    private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val confirmTransactionUseCase: ConfirmTransactionUseCase,
    private val getCardDataUseCase: GetCardDataUseCase,
    private val clearThreeDsPendingTransactionUseCase: ClearThreeDsPendingTransactionUseCase,
    private val getTransactionStatusUseCase: GetTransactionStatusUseCase,
    private val get3DsTransactionDetailsUseCase: Get3DsTransactionDetailsUseCase,
    private val registerCountDownTimerUseCase: RegisterCountDownTimerUseCase,
    private val isWalletInactiveUseCase: IsWalletInactiveUseCase,
    private val markBiometricTransactionAsReadUseCase: MarkBiometricTransactionAsReadUseCase,
    private val isCardNonBtUseCase: IsCardNonBtUseCase,
    private val checkIfTransactionAlreadyExpiredUseCase: CheckIfTransactionAlreadyExpiredUseCase,
    private val resetServerTimeUseCase: ResetServerTimeUseCase,
    private val getTransactionConfirmationHtmlUseCase: GetTransactionConfirmationHtmlUseCase,
    private val getRrnForTransactionUseCase: GetRrnForTransactionUseCase,
    private val getServerTimeUseCase: GetServerTimeUseCase,
    private val dismissPushNotificationUseCase: DismissPushNotificationUseCase,
    private val prefsDataSource: PrefsDataSource,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val confirmTransactionByIdUseCase: ConfirmTransactionByIdUseCase
) : DataModelViewModel<BiometricsConfirmationDataModel>(), BiometricsConfirmationContract {

    override fun onCreate() {
        // super.onCreate runs before the log and the metric, so the base class is set up before
        // this subclass issues its first subscription.
        super.onCreate()
        // The logged text is kept encoded and decoded at runtime.
        EventLogger.log(decode(false, byteArrayOf(), intArrayOf()).intern())
        // The subscription passes no callback, so whatever the metric use case emits is not stored
        // in the data model.
        reportingMetricsUseCase(ReportMetricParams(MetricType.LOGIN_AUTHTRXONLINE))
            .subscribe(this)
    }

    override fun getCardDetails(cardId: String) {
        getCardDataUseCase(GetCardDataParams(cardId))
            .subscribe(this) { cardView ->
                updateDataModel(this) { it.setCardDetails(cardView) }
            }
    }

    override fun getTransactionDetails(transactionAuthorizationId: String?) {
        // A null transactionAuthorizationId is passed into the params unchanged; how null is
        // handled is left to the use case.
        getTransactionDetailsUseCase(GetTransactionDetailsParams(transactionAuthorizationId))
            .subscribe(this) { transactionView ->
                updateDataModel(this) { it.setTransactionDetails(transactionView) }
            }
    }

    override fun confirmTransaction(
        isCompuSet: Boolean,
        transactionId: String?,
        txmData: TxmData,
        deviceData: DeviceData
    ) {
        // This overload sends TxmData and DeviceData along with the id, while the id-only overload
        // below uses a separate use case.
        confirmTransactionUseCase(
            ConfirmTransactionParams(
                isCompuSet,
                transactionId,
                txmData,
                deviceData
            )
        )
            .subscribe(this) { isSuccess ->
                updateDataModel(this) { it.setTransactionConfirmed(isSuccess) }
            }
    }

    override fun confirmTransaction(
        isCompuSet: Boolean,
        transactionId: String
    ) {
        confirmTransactionByIdUseCase(
            ConfirmTransactionByIdParams(
                isCompuSet,
                transactionId
            )
        )
            .subscribe(this) { isSuccess ->
                updateDataModel(this) { it.setTransactionConfirmed(isSuccess) }
            }
    }

    override fun clearThreeDsPendingTransaction(transactionId: String) {
        clearThreeDsPendingTransactionUseCase(
            ClearThreeDsPendingTransactionParams(transactionId)
        )
            .subscribe(this) {
                // The callback ignores the emitted value and calls no setter, so completion leaves
                // no new value in the data model.
                dataModelOf(this)
            }
    }

    override fun getTransactionStatus(transactionId: String) {
        getTransactionStatusUseCase(
            GetTransactionStatusParams(transactionId)
        )
            .subscribe(this) { status ->
                updateDataModel(this) { it.setTransactionStatus(status) }
            }
    }

    override fun get3DsTransactionDetails(transactionId: String) {
        get3DsTransactionDetailsUseCase(
            Get3DsTransactionDetailsParams(transactionId)
        )
            .subscribe(this) { transactionView ->
                updateDataModel(this) { it.set3DsTransactionDetails(transactionView) }
            }
    }

    override fun registerCountDownExpirationTimer(txnExpTimestampMilis: Long, currentTimeMilis: Long) {
        // The two timestamps are passed in the same order they arrive, expiration first and
        // current second; swapping them changes what the use case computes.
        registerCountDownTimerUseCase(
            CountDownTimerParams(
                txnExpTimestampMilis,
                currentTimeMilis
            )
        )
            .subscribe(this) { disposable ->
                updateDataModel(this) { it.setCountDownTimer(disposable) }
            }
    }

    override fun confirmIfWalletIsNotInactive() {
        // The use case is subscribed to directly, without params, and the same use case serves
        // rejectIfWalletIsNotInactive.
        isWalletInactiveUseCase
            .subscribe(this) { state ->
                updateDataModel(this) { it.setWalletStateForConfirmation(state) }
            }
    }

    override fun rejectIfWalletIsNotInactive() {
        // Only the setter differs from the confirm variant, so the field that changes tells
        // observers whether the wallet check was made for confirming or for rejecting.
        isWalletInactiveUseCase
            .subscribe(this) { state ->
                updateDataModel(this) { it.setWalletStateForRejection(state) }
            }
    }

    override fun markNotificationAsRead(transactionAuthorizationId: String) {
        markBiometricTransactionAsReadUseCase(
            MarkTransactionAsReadParams(transactionAuthorizationId)
        )
            .subscribe(this) {
                dataModelOf(this)
            }
    }

    override fun checkIfCardIsNonBt(cardId: String) {
        isCardNonBtUseCase(
            IsCardNonBtParams(cardId)
        )
            .subscribe(this) { isNonBt ->
                updateDataModel(this) { it.setCardNonBt(isNonBt) }
            }
    }

    override fun checkIfTransactionAlreadyExpired(txnExpTimestamp: Long, currentTimestamp: Long) {
        checkIfTransactionAlreadyExpiredUseCase(
            CheckTransactionExpiredParams(
                txnExpTimestamp,
                currentTimestamp
            )
        )
            .subscribe(this) { shouldStartPolling ->
                updateDataModel(this) { it.setTransactionAlreadyExpired(shouldStartPolling) }
            }
    }

    override fun resetServerTime() {
        resetServerTimeUseCase
            .subscribe(this) { isSuccess ->
                updateDataModel(this) { it.setServerTimeReset(isSuccess) }
            }
    }

    override fun getTransactionConfirmationHtml(transactionId: String) {
        getTransactionConfirmationHtmlUseCase(
            GetTransactionConfirmationHtmlParams(transactionId)
        )
            .subscribe(this) { html ->
                updateDataModel(this) { it.setTransactionConfirmationHtml(html) }
            }
    }

    // Without override this method is not part of BiometricsConfirmationContract, so callers need
    // the concrete view model type to reach it; the same holds for getServerTime.
    fun getRrnForTransaction(transactionId: String) {
        getRrnForTransactionUseCase(
            GetRrnForTransactionParams(transactionId)
        )
            .subscribe(this) { rrn ->
                updateDataModel(this) { it.setRrn(rrn) }
            }
    }

    fun getServerTime() {
        getServerTimeUseCase
            .subscribe(this) { timestamp ->
                updateDataModel(this) { it.setServerTime(timestamp) }
            }
    }

    companion object {
        /**
         * When this is null, decode skips the per-character transform, but the copy that follows
         * still reads from it.
         */
        private var encodedChars: CharArray? = null
        private val nameBytes = byteArrayOf()

        init {
            // The companion's init runs once when the class is first loaded, so encodedChars is
            // assigned before decode can read it.
            initEncodedChars()
        }

        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Decodes a string kept in encoded form; the per-character transforms are looked up reflectively.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // DecoderState carries the read index, which the loops below and the reflectively
            // invoked step method share.
            val state = DecoderState()
            // params must hold at least four entries, in this order: offset and length of the
            // slice, then shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val converted = CharArray(source.size)
                for (index in source.indices) {
                    // Each character code goes through a static method keyed 26989468, so the
                    // reflective lookup runs once and later characters reuse the cached Method.
                    converted[index] = invokeCached(26989468, {
                        val seed: Byte = 0
                        (DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(seed.toInt(), seed.toShort(), seed.toShort()), Int::class.javaPrimitiveType)
                    }, source[index].code) as Char
                }
                source = converted
            }
            var chars = CharArray(length)
            // The slice must fit inside the source array; offset plus length past its end makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                // Starting from code zero gives the first character a fixed predecessor for the
                // chained transform.
                var previous = '\u0000'
                state.read = 0
                while (state.read < length) {
                    val index = state.read
                    val current = chars[state.read]
                    // A mask entry of exactly 1 selects the transform keyed 1317125068 and any
                    // other value selects 253592377; both receive the current character and the
                    // previous output.
                    masked[index] = if (mask[state.read] != 1.toByte()) {
                        invokeCached(253592377, {
                            val seed: Byte = 3
                            val start = (seed - 3).toByte()
                            (DecoderRuntime.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(
                                    decodeName(seed.toInt(), start.toShort(), start.toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                        }, current.code, previous.code) as Char
                    } else {
                        invokeCached(1317125068, {
                            val seed = nameBytes.size.toByte()
                            val start = (seed - 4).toByte()
                            (DecoderRuntime.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(
                                    decodeName(seed.toInt(), start.toShort(), start.toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                        }, current.code, previous.code) as Char
                    }
                    // The predecessor is the transformed output, not the input, so each character
                    // depends on every earlier decoded one.
                    previous = masked[state.read]
                    // The loop relies on this call to move the state on to the next character.
                    invokeCached(-1571968791, {
                        (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                chars = masked
            }
            // Moves the first rotation characters to the end: "abcde" with rotation 2 becomes
            // "cdeab"; zero or negative values leave the array as it is.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so "cdeab" from the rotation example ends as "baedc";
            // doing these in the other order gives a different result.
            if (reverse) {
                val reversed = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    reversed[state.read] = chars[length - state.read - 1]
                    state.read++
                }
                chars = reversed
            }
            // Subtracts shift from each character code, for example 'd' (100) with shift 3 becomes
            // 'a' (97); a shift of zero or below is skipped.
            if (shift > 0) {
                state.read = 0
                while (state.read < length) {
                    chars[state.read] = chars[state.read] - shift
                    state.read++
                }
            }
            return String(chars)
        }

        // Invokes a static method from the cache, looking it up first if needed; failures surface as their cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache lives in DecoderRuntime, so entries stored under a key are reused by
                // any caller that uses the same key.
                var method = DecoderRuntime.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache[key] = method
                }
                // The null receiver means every cached Method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause turns a reflective InvocationTargetException into the
                // exception the target method threw; anything without a cause, such as a failed
                // lookup, is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Int, start: Short, count: Short): String {
            // Yields count*3+1 characters, for example count 2 gives 7.
            val size = count * 3 + 1
            var value = 111 - seed
            // Each start unit skips four bytes of nameBytes, and reading begins four bytes in.
            var position = start * 4 + 4
            val result = ByteArray(size)
            var index = 0
            while (true) {
                // toByte keeps only the low eight bits, and the mask below reads them back as 0 to
                // 255, so a value of -1 becomes the character with code 255.
                result[index] = value.toByte()
                index++
                if (index == size) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each character after the first is the previous value minus the next table byte;
                // the method returns before reading once the last slot is filled, so size
                // characters use size minus one bytes.
                value -= nameBytes[position]
                position++
            }
        }
    }

    override fun dismissPushNotification(pushNotificationId: String) {
        dismissPushNotificationUseCase(
            DismissPushNotificationParams(pushNotificationId)
        )
            .subscribe(this) {
                // As with the other no-result calls, completion is not recorded in the data model.
                dataModelOf(this)
            }
    }

    override fun resetDisplayedTransactionAuthorizationId() {
        // Runs synchronously with no use case or subscription; writing null sets the stored
        // displayed transaction authorization id to null, and the data model is not updated.
        prefsDataSource.setDisplayedTransactionAuthorizationId(null)
    }
}
