package ro.fenbeto.commons.manager.matrixhce.receiver

import app.AppLogger
import app.CardEventBus
import app.CardEvents
import app.CardExtensions
import app.CardProvisioningData
import app.CardRepository
import app.EventStore
import app.InternalMatrixSDKContext
import app.MatrixHceBaseBroadcastReceiver
import com.obmelia.hce.MatrixHCECardState
import com.obmelia.hce.MatrixHCEException
import o.accessobserveVideoRecordingInfo
import ro.fenbeto.commons.CommonApp

class MatrixHceBroadcastReceiver: MatrixHceBaseBroadcastReceiver() {
    companion object {
        private var instance: MatrixHceBroadcastReceiver? = null
        @Suppress("UNUSED")
        private var lastCheckTime: Long = 0

        // Counters stepped along the branches below; some parities lead to throwing paths.
        private var flowCounter = 0
        private var flowIndex = 0
    }

    @Suppress("UNUSED")
    private val lazyFactory = lazy {
        InternalMatrixSDKContext.getInstance()
    }

    private fun handleCardAction(action: String?, pan: String) {
        val separator = (arrayOfNulls<Any>(1).also { decodeString(5, '\u2342', 261, it) }[0] as String).intern()
        val tag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
        // A null action does nothing, not even the unknown-action log in the else branch.
        if (action != null) {
            // The card may be null when no card matches this pan, so every branch guards each card
            // access, and some steps still run without a card.
            val card = InternalMatrixSDKContext.getInstance().getCard(pan)
            // `when` matches the action with `equals`, so interning the decoded strings does not
            // change which branch runs.
            when (action) {
                (arrayOfNulls<Any>(1).also { decodeString(27, '\u0000', 1425, it) }[0] as String).intern() -> {
                    val cardInfo = if (card != null) CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String? else null
                    val cardDetails: String?
                    if (card != null) {
                        // This only moves the counters: flowIndex = (flowCounter + 49) % 128, so a
                        // flowCounter of 100 gives 149 % 128 = 21. It stays in 0..127.
                        val i = flowCounter + 49
                        flowIndex = i % 128
                        cardDetails = CardExtensions.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String?
                    } else {
                        cardDetails = null
                    }
                    val prefix = (arrayOfNulls<Any>(1).also { decodeString(23, '\u0000', 1452, it) }[0] as String).intern()
                    // When the card is null, the string template writes the text "null" for both
                    // fields, so the log line is still produced.
                    AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$cardInfo$separator$cardDetails"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
                    if (card != null) {
                        // This runs only for an active card, and before the card data is saved.
                        if (card.isActive)
                            InternalMatrixSDKContext.getInstance().onActiveCardFound()
                        // The first value is read through the same dispatch as cardInfo above. It
                        // is read again here rather than reusing the earlier value.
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
                        // The SDK dispatch is skipped while the context reports blocked, or when
                        // checkCard accepts the card. The Updated event below is posted either
                        // way.
                        if (!InternalMatrixSDKContext.getInstance().isBlocked() && !CardExtensions.checkCard(card)) {
                            val i = flowCounter + 73
                            flowIndex = i % 128
                            val context = InternalMatrixSDKContext.getInstance()
                            InternalMatrixSDKContext.dispatch(arrayOf<Any?>(context, card), 1783175348, -1783175342, System.identityHashCode(context))
                        }
                        CardEventBus.post(CardEvents.CardEvent.Updated(card))
                    }
                    // The state is set to ACTIVE even when card is null, so updateCardState gets a
                    // null card for an unknown pan.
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
                    if (card != null) {
                        // This runs only with a card, but processCard below runs for the pan in
                        // every case that reaches it.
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
                    // As in the ACTIVE branch, SUSPENDED is recorded even when card is null. The
                    // event is posted only for a real card.
                    EventStore.getInstance().updateCardState(card, MatrixHCECardState.SUSPENDED)
                }

                else -> AppLogger.log(tag, (arrayOfNulls<Any>(1).also { decodeString(24, '\u0000', 1475, it) }[0] as String).intern())
            }
        }
    }

    /**
     * This logs the identifier and details, then starts the provisioned task. The counter step at
     * the end runs whether or not a task was started.
     */
    private fun handleCardProvisioned(module: CardProvisioningData, appUid: String, payload: String, attendanceMode: Boolean, needsPersonalization: Boolean) {
        val identifier = module.getIdentifier()
        val details = module.getDetails()
        val prefix = (arrayOfNulls<Any>(1).also { decodeString(37, '\u66bb', 1068, it) }[0] as String).intern()
        val message = StringBuilder(prefix).append(identifier)
            .append((arrayOfNulls<Any>(1).also { decodeString(1, '\u0000', 1105, it) }[0] as String).intern()).append(details)
            .append((arrayOfNulls<Any>(1).also { decodeString(3, '\u2802', 179, it) }[0] as String).intern()).toString()
        val tag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, message), 1005920925, -1005920924, System.identityHashCode(AppLogger))
        // The lookup result may be null. It is passed on to the task unchecked.
        val card = CardRepository.getInstance().findCard(module)
        // The task starts only when the module has a reference. Without one, only the log line and
        // the counter step happen.
        module.getReference()?.also {
            // The task is launched on the application scope, so it is not bound to this receiver
            // call.
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(CommonApp.getInstance().getScope(), null, null, CardProvisionedTask(needsPersonalization, this, it, module, card, appUid, payload, attendanceMode, null), 3)
        }
        val i = flowIndex + 29
        flowCounter = i % 128
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
    }

    /**
     * This triggers a mobile check on every card the HCE instance returns for the pan.
     */
    private fun save(pan: String) {
        val tag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
        val prefix = (arrayOfNulls<Any>(1).also { decodeString(42, '\u48b9', 288, it) }[0] as String).intern()
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, tag, "$prefix$pan"), 1005920925, -1005920924, System.identityHashCode(AppLogger))
        try {
            // Without an HCE instance the method returns quietly after the entry log.
            val hce = InternalMatrixSDKContext.getInstance().getMatrixHce() ?: return
            val cards = hce.getCards(pan)
            val i = flowCounter + 91
            flowIndex = i % 128
            // Each card gets its own callback bound to that card, so results are not mixed between
            // cards.
            cards.forEach {
                it.triggerMobileCheck(MobileCheckCallback(it))
            }
        } catch (e: MatrixHCEException) {
            val errorMessage = e.message
            val errorTag = (arrayOfNulls<Any>(1).also { decodeString(12, '\u0000', 61, it) }[0] as String).intern()
            val errorPrefix = (arrayOfNulls<Any>(1).also { decodeString(47, '\u0000', 330, it) }[0] as String).intern()
            // This logger dispatch uses a different selector pair from the other log calls in this
            // class.
            AppLogger.dispatch(arrayOf<Any?>(AppLogger, errorTag, "$errorPrefix$errorMessage"), 595851564, -595851564, System.identityHashCode(AppLogger))
        }
    }
}
