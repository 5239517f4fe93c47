package ro.fenbeto.commons.manager.matrixhce.receiver

import android.content.Context
import android.content.Intent
import com.obmelia.hce.MatrixHCECard
import com.obmelia.hce.MatrixHCEPaymentMode
import o.ActionPayload
import o.AppLogger
import o.BagAttributeProvider
import o.BagAttributes
import o.BaseBroadcastReceiver
import o.CardLogTag
import o.CardPreferences
import o.CardTask
import o.CardTaskQueue
import o.HceCardManager
import o.HceCardUtils
import o.HceEventBus
import o.HceEvents
import o.IntentExtras
import o.RemoteLogger
import o.safeLet
import ro.fenbeto.commons.CommonApp

// Handles HCE card broadcasts and forwards each action to the matching handler.
class MatrixHceBroadcastReceiver : BaseBroadcastReceiver() {

    /**
     * `BagAttributeProvider` is created on first use only, so actions that never need bag
     * attributes do not build it.
     */
    private val bagAttributeProvider: Lazy<BagAttributeProvider> = lazy { BagAttributeProvider() }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        // The `!!` throws NullPointerException when the broadcast carries no extras, so every
        // action handled here must be sent with a bundle, even an empty one.
        val extras = intent.extras!!
        var decoded = arrayOfNulls<Any>(1)
        decryptString(16, '\u0000', 1675, decoded)
        // `getString` yields null when the key is absent. Both `firstExtra` and `secondExtra` stay
        // nullable, and each branch below decides on its own how to treat null.
        var firstExtra = extras.getString((decoded[0] as String).intern())
        val secondExtras = intent.extras!!
        decoded = arrayOfNulls(1)
        decryptString(13, '\u0000', 1691, decoded)
        var secondExtra = secondExtras.getString((decoded[0] as String).intern())
        val flagExtras = intent.extras!!
        decoded = arrayOfNulls(1)
        decryptString(22, '\uac5d', 1704, decoded)
        // `getBoolean` returns false for a missing key. An absent flag and an explicit false look
        // the same to `handleCardUpdate`.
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
        // A null extra is appended as the text "null" by StringBuilder, so the log line never
        // fails on missing extras.
        val logMessage = StringBuilder(actionPrefix).append(action).append(extraSeparator).append(firstExtra)
            .append((decoded[0] as String).intern()).toString()
        decoded = arrayOfNulls(1)
        decryptString(12, '\u0000', 61, decoded)
        AppLogger.dispatch(
            arrayOf<Any?>(logger, (decoded[0] as String).intern(), logMessage),
            1005920925,
            -1005920924,
            System.identityHashCode(logger)
        )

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
        // The remote entry carries the action, both string extras and the flag. The true argument
        // is passed with every broadcast, whatever the action.
        remoteLogger.log((decoded[0] as String).intern(), details, true)

