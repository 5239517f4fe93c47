/*
 * Receives HCE card broadcasts, logs them locally and remotely, and routes them by action to card,
 * account, payment and transaction handlers on the receiver. onReceive reads a few string and
 * boolean extras up front and builds log lines from decoded text. It then matches the action first
 * by its hash code and then by exact equality with a decoded name before calling a handler. The
 * companion holds the one registered instance used by start and stop, the decoding state behind
 * log text and action names, and static helpers that unpack Object arrays and call into receiver
 * methods; the counters flowCounter, flowIndex, stepIndex and prevStepIndex are shared across all
 * of these paths. Card changes move from deletion callbacks through notifyCardState or
 * executeCardCallback to executor tasks that clear stores, save tokens and publish change events.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import android.content.Context
import android.content.Intent
import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCEPaymentMode
import o.ActionPayload
import shared.AppLogger
import o.BagAttributeProvider
import o.BagAttributes
import o.HceReceiverBase
import o.CardLogTag
import o.CardPreferences
import o.CardTask
import o.CardTaskQueue
import app.HceCardManager
import o.HceCardUtils
import o.HceEventBus
import o.HceEvents
import shared.IntentExtras
import o.RemoteLogger
import o.safeLet
import ro.fenbeto.commons.CommonApp
import com.insidesecure.hce.MatrixHCETransactionDetails
import java.lang.reflect.Method
import core.CardActivationEvent
import core.CardChangedEvent
import core.DecoderState
import common.EnrollmentRepository
import core.HceLogger
import core.HceStateDispatcher
import core.HceStateEvents
import core.InjectedField
import core.ModuleKey
import core.ReflectionCache
import ro.fenbeto.database.room.RoomDb
import app.CardEventBus
import app.CardEvents
import app.CardExtensions
import app.CardProvisioningData
import app.CardRepository
import app.EventStore
import app.InternalMatrixSDKContext
import com.insidesecure.hce.MatrixHCECardState
import com.insidesecure.hce.MatrixHCEException
import o.accessobserveVideoRecordingInfo
import android.text.TextUtils
import com.insidesecure.hce.MatrixHCEAccount
import com.insidesecure.hce.MatrixHCEPaymentScheme
import domain.AppInstanceIdProvider
import domain.HiddenClasses
import domain.MatrixHceManager
import domain.RegistrationConfig
import domain.ResourceStrings
import ro.fenbeto.pay.R
import common.AtcStore
import common.CardInfo
import common.CollectionUtils
import common.ErrorNotifier
import common.HceError
import common.HceProvider
import o.NetworkCallbackHandler
import common.ProvisionCallback
import common.TransactionRecorder
import com.insidesecure.hce.MatrixHCENetworkOperationCallback
import o.AppExecutors
import core.CardFields
import core.CardFlagUpdate
import domain.CardRequest
import core.CardService
import core.CardStateNotifier
import core.CardStateUpdate
import core.EventPublisher
import core.HceManager
import core.ReflectionRegistry
import core.ResultCallback
import core.TokenRegistry
import java.nio.ByteBuffer
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import o.RawWorkInfoDao

// Handles HCE card broadcasts and forwards each action to the matching handler.
class MatrixHceBroadcastReceiver : HceReceiverBase() {

    /**
     * Built on first access through Kotlin's default synchronized lazy, so concurrent first reads
     * still produce a single provider for each receiver instance.
     */
    private val bagAttributeProvider: Lazy<BagAttributeProvider> = lazy { BagAttributeProvider() }

    /**
     * Every broadcast must carry an extras bundle: the non-null assertions on intent.extras throw
     * NullPointerException before any logging or routing when it is absent. The method decodes its
     * keys and log text again on every call, writes two log entries, and then runs at most one
     * branch. An unknown or null action produces only the two log entries.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The base receiver's own handling runs before any extras are read here.
        super.onReceive(context, intent)
        val action = intent.action
        val extras = intent.extras!!
        // Each decode writes its result into slot 0 of a fresh one-element array. The string is
        // then interned, so repeated decodes of the same key yield the same String instance.
        var decoded = arrayOfNulls<Any>(1)
        decryptString(16, '\u0000', 1675, decoded)
        // firstExtra can be null. The refresh branch swaps null for a decoded default, while
        // writeString receives the value unchanged.
        var firstExtra = extras.getString((decoded[0] as String).intern())
        val secondExtras = intent.extras!!
        decoded = arrayOfNulls(1)
        decryptString(13, '\u0000', 1691, decoded)
        // secondExtra is a var because several branches replace a null value with an empty string
        // before handing it on.
        var secondExtra = secondExtras.getString((decoded[0] as String).intern())
        val flagExtras = intent.extras!!
        decoded = arrayOfNulls(1)
        decryptString(22, '\uac5d', 1704, decoded)
        // Bundle.getBoolean returns false when the key is absent, so flagExtra defaults to false.
        // It is later passed as the third argument to handleCardUpdate.
        val flagExtra = flagExtras.getBoolean((decoded[0] as String).intern())

        val logger = AppLogger.instance
        decoded = arrayOfNulls(1)
        decryptString(17, '\u0000', 1726, decoded)
        val actionPrefix = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decryptString(19, '\u2792', 1743, decoded)
        val extraSeparator = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decryptString(1, '\u0000', 1105, decoded)
        // StringBuilder appends a null action or extra as the text null, so missing values still
        // appear in the log line instead of failing.
        val logMessage = StringBuilder(actionPrefix).append(action).append(extraSeparator).append(firstExtra)
            .append((decoded[0] as String).intern()).toString()
        decoded = arrayOfNulls(1)
        decryptString(12, '\u0000', 61, decoded)
        // The logger and its arguments travel packed in an Object array. The fixed pair 1005920925
        // and -1005920924 repeats on every informational log call in this file, while error paths
        // pass 595851564 and -595851564 instead; the logger's identity hash is the last argument.
        AppLogger.dispatch(
            arrayOf<Any?>(logger, (decoded[0] as String).intern(), logMessage),
            1005920925,
            -1005920924,
            System.identityHashCode(logger)
        )

        // The remote entry carries more than the local one: the action, secondExtra, firstExtra
        // and the boolean flag, each preceded by its own decoded separator.
        val remoteLogger = RemoteLogger.getInstance()
        decoded = arrayOfNulls(1)
        decryptString(9, '\u0000', 1762, decoded)
        val detailsPrefix = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decryptString(8, '\u3a1a', 1771, decoded)
        val secondSeparator = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decryptString(11, '\u655d', 1779, decoded)
        val firstSeparator = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decryptString(18, '\u1a8b', 1790, decoded)
        val flagSeparator = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decryptString(1, '\u7ae9', 1808, decoded)
        val details = StringBuilder(detailsPrefix).append(action)
            .append(secondSeparator).append(secondExtra)
            .append(firstSeparator).append(firstExtra)
            .append(flagSeparator).append(flagExtra)
            .append((decoded[0] as String).intern()).toString()
        decoded = arrayOfNulls(1)
        decryptString(9, '\u0000', 52, decoded)
        // Sent under the same decoded tag that callMember case 1 and finishCardUpdate use for
        // their HceLogger entries, with the final argument passed as true.
        remoteLogger.log((decoded[0] as String).intern(), details, true)

        // Actions are matched by hash code first, then against the decoded action name.
        if (action != null) {
            // A hash match alone does not route. Every branch re-decodes its action name and
            // compares it with equals, so two actions that happen to share a hash code cannot
            // trigger each other's handler. Hash values not listed fall through without effect.
            when (action.hashCode()) {
                -1630074098 -> {
                    decoded = arrayOfNulls(1)
                    // Routes to handleAction only when the intent carries a non-null string under
                    // a second decoded key. Otherwise the broadcast is only logged.
                    decryptString(51, '\u92df', 2680, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        decoded = arrayOfNulls(1)
                        decryptString(25, '\u0000', 2731, decoded)
                        val actionExtra = intent.getStringExtra((decoded[0] as String).intern())
                        if (actionExtra != null) {
                            handleAction(actionExtra)
                        }
                    }
                }
                -1166315599 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(56, '\ue9bc', 2624, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // A null secondExtra is passed as an empty string. The branch for hash
                        // 1015756629 does the same, so two distinct actions end in readString.
                        readString(secondExtra ?: "")
                    }
                }
                -566561623 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(57, '\u45a3', 2429, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // This branch logs a fixed decoded message under the common tag before it
                        // reads four more booleans for handleCardUpdate.
                        val updateLogger = AppLogger.instance
                        decoded = arrayOfNulls(1)
                        decryptString(12, '\u0000', 61, decoded)
                        val logTag = (decoded[0] as String).intern()
                        decoded = arrayOfNulls(1)
                        decryptString(22, '\u0000', 2486, decoded)
                        AppLogger.dispatch(
                            arrayOf<Any?>(updateLogger, logTag, (decoded[0] as String).intern()),
                            1005920925,
                            -1005920924,
                            System.identityHashCode(updateLogger)
                        )
                        // Only the first flag uses a non-null assertion on extras. The other three
                        // fall back to false when extras is null.
                        val firstFlagExtras = intent.extras!!
                        decoded = arrayOfNulls(1)
                        decryptString(33, '\u2d69', 2508, decoded)
                        val firstFlag = firstFlagExtras.getBoolean((decoded[0] as String).intern())
                        val secondFlagExtras = intent.extras
                        // A null bundle yields false here, and a present bundle without the key
                        // also yields false through Bundle.getBoolean.
                        val secondFlag = if (secondFlagExtras != null) {
                            val step = sequenceIndex + 77
                            sequence = step % 128
                            decoded = arrayOfNulls(1)
                            if (step % 2 != 0) {
                                decryptString(23, '\ubd21', 2541, decoded)
                            } else {
                                decryptString(48, '\ubd21', 27883, decoded)
                            }
                            secondFlagExtras.getBoolean((decoded[0] as String).intern())
                        } else {
                            false
                        }
                        val thirdFlagExtras = intent.extras
                        val thirdFlag = if (thirdFlagExtras != null) {
                            decoded = arrayOfNulls(1)
                            decryptString(21, '\uef5e', 2564, decoded)
                            thirdFlagExtras.getBoolean((decoded[0] as String).intern())
                        } else {
                            false
                        }
                        val fourthFlagExtras = intent.extras
                        val fourthFlag: Boolean
                        if (fourthFlagExtras != null) {
                            val step = sequenceIndex + 73
                            sequence = step % 128
                            decoded = arrayOfNulls(1)
                            decryptString(39, '\u0000', 2585, decoded)
                            fourthFlag = fourthFlagExtras.getBoolean((decoded[0] as String).intern())
                        } else {
                            fourthFlag = false
                            val step = sequence + 101
                            sequenceIndex = step % 128
                        }
                        // Argument order matters: secondExtra comes first, then firstFlag, the
                        // flagExtra read at the top, and then the second, third and fourth flags
                        // read in this branch. For example, with only firstFlag set to true, the
                        // call is handleCardUpdate(context, secondExtra, true, false, false,
                        // false, false).
                        handleCardUpdate(context, secondExtra, firstFlag, flagExtra, secondFlag, thirdFlag, fourthFlag)
                    }
                }
                -514489045 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(27, '\u0000', 2308, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        decoded = arrayOfNulls(1)
                        decryptString(18, '\ude34', 2335, decoded)
                        // The parcelable payload and payloadText are both nullable. The option
                        // string may also be null, while the two booleans default to false and
                        // true respectively when absent.
                        val payload = IntentExtras.getParcelable(intent, (decoded[0] as String).intern()) as ActionPayload?
                        decoded = arrayOfNulls(1)
                        decryptString(14, '\u43a8', 2353, decoded)
                        val payloadText = intent.getStringExtra((decoded[0] as String).intern())
                        decoded = arrayOfNulls(1)
                        decryptString(21, '\u0000', 2367, decoded)
                        val payloadOption = intent.getStringExtra((decoded[0] as String).intern())
                        decoded = arrayOfNulls(1)
                        decryptString(17, '\u0000', 2388, decoded)
                        val optionFlag = intent.getBooleanExtra((decoded[0] as String).intern(), false)
                        decoded = arrayOfNulls(1)
                        decryptString(24, '\u90db', 2405, decoded)
                        val enabledFlag = intent.getBooleanExtra((decoded[0] as String).intern(), true)
                        // The lambda's parameters are non-null types, so handlePayload can run
                        // only with both payload and payloadText present. payloadOption is
                        // forwarded even when it is null.
                        safeLet(payload, payloadText) { safePayload: ActionPayload, safeText: String ->
                            handlePayload(safePayload, safeText, payloadOption, optionFlag, enabledFlag)
                        }
                    }
                }
                -69340032 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(48, '\u7c9d', 2235, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        val pairedExtras = intent.extras!!
                        decoded = arrayOfNulls(1)
                        decryptString(25, '\u05d8', 2283, decoded)
                        // pairedValue may be null and is forwarded as it is, whereas a null
                        // secondExtra is replaced by an empty string.
                        val pairedValue = pairedExtras.getString((decoded[0] as String).intern())
                        if (secondExtra == null) {
                            val step = sequenceIndex + 105
                            sequence = step % 128
                            secondExtra = ""
                            if (step % 2 == 0) {
                                92 / 0
                            }
                        }
                        handleExtras(pairedValue, secondExtra)
                    }
                }
                -9698941 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(58, '\u0000', 2177, decoded)
                    if (action == (decoded[0] as String).intern() && secondExtra != null) {
                        // Forwarded to the card manager singleton only when secondExtra is
                        // present. A null value makes the branch do nothing after logging.
                        HceCardManager.handleCardEvent(HceCardManager.getInstance(), secondExtra)
                    }
                }
                510328237 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(48, '\u0000', 2129, decoded)
                    if (action == (decoded[0] as String).intern() && secondExtra != null) {
                        val step = sequenceIndex + 125
                        sequence = step % 128
                        // Uses the same guard as the previous branch, but bag attributes are
                        // loaded and cast to BagAttributes first. A value of any other type fails
                        // the cast with ClassCastException.
                        HceCardManager.handleCardEventWith(
                            HceCardManager.getInstance(),
                            secondExtra,
                            loadBagAttributes() as BagAttributes
                        )
                    }
                }
                848229957 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(53, '\u0000', 2076, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        if (secondExtra == null) {
                            val step = sequenceIndex + 69
                            sequence = step % 128
                            secondExtra = ""
                            val nextStep = sequenceIndex + 47
                            sequence = nextStep % 128
                        }
                        // handleContext receives a non-null string here because a null secondExtra
                        // becomes empty first.
                        handleContext(context, secondExtra)
                    }
                }
                1015756629 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(53, '\u846d', 2023, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        readString(secondExtra ?: "")
                    }
                }
                1022687864 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(49, '\u94bd', 1974, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // writeString runs before readAll, so the read sees the value just written
                        // from firstExtra, which may be null.
                        writeString(firstExtra)
                        readAll()
                    }
                }
                1456190590 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(57, '\u7b42', 1917, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // The receiver's single-string dispatch member gets secondExtra, with null
                        // mapped to an empty string.
                        dispatch(secondExtra ?: "")
                    }
                }
                1563030124 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(49, '\u8252', 1868, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // Performs the same write as the branch above, without the follow-up
                        // readAll.
                        writeString(firstExtra)
                    }
                }
                1836134709 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(52, '\u8481', 1809, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // refresh never receives null: a missing firstExtra is replaced with a
                        // seven-character decoded default.
                        if (firstExtra == null) {
                            val step = sequenceIndex + 17
                            sequence = step % 128
                            decoded = arrayOfNulls(1)
                            decryptString(7, '\u0000', 1861, decoded)
                            firstExtra = (decoded[0] as String).intern()
                        }
                        refresh(firstExtra)
                    }
                }
            }
        }
    }

    companion object {
        private var lastTimestamp = 0L

        /**
         * Holds the one receiver that start registers. A non-null value makes later start calls
         * skip registration, and stop clears it so that the next start creates and registers a new
         * instance.
         */
        private var instance: MatrixHceBroadcastReceiver? = null

        // Step counters advanced on several branches; some odd or even steps pick another path or throw.
        private var sequenceIndex = 0
        private var sequence = 0

        // Switches the card to automatic payment mode, stores its PIN and announces it.
        @JvmStatic
        private fun setUpCard(args: Array<Any?>): Any? {
            // The args array must hold the receiver at index 0 and the card at index 1. Any other
            // layout fails these casts with ClassCastException.
            val receiver = args[0] as MatrixHceBroadcastReceiver
            val card = args[1] as MatrixHCECard
            val step = sequenceIndex + 37
            sequence = step % 128
            // The payment mode is switched before any checks, so the card is left in automatic
            // mode even when a later step throws.
            card.setPaymentMode(MatrixHCEPaymentMode.AUTOMATIC)
            var announced = false
            // The card is handed to the manager in three of four cases. If the manager is not
            // ready and checkCard is false, the card is dispatched and a CardIdEvent is posted. If
            // the manager is not ready and checkCard is true, control falls to the second check
            // and the card is dispatched there. If the manager is ready and checkCard is true, the
            // card is also dispatched there. Only a ready manager with checkCard false skips the
            // dispatch.
            if (!HceCardManager.getInstance().isReady()) {
                val nextStep = sequence + 85
                sequenceIndex = nextStep % 128
                val checked = HceCardUtils.checkCard(card)
                if (nextStep % 2 != 0) {
                    88 / 0
                }
                if (!checked) {
                    val manager = HceCardManager.getInstance()
                    HceCardManager.dispatch(
                        arrayOf<Any?>(manager, card),
                        1783175348,
                        -1783175342,
                        System.identityHashCode(manager)
                    )
                    val cardId = HceCardUtils.dispatch(
                        arrayOf<Any?>(card),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String
                    // The card identifier comes from the same HceCardUtils selector that later
                    // supplies the identifier for CommonApp, so both receive matching values.
                    HceEventBus.post(HceEvents.Event.CardIdEvent(cardId))
                    announced = true
                }
            }
            // announced stops the card from being handed to the manager a second time when the
            // first path has already done so.
            if (!announced && HceCardUtils.checkCard(card)) {
                val manager = HceCardManager.getInstance()
                HceCardManager.dispatch(
                    arrayOf<Any?>(manager, card),
                    1783175348,
                    -1783175342,
                    System.identityHashCode(manager)
                )
            }
            val pinManager = HceCardManager.getInstance()
            // The PIN bytes come from the manager singleton. A result that is not a ByteArray
            // fails the cast before storePIN runs.
            card.storePIN(
                HceCardManager.dispatch(
                    arrayOf<Any?>(pinManager),
                    1454158238,
                    -1454158234,
                    System.identityHashCode(pinManager)
                ) as ByteArray
            )
            val fourDigitPan: String = card.fourDigitPan
            // The four-digit PAN read from the card is handed back to a HceCardUtils member
            // together with the card. The next call passes the card together with false.
            HceCardUtils.dispatch(
                arrayOf<Any?>(card, fourDigitPan),
                506865097,
                -506865095,
                System.currentTimeMillis().toInt()
            )
            HceCardUtils.dispatch(
                arrayOf<Any?>(card, false),
                -1317240486,
                1317240520,
                System.currentTimeMillis().toInt()
            )
            HceCardUtils.applyFlag(card, true)
            // applyFlag sets the flag to true before the card reference string is stored in
            // CardPreferences.
            CardPreferences.getInstance().store(
                HceCardUtils.dispatch(
                    arrayOf<Any?>(card),
                    1813041229,
                    -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String
            )
            // The card task is queued before the CardEvent is posted and before the CommonApp
            // notification, so listeners react after the task is already queued.
            CardTaskQueue.getInstance().enqueue(CardTask(card))
            HceEventBus.post(HceEvents.Event.CardEvent(card))
            val app = CommonApp.getInstance()
            CommonApp.dispatch(
                arrayOf<Any?>(
                    app,
                    HceCardUtils.dispatch(
                        arrayOf<Any?>(card),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String
                ),
                736382993,
                -736382986,
                System.identityHashCode(app)
            )
            val logger = AppLogger.instance
            // The final log entry pairs the card reference from the 1813041229 selector with the
            // last four PAN digits.
            val cardReference = HceCardUtils.dispatch(
                arrayOf<Any?>(card),
                1813041229,
                -1813041215,
                System.currentTimeMillis().toInt()
            ) as String
            val lastDigits = card.fourDigitPan
            var decoded = arrayOfNulls<Any>(1)
            decryptString(5, '\u0000', 256, decoded)
            val prefix = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decryptString(5, '\u2342', 261, decoded)
            val separator = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decryptString(22, '\u0000', 266, decoded)
            logger.log(
                CardLogTag::class.java,
                StringBuilder(prefix).append(cardReference).append(separator).append(lastDigits)
                    .append((decoded[0] as String).intern()).toString()
            )
            return null
        }

        private val emptyBytes: ByteArray = ByteArray(0)

        private const val tableLength: Int = 172

        /**
         * counterA and counterB are touched only inside decryptString. Every assignment is a sum
         * taken modulo 128, so each stays between 0 and 127 and cannot overflow.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * stepIndex and prevStepIndex are advanced by the bridge helpers, callMember case 1, the
         * init block and roomDb. Each write is a non-negative sum taken modulo 128, so both remain
         * in the range 0 to 127.
         */
        private var stepIndex: Int = 0

        private var prevStepIndex: Int = 1

        // Decoder settings
        private var seed: Long = 0L

        /**
         * decryptString reads this array, so it must be filled before the first decode. A read
         * before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray

        init {
            // Runs when the companion is first used, before any decode. stepIndex is still 0 at
            // this point, so i is 81 and prevStepIndex becomes 81. The remainder is 1, so the 99
            // branch, which does nothing, is taken.
            initDecoderTables()
            var i = stepIndex + 81
            prevStepIndex = i % 128
            var thisInstance = when (i % 2) {
                0 -> 49
                else -> 99
            }
            when (thisInstance) {
                99 -> {
                }

                else -> {
                    val x = 15 / 0
                }
            }
        }

        // Routes a packed call to the member picked by the three selector arguments.
        @JvmStatic
        fun callMember(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val o1: Any?
            when (i * -103 + i1 * -103 + ((i.inv() or i1.inv()).inv() or (i1.inv() or i2).inv()) * 104 + (i2.inv() or i or i1).inv() * -104 + (i or i2) * 104) {
                1 -> {
                    // Case 1 expects the card followed by three booleans. The first two booleans
                    // are logged, and the second and third decide the activation event.
                    val card = os[0] as MatrixHCECard
                    val booleanValue = os[1] as Boolean
                    val booleanValue1 = os[2] as Boolean
                    val booleanValue2 = os[3] as Boolean
                    // The change event is posted before the logging, so subscribers see it even if
                    // a later decode throws.
                    HceEventBus.getInstance().post(CardChangedEvent(card))
                    val os1 = arrayOfNulls<Any>(1)
                    decryptString(9, '\u0000', 52, os1)
                    val s = (os1[0] as String).intern()
                    val os2 = arrayOfNulls<Any>(1)
                    decryptString(18, '\u1613', 182, os2)
                    val s1 = (os2[0] as String).intern()
                    HceLogger.INSTANCE.log(s, StringBuilder(s1).append(booleanValue).toString())
                    val os3 = arrayOfNulls<Any>(1)
                    decryptString(9, '\u0000', 52, os3)
                    val s2 = (os3[0] as String).intern()
                    val os4 = arrayOfNulls<Any>(1)
                    decryptString(19, '\uaec4', 200, os4)
                    val s3 = (os4[0] as String).intern()
                    HceLogger.INSTANCE.log(s2, StringBuilder(s3).append(booleanValue1).toString())
                    // CardActivationEvent is published only when the second boolean is true, and
                    // it carries the third boolean. CardReceived is dispatched in both cases.
                    if (booleanValue1) {
                        HceEventBus.getInstance().publish(CardActivationEvent(card, booleanValue2))
                        val i3 = prevStepIndex + 21
                        stepIndex = i3 % 128
                        if (i3 % 2 != 0) {
                        }
                    }
                    HceStateDispatcher.dispatch(HceStateEvents.CardState.CardReceived(card))
                    val i3 = stepIndex + 99
                    prevStepIndex = i3 % 128
                    if (i3 % 2 == 0) {
                    }
                    o1 = null
                }

                // Cases 2 to 7 each unpack their own argument layout in a separate helper. Case 5
                // reaches handleValueBridge, which expects the receiver and a string.
                2 -> o1 = dispatchCase2(os)
                3 -> o1 = dispatchCase3(os)
                4 -> o1 = dispatchCase4(os)
                5 -> o1 = handleValueBridge(os)
                6 -> o1 = dispatchCase6(os)
                7 -> o1 = dispatchCase7(os)
                else -> o1 = dispatchDefault(os)
            }
            return o1
        }

        // Decodes a string from the encoded char table and stores it in s[0].
        @JvmStatic
        private fun `decryptString`(
            i: Int, c: Char, i1: Int, s: Array<Any?>,
        ) {
            // i is the number of chars to produce, c is mixed into every char, and i1 is the start
            // offset into encodedChars. i1 + i must not exceed the table size, or the read throws
            // ArrayIndexOutOfBoundsException.
            val com = DecoderState()
            val lArr = LongArray(i)
            com.index = 0
            var i2 = counterA + 59
            counterB = i2 % 128
            when (i2 % 2) {
                0 -> {
                }
            }
            // First pass: a reflectively found static method turns each encoded char into a long,
            // and a second method combines it with its position, seed and c. The loop has no
            // increment of its own. The only code here that can move com.index is the third
            // reflective call, which receives the DecoderState twice.
            while (com.index < i) {
                val i3 = com.index
                val x = encodedChars[com.index + i1]
                val longValue: Long
                try {
                    val os1 = arrayOf<Any?>(x.code)
                    // Each Method is looked up once and cached under a fixed integer key, so later
                    // decodes skip class loading and getMethod.
                    var o1 = ReflectionCache.methodCache.get(-1906896943)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b, b1, b1.toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, o1)
                    }
                    longValue = (o1 as Method).invoke(null, *os1) as Long
                } catch (th1: Throwable) {
                    // Reflective invocation wraps failures in InvocationTargetException.
                    // Rethrowing the cause brings the original exception to the caller, and the !!
                    // only asserts the non-null choice.
                    throw (if (th1.cause != null) th1.cause else th1)!!
                }
                val j = com.index.toLong()
                val j2 = seed
                val longValue2: Long
                try {
                    val os1 = arrayOf<Any?>(longValue, j, j2, c.code)
                    var o1 = ReflectionCache.methodCache.get(-1618389283)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, o1)
                    }
                    longValue2 = (o1 as Method).invoke(null, *os1) as Long
                } catch (th2: Throwable) {
                    throw (if (th2.cause != null) th2.cause else th2)!!
                }
                lArr[i3] = longValue2
                try {
                    val os1 = arrayOf<Any?>(com, com)
                    var o1 = ReflectionCache.methodCache.get(-583565890)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b, b1, (b1 + 1).toByte().toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (th3: Throwable) {
                    throw (if (th3.cause != null) th3.cause else th3)!!
                }
            }
            val cArr = CharArray(lArr.size)
            // The index is reset before the second pass, which narrows each long to a char through
            // its low 16 bits. Without the reset, the pass would start at i, stop at once, and
            // leave every char as zero.
            com.index = 0
            while (com.index < i) {
                val i4 = counterA + 33
                counterB = i4 % 128
                when (i4 % 2) {
                    0 -> {
                    }
                }
                cArr[com.index] = lArr[com.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(com, com)
                    var o1 = ReflectionCache.methodCache.get(-583565890)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b, b1, (b1 + 1).toByte().toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (th4: Throwable) {
                    throw (if (th4.cause != null) th4.cause else th4)!!
                }
            }
            // The result goes out through s[0] rather than a return value, which matches how every
            // caller reads decoded[0].
            s[0] = String(cArr)
        }

        @JvmStatic
        fun `countFragment`(receiver: MatrixHceBroadcastReceiver, card: MatrixHCECard): MatrixHCETransactionDetails? {
                var i = stepIndex + 103
                prevStepIndex = i % 128
                when (i % 2) {
                    0 -> {
                    }
                }
                // The details come from the receiver's getTransactionDetails. The surrounding try
                // rethrows any failure unchanged.
                val transactionDetails = receiver.getTransactionDetails(card)
                return try {
                    var i2 = prevStepIndex + 27
                    stepIndex = i2 % 128
                    if (i2 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    transactionDetails
                } catch (th: Throwable) {
                    throw th
                }
            }

        @JvmStatic
        fun writeModule(
            receiver: MatrixHceBroadcastReceiver,

            moduleKey: ModuleKey,

            title: String,

            description: String,

            isError: Boolean,

            shouldClose: Boolean,
        ) {
            try {
                var i = stepIndex + 113
                prevStepIndex = i % 128
                when (i % 2) {
                    0 -> {
                    }
                }
                // Forwards all five arguments, in the same order, to the receiver's unsubscribe.
                // The counters are stepped around the call.
                receiver.unsubscribe(moduleKey, title, description, isError, shouldClose)
                var i1 = prevStepIndex + 51

                stepIndex = i1 % 128
                if (i1 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            } catch (th: Throwable) {
                throw th
            }
        }

        @JvmStatic
        fun `transform`(
            receiver: MatrixHceBroadcastReceiver,

            card: MatrixHCECard,

            success: Boolean,

            shouldSave: Boolean,

            hasError: Boolean,
        ) {
                var i = stepIndex + 75
                prevStepIndex = i % 128
                if (i % 2 == 0) {
                    // Both branches make the same handleCardStatus call with the same four
                    // arguments.
                    receiver.handleCardStatus(
                        card,
                        success,
                        shouldSave,
                        hasError,
                    )
                    (null as Any?)!!.hashCode()
                } else {
                    receiver.handleCardStatus(
                        card,
                        success,
                        shouldSave,
                        hasError,
                    )
                }
                var i1 = prevStepIndex + 113
                stepIndex = i1 % 128
                when (i1 % 2) {
                    0 -> {
                    }
                }
            }

        @JvmStatic
        private fun handleValueBridge(os: Array<Any?>): Any? {
            // Reached from callMember case 5. Index 0 must be the receiver and index 1 a String,
            // which goes to handleValue.
            val receiver = os[0] as MatrixHceBroadcastReceiver
            val str = os[1] as String
            var i = prevStepIndex + 93
            stepIndex = i % 128
            receiver.handleValue(str)
            var i1 = stepIndex + 57
            prevStepIndex = i1 % 128
            if (i1 % 2 == 0) {
                val x = 12 / 0
            }
            return null
        }

        @JvmStatic
        fun `setJobState`(
            receiver: MatrixHceBroadcastReceiver,

            card: MatrixHCECard,

            success: Boolean,

            shouldSave: Boolean,

            ativ: Boolean,

            ativ2: Boolean,
        ) {
                var i = prevStepIndex + 61
                stepIndex = i % 128
                if (i % 2 != 0) {
                    // Either branch calls the receiver's subscribe with the card and the four
                    // booleans in the given order.
                    receiver.subscribe(
                        card,

                        success,

                        shouldSave,

                        ativ,

                        ativ2,
                    )
                    (null as Any?)!!.hashCode()
                } else {
                    receiver.subscribe(
                        card,

                        success,

                        shouldSave,

                        ativ,

                        ativ2,
                    )
                }
                    var i1 = prevStepIndex + 39
                    stepIndex = i1 % 128
                    if (i1 % 2 != 0) {

                    }
            }

        @Suppress("UNUSED")
        private var lastCheckTime: Long = 0

        // Counters stepped along the branches below; some parities lead to throwing paths.
        private var flowCounter = 0

        private var flowIndex = 0

        private lateinit var shared: MatrixHceBroadcastReceiver

        /**
         * Among entries of getTransactionHistory(true) that have a numeric ATC, the entry with the
         * highest value wins. Ties keep the earlier entry because the test is strictly greater.
         * Because maxAtc starts at 0, an ATC of 0 or below is never chosen, and a non-numeric ATC
         * throws NumberFormatException.
         */
        private fun findLatestTransaction(receiver: MatrixHceBroadcastReceiver, card: MatrixHCECard): MatrixHCETransactionDetails {
            // Select the transaction with the highest numeric ATC
            var maxAtc = 0
            var chosen: MatrixHCETransactionDetails? = null
            card.getTransactionHistory(true).forEach { item ->
                if (!TextUtils.isEmpty(item.atc)) {
                    if (Integer.parseInt(item.atc) > maxAtc) {
                        maxAtc = Integer.parseInt(item.atc)
                        chosen = item
                    }
                }
            }

            val transactionHistory = card.getTransactionHistory(false)
            chosen?.let { latest ->
                // Prefer the matching entry from the second history, carrying over the highest ATC
                val match = transactionHistory.firstOrNull { it.transactionID == latest.transactionID } ?: latest
                // The returned entry's atc is overwritten with the maximum. For example, ATCs 3, 7
                // and 5 select the entry with 7; if history(false) holds the same transaction ID,
                // that object is returned with atc set to 7.
                match.atc = maxAtc.toString()
                return match
            }
            // When no numeric ATC is above 0, the last entry of history(false) is returned. An
            // empty history makes this index -1 and throws IndexOutOfBoundsException.
            return transactionHistory[transactionHistory.size - 1]
        }

        private lateinit var instance6: MatrixHceBroadcastReceiver

        private var stringSeed: Long = 0

        private fun postCardToken(card: MatrixHCECard) {
            // The identifier selector 1096480039 is the same one that keys the card list, PAN,
            // token and wallet stores below, so TokenChanged subscribers receive the same key.
            EventPublisher.publish(
                CardEvents.Event.TokenChanged(
                    CardFields.dispatch(
                        arrayOf<Any?>(card), 1096480039, -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String
                )
            )
            val i1 = flowIndex + 1
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
            }
        }

        private fun removeCardData(args: Array<Any?>): Any? {
            // The args layout is removeData, receiver, card, storeToken, notifyCard, which matches
            // the array that notifyCardState builds on the main thread.
            val removeData = args[0] as Boolean
            val receiver = args[1] as MatrixHceBroadcastReceiver
            val card = args[2] as MatrixHCECard
            val storeToken = args[3] as Boolean
            val notifyCard = args[4] as Boolean
            val i = flowIndex + 73
            flowCounter = i % 128
            if (i % 2 != 0) {
            }
            // With removeData set, the card is dropped from the card list and PAN stores and
            // cleared from the token and wallet stores, each keyed by the identifier read from the
            // card. card.remove() comes last, after every key has been read.
            if (removeData) {
                val i1 = flowCounter + 43
                flowIndex = i1 % 128
                if (i1 % 2 == 0) {
                }
                receiver.hceComponent().cardListStore()
                    .remove(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().panStore()
                    .remove(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().tokenStore()
                    .clear(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().walletStore()
                    .clear(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                card.remove()
            }
            // Follow-up work runs on the background executor with the card and three flags, so
            // this method returns before that work finishes.
            AppExecutors.Companion.getInstance().background().execute {
                val i3 = flowCounter + 115
                flowIndex = i3 % 128
                dispatch(
                    arrayOf<Any?>(card, removeData, storeToken, notifyCard),
                    325944852, -325944851, System.currentTimeMillis().toInt()
                )
                if (i3 % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            return null
        }

        private fun runCardChanges(
            removeData: Boolean,
            receiver: MatrixHceBroadcastReceiver,
            card: MatrixHCECard,
            storeToken: Boolean,
            notifyCard: Boolean,
            flag: Boolean
        ) {
            // Performs the same removal as removeCardData, plus a delete from the digitizing
            // store. All five stores are keyed by the card identifier before card.remove() runs.
            if (removeData) {
                receiver.hceComponent().cardListStore()
                    .remove(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().panStore()
                    .remove(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().digitizingStore()
                    .delete(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().tokenStore()
                    .clear(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                receiver.hceComponent().walletStore()
                    .clear(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                card.remove()
                val i = flowIndex + 1
                flowCounter = i % 128
                if (i % 2 != 0) {
                }
            }
            // finishCardUpdate is queued on the background executor with storeToken, card,
            // removeData, notifyCard and flag, in the order it unpacks them. Reordering this array
            // would break its casts or swap the flags.
            AppExecutors.Companion.getInstance().background()
                .execute { finishCardUpdate(arrayOf<Any?>(storeToken, card, removeData, notifyCard, flag)) }
            val i = flowIndex + 101
            flowCounter = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        private fun finishCardUpdate(args: Array<Any?>): Any? {
            // These indexes must match the array built by runCardChanges. The four Booleans and
            // the card are cast without any checks.
            val storeToken = args[0] as Boolean
            val card = args[1] as MatrixHCECard
            val removeData = args[2] as Boolean
            val notifyCard = args[3] as Boolean
            val flag = args[4] as Boolean
            val i = flowCounter + 37
            flowIndex = i % 128
            if (i % 2 == 0) {
                91 / 0
            }
            // When storeToken is set, the token registry saves the card reference under its
            // identifier. Otherwise nothing is saved.
            if (storeToken) {
                TokenRegistry.INSTANCE.getStore()
                    .save(
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1813041229, -1813041215,
                            System.currentTimeMillis().toInt()
                        ) as String,
                        CardFields.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
            }
            // The state update goes out unconditionally, before the logs. The flag update follows
            // only when notifyCard is true.
            CardStateNotifier.getInstance().notifyState(CardStateUpdate(card))
            val logger = HceLogger.INSTANCE
            val os1 = arrayOfNulls<Any>(1)
            decryptString(9, '\u0000', 52, os1)
            val tag = (os1[0] as String).intern()
            val os2 = arrayOfNulls<Any>(1)
            decryptString(18, '\u1613', 182, os2)
            val prefix = (os2[0] as String).intern()
            // These two entries log removeData and notifyCard with the same tag and prefixes as
            // callMember case 1.
            logger.log(tag, StringBuilder(prefix).append(removeData).toString())
            val logger2 = HceLogger.INSTANCE
            val os3 = arrayOfNulls<Any>(1)
            decryptString(9, '\u0000', 52, os3)
            val tag2 = (os3[0] as String).intern()
            val os4 = arrayOfNulls<Any>(1)
            decryptString(19, '\uaec4', 200, os4)
            val prefix2 = (os4[0] as String).intern()
            logger2.log(tag2, StringBuilder(prefix2).append(notifyCard).toString())
            if (notifyCard) {
                CardStateNotifier.getInstance().notifyUpdate(CardFlagUpdate(card, flag))
            }
            // CardChanged is published last, after any token save and notifications.
            EventPublisher.publish(CardEvents.Event.CardChanged(card))
            val i1 = flowCounter + 47
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
                36 / 0
            }
            return null
        }

        private var decodeKey: Long = 0

        private var charTable: CharArray? = null

        // Unpacks the encoded character table and sets its decoding key.
        @JvmStatic
        internal fun loadCharTable() {
            val cs = CharArray(2756)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 2756)
            charTable = cs
            decodeKey = 8313185870677349395L
        }

        private val stringTable: ByteArray = byteArrayOf()

        private var stringCounter: Int = 0

        private val companionStringTable: ByteArray = byteArrayOf()

        // Counters driving the protection layer's control flow
        private var flowCounter9: Int = 0

        private var flowState: Int = 0

        private var keySeed: Long = 0L

        private var keyIndex: Int = 0

        private var keyFactor: Long = 0L

        public fun start(context: Context) {
            // Registration happens once for each start and stop cycle. A second start while
            // instance is set only moves the counters.
            if (instance == null) {
                instance = MatrixHceBroadcastReceiver()
                val intentFilter: IntentFilter = IntentFilter()
                var decoded = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1188888445, charArrayOf(), '\u99c4', charArrayOf(), decoded)
                // Fourteen decoded action names are added to the filter. Each comes from a
                // char-array decode and is interned before it is added.
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 1572232527, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u9647', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 1339792136, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 442253797, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), -1879245699, charArrayOf(), '\ufc1e', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 1458728325, charArrayOf(), '\uff5c', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0244', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                // Registration goes through the object built from the context, using this filter.
                // The instance field is read back and asserted non-null for the call.
                val broadcastManager = RawWorkInfoDao.IconCompatParcelizer(context)
                val receiver = instance
                broadcastManager.aku_(receiver!!, intentFilter)
                val registeredState = flowCounter9 + 53
                flowState = registeredState % 128
            }
            val state = flowCounter9 + 77
            flowState = state % 128
            if (state % 2 == 0) {
                // Throws ArithmeticException when the counter is even
                0 / 0
            }
        }

        public fun stop(context: Context) {
            // Unregisters through the same context-built object as start and clears instance, so a
            // following start registers a new receiver. When nothing is registered, only the
            // counters move.
            if (instance != null) {
                val unregisterState = flowState + 13
                flowCounter9 = unregisterState % 128
                val broadcastManager = RawWorkInfoDao.IconCompatParcelizer(context)
                val receiver = instance
                broadcastManager.akw_(receiver!!)
                instance = null
            }
            val state = flowCounter9 + 63
            flowState = state % 128
        }

        // Rebuilds a string from the byte table, starting at the given offset
        private fun decodeBytes(
            length: Int,
            offset: Byte,
            seed: Int,
            result: Array<Any?>,
        ) {
            val table: ByteArray = companionStringTable
            // index starts at 3 - offset*2 and value at 121 - seed*7. Each step writes the low
            // byte of the running value and then adds the next table byte, so every output byte
            // after the first depends on one more table byte.
            var index: Int = 3 - offset * 2
            var value: Int = 121 - seed * 7
            // The output has length*4 + 1 bytes. For example, length 3 gives 13 bytes, and the
            // first byte is written before any table byte is read.
            val size: Int = length * 4 + 1
            val bytesArray: ByteArray = ByteArray(size)
            val last: Int = size - 1
            var position: Int
            if (table == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytesArray[position] = value.toByte()
                index++
                val next: Int = position + 1
                if (position == last) {
                    // The two-argument java.lang.String constructor maps each byte to a char with
                    // a high byte of 0, which gives chars in the range 0 to 255.
                    result[0] = java.lang.String(bytesArray, 0).toString()
                    return
                }
                value += table[index]
                position = next
            }
        }
    }

    /**
     * Set by injection. Reading it before injection throws UninitializedPropertyAccessException.
     */
    @InjectedField
    lateinit var enrollmentRepository: EnrollmentRepository

    private val roomDbLazy: Lazy<RoomDb> = lazy { RoomDb.getInstance() }

    /**
     * Returns the RoomDb instance obtained once through roomDbLazy. The counters stepped around it
     * do not change the returned value.
     */
    fun roomDb(): RoomDb {
        var i = stepIndex + 5
        prevStepIndex = i % 128
        if (i % 2 == 0) {
        }
        val value = roomDbLazy.value
        var i1 = prevStepIndex + 43
        stepIndex = i1 % 128
        if (i1 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return value
    }

    @Suppress("UNUSED")
    private val lazyFactory = lazy {
        InternalMatrixSDKContext.getInstance()
    }

    private fun handleCardAction(action: String?, pan: String) {
        // separator and tag are decoded on every call and are reused by most branches below.
        val separator = (arrayOfNulls<Any>(1).also { decodeString(5, '\u2342', 261, it) }[0] as String).intern()
        val tag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
        if (action != null) {
            // The card is looked up by pan before branching and may be null. The branches handle a
            // null card by logging null for its fields.
            val card = InternalMatrixSDKContext.getInstance().getCard(pan)
            // Branches are tested in order by string equality, and each test decodes its name
            // again, so later actions cost more decodes. An action that matches none of them
            // reaches the else log.
            when (action) {
                (arrayOfNulls<Any>(1).also { decodeString(27, '\u0000', 1425, it) }[0] as String).intern() -> {
                    // The reference and details are read only for a found card. Both are null
                    // otherwise and appear as null in the log.
                    val cardInfo = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String? else null
                    val cardDetails: String?
                    if (card != null) {
                        val i = flowCounter + 49
                        flowIndex = i % 128
                        cardDetails = CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardDetails = null
                    }
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(23, '\u0000', 1452, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                    // Only an existing card triggers work. An active card first notifies the SDK
                    // context, and then the card's reference and identifier are saved in
                    // EventStore.
                    if (card != null) {
                        if (card.isActive)
                            InternalMatrixSDKContext.getInstance().onActiveCardFound()
                        EventStore.getInstance().saveCardData(
                            CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String?,
                            CardExtensions.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?
                        )
                    }
                }

                (arrayOfNulls<Any>(1).also { decodeString(27, '\u9d5d', 1374, it) }[0] as String).intern() -> {
                    val i = flowCounter + 7
                    flowIndex = i % 128
                    var cardInfo: String? = null
                    if (i % 2 == 0) throw NullPointerException()
                    if (card != null) {
                        val i1 = flowIndex + 79
                        flowCounter = i1 % 128
                        cardInfo = CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String?
                        if (i1 % 2 != 0) throw ArithmeticException("/ by zero")
                    }
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(24, '\uce3b', 1401, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                }

                (arrayOfNulls<Any>(1).also { decodeString(27, '\u0000', 1324, it) }[0] as String).intern() -> {
                    val cardInfo = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String? else null
                    val cardDetails = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String? else null
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(23, '\u9834', 1351, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                    if (card != null) {
                        // The card goes to the SDK context only when the context is not blocked
                        // and CardExtensions.checkCard returns false. Updated is posted for any
                        // found card.
                        if (!InternalMatrixSDKContext.getInstance().isBlocked() && !CardExtensions.checkCard(card)) {
                            val i = flowCounter + 73
                            flowIndex = i % 128
                            val context = InternalMatrixSDKContext.getInstance()
                            InternalMatrixSDKContext.dispatch(arrayOf<Any?>(context, card), 1783175348, -1783175342, System.identityHashCode(context))
                        }
                        CardEventBus.post(CardEvents.CardEvent.Updated(card))
                    }
                    // EventStore records ACTIVE even when no card was found, because the call sits
                    // outside the null check.
                    EventStore.getInstance().updateCardState(card, MatrixHCECardState.ACTIVE)
                }

                (arrayOfNulls<Any>(1).also { decodeString(28, '\u0000', 1271, it) }[0] as String).intern() -> {
                    val cardInfo: String?
                    if (card != null) {
                        val i = flowCounter + 107
                        flowIndex = i % 128
                        cardInfo = CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardInfo = null
                    }
                    val cardDetails = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String? else null
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(25, '\u8f0a', 1299, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                }

                (arrayOfNulls<Any>(1).also { decodeString(30, '\u0000', 1212, it) }[0] as String).intern() -> {
                    val i = flowIndex + 101
                    flowCounter = i % 128
                    if (i % 2 != 0) throw NullPointerException()
                    val cardInfo: String?
                    if (card != null) {
                        val i1 = flowCounter + 59
                        flowIndex = i1 % 128
                        cardInfo = CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardInfo = null
                    }
                    val cardDetails = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String? else null
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(29, '\u0000', 1242, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                    // With a found card, the receiver's dispatch first receives this and the card.
                    // processCard then runs for the pan whether or not the card exists.
                    if (card != null) {
                        dispatch(arrayOf<Any?>(this, card), -1775142502, 1775142506, System.identityHashCode(this))
                    }
                    processCard(pan)
                }

                (arrayOfNulls<Any>(1).also { decodeString(29, '\u342b', 1158, it) }[0] as String).intern() -> {
                    val cardInfo = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String? else null
                    val cardDetails: String?
                    if (card != null) {
                        val i = flowCounter + 55
                        flowIndex = i % 128
                        cardDetails = CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardDetails = null
                    }
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(25, '\uc57e', 1187, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                }

                (arrayOfNulls<Any>(1).also { decodeString(28, '\u6532', 1106, it) }[0] as String).intern() -> {
                    val cardInfo: String?
                    if (card != null) {
                        val i = flowCounter + 91
                        flowIndex = i % 128
                        cardInfo = CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardInfo = null
                    }
                    val cardDetails: String?
                    if (card != null) {
                        val i = flowIndex + 107
                        flowCounter = i % 128
                        cardDetails = CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardDetails = null
                    }
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(24, '\ucac2', 1134, it) }[0] as String).intern()
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                    if (card != null) {
                        CardEventBus.post(CardEvents.CardEvent.Updated(card))
                    }
                    // As in the activation branch, SUSPENDED is recorded even for a null card,
                    // after an Updated post when the card exists.
                    EventStore.getInstance().updateCardState(card, MatrixHCECardState.SUSPENDED)
                }

                else -> AppLogger.log(tag, (arrayOfNulls<Any>(1).also { decodeString(24, '\u0000', 1475, it) }[0] as String).intern())
            }
        }
    }

    private fun handleCardProvisioned(module: CardProvisioningData, appUid: String, payload: String, attendanceMode: Boolean, needsPersonalization: Boolean) {
        // identifier and details are only logged. The module itself goes into the task.
        val identifier = module.getIdentifier()
        val details = module.getDetails()
        val prefix = (arrayOfNulls<Any>(1).also { decodeString(37, '\u66bb', 1068, it) }[0] as String).intern()
        val message = StringBuilder(prefix).append(identifier)
            .append((arrayOfNulls<Any>(1).also { decodeString(1, '\u0000', 1105, it) }[0] as String).intern()).append(details)
            .append((arrayOfNulls<Any>(1).also { decodeString(3, '\u2802', 179, it) }[0] as String).intern()).toString()
        val tag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, message), 1005920925, -1005920924, System.identityHashCode(AppLogger))
        // The card may be null here, and it is passed into the task unchanged.
        val card = CardRepository.getInstance().findCard(module)
        // Nothing is launched when the module has no reference. Otherwise, a CardProvisionedTask
        // holding every argument, this receiver and the reference is handed to the helper together
        // with the app scope.
        module.getReference()?.also {
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(CommonApp.getInstance().getScope(), null, null, CardProvisionedTask(needsPersonalization, this, it, module, card, appUid, payload, attendanceMode, null), 3)
        }
        val i = flowIndex + 29
        flowCounter = i % 128
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
    }

    private fun save(pan: String) {
        val tag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
        val prefix = (arrayOfNulls<Any>(1).also { decodeString(42, '\u48b9', 288, it) }[0] as String).intern()
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$pan"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
        try {
            // A missing MatrixHce instance ends the method after the start entry, with no further
            // logging.
            val hce = InternalMatrixSDKContext.getInstance().getMatrixHce() ?: return
            val cards = hce.getCards(pan)
            val i = flowCounter + 91
            flowIndex = i % 128
            // Every card returned for the pan gets its own MobileCheckCallback.
            cards.forEach {
                it.triggerMobileCheck(MobileCheckCallback(it))
            }
        } catch (e: MatrixHCEException) {
            val errorMessage = e.message
            val errorTag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
            val errorPrefix = (arrayOfNulls<Any>(1).also { decodeString(47, '\u0000', 330, it) }[0] as String).intern()
            AppLogger.dispatch(arrayOf<Any?>(AppLogger, errorTag, "$errorPrefix$errorMessage"), 595851564, -595851564, System.identityHashCode(AppLogger))
        }
    }

    private val lazyHolder by lazy { MatrixHceManager.getInstance() }

    private fun registerAccounts() {
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, tagArgs)
        val tag = (tagArgs[0] as String).intern()
        val messageArgs = arrayOfNulls<Any>(1)
        decodeString(23, '\u0000', 1037, messageArgs)
        AppLogger.log(tag, (messageArgs[0] as String).intern())
        // Each scheme id is compared with two decoded four-character names. Matching ids register
        // the Mastercard or Visa account, other ids are skipped, and a repeated id registers
        // again.
        MatrixHceManager.getInstance().getSchemeIds().forEach { accountId ->
            val mastercardArgs = arrayOfNulls<Any>(1)
            decodeString(4, '\u6145', 1060, mastercardArgs)
            if (accountId == (mastercardArgs[0] as String).intern()) {
                registerMastercardAccount(MatrixHceManager.getInstance().getAccount(MatrixHCEPaymentScheme.MASTERCARD))
            } else {
                val visaArgs = arrayOfNulls<Any>(1)
                decodeString(4, '\ue232', 1064, visaArgs)
                if (accountId == (visaArgs[0] as String).intern()) {
                    registerVisaAccount(MatrixHceManager.getInstance().getAccount(MatrixHCEPaymentScheme.VISA))
                }
            }
        }
    }

    private fun registerMastercardAccount(account: MatrixHCEAccount) {
        // isRegistered is logged and then read again for the decision. Accounts that are not
        // registered stop after the log.
        val registered = account.isRegistered
        val prefixArgs = arrayOfNulls<Any>(1)
        decodeString(59, '\u0000', 1499, prefixArgs)
        val message = StringBuilder((prefixArgs[0] as String).intern()).append(registered).toString()
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, tagArgs)
        AppLogger.log((tagArgs[0] as String).intern(), message)
        if (account.isRegistered) {
            // Classes are resolved at runtime; their members are looked up by name and cached
            val settingsCompanion = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val alreadyActive = try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                // Reads a boolean from the settings object. A true value makes the method return
                // right after logging it.
                val settings = (getInstance as Method).invoke(settingsCompanion)
                var isActive = HiddenClasses.methodCache.get(868768040)
                if (isActive == null) {
                    isActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("setSupportImageTintList")
                    HiddenClasses.methodCache.put(868768040, isActive)
                }
                (isActive as Method).invoke(settings) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val activeTagArgs = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, activeTagArgs)
            val activeTag = (activeTagArgs[0] as String).intern()
            val activePrefixArgs = arrayOfNulls<Any>(1)
            decodeString(35, '\u0000', 1558, activePrefixArgs)
            val activePrefix = (activePrefixArgs[0] as String).intern()
            AppLogger.log(activeTag, StringBuilder(activePrefix).append(alreadyActive).toString())
            if (alreadyActive) {
                return
            }
            val companionToUpdate = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                // The settings flag is set to true before any registration id is assigned, so
                // later calls return early at the check above.
                val settings = (getInstance as Method).invoke(companionToUpdate)
                var setActive = HiddenClasses.methodCache.get(-1439679791)
                if (setActive == null) {
                    setActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("onPostResume", Boolean::class.javaPrimitiveType)
                    HiddenClasses.methodCache.put(-1439679791, setActive)
                }
                (setActive as Method).invoke(settings, true)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Before this account is configured, the Visa account receives the registration id
            // from the config's createFullyDrawnExecutor getter.
            val visaAccount = MatrixHceManager.getInstance().getAccount(MatrixHCEPaymentScheme.VISA)
            val visaConfig = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
            val visaRegistrationId = try {
                var getToken = HiddenClasses.methodCache.get(-1342761600)
                if (getToken == null) {
                    getToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                    HiddenClasses.methodCache.put(-1342761600, getToken)
                }
                (getToken as Method).invoke(visaConfig) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            visaAccount.setRegistrationId(visaRegistrationId)
            // The app instance id is set on this account only, not on the Visa account.
            account.setAppInstanceId(AppInstanceIdProvider.getAppInstanceId())
            val modeConfig = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
            val serverToServer = try {
                var isServerToServer = HiddenClasses.methodCache.get(-381287461)
                if (isServerToServer == null) {
                    isServerToServer = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("addOnPictureInPictureModeChangedListener")
                    HiddenClasses.methodCache.put(-381287461, isServerToServer)
                }
                (isServerToServer as Method).invoke(modeConfig) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The serverToServer flag chooses both the registration id getter and the
            // configuration string. True selects createFullyDrawnExecutor with the
            // server-to-server resource, and false selects access001 with the server-to-client
            // resource.
            if (serverToServer) {
                val config = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
                val value = try {
                    var getToken = HiddenClasses.methodCache.get(-1342761600)
                    if (getToken == null) {
                        getToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                        HiddenClasses.methodCache.put(-1342761600, getToken)
                    }
                    (getToken as Method).invoke(config) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                account.setRegistrationId(value)
                account.setConfiguration(ResourceStrings.getString(R.string.matrix_mdes_server_to_server_config))
            } else {
                val config = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
                val value = try {
                    var getClientToken = HiddenClasses.methodCache.get(322137472)
                    if (getClientToken == null) {
                        getClientToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("access001")
                        HiddenClasses.methodCache.put(322137472, getClientToken)
                    }
                    (getClientToken as Method).invoke(config) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                account.setRegistrationId(value)
                account.setConfiguration(ResourceStrings.getString(R.string.matrix_mdes_server_to_client_config))
            }
            // The certificate request is the last step and runs only after the registration id and
            // configuration are set.
            account.getPublicKeyCertificate(PublicKeyCertificateCallback(account))
        }
    }

    private fun registerVisaAccount(account: MatrixHCEAccount) {
        // Follows the same shape as the Mastercard path, but the already-active check and the
        // setter use other members, so the two schemes keep separate flags.
        val registered = account.isRegistered
        val prefixArgs = arrayOfNulls<Any>(1)
        decodeString(53, '\u0000', 1593, prefixArgs)
        val message = StringBuilder((prefixArgs[0] as String).intern()).append(registered).toString()
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, tagArgs)
        AppLogger.log((tagArgs[0] as String).intern(), message)
        if (account.isRegistered) {
            val settingsCompanion = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val alreadyActive = try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                val settings = (getInstance as Method).invoke(settingsCompanion)
                var isActive = HiddenClasses.methodCache.get(366229353)
                if (isActive == null) {
                    isActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("AppCompatImageHelper")
                    HiddenClasses.methodCache.put(366229353, isActive)
                }
                (isActive as Method).invoke(settings) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val activeTagArgs = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, activeTagArgs)
            val activeTag = (activeTagArgs[0] as String).intern()
            val activePrefixArgs = arrayOfNulls<Any>(1)
            decodeString(29, '\u87e6', 1646, activePrefixArgs)
            val activePrefix = (activePrefixArgs[0] as String).intern()
            AppLogger.log(activeTag, StringBuilder(activePrefix).append(alreadyActive).toString())
            if (alreadyActive) {
                return
            }
            val companionToUpdate = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                val settings = (getInstance as Method).invoke(companionToUpdate)
                var setActive = HiddenClasses.methodCache.get(717953263)
                if (setActive == null) {
                    setActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("onPrepareSupportNavigateUpTaskStack", Boolean::class.javaPrimitiveType)
                    HiddenClasses.methodCache.put(717953263, setActive)
                }
                (setActive as Method).invoke(settings, true)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val config = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
            val registrationId = try {
                var getToken = HiddenClasses.methodCache.get(-1342761600)
                if (getToken == null) {
                    getToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                    HiddenClasses.methodCache.put(-1342761600, getToken)
                }
                (getToken as Method).invoke(config) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Registration starts only after the flag is set and the id assigned.
            // RegisterAccountCallback receives the result.
            account.setRegistrationId(registrationId)
            account.registerAccount(RegisterAccountCallback())
        }
    }

    /**
     * Registers the account with the given identifier.
     *
     * @param phoneNumber Application based account identifier
     */
    private fun registerAccount(phoneNumber: String) {
        // The start entry includes phoneNumber as plain text before the account is looked up.
        val logger = AppLogger.shared
        val startText = arrayOfNulls<Any>(1)
        decodeString(56, '\u0000', 915, startText)
        val startMessage = StringBuilder((startText[0] as String).intern()).append(phoneNumber).toString()
        val startTag = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, startTag)
        AppLogger.write(
            arrayOf<Any?>(logger, (startTag[0] as String).intern(), startMessage),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        try {
            // A null account for phoneNumber is logged with the error selector pair and ends the
            // method without registering.
            val account = HceProvider.shared.read().read(phoneNumber)
            if (account == null) {
                val missingLogger = AppLogger.shared
                val missingPrefix = arrayOfNulls<Any>(1)
                decodeString(8, '\u6236', 991, missingPrefix)
                val builder = StringBuilder((missingPrefix[0] as String).intern())
                val missingTag = arrayOfNulls<Any>(1)
                decodeString(12, '\u0000', 61, missingTag)
                val tag = (missingTag[0] as String).intern()
                val messageBuilder = builder.append(phoneNumber)
                val missingSuffix = arrayOfNulls<Any>(1)
                decodeString(11, '\u5e3d', 999, missingSuffix)
                AppLogger.write(
                    arrayOf<Any?>(missingLogger, tag, messageBuilder.append((missingSuffix[0] as String).intern()).toString()),
                    595851564, -595851564, System.identityHashCode(missingLogger)
                )
                return
            }
            val registerLogger = AppLogger.shared
            val registerPrefix = arrayOfNulls<Any>(1)
            decodeString(20, '\u0a13', 971, registerPrefix)
            val builder = StringBuilder((registerPrefix[0] as String).intern())
            val registerTag = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, registerTag)
            AppLogger.write(
                arrayOf<Any?>(registerLogger, (registerTag[0] as String).intern(), builder.append(phoneNumber).toString()),
                1005920925, -1005920924, System.identityHashCode(registerLogger)
            )
            // AccountRegistrationCallback keeps phoneNumber so that its result can be tied to this
            // account.
            account.registerAccount(AccountRegistrationCallback(phoneNumber))
        } catch (tE: MatrixHCEException) {
            val errorLogger = AppLogger.shared
            val errorTag = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, errorTag)
            val tag = (errorTag[0] as String).intern()
            val errorPrefix = arrayOfNulls<Any>(1)
            decodeString(27, '\u0c11', 1010, errorPrefix)
            val prefix = (errorPrefix[0] as String).intern()
            AppLogger.write(
                arrayOf<Any?>(errorLogger, tag, StringBuilder(prefix).append(phoneNumber).toString()),
                595851564, -595851564, System.identityHashCode(errorLogger)
            )
        }
    }

    /**
     * Provisions every card whose token reference id matches [account]; reports a general error
     * when no card matches.
     *
     * @param account Token reference id of the card to provision
     */
    private fun provisionCards(account: String) {
        val logger = AppLogger.shared
        val startTag = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, startTag)
        val tag = (startTag[0] as String).intern()
        val startText = arrayOfNulls<Any>(1)
        decodeString(67, '\u3992', 592, startText)
        AppLogger.write(
            arrayOf<Any?>(logger, tag, (startText[0] as String).intern()),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        val hce = HceProvider.shared.read().currentHce()
        // When there is no current HCE instance6, the method does nothing and reports nothing.
        if (hce != null) {
            val cards = hce.getCards(null)
            // A null or empty card list ends the method without any report. The general error is
            // reported only when cards exist but none of them match.
            if (!CollectionUtils.isNullOrEmpty(cards)) {
                var cardfound = false
                for (matrixHCECard in cards) {
                    // Every card with a matching token reference id is provisioned, each with its
                    // own ProvisionCallback and an empty byte array, so duplicates are all
                    // provisioned.
                    if (matrixHCECard.tokenReferenceId == account) {
                        val cardLogger = AppLogger.shared
                        val cardLabel = CardInfo.read(
                            arrayOf<Any?>(matrixHCECard), 1813041229, -1813041215,
                            System.currentTimeMillis().toInt()
                        ) as String?
                        val fourDigitPan = matrixHCECard.fourDigitPan
                        val prefixText = arrayOfNulls<Any>(1)
                        decodeString(23, '\u0000', 659, prefixText)
                        val builder = StringBuilder((prefixText[0] as String).intern()).append(cardLabel)
                        val separatorText = arrayOfNulls<Any>(1)
                        decodeString(3, '\u2802', 179, separatorText)
                        val message = builder.append((separatorText[0] as String).intern()).append(fourDigitPan)
                            .toString()
                        val cardTag = arrayOfNulls<Any>(1)
                        decodeString(12, '\u0000', 61, cardTag)
                        cardLogger.write((cardTag[0] as String).intern(), message)
                        matrixHCECard.provision(ProvisionCallback(matrixHCECard), ByteArray(0))
                        cardfound = true
                    }
                }

                if (!cardfound) {
                    val errorLogger = AppLogger.shared
                    val errorTag = arrayOfNulls<Any>(1)
                    decodeString(12, '\u0000', 61, errorTag)
                    val errorTagText = (errorTag[0] as String).intern()
                    val errorText = arrayOfNulls<Any>(1)
                    decodeString(49, '\u0d69', 682, errorText)
                    AppLogger.write(
                        arrayOf<Any?>(errorLogger, errorTagText, (errorText[0] as String).intern()),
                        595851564, -595851564, System.identityHashCode(errorLogger)
                    )
                    // Reported with HceError.GENERAL_ERROR and a null second argument.
                    ErrorNotifier.read.notifier()
                        .write(HceError.GENERAL_ERROR, null)
                }
            }
        }
    }

    /**
     * Refills the card identified by [account].
     *
     * @param account Token reference id of the card to refill
     */
    private fun refillCard(account: String) {
        val logger = AppLogger.shared
        val startTag = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, startTag)
        val tag = (startTag[0] as String).intern()
        val startText = arrayOfNulls<Any>(1)
        decodeString(37, '\u6e72', 444, startText)
        AppLogger.write(
            arrayOf<Any?>(logger, tag, (startText[0] as String).intern()),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        // A null card produces only an error log, and no callback runs.
        val card = HceProvider.shared.read().findCard(account)
        if (card != null) {
            // Both outcomes call refill. Eligible cards get a RefillCallback, and other cards get
            // a NetworkCallbackHandler carrying a decoded message after an extra log entry.
            if (CardInfo.isEligible(card)) {
                val refillLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val cardDetail = CardInfo.read(
                    arrayOf<Any?>(card), 69575056, -69575028,
                    System.currentTimeMillis().toInt()
                ) as String?
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(53, '\u98f0', 481, prefixText)
                val builder = StringBuilder((prefixText[0] as String).intern()).append(cardLabel)
                val separatorText = arrayOfNulls<Any>(1)
                decodeString(5, '\u2342', 261, separatorText)
                val message = builder.append((separatorText[0] as String).intern()).append(cardDetail).toString()
                val refillTag = arrayOfNulls<Any>(1)
                decodeString(12, '\u0000', 61, refillTag)
                AppLogger.write(
                    arrayOf<Any?>(refillLogger, (refillTag[0] as String).intern(), message),
                    1005920925, -1005920924, System.identityHashCode(refillLogger)
                )
                // RefillCallback receives the card that is being refilled.
                card.refill(RefillCallback(card))
            } else {
                val refillLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val refillTag = arrayOfNulls<Any>(1)
                decodeString(12, '\u0000', 61, refillTag)
                val refillTagText = (refillTag[0] as String).intern()
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(30, '\u0000', 534, prefixText)
                val prefix = (prefixText[0] as String).intern()
                AppLogger.write(
                    arrayOf<Any?>(refillLogger, refillTagText, StringBuilder(prefix).append(cardLabel).toString()),
                    1005920925, -1005920924, System.identityHashCode(refillLogger)
                )
                val callbackText = arrayOfNulls<Any>(1)
                decodeString(9, '\uc558', 564, callbackText)
                val callbackMessage = (callbackText[0] as String).intern()
                card.refill(NetworkCallbackHandler(callbackMessage))
            }
        } else {
            val errorLogger = AppLogger.shared
            val errorTag = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, errorTag)
            val errorTagText = (errorTag[0] as String).intern()
            val prefixText = arrayOfNulls<Any>(1)
            decodeString(5, '\u0000', 256, prefixText)
            val builder = StringBuilder((prefixText[0] as String).intern()).append(account)
            val suffixText = arrayOfNulls<Any>(1)
            decodeString(19, '\uabc2', 573, suffixText)
            AppLogger.write(
                arrayOf<Any?>(errorLogger, errorTagText, builder.append((suffixText[0] as String).intern()).toString()),
                595851564, -595851564, System.identityHashCode(errorLogger)
            )
        }
    }

    /**
     * For Mastercard cards, records the newest transaction when its ATC is greater than the stored one;
     * for other schemes requests the transaction history.
     *
     * @param account Token reference id of the card
     */
    private fun processCard(account: String) {
        val logger = AppLogger.shared
        val startTag = arrayOfNulls<Any>(1)
        decodeString(7, '\ue3d2', 731, startTag)
        val tag = (startTag[0] as String).intern()
        val startText = arrayOfNulls<Any>(1)
        decodeString(74, '\ucda5', 738, startText)
        AppLogger.write(
            arrayOf<Any?>(logger, tag, (startText[0] as String).intern()),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        val card = HceProvider.shared.read().findCard(account)
        if (card != null) {

            // Only Mastercard cards compare ATCs here. Any other scheme requests the transaction
            // history through TransactionHistoryCallback.
            if (card.paymentScheme == MatrixHCEPaymentScheme.MASTERCARD) {
                val cardLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(53, '\u1ad5', 812, prefixText)
                val prefix = (prefixText[0] as String).intern()
                val message = StringBuilder(prefix).append(cardLabel).toString()
                val cardTag = arrayOfNulls<Any>(1)
                decodeString(7, '\ue3d2', 731, cardTag)
                cardLogger.write((cardTag[0] as String).intern(), message)
                // The token is read from the card with the identifier selector. The newest
                // transaction comes from the receiver's dispatch, called with this and the card.
                val cardToken = CardInfo.read(
                    arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()
                ) as String?
                val lastTransaction = dispatch(
                    arrayOf<Any?>(this, card), 1861206250, -1861206250,
                    System.identityHashCode(this)
                ) as MatrixHCETransactionDetails?
                val atcStore = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as AtcStore.Holder).instance()
                // The stored ATC is read before the null check on the transaction, so the
                // reflective read runs even when there is no transaction. A null read result fails
                // the cast to Int.
                val storedAtc = try {
                    var readMethod = ReflectionCache.methods.get(1075755389)
                    if (readMethod == null) {
                        readMethod = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("read", String::class.java)
                        ReflectionCache.methods.put(1075755389, readMethod)
                    }
                    (readMethod as Method).invoke(atcStore, cardToken) as Int
                } catch (e: Throwable) {
                    // Rethrow the cause of a failed reflective call
                    throw e.cause ?: e
                }
                if (lastTransaction == null) {
                    return
                }
                // An empty ATC on the newest transaction skips both the record and the store
                // update.
                if (!TextUtils.isEmpty(lastTransaction.atc)) {
                    // A record is written and the store updated only when the new ATC is strictly
                    // greater. For example, with a stored value of 12, a latest ATC of "15" is
                    // written and "12" does nothing. A non-numeric ATC throws
                    // NumberFormatException.
                    if (Integer.valueOf(lastTransaction.atc) > storedAtc) {
                        // The transaction is written before the store is updated, so the stored
                        // ATC moves only after the record exists.
                        TransactionRecorder.shared.write()
                            .write(lastTransaction, cardToken)
                        val updatedStore = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getField("ActivityViewModelLazyKt").get(null) as AtcStore.Holder).instance()
                        try {
                            var updateMethod = ReflectionCache.methods.get(-676063781)
                            if (updateMethod == null) {
                                updateMethod = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt", String::class.java)
                                ReflectionCache.methods.put(-676063781, updateMethod)
                            }
                            (updateMethod as Method).invoke(updatedStore, cardToken)
                        } catch (e: Throwable) {
                            // Rethrow the cause of a failed reflective call
                            throw e.cause ?: e
                        }
                    }
                }
            } else {
                val historyLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val historyTag = arrayOfNulls<Any>(1)
                decodeString(7, '\ue3d2', 731, historyTag)
                val historyTagText = (historyTag[0] as String).intern()
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(40, '\u0000', 865, prefixText)
                val prefix = (prefixText[0] as String).intern()
                AppLogger.write(
                    arrayOf<Any?>(historyLogger, historyTagText, StringBuilder(prefix).append(cardLabel).toString()),
                    1005920925, -1005920924, System.identityHashCode(historyLogger)
                )
                // The callback holds both the card and this receiver.
                card.requestTransactionHistory(
                    TransactionHistoryCallback(card, this)
                )
            }
        } else {
            val errorLogger = AppLogger.shared
            val errorTag = arrayOfNulls<Any>(1)
            decodeString(7, '\ue3d2', 731, errorTag)
            val errorTagText = (errorTag[0] as String).intern()
            val prefixText = arrayOfNulls<Any>(1)
            decodeString(5, '\u0000', 256, prefixText)
            val builder = StringBuilder((prefixText[0] as String).intern()).append(account)
            val suffixText = arrayOfNulls<Any>(1)
            decodeString(10, '\u0000', 905, suffixText)
            AppLogger.write(
                arrayOf<Any?>(errorLogger, errorTagText, builder.append((suffixText[0] as String).intern()).toString()),
                595851564, -595851564, System.identityHashCode(errorLogger)
            )
        }

    }

    /**
     * Scans only getTransactionHistory(false) and returns null when no entry has a numeric ATC
     * above 0. The kept entry's atc is rewritten from the parsed number, so "007" becomes "7".
     * Ties keep the first entry seen.
     */
    private fun findLatestTransaction(card: MatrixHCECard): MatrixHCETransactionDetails? {
        var latestTransaction: MatrixHCETransactionDetails? = null
        var biggestATC = 0
        for (item in card.getTransactionHistory(false)) {

            if (!TextUtils.isEmpty(item.atc) && Integer.parseInt(item.atc) > biggestATC) {
                biggestATC = Integer.parseInt(item.atc)
                latestTransaction = item
            }
        }
        if (latestTransaction != null) {
            latestTransaction.atc = biggestATC.toString()
        }
        return latestTransaction
    }

    private val componentLazy = lazy(ComponentFactory)

    private fun handleCardToken(context: Context, token: String) {
        val i = flowCounter + 101
        flowIndex = i % 128
        if (i % 2 == 0) {
        }
        val logger = HceLogger.INSTANCE
        val os = arrayOfNulls<Any>(1)
        decryptString(12, '\u0000', 61, os)
        val tag = (os[0] as String).intern()
        val os1 = arrayOfNulls<Any>(1)
        decryptString(31, '\u0000', 413, os1)
        logger.log(tag, (os1[0] as String).intern())
        // processCard runs only when the card manager knows the token. An unknown token only
        // produces the log entry.
        val card = HceManager.INSTANCE.getCardManager().getCard(token)
        if (card != null) {
            val i1 = flowCounter + 25
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
            }
            processCard(context, card)
        }
    }

    private fun handleCard(
        context: Context,
        token: String?,
        removeData: Boolean,
        storeToken: Boolean,
        notifyCard: Boolean,
        flag: Boolean,
        useService: Boolean
    ) {
        val i = flowCounter + 117
        flowIndex = i % 128
        // The parity of the stepped counter selects which of two decoded tag and message pairs is
        // logged. For example, with flowCounter at 0, i is 117, which is odd, so the first pair is
        // used.
        if (i % 2 != 0) {
            val logger = HceLogger.INSTANCE
            val os = arrayOfNulls<Any>(1)
            decryptString(12, '\u0000', 61, os)
            val tag = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            decryptString(36, '\uf697', 377, os1)
            HceLogger.dispatch(
                arrayOf<Any?>(logger, tag, (os1[0] as String).intern()),
                1005920925, -1005920924, System.identityHashCode(logger)
            )
        } else {
            val logger = HceLogger.INSTANCE
            val os = arrayOfNulls<Any>(1)
            decryptString(26, '\u0000', 112, os)
            val tag = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            decryptString(28, '\uf697', 2165, os1)
            HceLogger.dispatch(
                arrayOf<Any?>(logger, tag, (os1[0] as String).intern()),
                1005920925, -1005920924, System.identityHashCode(logger)
            )
        }
        // A null token ends the method after logging. Otherwise useService chooses between the
        // service request, which returns at once, and a direct deletion.
        if (token != null) {
            if (useService) {
                // The arguments are reordered for requestCardService, which takes context second
                // and removeData last.
                requestCardService(token, context, storeToken, notifyCard, flag, removeData)
                return
            }
            deleteCard(token, storeToken, notifyCard, flag, removeData)
            val i1 = flowCounter + 29
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
            }
        }
        val i2 = flowIndex + 59
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
        }
    }

    private fun requestCardService(
        token: String,
        context: Context,
        storeToken: Boolean,
        notifyCard: Boolean,
        flag: Boolean,
        removeData: Boolean
    ) {
        // The service holder and its accessor are resolved reflectively; the accessor is cached.
        val holder = (ReflectionRegistry.resolve('\u0000', 3531, 16) as Class<*>).getField("ActivityViewModelLazyKt")
            .get(null)
        val service: CardService
        try {
            var method = ReflectionRegistry.cache.get(-1236184659)
            if (method == null) {
                method = (ReflectionRegistry.resolve('\u7f14', 3547, 21) as Class<*>).getMethod("viewModels")
                ReflectionRegistry.cache.put(-1236184659, method)
            }
            // A result of any other type fails the cast to CardService. A failed call rethrows the
            // underlying cause.
            service = (method as Method).invoke(holder) as CardService
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The request result arrives later through ServiceResultHandler, which carries the
        // context, the token, this receiver and all four flags. This method returns before then.
        service.request(CardRequest(token))
            .subscribe(
                ServiceResultHandler(context, token, this, storeToken, notifyCard, flag, removeData)
                    .toCallback() as ResultCallback
            )
        val i = flowIndex + 91
        flowCounter = i % 128
        if (i % 2 != 0) {
        }
    }

    private fun deleteCard(
        token: String,
        storeToken: Boolean,
        notifyCard: Boolean,
        flag: Boolean,
        removeData: Boolean
    ) {
        val i = flowCounter + 81
        flowIndex = i % 128
        val card = HceManager.INSTANCE.getCardManager().getCard(token)
        if (i % 2 == 0) {
            93 / 0
        }
        // Cards that are missing or still UNINITIALIZED are skipped without any callback. Other
        // cards are deleted with a CardDeletionCallback that keeps the four flags, together with a
        // decoded reason text.
        if (card != null && card.state != MatrixHCECardState.UNINITIALIZED) {
            val callback: MatrixHCENetworkOperationCallback =
                CardDeletionCallback(card, token, this, storeToken, notifyCard, flag, removeData)
            val os = arrayOfNulls<Any>(1)
            decryptString(18, '\uf3bc', 129, os)
            // The third argument to delete is passed as null.
            card.delete(callback, (os[0] as String).intern(), null)
        }
        val i1 = flowCounter + 91
        flowIndex = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun notifyCardState(
        card: MatrixHCECard,
        removeData: Boolean,
        storeToken: Boolean,
        notifyCard: Boolean
    ) {
        val logger = HceLogger.INSTANCE
        // Logs the card name and last four digits before scheduling anything.
        val cardName = card.cardName
        val fourDigitPan = card.fourDigitPan
        val os = arrayOfNulls<Any>(1)
        decryptString(37, '\uca0f', 219, os)
        val prefix = (os[0] as String).intern()
        val builder = StringBuilder(prefix).append(cardName)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(3, '\u2802', 179, os1)
        val message = builder.append((os1[0] as String).intern()).append(fourDigitPan).toString()
        val os2 = arrayOfNulls<Any>(1)
        decryptString(12, '\u0000', 61, os2)
        HceLogger.dispatch(
            arrayOf<Any?>(logger, (os2[0] as String).intern(), message),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        // Active cards notify the card manager right away, on the calling thread.
        if (card.isActive) {
            val i = flowCounter + 15
            flowIndex = i % 128
            HceManager.INSTANCE.getCardManager().onCardActivated()
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // Token publishing runs on the background executor, while store cleanup is dispatched to
        // the main thread. The two executors are separate, so this method does not fix the order
        // between them.
        AppExecutors.Companion.getInstance().background().execute {
            val i1 = flowCounter + 17
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
            }
            postCardToken(card)
            val i3 = flowIndex + 39
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                42 / 0
            }
        }
        val receiver = this
        AppExecutors.Companion.getInstance().mainThread().execute {
            val i1 = flowCounter + 103
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
            }
            // The array layout removeData, receiver, card, storeToken, notifyCard matches what
            // removeCardData unpacks. flag is not passed on this path.
            dispatch(
                arrayOf<Any?>(removeData, receiver, card, storeToken, notifyCard),
                109767357, -109767355, System.currentTimeMillis().toInt()
            )
            val i2 = flowCounter + 55
            flowIndex = i2 % 128
            if (i2 % 2 == 0) {
                82 / 0
            }
        }
        val i = flowCounter + 85
        flowIndex = i % 128
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun executeCardCallback(
        card: MatrixHCECard,
        removeData: Boolean,
        storeToken: Boolean,
        notifyCard: Boolean,
        flag: Boolean
    ) {
        // Unlike notifyCardState, this path passes flag and goes through runCardChanges, which
        // also deletes from the digitizing store. The work runs on the main thread after this
        // method returns.
        AppExecutors.Companion.getInstance().mainThread()
            .execute { runCardChanges(removeData, this, card, storeToken, notifyCard, flag) }
        val i = flowCounter + 31
        flowIndex = i % 128
        if (i % 2 == 0) {
        }
    }

    private val lazyValue: Lazy<Any?> = lazy(MatrixHceBroadcastReceiverInitializer.INSTANCE)

    /**
     * The IO-dispatcher scope is created on first access, once for each receiver.
     */
    private val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(Dispatchers.IO) }
}
