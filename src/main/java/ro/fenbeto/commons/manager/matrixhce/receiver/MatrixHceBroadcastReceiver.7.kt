package ro.fenbeto.commons.manager.matrixhce.receiver

import android.content.Context
import com.obmelia.hce.MatrixHCECard
import com.obmelia.hce.MatrixHCECardState
import com.obmelia.hce.MatrixHCENetworkOperationCallback
import core.AppExecutors
import core.CardEvents
import core.CardFields
import core.CardFlagUpdate
import core.CardRequest
import core.CardService
import core.CardStateNotifier
import core.CardStateUpdate
import core.EventPublisher
import core.HceBroadcastReceiverBase
import core.HceLogger
import core.HceManager
import core.ReflectionRegistry
import core.ResultCallback
import core.TokenRegistry
import java.lang.reflect.Method

/**
 * Receiver that deletes or refreshes HCE cards by token and clears their local stores. The static
 * helpers unpack their arguments by position.
 */
class MatrixHceBroadcastReceiver : HceBroadcastReceiverBase() {

    /**
     * Built on first access and reused afterwards. Kotlin's default lazy synchronizes that first
     * initialization.
     */
    private val componentLazy = lazy(ComponentFactory)

    /**
     * Looks up the card for the token and hands it to processCard. An unknown token is logged and
     * otherwise ignored.
     */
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
        val card = HceManager.INSTANCE.getCardManager().getCard(token)
        if (card != null) {
            val i1 = flowCounter + 25
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
            }
            processCard(context, card)
        }
    }

    /**
     * A null token only logs. With useService the removal goes through the card service and
     * returns early; otherwise the card is deleted directly.
     */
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
        // Both paths pass on the same four flags, so the same post-removal handling runs whichever
        // route is taken.
        if (token != null) {
            if (useService) {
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
            // The accessor is cached under a fixed key. Only the first call pays for the getMethod
            // lookup.
            var method = ReflectionRegistry.cache.get(-1236184659)
            if (method == null) {
                method = (ReflectionRegistry.resolve('\u7f14', 3547, 21) as Class<*>).getMethod("viewModels")
                ReflectionRegistry.cache.put(-1236184659, method)
            }
            service = (method as Method).invoke(holder) as CardService
        } catch (e: Throwable) {
            // Failures from the invoked accessor arrive wrapped by reflection. Its cause is
            // rethrown so callers see the underlying exception, or the throwable itself when there
            // is no cause.
            throw e.cause ?: e
        }
        // The outcome is handled asynchronously. The handler carries the same flags so the later
        // cleanup matches this request.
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

    /**
     * Issues a network delete for the token's card. The callback receives the flags that steer
     * cleanup once the operation finishes.
     */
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
        // A missing card or one still UNINITIALIZED gets no delete call and therefore no callback.
        // No store cleanup is started from here in that case.
        if (card != null && card.state != MatrixHCECardState.UNINITIALIZED) {
            val callback: MatrixHCENetworkOperationCallback =
                CardDeletionCallback(card, token, this, storeToken, notifyCard, flag, removeData)
            val os = arrayOfNulls<Any>(1)
            decryptString(18, '\uf3bc', 129, os)
            card.delete(callback, (os[0] as String).intern(), null)
        }
        val i1 = flowCounter + 91
        flowIndex = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Logs the card name and four-digit PAN, marks activation, then schedules the token event and
     * the store cleanup on separate executors. The two tasks have no ordering between them.
     */
    private fun notifyCardState(
        card: MatrixHCECard,
        removeData: Boolean,
        storeToken: Boolean,
        notifyCard: Boolean
    ) {
        val logger = HceLogger.INSTANCE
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
        // Only an active card triggers onCardActivated.
        if (card.isActive) {
            val i = flowCounter + 15
            flowIndex = i % 128
            HceManager.INSTANCE.getCardManager().onCardActivated()
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // The token event is posted on the background executor, keeping it off the caller's
        // thread.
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
            // The array order must stay removeData, receiver, card, storeToken, notifyCard,
            // because removeCardData reads its arguments by position in exactly that order.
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

    /**
     * Applies the card changes on the main thread. The method returns before they run.
     */
    private fun executeCardCallback(
        card: MatrixHCECard,
        removeData: Boolean,
        storeToken: Boolean,
        notifyCard: Boolean,
        flag: Boolean
    ) {
        AppExecutors.Companion.getInstance().mainThread()
            .execute { runCardChanges(removeData, this, card, storeToken, notifyCard, flag) }
        val i = flowCounter + 31
        flowIndex = i % 128
        if (i % 2 == 0) {
        }
    }

    companion object {
        private var stringSeed: Long = 0
        private var instance: MatrixHceBroadcastReceiver? = null

        // Counters that drive the flow checks in this class.
        private var flowCounter = 0
        /**
         * Both counters stay in 0..127 because each update is a non-negative sum taken modulo 128.
         * For example, 127 + 117 = 244 and 244 % 128 = 116.
         */
        private var flowIndex = 0

        private fun postCardToken(card: MatrixHCECard) {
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

        /**
         * Arguments are cast by position. A reordered array fails with ClassCastException.
         */
        private fun removeCardData(args: Array<Any?>): Any? {
            val removeData = args[0] as Boolean
            val receiver = args[1] as MatrixHceBroadcastReceiver
            val card = args[2] as MatrixHCECard
            val storeToken = args[3] as Boolean
            val notifyCard = args[4] as Boolean
            val i = flowIndex + 73
            flowCounter = i % 128
            if (i % 2 != 0) {
            }
            // Every store is keyed by the same value derived from the card. Unlike runCardChanges,
            // digitizingStore is not touched here.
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
                // card.remove() runs only after every store key has been read from the card.
                card.remove()
            }
            // The follow-up runs on the background thread whether or not data was removed.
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

        /**
         * Same cleanup as removeCardData, with digitizingStore also deleted. Every key is read
         * from the card before card.remove().
         */
        private fun runCardChanges(
            removeData: Boolean,
            receiver: MatrixHceBroadcastReceiver,
            card: MatrixHCECard,
            storeToken: Boolean,
            notifyCard: Boolean,
            flag: Boolean
        ) {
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
            // The array order storeToken, card, removeData, notifyCard, flag must match how
            // finishCardUpdate unpacks it.
            AppExecutors.Companion.getInstance().background()
                .execute { finishCardUpdate(arrayOf<Any?>(storeToken, card, removeData, notifyCard, flag)) }
            val i = flowIndex + 101
            flowCounter = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Runs on the background executor after the stores have been handled. It always publishes
         * the state update and the CardChanged event; the other steps depend on the flags.
         */
        private fun finishCardUpdate(args: Array<Any?>): Any? {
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
            // Saves a mapping between two values derived from the card, and only when storeToken
            // is set.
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
            CardStateNotifier.getInstance().notifyState(CardStateUpdate(card))
            val logger = HceLogger.INSTANCE
            val os1 = arrayOfNulls<Any>(1)
            decryptString(9, '\u0000', 52, os1)
            val tag = (os1[0] as String).intern()
            val os2 = arrayOfNulls<Any>(1)
            decryptString(18, '\u1613', 182, os2)
            val prefix = (os2[0] as String).intern()
            logger.log(tag, StringBuilder(prefix).append(removeData).toString())
            val logger2 = HceLogger.INSTANCE
            val os3 = arrayOfNulls<Any>(1)
            decryptString(9, '\u0000', 52, os3)
            val tag2 = (os3[0] as String).intern()
            val os4 = arrayOfNulls<Any>(1)
            decryptString(19, '\uaec4', 200, os4)
            val prefix2 = (os4[0] as String).intern()
            logger2.log(tag2, StringBuilder(prefix2).append(notifyCard).toString())
            // The flag update goes out only with notifyCard. CardChanged below is published in
            // every case.
            if (notifyCard) {
                CardStateNotifier.getInstance().notifyUpdate(CardFlagUpdate(card, flag))
            }
            EventPublisher.publish(CardEvents.Event.CardChanged(card))
            val i1 = flowCounter + 47
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
                36 / 0
            }
            return null
        }
    }
}