        // Actions are matched by hash code first, then against the decoded action name.
        if (action != null) {
            // The hash code only narrows the choice. Each branch still compares the full action
            // string, so a colliding hash with a different action does nothing. Actions that match
            // no case are logged above and otherwise ignored.
            when (action.hashCode()) {
                -1630074098 -> {
                    decoded = arrayOfNulls(1)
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
                        // A missing value becomes an empty string rather than skipping the call.
                        readString(secondExtra ?: "")
                    }
                }
                -566561623 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(57, '\u45a3', 2429, decoded)
                    if (action == (decoded[0] as String).intern()) {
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
                        val firstFlagExtras = intent.extras!!
                        decoded = arrayOfNulls(1)
                        decryptString(33, '\u2d69', 2508, decoded)
                        val firstFlag = firstFlagExtras.getBoolean((decoded[0] as String).intern())
                        val secondFlagExtras = intent.extras
                        val secondFlag = if (secondFlagExtras != null) {
                            // Which flag key is read depends on the shared counter. For example,
                            // with `sequenceIndex` 0 the step is 77, which is odd, so the first
                            // key is used. An even step reads the other key.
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
                        // The argument order is not the order the values were read: `flagExtra`
                        // comes from the top of `onReceive` and sits between `firstFlag` and
                        // `secondFlag`.
                        handleCardUpdate(context, secondExtra, firstFlag, flagExtra, secondFlag, thirdFlag, fourthFlag)
                    }
                }
                -514489045 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(27, '\u0000', 2308, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        decoded = arrayOfNulls(1)
                        decryptString(18, '\ude34', 2335, decoded)
                        val payload = IntentExtras.getParcelable(intent, (decoded[0] as String).intern()) as ActionPayload?
                        decoded = arrayOfNulls(1)
                        decryptString(14, '\u43a8', 2353, decoded)
                        val payloadText = intent.getStringExtra((decoded[0] as String).intern())
                        decoded = arrayOfNulls(1)
                        decryptString(21, '\u0000', 2367, decoded)
                        val payloadOption = intent.getStringExtra((decoded[0] as String).intern())
                        decoded = arrayOfNulls(1)
                        decryptString(17, '\u0000', 2388, decoded)
                        // A missing key means false here, while the next flag defaults to true. An
                        // absent `enabledFlag` therefore counts as enabled.
                        val optionFlag = intent.getBooleanExtra((decoded[0] as String).intern(), false)
                        decoded = arrayOfNulls(1)
                        decryptString(24, '\u90db', 2405, decoded)
                        val enabledFlag = intent.getBooleanExtra((decoded[0] as String).intern(), true)
                        // `handlePayload` runs only when both the parcelable payload and its text
                        // are present. `payloadOption` may still be null.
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
                        val pairedValue = pairedExtras.getString((decoded[0] as String).intern())
                        // A null `secondExtra` is replaced by an empty string before
                        // `handleExtras`. `pairedValue` is passed through even when null.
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
                    // Without `secondExtra` the card event is dropped rather than forwarded with a
                    // placeholder.
                    if (action == (decoded[0] as String).intern() && secondExtra != null) {
                        HceCardManager.handleCardEvent(HceCardManager.getInstance(), secondExtra)
                    }
                }
                510328237 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(48, '\u0000', 2129, decoded)
                    // This takes the same guard as the previous action but also hands over bag
                    // attributes. The cast throws ClassCastException if `loadBagAttributes`
                    // returns anything else.
                    if (action == (decoded[0] as String).intern() && secondExtra != null) {
                        val step = sequenceIndex + 125
                        sequence = step % 128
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
                        // An empty string stands in for a missing value, so `handleContext` never
                        // sees null.
                        if (secondExtra == null) {
                            val step = sequenceIndex + 69
                            sequence = step % 128
                            secondExtra = ""
                            val nextStep = sequenceIndex + 47
                            sequence = nextStep % 128
                        }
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
                        // The write comes before `readAll`, so the read sees the value just
                        // stored. `firstExtra` may be null here.
                        writeString(firstExtra)
                        readAll()
                    }
                }
                1456190590 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(57, '\u7b42', 1917, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // As with `readString`, null is turned into an empty string before
                        // dispatch.
                        dispatch(secondExtra ?: "")
                    }
                }
                1563030124 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(49, '\u8252', 1868, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        writeString(firstExtra)
                    }
                }
                1836134709 -> {
                    decoded = arrayOfNulls(1)
                    decryptString(52, '\u8481', 1809, decoded)
                    if (action == (decoded[0] as String).intern()) {
                        // A missing `firstExtra` is replaced by a fixed default string before
                        // `refresh`, so `refresh` always gets a value.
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

        private var instance: MatrixHceBroadcastReceiver? = null

        // Step counters advanced on several branches; some odd or even steps pick another path or throw.
        private var sequenceIndex = 0
        private var sequence = 0

        // Switches the card to automatic payment mode, stores its PIN and announces it.
        @JvmStatic
        private fun setUpCard(args: Array<Any?>): Any? {
            // `args` must hold the receiver at index 0 and the card at index 1. Any other layout
            // throws ClassCastException.
            val receiver = args[0] as MatrixHceBroadcastReceiver
            val card = args[1] as MatrixHCECard
            // The counter wraps modulo 128. For example, with `sequenceIndex` 100 the step is 137
            // and `sequence` becomes 9.
            val step = sequenceIndex + 37
            sequence = step % 128
            // Payment mode is set before any readiness check, so it applies on every path through
            // this method.
            card.setPaymentMode(MatrixHCEPaymentMode.AUTOMATIC)
            var announced = false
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
                    HceEventBus.post(HceEvents.Event.CardIdEvent(cardId))
                    announced = true
                }
            }
            // `announced` keeps the card from being handed to the manager twice when the first
            // branch already did so.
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
            // The PIN bytes come from the manager. The cast requires a ByteArray, and anything
            // else throws before the PIN is stored.
            card.storePIN(
                HceCardManager.dispatch(
                    arrayOf<Any?>(pinManager),
                    1454158238,
                    -1454158234,
                    System.identityHashCode(pinManager)
                ) as ByteArray
            )
            val fourDigitPan: String = card.fourDigitPan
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
            // The string saved to preferences is the same derived reference that is logged at the
            // end.
            CardPreferences.getInstance().store(
                HceCardUtils.dispatch(
                    arrayOf<Any?>(card),
                    1813041229,
                    -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String
            )
            // The task is queued before `CardEvent` is posted, so listeners reacting to the event
            // can expect the task to be pending already.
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
            // The log line is built as prefix, card reference, separator, last four PAN digits and
            // suffix, under `CardLogTag`.
            logger.log(
                CardLogTag::class.java,
                StringBuilder(prefix).append(cardReference).append(separator).append(lastDigits)
                    .append((decoded[0] as String).intern()).toString()
            )
            // The method always returns null; it is called only for its side effects.
            return null
        }
    }
}
